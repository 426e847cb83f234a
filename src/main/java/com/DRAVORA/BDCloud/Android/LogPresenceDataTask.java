package com.DRAVORA.BDCloud.Android;

import android.annotation.SuppressLint;
import android.content.Context;

import com.DRAVORA.BDCloud.RealmDB.Model.RMCBeacon;
import com.DRAVORA.BDCloud.RealmDB.Model.RMCBeaconPresenceData;
import com.DRAVORA.BDCloud.RealmDB.Model.RMCDailyPresence;
import com.DRAVORA.BDCloud.RealmDB.Model.RMCLocation;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.Calendar;

/**
 * Logs each beacon sighting into the weekday bucket for its lastseen time. It shares the buckets
 * that hold location samples but fills their beacon list.
 */
public class LogPresenceDataTask {

    private final Context mContext;
    private final RealmList<RMCBeacon> mBeaconHolders;

    public LogPresenceDataTask(Context ctx, RealmList<RMCBeacon> beaconHolders) {
        mContext = ctx;
        mBeaconHolders = beaconHolders;
    }

    @SuppressLint("SimpleDateFormat")
    public void executeTask() {
        // One Calendar is reused for each beacon's time and for the stored timestamp.
        // setTimeInMillis overwrites it each time, so nothing carries over between beacons.
        Calendar cal = Calendar.getInstance();

        Realm realmBDCloudInstance = BDCloudUtils.getRealmBDCloudInstance();
        for (RMCBeacon beacon : mBeaconHolders) {
            // The location is matched on associationId equal to the beacon id. It may be absent,
            // in which case the record is stored without a location.
            RMCLocation location = realmBDCloudInstance.where(RMCLocation.class).equalTo("associationId", beacon.getBeaconId()).findFirst();

            //getting beacon current time
            final long time = beacon.realmGet$lastseen().getTime();
            //setting time in calendar
            cal.setTimeInMillis(time);
            //getting beacon day of week from it's timestamp
            final int dayOfWeek = cal.get(Calendar.DAY_OF_WEEK);
            //getting beacon week of year from it's timestamp
            int weekOfYear = cal.get(Calendar.WEEK_OF_YEAR);

            //getting DailyPresence info of beacon with the same day of week
            final RMCDailyPresence dailyPresence = realmBDCloudInstance.where(RMCDailyPresence.class).equalTo("dayOfWeek", dayOfWeek).findFirst();
            if (dailyPresence != null) {
                //if there are already such a day of week log saved

                //setting time in calendar
                cal.setTimeInMillis(dailyPresence.getTimeStamp());
                //getting saved beacon week of year
                int tempWeekOfYear = cal.get(Calendar.WEEK_OF_YEAR);
                if (weekOfYear == tempWeekOfYear) {
                    //adding data if they are from the same week
                    realmBDCloudInstance.executeTransaction(realm -> {
                        // createObject calls realm.createObject, which needs an open write
                        // transaction, so it must stay inside executeTransaction.
                        dailyPresence.getBeaconsList().add(createObject(realm, beacon, location));
                        realm.copyToRealmOrUpdate(dailyPresence);
                    });

                } else {
                    //if beacon day of week is same but it's week of year is other then deleting the saved
                    //old data and saving new one.
                    realmBDCloudInstance.executeTransaction(realm -> {
                        RealmList<RMCBeaconPresenceData> beaconsList = dailyPresence.getBeaconsList();
                        if (beaconsList != null && beaconsList.size() > 0) {
                            // This removes the old week's records from the database itself. An
                            // empty or null list is skipped.
                            beaconsList.deleteAllFromRealm();
                        }
                        //after deleting old data let's add new data
                        RealmList<RMCBeaconPresenceData> dataList = new RealmList<>();
                        dataList.add(createObject(realm, beacon, location));
                        //updating timeStamp
                        dailyPresence.setTimeStamp(time);
                        //setting new data
                        dailyPresence.setBeaconsList(dataList);
                        //saving in realm
                        realm.copyToRealmOrUpdate(dailyPresence);
                    });
                }
            } else {
                //else creating new one and adding it's beacon
                realmBDCloudInstance.executeTransaction(realm -> {
                    //adding first beacon data of this particular day
                    RealmList<RMCBeaconPresenceData> dataList = new RealmList<>();
                    dataList.add(createObject(realm, beacon, location));
                    // A new bucket's location list is null until location data is logged for it.
                    realm.copyToRealm(new RMCDailyPresence(dayOfWeek, time, dataList, null));
                });
            }
        }
        // One Realm instance serves the whole loop, with a separate transaction per beacon. It is
        // closed once after every beacon is handled.
        if (!realmBDCloudInstance.isClosed()) {
            realmBDCloudInstance.close();
        }
    }

    /**
     * Builds a managed presence record from the beacon's fields. It must run inside a write
     * transaction.
     */
    private RMCBeaconPresenceData createObject(Realm realm, RMCBeacon beacon, RMCLocation location) {
        RMCBeaconPresenceData presenceData = realm.createObject(RMCBeaconPresenceData.class);
        presenceData.realmSet$location(location);
        presenceData.realmSet$aId(beacon.realmGet$aId());
        presenceData.realmSet$beaconId(beacon.realmGet$beaconId());
        presenceData.realmSet$distance(beacon.realmGet$distance());
        presenceData.realmSet$lastseen(beacon.realmGet$lastseen());
        presenceData.realmSet$major(beacon.realmGet$major());
        presenceData.realmSet$minor(beacon.realmGet$minor());
        presenceData.realmSet$uuid(beacon.realmGet$uuid());
        presenceData.realmSet$rssi(beacon.realmGet$rssi());
        presenceData.realmSet$status(beacon.realmGet$status());
        presenceData.realmSet$isMarked(beacon.realmGet$isMarked());
        return presenceData;
    }
}
