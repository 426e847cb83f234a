/*
 * Records device power transitions as check-in data. A shutdown broadcast saves the state
 * "shutdown". Any other broadcast, including one with a null action, is treated as a boot: it
 * saves "bootup", clears two stored power-management flags and restarts sync if it has stopped.
 */
package com.DRAVORA.BDCloud.Android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.gson.JsonObject;

public class MyBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(final Context context, Intent intent) {
        if (BDCloudUtils.INFO_LOG)
            Log.i("Boot Completed", "About to start BeaconScannerService");

        String action = intent.getAction();
        // The comparison ignores case, and a null action falls through to the boot branch.
        if (action != null && action.equalsIgnoreCase(Intent.ACTION_SHUTDOWN)) {
            //adding action logs
            JsonObject obj = new JsonObject();
            obj.addProperty("deviceState", "shutdown");
            BDCloudUtils.saveDataCheckin(context, obj, null);
        } else {
            //adding action logs
            JsonObject obj = new JsonObject();
            obj.addProperty("deviceState", "bootup");
            BDCloudUtils.saveDataCheckin(context, obj, null);

            //also we will reset auto start and power management settings
            BDPreferences preferences = new BDPreferences(context);
            // Both flags are cleared on every non-shutdown broadcast, so their stored values last
            // only until the next boot.
            preferences.setEscapedPowerManagementSettings(false);
            preferences.setXiaomiAutoStartEnabled(false);

            // start sync service if it's stopped
            BDCloudUtils.startSyncIfStopped(context);
        }

    }
}
