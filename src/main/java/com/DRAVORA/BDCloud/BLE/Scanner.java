package com.DRAVORA.BDCloud.BLE;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.RemoteException;
import android.support.annotation.NonNull;

import com.DRAVORA.BDCloud.Logger.Log;

import java.util.Collection;

import org.altbeacon.beacon.Beacon;
import org.altbeacon.beacon.BeaconConsumer;
import org.altbeacon.beacon.BeaconManager;
import org.altbeacon.beacon.BeaconParser;
import org.altbeacon.beacon.RangeNotifier;
import org.altbeacon.beacon.Region;

/**
 * Ranges every iBeacon in reach once bound to the BeaconManager, and hands each ranging result to
 * the listener. Unbinding stops the results.
 */
public class Scanner implements BeaconConsumer, RangeNotifier {

    private static final String TAG = "Scanner";
    private static final String REGION_ID = "all-beacons";

    public interface OnScanBeaconsListener {
        void onScanBeacons(Collection<Beacon> beacons);
    }

    private final Context mContext;
    private final OnScanBeaconsListener mListener;
    private final BeaconManager mBeaconManager;

    public Scanner(@NonNull Context context, @NonNull OnScanBeaconsListener listener, @NonNull BeaconManager beaconManager) {
        mContext = context;
        mListener = listener;
        mBeaconManager = beaconManager;

        // The manager knows only the AltBeacon layout by default. Its parser list can change only
        // while nothing is bound.
        if (!mBeaconManager.isAnyConsumerBound()) {
            boolean hasIBeaconLayout = false;
            for (BeaconParser parser : mBeaconManager.getBeaconParsers()) {
                if (Transmitter.I_BEACON_LAYOUT.equals(parser.getLayout())) {
                    hasIBeaconLayout = true;
                    break;
                }
            }
            if (!hasIBeaconLayout) {
                mBeaconManager.getBeaconParsers().add(new BeaconParser().setBeaconLayout(Transmitter.I_BEACON_LAYOUT));
            }
        }
    }

    @Override
    public void onBeaconServiceConnect() {
        mBeaconManager.addRangeNotifier(this);
        try {
            // No ids: every beacon the parsers read is ranged. The region stays in
            // getRangedRegions until the scan's end stops it.
            mBeaconManager.startRangingBeaconsInRegion(new Region(REGION_ID, null, null, null));
        } catch (RemoteException e) {
            e.printStackTrace();
            Log.e(TAG, "Ranging could not start: " + e.getMessage());
        }
    }

    @Override
    public void didRangeBeaconsInRegion(Collection<Beacon> beacons, Region region) {
        mListener.onScanBeacons(beacons);
    }

    @Override
    public Context getApplicationContext() {
        return mContext.getApplicationContext();
    }

    @Override
    public void unbindService(ServiceConnection serviceConnection) {
        mBeaconManager.removeRangeNotifier(this);
        mContext.unbindService(serviceConnection);
    }

    @Override
    public boolean bindService(Intent intent, ServiceConnection serviceConnection, int flags) {
        return mContext.bindService(intent, serviceConnection, flags);
    }
}
