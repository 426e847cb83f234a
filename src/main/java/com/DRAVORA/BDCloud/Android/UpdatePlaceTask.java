/*
 * Sends place data to the server and keeps a local Realm copy of the first place. putPlace reads
 * the active user's organisation, token and id from Realm, serialises the PlaceHolder with Gson,
 * and posts it with auth headers tagged with updatePlaceCallback. The response comes back to
 * onResponseReceived, which unwraps the first data entry and passes its message on to the caller's
 * callback. saveLocalCopytoDB works separately: it builds an RMCPlace from data entry 0, with a
 * location and the active user as its only listed user, and upserts it.
 */
package com.DRAVORA.BDCloud.Android;

import android.content.Context;
import android.util.Log;

import com.DRAVORA.BDCloud.Holders.PlaceDataHolder;
import com.DRAVORA.BDCloud.Holders.PlaceHolder;
import com.DRAVORA.BDCloud.RealmDB.Model.RMCLocation;
import com.DRAVORA.BDCloud.RealmDB.Model.RMCPlace;
import com.DRAVORA.BDCloud.RealmDB.Model.RMCUser;
import com.DRAVORA.BDCloud.RealmDB.Model.Users;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdatePlaceTask implements RequestCallback {
    private Context context;
    private Realm realm;
    private PlaceHolder placeHolder;
    private RequestCallback requestCallback;
    private JSONObject placeDetail;
    private Date timeInDateFormat;
    private Date startTimeInDateFormat;
    private Date assignmentDeadlineInDateFormat;
    private Date updatedOnInDateFormat;
    private Date addedOnInDateFormat;

    /**
     * Wraps the single place in a new PlaceHolder, so both constructors leave placeHolder holding
     * the data to send.
     */
    public UpdatePlaceTask(Context context, RequestCallback requestCallback, PlaceDataHolder placeData) {
        this.requestCallback = requestCallback;
        this.context = context;

        if (placeHolder == null) {
            placeHolder = new PlaceHolder();
            placeHolder.data.add(placeData);
        }
    }

    public UpdatePlaceTask(Context context, RequestCallback requestCallback, PlaceHolder placeData) {
        this.placeHolder = placeData;
        this.requestCallback = requestCallback;
        this.context = context;
    }

    public void putPlace() {
        // Passing this makes the response to the post arrive in onResponseReceived below.
        BDCloudPlatformServiceAndroid platformService = BDCloudUtils.getPlatformService(context, this);
        Realm realmInstance = BDCloudUtils.getRealmBDCloudInstance();
        // Precondition: an active user must exist, because the getters below are called on the
        // result of findFirst.
        RMCUser rmcUse = realmInstance.where(RMCUser.class).equalTo("isActive", true).findFirst();
        String organizationId = rmcUse.getOrgId();
        String token = rmcUse.getToken();
        final String userId = rmcUse.getUserId();
        // The user's values are copied into locals first, so the Realm can be closed before the
        // network call.
        realmInstance.close();
        JSONObject jsonObject = null;
        JSONObject headerObject;
        String url = Constants.BASE_URL + "organisation/" + organizationId + "/place";
        Gson gson = new GsonBuilder().create();
        // The request body is the Gson form of the whole PlaceHolder, with every data entry,
        // parsed again into a JSONObject for the platform service.
        String json = gson.toJson(placeHolder);
        try {
            jsonObject = new JSONObject(json);
            headerObject = new JSONObject();
            headerObject.put("authorization", token);
            headerObject.put("userId", userId);
            if (placeHolder != null) {
                platformService.executeHttpPost(url, jsonObject, context, Constants.updatePlaceCallback, headerObject, null);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only data entry 0 is stored, so the holder needs at least one entry and an active user must
     * exist.
     */
    public void saveLocalCopytoDB() {
        realm = BDCloudUtils.getRealmBDCloudInstance();
        RMCUser rmcUse = realm.where(RMCUser.class).equalTo("isActive", true).findFirst();
        RealmList<Users> usersRealmList = new RealmList<>();
        usersRealmList.add(getUser(rmcUse));
        final RMCLocation rmcCurrentLocation = new RMCLocation();
        rmcCurrentLocation.setLatitude(String.valueOf(placeHolder.data.get(0).latitude));
        rmcCurrentLocation.setLongitude(String.valueOf(placeHolder.data.get(0).longitude));
        rmcCurrentLocation.setAccuracy(placeHolder.data.get(0).accuracy);
        rmcCurrentLocation.setAltitude(placeHolder.data.get(0).altitude);
        // copyToRealmOrUpdate inserts the place or replaces the stored record with the same
        // primary key.
        realm.executeTransaction(realm -> {
            final RMCPlace rmcPlace = new RMCPlace();
            rmcPlace.setPlaceId(placeHolder.data.get(0).placeId);
            rmcPlace.setPlaceAddress(placeHolder.data.get(0).placeAddress);
            rmcPlace.setLocation(rmcCurrentLocation);
            rmcPlace.setPlaceDetails(placeHolder.data.get(0).placeDetails.toString());
            rmcPlace.setUsersList(usersRealmList);
            realm.copyToRealmOrUpdate(rmcPlace);
        });
        realm.close();
    }

    /**
     * Builds an unmanaged Users entry from the active user: the user name goes into firstName and
     * lastName is left empty.
     */
    private Users getUser(RMCUser rmcUser) {
        Users users = new Users();
        users.setUserId(rmcUser.getUserId());
        users.setOrganisationId(rmcUser.getOrgId());
        users.setFirstName(rmcUser.getUserName());
        users.setLastName("");
        return users;
    }

    @Override
    public void onResponseReceived(JSONObject resultData, boolean isSuccess, String message, int responseCode) {
        // Responses carrying any other request code are ignored.
        if (responseCode == Constants.updatePlaceCallback) {
            if (isSuccess) {
                try {
                    // Expects data to be an array whose first element holds code, message and
                    // assignmentId; if any is missing, the JSONException is logged and the
                    // caller's callback is not called.
                    JSONObject dataJsonObject = resultData.getJSONArray("data").getJSONObject(0);
                    String code = dataJsonObject.getString("code");
                    String deviceMessage = dataJsonObject.getString("message");
                    String assignmentId = dataJsonObject.getString("assignmentId");
                    if (requestCallback != null) {
                        // Passes the server's per-item message on in place of the transport
                        // message.
                        requestCallback.onResponseReceived(resultData, isSuccess, deviceMessage, responseCode);
                    }
                    if (BDCloudUtils.INFO_LOG) {
                        Log.i("putPlaceCallback---> ", code + " " + deviceMessage + " " + assignmentId);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                // On failure the original transport message goes to the caller unchanged.
                if (requestCallback != null) {
                    requestCallback.onResponseReceived(resultData, isSuccess, message, responseCode);
                }
            }
        }
    }
}
