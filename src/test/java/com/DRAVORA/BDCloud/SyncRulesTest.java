/*
 * These tests drive the SDK through BDCloudUtils and BDCloudSyncAdapter. They then read two
 * places: Realm's default instance on the device, and the organisation object on the server that
 * AppTestCase exposes through organisation(). Server calls answer asynchronously. So callback
 * results are put in an AtomicReference and polled with waitUntil, and signIn() blocks the same
 * way until the SDK's init reports success. The check-in test changes the organisation's sessions
 * between calls so that one upload is refused and a later one accepted.
 */
package com.DRAVORA.BDCloud;

import android.content.Context;

import com.DRAVORA.BDCloud.Android.BDCloudUtils;
import com.DRAVORA.BDCloud.RealmDB.Model.RMCCheckin;
import com.DRAVORA.BDCloud.RealmDB.Model.RMCLocation;
import com.DRAVORA.BDCloud.RealmDB.Model.VicinityBeacons;
import com.DRAVORA.BDCloud.Sync.BDCloudSyncAdapter;
import com.DRAVORA.BDCloud.sdk.BlueDolphinCloudUtils;
import com.DRAVORA.BDCloud.sdk.BlueDolphinSdkInitCallback;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selvelor.selvelor_new.AppTestCase;

import io.realm.Realm;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The rules of the SDK's sync: check-ins kept until the server takes them, and the
 * organisation's beacons replacing the stored ones. The SDK's server is the back end stand-in.
 */
public class SyncRulesTest extends AppTestCase {

    /**
     * This is the application context, taken fresh before each test and handed to every SDK call.
     */
    private Context mContext;

    @Before
    public void setUp() {
        mContext = RuntimeEnvironment.getApplication();
    }

    /**
     * Without a signed-in user no check-in is kept. A check-in the server refuses (the session
     * has ended) stays on the device, and goes with the next upload the server takes.
     */
    @Test
    public void checkinsStayOnTheDeviceUntilTheServerTakesThem() throws Exception {
        // This runs before any sign-in, so the check-in has no user and no row reaches the
        // RMCCheckin table.
        BDCloudUtils.saveUserInteractionCheckin(mContext, "swipeUp");
        assertEquals(0, count(RMCCheckin.class));

        signIn();
        // Replacing the organisation's sessions with an empty array leaves the server no session
        // for the sign-in just made. The next upload is therefore refused.
        organisation().add("sessions", new JsonArray());
        // The value starts as null so waitUntil can tell "not answered yet" apart from an answer
        // of false.
        AtomicReference<Boolean> sent = new AtomicReference<>();
        JsonObject state = new JsonObject();
        state.addProperty("deviceState", "bootup");
        BDCloudUtils.saveDataCheckin(mContext, state, (response, success, message, callbackId) -> sent.set(success));
        waitUntil(() -> sent.get() != null);
        assertFalse(sent.get());
        Realm realm = Realm.getDefaultInstance();
        // The refused check-in stays in Realm with category Data, type Device and the organisation
        // id passed in signIn().
        RMCCheckin kept = realm.where(RMCCheckin.class).findFirst();
        assertNotNull(kept);
        assertEquals("Data", kept.getCheckinCategory());
        assertEquals("Device", kept.getCheckinType());
        assertEquals("org-0001", kept.getOrganizationId());
        // Each Realm.getDefaultInstance() opens an instance that has to be closed on the same
        // thread. This one is closed before the next SDK calls.
        realm.close();
        // The refusal left nothing in the server's check-in list.
        assertEquals(0, organisation().getAsJsonArray("checkins").size());

        // A fresh sign-in gives the server a session again, so the stored check-in can now be
        // accepted.
        signIn();
        // Without this reset, waitUntil would return at once on the false left over from the
        // refused call.
        sent.set(null);
        BDCloudSyncAdapter.uploadCheckins(mContext, (response, success, message, callbackId) -> sent.set(success));
        waitUntil(() -> sent.get() != null);
        assertTrue(sent.get());
        // The device table is emptied only after the server accepted the upload.
        assertEquals(0, count(RMCCheckin.class));
        JsonObject checkin = organisation().getAsJsonArray("checkins").get(0).getAsJsonObject();
        assertEquals("u-101", checkin.get("userId").getAsString());
        // The check-in details reach the server as a JSON string, not a nested object, so they are
        // parsed again to read deviceState.
        assertEquals("bootup", new JSONObject(checkin.get("checkinDetails").getAsString()).getString("deviceState"));
        // The time is expected in UTC with milliseconds and a trailing Z, for example
        // 2024-01-06T12:00:00.000Z.
        assertTrue(checkin.get("time").getAsString().matches("\\d{4}-\\d\\d-\\d\\dT\\d\\d:\\d\\d:\\d\\d\\.\\d{3}Z"));
    }

    /**
     * The server's beacons replace the stored ones, each with its settings and a location tied
     * to the beacon id.
     */
    @Test
    public void beaconsFromTheServerReplaceTheStoredOnes() throws Exception {
        signIn();
        BDCloudSyncAdapter.getBeacons(mContext);
        // The first sync stores the organisation's beacons, two of them as the wait expects.
        waitUntil(() -> count(VicinityBeacons.class) == 2);

        JsonArray beacons = organisation().getAsJsonArray("beacons");
        // This removes the server's first beacon and adds one with details and a GeoJSON point
        // location. The second sync must leave the device mirroring this new list.
        beacons.remove(0);
        beacons.add(new JsonParser().parse("{\"beaconId\":\"b-foyer\",\"uuid\":\"2f234454-cf6d-4a0f-adf2-f4911ba9ffa6\","
                + "\"major\":\"7\",\"minor\":\"3\",\"beaconDetails\":{\"isActive\":true,\"notification_message\":\"Welcome\"},"
                + "\"location\":{\"type\":\"Point\",\"coordinates\":[-9.1395,38.7221]}}"));
        BDCloudSyncAdapter.getBeacons(mContext);
        // The wait is on the new beacon id, not on a count, because the count is two both before
        // and after the second sync.
        waitUntil(() -> Realm.getDefaultInstance().where(VicinityBeacons.class).equalTo("beaconId", "b-foyer").findFirst() != null);

        Realm realm = Realm.getDefaultInstance();
        // Still two rows, so the stored beacons were replaced, not added to.
        assertEquals(2, realm.where(VicinityBeacons.class).findAll().size());
        VicinityBeacons foyer = realm.where(VicinityBeacons.class).equalTo("beaconId", "b-foyer").findFirst();
        assertEquals("3", foyer.getMinor());
        assertTrue(new JSONObject(foyer.getBeaconDetails()).getBoolean("isActive"));
        // Locations are tied to beacons through associationId, which holds the beacon id. b-foyer
        // must have one and b-main-hall none.
        assertNotNull(realm.where(RMCLocation.class).equalTo("associationId", "b-foyer").findFirst());
        assertNull(realm.where(RMCLocation.class).equalTo("associationId", "b-main-hall").findFirst());
        // b-store-room stays stored, with isActive false in its details.
        assertFalse(new JSONObject(realm.where(VicinityBeacons.class).equalTo("beaconId", "b-store-room").findFirst()
                .getBeaconDetails()).getBoolean("isActive"));
        realm.close();
    }

    /**
     * Signs Ana in with the app's key and organisation, as the event screen does.
     */
    private void signIn() {
        AtomicReference<Boolean> done = new AtomicReference<>();
        // The organisation id given here is the one the kept check-in is expected to carry.
        BlueDolphinCloudUtils.init(mContext, "app-key-0001", "", "", "org-0001", "ana.silva@events.example", "",
                new BlueDolphinSdkInitCallback() {
                    @Override
                    public void onInitSuccess() {
                        done.set(true);
                    }

                    @Override
                    public void onInitFailed(int errorCode, String message) {
                        // A failed init fails the test at once through this AssertionError,
                        // instead of leaving done null.
                        throw new AssertionError(message);
                    }
                });
        // Callers can use the SDK only after this returns, since the init answers asynchronously.
        waitUntil(() -> done.get() != null);
    }
}
