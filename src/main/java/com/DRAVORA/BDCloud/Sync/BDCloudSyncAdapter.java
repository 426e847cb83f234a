/*
 * Syncs the signed-in user's data with the server. It uploads the check-ins stored in Realm and
 * deletes them once the server accepts them. It also replaces the stored beacons and their
 * locations with the organisation's list, and starts the user-detail and shift requests. Every
 * request uses the active RMCUser for the organisation URL and the auth headers, and does nothing
 * when no user is active. Each response is passed to BDCloudUtils.notifySyncResult.
 */
package com.DRAVORA.BDCloud.Sync;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.DRAVORA.BDCloud.Android.BDCloudUtils;
import com.DRAVORA.BDCloud.Android.BDPreferences;
import com.DRAVORA.BDCloud.Android.Constants;
import com.DRAVORA.BDCloud.Android.GetShiftDetailsTask;
import com.DRAVORA.BDCloud.Android.RequestCallback;
import com.DRAVORA.BDCloud.Android.apitasks.GetUserDetailTask;
import com.DRAVORA.BDCloud.Logger.Log;
import com.DRAVORA.BDCloud.RealmDB.BDHelper;
import com.DRAVORA.BDCloud.RealmDB.Model.RMCCheckin;
import com.DRAVORA.BDCloud.RealmDB.Model.RMCLocation;
import com.DRAVORA.BDCloud.RealmDB.Model.RMCUser;
import com.DRAVORA.BDCloud.RealmDB.Model.VicinityBeacons;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the device and the server in step: sends the check-ins saved on the device, and fetches
 * the organisation's beacons, the user's transmitter ids and the user's shift.
 */
public class BDCloudSyncAdapter {

    private static final String TAG = "BDCloudSyncAdapter";

    /**
     * Runs one sync for the signed-in user. Before the SDK is initialised there is nobody to sync
     * for, and nothing happens.
     */
    public static void startSyncing(@NonNull final Context context, @NonNull BDPreferences preferences) {
        if (!preferences.isSDKInitialised()) {
            Log.e(TAG, "SDK not initialised");
            return;
        }
        // The time is stored before any request is made, so it marks when a sync was attempted,
        // not when one succeeded.
        preferences.setLastSyncTime(new Date().getTime());

        // None of these steps uses another's result. Upload and beacon errors are caught inside
        // their methods, so one failing step does not stop the others.
        uploadCheckins(context, null);
        getBeacons(context);
        new GetUserDetailTask(context, null).execute();
        // A new shift moves the no touch mode's auto start.
        new GetShiftDetailsTask(context, (response, success, message, callbackId) -> {
            // The no touch mode is updated only when the shift request succeeded.
            if (success) {
                BDCloudUtils.manageNoTouchMode(context);
            }
        }).execute();
    }

    /**
     * Sends every check-in saved on the device in one request; the ones sent are deleted once the
     * server has taken them. The callback, when given, gets the reply.
     */
    public static void uploadCheckins(@NonNull Context context, @Nullable final RequestCallback callback) {
        RMCUser user = BDHelper.getActiveUser();
        if (user == null) {
            if (callback != null) {
                // A missing user is reported as a failure under the upload callback id, and no
                // request is sent.
                callback.onResponseReceived(null, false, "User not found.", Constants.uploadCheckinsCallback);
            }
            return;
        }

        // Only the ids collected here are deleted after a successful upload, so a check-in saved
        // while the request is running stays for the next sync.
        final List<String> checkinIds = new ArrayList<>();
        JSONArray checkins = new JSONArray();
        Realm realm = BDCloudUtils.getRealmBDCloudInstance();
        try {
            // A JSONException stops the loop partway. The item that failed is neither added to the
            // array nor given an id, so the partial batch and checkinIds still match.
            for (RMCCheckin checkin : realm.where(RMCCheckin.class).findAll()) {
                JSONObject item = new JSONObject();
                item.put("checkinId", checkin.getCheckinId());
                item.put("checkinCategory", checkin.getCheckinCategory());
                item.put("checkinType", checkin.getCheckinType());
                item.put("checkinDetails", checkin.getCheckinDetails());
                item.put("assignmentId", checkin.getAssignmentId());
                item.put("organizationId", checkin.getOrganizationId());
                item.put("latitude", checkin.getLatitude());
                item.put("longitude", checkin.getLongitude());
                item.put("accuracy", checkin.getAccuracy());
                item.put("altitude", checkin.getAltitude());
                // The stored local time is converted to the server's date format before sending.
                item.put("time", BDHelper.convertLocalDateToServer(checkin.getTime()));
                checkins.put(item);
                checkinIds.add(checkin.getCheckinId());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The realm is closed once reading is done. Only plain id strings leave this block,
        // because managed Realm objects cannot be used after close.
        realm.close();

        // With an empty store, the callback is told of success and no request is made.
        if (checkinIds.isEmpty()) {
            if (callback != null) {
                callback.onResponseReceived(null, true, "No check-ins to send.", Constants.uploadCheckinsCallback);
            }
            return;
        }

        try {
            JSONObject body = new JSONObject();
            body.put("checkins", checkins);
            // For example, orgId "42" gives BASE_URL + "organisation/42/checkin".
            String url = Constants.BASE_URL + "organisation/" + user.getOrgId() + "/checkin";
            BDCloudUtils.getPlatformService(context, (response, success, message, callbackId) -> {
                if (success) {
                    // On failure nothing is deleted, and the same check-ins are sent again by the
                    // next upload.
                    deleteCheckins(checkinIds);
                }
                if (callback != null) {
                    callback.onResponseReceived(response, success, message, callbackId);
                }
                // This runs whether or not the request succeeded, after the caller's own callback.
                BDCloudUtils.notifySyncResult(response, success, message, callbackId);
            }).executeHttpPost(url, body, context, Constants.uploadCheckinsCallback, authHeaders(user), null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the stored VicinityBeacons with the organisation's beacons from the server.
     */
    public static void getBeacons(@NonNull Context context) {
        RMCUser user = BDHelper.getActiveUser();
        if (user == null) {
            Log.e(TAG, "No active user: beacons not fetched");
            return;
        }
        String url = Constants.BASE_URL + "organisation/" + user.getOrgId() + "/beacon";
        try {
            BDCloudUtils.getPlatformService(context, (response, success, message, callbackId) -> {
                // After a failed request or an empty response, the beacons already stored stay
                // untouched.
                if (success && response != null) {
                    saveBeacons(response);
                }
                BDCloudUtils.notifySyncResult(response, success, message, callbackId);
            }).executeHttpGet(url, context, Constants.getBeaconsCallback, authHeaders(user));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads data.documents[].{beaconId, uuid, major, minor, addedOn?, updatedOn?, address?,
     * organizationId?, placeId?, beaconDetails?{}, location?{type, altitude, accuracy,
     * coordinates[lon, lat]}}. A bad document stops the reading and keeps the stored beacons.
     */
    private static void saveBeacons(@NonNull JSONObject response) {
        // Beacons are built as unmanaged objects first, so a parsing error returns before the
        // store is changed.
        final List<VicinityBeacons> beacons = new ArrayList<>();
        try {
            // A response without data.documents throws here, and nothing is saved.
            JSONArray documents = response.getJSONObject("data").getJSONArray("documents");
            for (int i = 0; i < documents.length(); i++) {
                JSONObject document = documents.getJSONObject(i);
                VicinityBeacons beacon = new VicinityBeacons();
                // The id, uuid, major and minor are required, and getString throws if any is
                // missing. The address, organisation and place fall back to "".
                String beaconId = document.getString("beaconId");
                beacon.setBeaconId(beaconId);
                beacon.setUuid(document.getString("uuid"));
                beacon.setMajor(document.getString("major"));
                beacon.setMinor(document.getString("minor"));
                beacon.setAddress(document.optString("address", ""));
                beacon.setOrganizationId(document.optString("organizationId", ""));
                beacon.setPlaceId(document.optString("placeId", ""));
                // optString gives "" for a missing key, so the date is only converted when the
                // server sent a non-empty value.
                if (document.optString("addedOn").length() > 0) {
                    beacon.setAddedOn(BDHelper.convertServerDateToLocal(document.getString("addedOn")));
                }
                if (document.optString("updatedOn").length() > 0) {
                    beacon.setUpdatedOn(BDHelper.convertServerDateToLocal(document.getString("updatedOn")));
                }
                JSONObject beaconDetails = document.optJSONObject("beaconDetails");
                if (beaconDetails != null) {
                    beacon.setBeaconDetails(beaconDetails.toString());
                }
                JSONObject locationObj = document.optJSONObject("location");
                if (locationObj != null) {
                    // The location is tied to the beacon, which is how presence data finds it.
                    RMCLocation location = new RMCLocation();
                    location.setAssociationId(beaconId);
                    location.setType(locationObj.optString("type", ""));
                    location.setAltitude(locationObj.optString("altitude", ""));
                    location.setAccuracy(locationObj.optString("accuracy", ""));
                    JSONArray coordinates = locationObj.optJSONArray("coordinates");
                    // Coordinates come as [longitude, latitude]. For example, [77.5, 12.9] stores
                    // longitude "77.5" and latitude "12.9". With fewer than two entries, both are
                    // left unset.
                    if (coordinates != null && coordinates.length() > 1) {
                        location.setLongitude(coordinates.get(0).toString());
                        location.setLatitude(coordinates.get(1).toString());
                    }
                    beacon.setLocation(location);
                }
                beacons.add(beacon);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }

        Realm realm = BDCloudUtils.getRealmBDCloudInstance();
        // In one transaction, the old beacons' locations are removed while their ids are still
        // readable, then every beacon row is cleared and the new list is inserted. A reader never
        // sees a half-replaced set.
        realm.executeTransaction(bgRealm -> {
            for (VicinityBeacons oldBeacon : new ArrayList<>(bgRealm.where(VicinityBeacons.class).findAll())) {
                bgRealm.where(RMCLocation.class).equalTo("associationId", oldBeacon.getBeaconId()).findAll().deleteAllFromRealm();
            }
            bgRealm.delete(VicinityBeacons.class);
            // The linked RMCLocation of each beacon is copied along with it.
            bgRealm.copyToRealmOrUpdate(beacons);
        });
        realm.close();
        if (BDCloudUtils.INFO_LOG) {
            Log.i(TAG, beacons.size() + " beacons stored");
        }
    }

    private static void deleteCheckins(@NonNull final List<String> checkinIds) {
        Realm realm = BDCloudUtils.getRealmBDCloudInstance();
        realm.executeTransaction(bgRealm -> {
            for (String checkinId : checkinIds) {
                // An id that is no longer stored is skipped, so deleting twice does no harm.
                RMCCheckin checkin = bgRealm.where(RMCCheckin.class).equalTo("checkinId", checkinId).findFirst();
                if (checkin != null) {
                    checkin.deleteFromRealm();
                }
            }
        });
        realm.close();
    }

    /**
     * The user's token goes in the authorization header and the user id in a separate header. A
     * put on a JSONObject can throw JSONException, which callers catch.
     */
    private static JSONObject authHeaders(@NonNull RMCUser user) throws JSONException {
        JSONObject headers = new JSONObject();
        headers.put("authorization", user.getToken());
        headers.put("userId", user.getUserId());
        return headers;
    }
}
