/*
 * Starts syncing through BDCloudSyncAdapter whenever a received broadcast finds the network
 * available, and otherwise does nothing.
 */
package com.DRAVORA.BDCloud.Android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.DRAVORA.BDCloud.Sync.BDCloudSyncAdapter;

public class NetworkChangeBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (BDCloudUtils.isNetworkAvailable(context)) {
            BDCloudSyncAdapter.startSyncing(context, new BDPreferences(context));
        }
    }
}
