/*
 * Static helpers around the local Realm database: deleting one assignment by id, purging uploaded
 * photo records and their files, purging assignments older than seven days, reading the active
 * user, saving a check-in, and converting between Date and the server's GMT timestamp text.
 * Methods that take a Realm leave opening and closing it to the caller; the others open their own
 * instance and close it before returning.
 */
package com.DRAVORA.BDCloud.RealmDB;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import com.DRAVORA.BDCloud.Android.BDCloudUtils;
import com.DRAVORA.BDCloud.RealmDB.Model.RMCAssignment;
import com.DRAVORA.BDCloud.RealmDB.Model.RMCCheckin;
import com.DRAVORA.BDCloud.RealmDB.Model.RMCImageUrl;
import com.DRAVORA.BDCloud.RealmDB.Model.RMCPhotos;
import com.DRAVORA.BDCloud.RealmDB.Model.RMCUser;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class BDHelper {
    /**
     * Returns true only when a row with this assignmentId existed and was deleted; false leaves
     * the database untouched. The instance is opened here and closed on both paths.
     */
    public static boolean deleteAssignment(@NonNull final String assignmentIdToDelete) {
        Realm realm = BDCloudUtils.getRealmBDCloudInstance();
        final RMCAssignment assignment = realm.where(RMCAssignment.class).equalTo("assignmentId", assignmentIdToDelete).findFirst();

        boolean success = false;

        // The query result is a managed object of this same instance, so it must be deleted inside
        // this instance's transaction and before close().
        if (assignment != null) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    assignment.deleteFromRealm();
                }
            });
            success = true;
        }
        realm.close();
        return success;
    }

    public static void mayBeDeletePhotoCheckins(@NonNull final Realm realm, boolean justBeforeToday) {
        RealmResults<RMCPhotos> photos = null;

        // With justBeforeToday, the cutoff is 00:00 of yesterday; run at 14:00, it removes
        // uploaded photos whose time is before midnight starting the previous day. Without it,
        // every uploaded photo is removed.
        if (justBeforeToday) {
            Calendar rightNow = Calendar.getInstance();
            rightNow.add(Calendar.DATE, -1);
            rightNow.set(rightNow.get(Calendar.YEAR), rightNow.get(Calendar.MONTH), rightNow.get(Calendar.DATE), 0, 0);
            Date justBeforeToday1 = rightNow.getTime();
            Log.i("date", justBeforeToday1.toString());
            photos = realm.where(RMCPhotos.class).equalTo("isUploaded", true).lessThan("time", justBeforeToday1).findAll();
        } else {
            photos = realm.where(RMCPhotos.class).equalTo("isUploaded", true).findAll();
        }

        if (photos != null) {

            final RealmResults<RMCPhotos> finalPhotos = photos;
            // Image files are deleted before the rows, outside the transaction, while each row
            // still holds its image URI.
            for (RMCPhotos photo : photos) {
                BDCloudUtils.deleteFile(photo.getImageUri());
            }


            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    for (RMCPhotos photo : finalPhotos) {
                        if (BDCloudUtils.DEBUG_LOG)
                            Log.d("mayBeDeletePhotoCheckins", "Deleting photoId - " + photo.getPhotoId());
                        photo.deleteFromRealm();
                    }
                }
            });
        }
    }

    public static void mayBeDeleteAssignments(@NonNull final Realm realm) {
        // Cutoff is 00:00 seven days back, so an assignment starting at 23:00 eight days ago is
        // removed but one starting at 01:00 six days ago stays.
        Calendar rightNow = Calendar.getInstance();
        rightNow.add(Calendar.DATE, -7);
        rightNow.set(rightNow.get(Calendar.YEAR), rightNow.get(Calendar.MONTH), rightNow.get(Calendar.DATE), 0, 0);
        Date justBeforeToday = rightNow.getTime();
        Log.i("date", justBeforeToday.toString());
        final RealmResults<RMCAssignment> assignments = realm.where(RMCAssignment.class).lessThan("assignmentStartTime", justBeforeToday).findAll();

        if (assignments != null) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realmNonFinal) {
                    for (RMCAssignment assignment : assignments) {

                        RealmList<RMCImageUrl> assignmentImgs = assignment.getImageUrl();
                        if (assignmentImgs != null) {
                            // Deleting a Realm object also removes it from the lists that
                            // reference it, so counting down keeps the remaining indices valid.
                            for (int i = assignmentImgs.size() - 1; i >= 0; i--) {
                                assignmentImgs.get(i).deleteFromRealm();
                            }
                        }

                        if (BDCloudUtils.DEBUG_LOG)
                            Log.d("mayBeDeleteAssignments", "Deleting assignmentId - " + assignment.getAssignmentId());
                        // The assignment row is deleted after its image rows, while its list is
                        // still readable.
                        assignment.deleteFromRealm();
                    }
                }
            });
        }
    }

    @Nullable
    public static RMCUser getActiveUser() {
        Realm bdcloudInstance = BDCloudUtils.getRealmBDCloudInstance();
        RMCUser activeUser = bdcloudInstance.where(RMCUser.class).equalTo("isActive", true).findFirst();
        // copyFromRealm gives an unmanaged copy, so the returned user stays readable after the
        // instance is closed below; null means no user is marked active.
        if (activeUser != null)
            activeUser = bdcloudInstance.copyFromRealm(activeUser);
        bdcloudInstance.close();
        return activeUser;
    }

    /**
     * Inserts the check-in, or overwrites the stored row with the same primary key; synchronized
     * serialises callers across threads.
     */
    synchronized public static void saveRMCCheckin(@NonNull Realm realm, @NonNull final RMCCheckin checkin) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RMCCheckin checkinDB = realm.copyToRealmOrUpdate(checkin);
            }
        });
    }

    @Nullable
    public static Date convertServerDateToLocal(String serverDateStr) {
        // The pattern treats Z as literal text and the zone is set to GMT, so the string is read
        // as UTC wall time. Returns null when parsing fails.
        SimpleDateFormat serverDateFormatterISO = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        serverDateFormatterISO.setTimeZone(TimeZone.getTimeZone("GMT"));
        Date serverDate = null;
        try {
            serverDate = serverDateFormatterISO.parse(serverDateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return serverDate;
    }

    @NonNull
    public static String convertLocalDateToServer(Date localDate) {
        SimpleDateFormat serverDateFormatterISO = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        serverDateFormatterISO.setTimeZone(TimeZone.getTimeZone("GMT"));
        // Output always has three millisecond digits and a trailing Z, matching what
        // convertServerDateToLocal reads.
        return serverDateFormatterISO.format(localDate);
    }

    public static Date formatDatetoISO(String date) {
        Date temp = null;
        // Same pattern and GMT zone as convertServerDateToLocal, but with the device's default
        // locale.
        SimpleDateFormat isoInstant = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        isoInstant.setTimeZone(TimeZone.getTimeZone("GMT"));
        try {
            temp = isoInstant.parse(date);
        } catch (ParseException e1) {
            e1.printStackTrace();
        }
        return temp;
    }
}
