/*
 * Turns one scan's matched beacons into stored data and an upload, with the constructor doing all
 * the work. It first copies each BeaconHolder into an RMCBeacon and hands the whole list to
 * LogPresenceDataTask. It then saves one Beacon/Attendance check-in per holder through
 * BDCloudUtils.saveCheckin. Only if at least one save returns true does it store the last beacon
 * check-in time in BDPreferences and ask BDCloudSyncAdapter to upload check-ins.
 */
package com.DRAVORA.BDCloud.BLE;

import android.content.Context;
import android.support.annotation.NonNull;

import com.DRAVORA.BDCloud.Android.BDCloudUtils;
import com.DRAVORA.BDCloud.Android.BDPreferences;
import com.DRAVORA.BDCloud.Android.LogPresenceDataTask;
import com.DRAVORA.BDCloud.Holders.BeaconHolder;
import com.DRAVORA.BDCloud.Logger.Log;
import com.DRAVORA.BDCloud.RealmDB.BDHelper;
import com.DRAVORA.BDCloud.RealmDB.Model.RMCBeacon;
import com.DRAVORA.BDCloud.Sync.BDCloudSyncAdapter;
import com.google.gson.JsonObject;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Date;

/**
 * Records the beacons matched in one scan: each sighting goes into the weekly presence buckets
 * and becomes a beacon check-in, and the check-ins are sent. A scan without matches records
 * nothing.
 */
public class AttendanceLogger {

    private static final String TAG = "AttendanceLogger";

    public AttendanceLogger(ArrayList<BeaconHolder> beaconHolders, @NonNull Context context) {
        // A null list is treated like an empty one, so no task, check-in or preference write
        // happens.
        if (beaconHolders == null || beaconHolders.isEmpty()) {
            Log.i(TAG, "No matched beacons to log");
            return;
        }

        // A RealmList made with new is unmanaged, so it is just an in-memory list of fresh
        // RMCBeacon objects.
        RealmList<RMCBeacon> beacons = new RealmList<>();
        for (BeaconHolder holder : beaconHolders) {
            beacons.add(toBeacon(holder));
        }
        new LogPresenceDataTask(context, beacons).executeTask();

        // Ends true if any save returned true; for example, results false, true, false give true.
        boolean saved = false;
        for (BeaconHolder holder : beaconHolders) {
            JsonObject details = new JsonObject();
            details.addProperty("beaconId", holder.beaconId);
            details.addProperty("uuid", holder.uuid);
            details.addProperty("major", holder.major);
            details.addProperty("minor", holder.minor);
            details.addProperty("rssi", holder.rssi);
            details.addProperty("distance", holder.distance);
            details.addProperty("lastSeen", holder.lastSeen);
            // The call sits left of the || so it runs for every holder; with the operands swapped,
            // the first true would short-circuit and skip saving the rest.
            saved = BDCloudUtils.saveCheckin(context, "Beacon", "Attendance", details) || saved;
        }
        if (saved) {
            // Stores the moment of logging in epoch milliseconds, not any beacon's lastSeen.
            new BDPreferences(context).setBeaconsLastCheckin(new Date().getTime());
            // The upload is requested straight after saving, so the new check-ins do not wait for
            // the next sync.
            BDCloudSyncAdapter.uploadCheckins(context, null);
        }
    }

    /**
     * lastSeen is the GMT server format the scanner writes.
     */
    private static RMCBeacon toBeacon(@NonNull BeaconHolder holder) {
        // Copies the holder's fields one to one; only lastSeen changes form, from server text to a
        // Date.
        RMCBeacon beacon = new RMCBeacon();
        beacon.setaId(holder.aId);
        beacon.setBeaconId(holder.beaconId);
        beacon.setUuid(holder.uuid);
        beacon.setMajor(holder.major);
        beacon.setMinor(holder.minor);
        beacon.setRssi(holder.rssi);
        beacon.setDistance(holder.distance);
        beacon.setLastseen(BDHelper.convertServerDateToLocal(holder.lastSeen));
        // Each beacon built here gets status "found" and is marked, since it comes only from a
        // matched sighting.
        beacon.setStatus("found");
        beacon.setMarked(true);
        return beacon;
    }
}
