/*
 * Records a Bluetooth check-in when Bluetooth has been switched fully on or off. onReceive hands
 * the broadcast to a new thread, which keeps only ACTION_STATE_CHANGED with STATE_ON or STATE_OFF
 * and starts a second thread for the check-in. createStatusCheckIn then reads BDPreferences and
 * may call BDCloudUtils.createBluetoothCheckin once for attendance and once for presence.
 */
package com.DRAVORA.BDCloud.Android;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
* Listen to bluetooth on/off changes and do check in
*/
public class BluetoothStatusChangeReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {

        // The work leaves the receiving thread at once, so onReceive returns without waiting for
        // it.
        new Thread(() -> {
            final String action = intent.getAction();

            if (action != null) {
                if (action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                    // A missing extra falls back to ERROR; like the TURNING_ON and TURNING_OFF
                    // states, it reaches the default branch and does nothing.
                    final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                    switch (state) {
                        case BluetoothAdapter.STATE_OFF:
                            createCheckInAsync(context);
                            break;
                        case BluetoothAdapter.STATE_ON:
                            createCheckInAsync(context);
                            break;
                        default:
                            break;
                    }
                }
            }
        }).start();
    }

    private void createCheckInAsync(Context context) {
        new Thread(() -> {
            createStatusCheckIn(context);
        }).start();
    }

    private void createStatusCheckIn(Context context) {
        final BDPreferences preferences = new BDPreferences(context);

        //Work status check in based on the work status setting and current state
        if (preferences.isbdAttendance()) {
            final boolean isCurrentlyCheckedIn = preferences.isCurrentlyCheckedIn();
            // The helper uses the current checked-in state to decide whether this Bluetooth change
            // may create an attendance check-in.
            final boolean isAllowedToBluetoothCheckIn = ProfileStatusHelper.allowBluetoothGPSCheckIn(isCurrentlyCheckedIn);
            if (isAllowedToBluetoothCheckIn) {
                createCheckIn(context);
            } else {
                Log.i("Bluetooth status check in", "failed due to current work status setting");
            }
        }
        //Presence tracking check in
        if (preferences.isbdPresence()) {
            createCheckIn(context);
        }
    }

    private void createCheckIn(Context context) {
        BDCloudUtils.createBluetoothCheckin(context);
    }
}
