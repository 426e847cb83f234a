/*
 * Keeps a rolling week of location presence in Realm, with one RMCDailyPresence record per weekday
 * that this code creates only when none is found for that weekday. execute places the sample by
 * its own timestamp. If the stored record's week of year matches the sample's, the sample is
 * appended; if it differs, the old location list is deleted and replaced, and the timestamp is
 * moved forward. If no record exists, a new one is created. Each call opens one Realm instance,
 * runs exactly one transaction and closes the instance at the end; a null sample does nothing.
 */
package com.DRAVORA.BDCloud.Android;

import android.content.Context;

import com.DRAVORA.BDCloud.RealmDB.Model.RMCDailyPresence;
import com.DRAVORA.BDCloud.RealmDB.Model.RMCLocationPresenceData;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.Calendar;

public class LogDashboardLocationDataTask {
    private Context context;
    private RMCLocationPresenceData locationData;

    public LogDashboardLocationDataTask(Context context, RMCLocationPresenceData locationData) {
        this.context = context;
        this.locationData = locationData;
    }

    public void execute() {

        if (locationData != null) {
            // The sample's time picks the weekday record and, when a new week begins, becomes that
            // record's stored timestamp.
            final long timeStamp = locationData.realmGet$time().getTime();

            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(timeStamp);
            // Calendar numbers days 1 to 7 starting with Sunday, so a Tuesday sample gives 3 and
            // is matched against the record whose dayOfWeek is 3.
            final int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
            int weekOfYear = calendar.get(Calendar.WEEK_OF_YEAR);

            Realm realmBDCloudInstance = BDCloudUtils.getRealmBDCloudInstance();
            final RMCDailyPresence dayOfWeekData = realmBDCloudInstance.where(RMCDailyPresence.class)
                    .equalTo("dayOfWeek", dayOfWeek).findFirst();
            if (dayOfWeekData != null) {
                // The same calendar is reused to read the stored record's week; for example,
                // sample week 12 against stored week 12 appends, while stored week 11 resets the
                // record.
                calendar.setTimeInMillis(dayOfWeekData.getTimeStamp());
                int tempWeekOfYear = calendar.get(Calendar.WEEK_OF_YEAR);
                if (weekOfYear == tempWeekOfYear) {
                    realmBDCloudInstance.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            RealmList<RMCLocationPresenceData> locationList = dayOfWeekData.getLocationList();
                            if (locationList == null) locationList = new RealmList<>();
                            locationList.add(locationData);
                            // The write-back happens inside the transaction, so the appended
                            // sample and the record are saved together.
                            realm.copyToRealmOrUpdate(dayOfWeekData);
                        }
                    });
                } else {
                    realmBDCloudInstance.executeTransaction(realm -> {
                        // deleteAllFromRealm removes last week's location objects from the
                        // database, not only from the list.
                        dayOfWeekData.getLocationList().deleteAllFromRealm();

                        //after deleting old data let's add new data
                        RealmList<RMCLocationPresenceData> locationList = new RealmList<>();
                        locationList.add(locationData);
                        //updating timeStamp
                        dayOfWeekData.setTimeStamp(timeStamp);
                        //setting new data
                        dayOfWeekData.setLocationList(locationList);
                        //saving in realm
                        realm.copyToRealmOrUpdate(dayOfWeekData);
                    });
                }
            } else {
                realmBDCloudInstance.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        //adding first location data of this particular day
                        RealmList<RMCLocationPresenceData> locationList = new RealmList<>();
                        locationList.add(locationData);
                        // The beacon list is passed as null because this path carries only
                        // location data; dayOfWeek and timeStamp come from the sample.
                        realm.copyToRealm(new RMCDailyPresence(dayOfWeek, timeStamp, null, locationList));
                    }
                });
            }
            // This releases the instance taken at the start; the isClosed check avoids closing it
            // a second time.
            if (!realmBDCloudInstance.isClosed()) {
                realmBDCloudInstance.close();
            }
        }
    }
}
