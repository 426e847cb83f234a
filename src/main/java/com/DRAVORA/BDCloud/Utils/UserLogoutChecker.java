/*
 * Decides whether this install should log out by comparing this device's id with the devices
 * registered for the user. doCheck starts a GetUserDeviceIdsTask with this object as its listener.
 * The outcome or the failure is then forwarded to UserLogoutCheckerCallback.
 */
package com.DRAVORA.BDCloud.Utils;

import android.content.Context;
import android.support.annotation.NonNull;

import com.DRAVORA.BDCloud.Android.GetUserDeviceIdsTask;
import com.DRAVORA.BDCloud.Android.interfaces.OnUserDeviceIdsReceivedListener;
import com.DRAVORA.BDCloud.Android.interfaces.UserLogoutCheckerCallback;
import com.DRAVORA.BDCloud.DataStructures.NotificationDeviceDetails;

import java.util.List;

public class UserLogoutChecker implements OnUserDeviceIdsReceivedListener {

    private String currentAppPackage;
    private String currentDeviceId;
    private UserLogoutCheckerCallback callback;

    public UserLogoutChecker(@NonNull String currentAppPackage,
                             @NonNull String currentDeviceId,
                             @NonNull UserLogoutCheckerCallback callback) {

        this.currentAppPackage = currentAppPackage;
        this.currentDeviceId = currentDeviceId;
        this.callback = callback;
    }

    public void doCheck(Context context) {
        GetUserDeviceIdsTask task = new GetUserDeviceIdsTask(context, this);
        task.getUserDevices();
    }

    @Override
    public void onUserDeviceIdsReceived(@NonNull List<NotificationDeviceDetails> notificationDeviceDetailsList) {
        boolean shouldLogout = false;
        // An entry whose app id equals this package (ignoring case) decides the result and ends
        // the loop. Entries with an empty app id set the result only until then, and the last one
        // wins. With no matching entry, no logout is reported. Device ids are compared
        // case-sensitively.
        for (NotificationDeviceDetails details : notificationDeviceDetailsList) {
            if (details.getAppId().equalsIgnoreCase(currentAppPackage)) {
                shouldLogout = !details.getImeiId().equals(currentDeviceId);
                break;
            } else if (details.getAppId().length() == 0) {
                shouldLogout = !details.getImeiId().equals(currentDeviceId);
            }
        }
        if (callback != null) {
            callback.onLogoutResult(shouldLogout);
        }
    }

    @Override
    public void onUserDeviceIdsCallFailed(int code, @NonNull String message) {
        if (callback != null) {
            callback.onLogoutRequestFailed(code, message);
        }
    }
}
