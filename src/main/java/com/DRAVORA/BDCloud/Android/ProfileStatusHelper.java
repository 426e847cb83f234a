/*
 * Works out the user's profile status from approved profile status requests in the local Realm
 * store, saves it in preferences, and gates several features by it. getCurrentProfileStatus scans
 * the current requests whose assigner is the active user and returns the status of the newest
 * approved one, or else a default the caller supplies. autoUpdateStatus writes that result through
 * setProfileStatus, which compares it with the stored status and, on a change, starts a sync and
 * notifies the registered listeners. The public allow and swipe queries read the same status with
 * AVAILABLE as the default and deny only for ABSENT; the check-in query denies only for ABSENT
 * when the user is not checked in.
 */
package com.DRAVORA.BDCloud.Android;

import android.content.Context;
import android.support.annotation.NonNull;

import com.DRAVORA.BDCloud.RealmDB.BDHelper;
import com.DRAVORA.BDCloud.RealmDB.Model.RMCAssignment;
import com.DRAVORA.BDCloud.RealmDB.Model.RMCUser;
import com.DRAVORA.BDCloud.Sync.BDCloudSyncAdapter;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ProfileStatusHelper {

    /**
     * Process-wide listener registry shared by every caller; setProfileStatus walks a copy of it
     * when notifying.
     */
    private static List<ProfileStatusChangeListener> mListeners =
            Collections.synchronizedList(new ArrayList<ProfileStatusChangeListener>());

    public interface ProfileStatusChangeListener {
        void onProfileStatusChange(Constants.ProfileStatus oldStatus, Constants.ProfileStatus newStatus);
    }

    /**
     * Registers a listener once; a listener already present, by equals, is not added a second
     * time.
     */
    public static void addProfileStatusChangeListener(ProfileStatusChangeListener listener) {
        if(mListeners == null) mListeners = new ArrayList<>();

        if(!mListeners.contains(listener)) mListeners.add(listener);
    }
    public static void removeProfileStatusChangeListener(ProfileStatusChangeListener listener) {
        if(mListeners != null && mListeners.contains(listener)) mListeners.remove(listener);
    }

    /**
     * Re-derives the status from the current requests and stores it; defaultStatus is what gets
     * stored when no approved request applies.
     */
    public static void autoUpdateStatus(@NonNull Context context, Constants.ProfileStatus defaultStatus) {
        setProfileStatus(context, getCurrentProfileStatus(defaultStatus));
    }

    /**
     * isCheckedIn and status are not used; any status change only starts a sync built from fresh
     * preferences.
     */
    public static void onStatusChanged(@NonNull Context context, boolean isCheckedIn, @NonNull Constants.ProfileStatus status) {
        BDCloudSyncAdapter.startSyncing(context, new BDPreferences(context));
    }

    public static boolean isSwipeUpAllowed() {
        return isSwipeUpAllowed(getCurrentProfileStatus(Constants.ProfileStatus.AVAILABLE));
    }
    /**
     * Only ABSENT disables swipe-up; every other status, including the AVAILABLE fallback, allows
     * it.
     */
    private static boolean isSwipeUpAllowed(Constants.ProfileStatus status) {
        boolean isAllowed = true;

        switch (status) {
            case ABSENT:
                isAllowed = false;
                break;
        }

        return isAllowed;
    }

    public static boolean allowBeaconScan() {
        return allowBeaconScan(getCurrentProfileStatus(Constants.ProfileStatus.AVAILABLE));
    }
    private static boolean allowBeaconScan(@NonNull Constants.ProfileStatus status) {
        boolean isAllowed = true;

        switch (status) {
            case ABSENT:
                isAllowed = false;
                break;
        }

        return isAllowed;
    }

    public static boolean allowLocationTracking() {
        return allowLocationTracking(getCurrentProfileStatus(Constants.ProfileStatus.AVAILABLE));
    }
    private static boolean allowLocationTracking(@NonNull Constants.ProfileStatus status) {
        boolean isAllowed = true;

        switch (status) {
            case ABSENT:
                isAllowed = false;
                break;
        }

        return isAllowed;
    }

    public static boolean allowBluetoothGPSCheckIn(boolean isCheckedIn) {
        return allowBluetoothGPSCheckIn(isCheckedIn, getCurrentProfileStatus(Constants.ProfileStatus.AVAILABLE));
    }
    /**
     * ABSENT still allows check-in if the user is already checked in: ABSENT and checked in gives
     * true, ABSENT and not checked in gives false.
     */
    private static boolean allowBluetoothGPSCheckIn(boolean isCheckedIn, @NonNull Constants.ProfileStatus status) {
        boolean isAllowed = true;

        switch (status) {
            case ABSENT:
                if(!isCheckedIn) isAllowed = false;
                break;
        }

        return isAllowed;
    }

    /**
     * The old status is read before the new one is written, so the comparison below sees the
     * previous value; AVAILABLE is the fallback passed for the stored value.
     */
    private static void setProfileStatus(@NonNull Context context, @NonNull Constants.ProfileStatus profileStatus) {
        Constants.ProfileStatus oldStatus = getPreferenceProfileStatus(context, Constants.ProfileStatus.AVAILABLE);

        BDPreferences prefs = new BDPreferences(context);
        prefs.setWorkStatus(profileStatus.toInt());

        // The new value is saved in every case, but the sync and the listeners run only when the
        // status actually changes.
        if(oldStatus != profileStatus) {
            onStatusChanged(context, prefs.isCurrentlyCheckedIn(), profileStatus);

            // Iterates over a snapshot so a listener that removes itself during the callback does
            // not disturb the loop.
            for (ProfileStatusChangeListener listener : new ArrayList<>(mListeners))
                listener.onProfileStatusChange(oldStatus, profileStatus);
        }
    }
    private static Constants.ProfileStatus getPreferenceProfileStatus(@NonNull Context context, Constants.ProfileStatus defaultStatus) {
        return Constants.ProfileStatus.toObject(new BDPreferences(context).getWorkStatus(), defaultStatus);
    }

    /**
     * Returns defaultStatus when there is no active user, no matching request, no approved
     * request, or the query throws. The query keeps profile status requests whose start time is at
     * or before now and whose deadline is at or after now, newest addedOn first, so the most
     * recently added approved request wins.
     */
    public static Constants.ProfileStatus getCurrentProfileStatus(Constants.ProfileStatus defaultStatus) {
        Constants.ProfileStatus currentStatus = defaultStatus;
        RMCUser rmcUser = BDHelper.getActiveUser();

        if(rmcUser != null) {
            String RMCID = rmcUser.getUserId();
            Date currentDate = new Date();
            Realm realm = BDCloudUtils.getRealmBDCloudInstance();

            try {
                RealmResults<RMCAssignment> allRequests = realm.where(RMCAssignment.class)
                        .beginGroup()
                        .equalTo("address", "Profile Status Request")
                        .endGroup()
                        .beginGroup()
                        .lessThanOrEqualTo("assignmentStartTime", currentDate)
                        .greaterThanOrEqualTo("assignmentDeadline", currentDate)
                        .endGroup()
                        .sort("addedOn", Sort.DESCENDING)
                        .findAll();

                if (allRequests.size() > 0) {
                    for (RMCAssignment assignment : allRequests) {
                        // Requests assigned by anyone other than the active user are skipped.
                        if(assignment.getAssignerData().getUserId().equals(RMCID)) {
                            String jsonStr = assignment.getAssignmentDetails();

                            // A malformed details string is logged and skipped, and the loop goes
                            // on to the next older request.
                            try {
                                JSONObject jsonRequest = new JSONObject(jsonStr);
                                String status = jsonRequest.getString("requestStatus");

                                // Any other requestStatus value passes over the request instead of
                                // ending the search.
                                if (status.equalsIgnoreCase("APPROVED")) {
                                    currentStatus = Constants.ProfileStatus.toObject(jsonRequest.getString("profileStatus"), defaultStatus);
                                    break;
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Closes the Realm instance opened above on every path, including when the query
                // throws.
                realm.close();
            }
        }

        return currentStatus;
    }
}
