/*
 * A UserLogoutChecker for a fixed package and device id receives a list of device entries through
 * onUserDeviceIdsReceived and answers through its callback. check() builds a checker for each list
 * and returns the single answer: TRUE or FALSE, or null if the failure callback was called.
 */
package com.DRAVORA.BDCloud;

import com.DRAVORA.BDCloud.Android.interfaces.UserLogoutCheckerCallback;
import com.DRAVORA.BDCloud.DataStructures.NotificationDeviceDetails;
import com.DRAVORA.BDCloud.Utils.UserLogoutChecker;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * The rule that signs a user out once the server lists another device for this app.
 */
public class UserLogoutCheckerTest {

    /**
     * The package name the checker compares each entry's app field with.
     */
    private static final String APP = "com.selvelor.selvelor_new";

    /**
     * The entry of this app decides; an entry without an app stands for any app; no entry keeps
     * the user signed in.
     */
    @Test
    public void logoutFollowsTheDeviceListedForThisApp() {
        // This app's entry names another device, so the user is signed out.
        assertEquals(Boolean.TRUE, check(new NotificationDeviceDetails(APP, "other-device", "android")));
        assertEquals(Boolean.FALSE, check(new NotificationDeviceDetails(APP, "this-device", "android")));
        // The other app's entry is passed over, and this app's entry names this device.
        assertEquals(Boolean.FALSE, check(
                new NotificationDeviceDetails("com.other.app", "other-device", "android"),
                new NotificationDeviceDetails(APP, "this-device", "android")));
        // An entry with an empty app field counts for this app too. Here it names another device.
        assertEquals(Boolean.TRUE, check(new NotificationDeviceDetails("", "other-device", "android")));
        // When both are present, the exact entry for this app decides over the empty-app entry.
        assertEquals(Boolean.FALSE, check(
                new NotificationDeviceDetails("", "other-device", "android"),
                new NotificationDeviceDetails(APP, "this-device", "android")));
        // An empty list gives FALSE rather than the failure callback.
        assertEquals(Boolean.FALSE, check());
    }

    private static Boolean check(NotificationDeviceDetails... devices) {
        final List<Boolean> results = new ArrayList<>();
        UserLogoutChecker checker = new UserLogoutChecker(APP, "this-device", new UserLogoutCheckerCallback() {
            @Override
            public void onLogoutResult(boolean shouldLogout) {
                results.add(shouldLogout);
            }

            @Override
            public void onLogoutRequestFailed(int code, String message) {
                results.add(null);
            }
        });
        // With no arguments, an empty list is passed rather than a zero-length Arrays.asList.
        checker.onUserDeviceIdsReceived(devices.length == 0
                ? Collections.<NotificationDeviceDetails>emptyList() : Arrays.asList(devices));
        // The callback must have fired exactly once before onUserDeviceIdsReceived returned, so
        // the answer is synchronous.
        assertEquals(1, results.size());
        return results.get(0);
    }
}
