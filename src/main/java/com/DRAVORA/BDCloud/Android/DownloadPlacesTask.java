/*
 * Fetches the places linked to the active user from the cloud API and saves each one in Realm.
 * downloadPlaces reads the organisation id, token and user id from the active RMCUser and sends a
 * GET request with this object as its callback. onResponseReceived turns each returned document
 * into an RMCPlace, with its location, its placeDetails JSON and its first associated user, and
 * writes it to Realm. It then passes the result to the wrapped RequestCallback, setting success to
 * false if parsing threw.
 */
package com.DRAVORA.BDCloud.Android;

import android.content.Context;
import android.util.Log;

import com.DRAVORA.BDCloud.RealmDB.BDHelper;
import com.DRAVORA.BDCloud.RealmDB.Model.RMCLocation;
import com.DRAVORA.BDCloud.RealmDB.Model.RMCPlace;
import com.DRAVORA.BDCloud.RealmDB.Model.RMCUser;
import com.DRAVORA.BDCloud.RealmDB.Model.Users;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DownloadPlacesTask  implements RequestCallback {

    /**
     * Receives every forwarded result; it may be null, so it is checked before use.
     */
    private RequestCallback requestCallback;
    private Context context;
    /**
     * Opened again for each document and closed once that document's transaction finishes.
     */
    private Realm realm;
    /**
     * Rebuilt empty on each successful download response and filled with the place ids in document
     * order.
     */
    private JsonArray placeIds;

    public DownloadPlacesTask(Context context, RequestCallback requestCallback) {
        this.requestCallback = requestCallback;
        this.context = context;
    }

    public void downloadPlaces(){
        // Passing this as the callback sends the HTTP result back to onResponseReceived.
        BDCloudPlatformServiceAndroid serviceAndroid =  BDCloudUtils.getPlatformService(context,this);
        Realm defaultInstance = BDCloudUtils.getRealmBDCloudInstance();
        // Requires one RMCUser with isActive true, because findFirst gives null when none matches
        // and the next line dereferences it.
        RMCUser rmcUser = defaultInstance.where(RMCUser.class).equalTo("isActive",true).findFirst();
        String organisationId = rmcUser.getOrgId();
        String authToken = rmcUser.getToken();
        String userId = rmcUser.getUserId();
        // The three values are copied into locals first, because a managed Realm object cannot be
        // read once its instance is closed.
        defaultInstance.close();

        // For organisation o1 and user u1 the request path ends in
        // organisation/o1/place?userIds=u1.
        String downloadPlaceCall = Constants.BASE_URL +"organisation/"+organisationId+ "/place?userIds=" + userId;
        Log.i("DownloadPlacesTask "," "+downloadPlaceCall);
        // The token and user id go to the service in this object; if a put fails, the error is
        // printed and the request is still sent.
        JSONObject obj = new JSONObject();
        try {
            obj.put("authorization", authToken);
            obj.put("userId", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            // This task code is what onResponseReceived checks before it stores anything.
            serviceAndroid.executeHttpGet(downloadPlaceCall,context, Constants.downloadPlaceCallback,obj);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onResponseReceived(JSONObject response, boolean success, String message, int task) {
        // Other task codes and failed responses store nothing; the caller hears every outcome.
        if (task == Constants.downloadPlaceCallback && success) {
            placeIds = new JsonArray();
                try {
                    // Any missing key or wrong type throws here or further down, which jumps to
                    // the catch; places already written stay saved and the remaining documents are
                    // skipped.
                    JSONArray documents = response.getJSONObject("data").getJSONArray("documents");
                    for(int i =0; i< documents.length(); i++){
                        JSONObject jsonObject = documents.getJSONObject(i);
                        JSONObject placeData = jsonObject.getJSONObject("placeData");
                        JSONObject associationIds = jsonObject.getJSONObject("associationIds");
                        String placeId = placeData.getString("placeId");
                        placeIds.add(placeId);
                        String addedOn = placeData.getString("addedOn");
                        String updatedOn = placeData.getString("updatedOn");
                        String placeAddress = placeData.getString("placeAddress");
                        Date addedOnDate = BDHelper.formatDatetoISO(addedOn);
                        Date updatedOnDate = BDHelper.formatDatetoISO(updatedOn);

                        // placeDetails is parsed with Gson and turned back into a string, so the
                        // place keeps it as raw JSON text.
                        JsonObject asJsonObject = (JsonObject) new JsonParser().parse(jsonObject.getJSONObject("placeDetails").toString());
                        Gson gson = new Gson();
                        String result = gson.toJson(asJsonObject);

                        // coordinates are stored as [longitude, latitude]
                        RMCLocation rmcLocation = new RMCLocation();
                        rmcLocation.setType(placeData.getJSONObject("location").getString("type"));
                        rmcLocation.setAltitude(placeData.getJSONObject("location").getString("altitude"));
                        rmcLocation.setAccuracy(placeData.getJSONObject("location").getString("accuracy"));
                        // Index 1 of coordinates is the latitude; both values are stored as
                        // strings.
                        rmcLocation.setLatitude(placeData.getJSONObject("location").getJSONArray("coordinates").get(1).toString());
                        rmcLocation.setLongitude(placeData.getJSONObject("location").getJSONArray("coordinates").get(0).toString());

                        // Only the first entry in userIds is kept, and an empty array throws.
                        JSONObject associatedUserobj = associationIds.getJSONArray("userIds").getJSONObject(0);
                        String associatedUserId = associatedUserobj.getString("userId");
                        String firstName = associatedUserobj.getJSONObject("userDetails").getJSONObject("name").getString("first");
                        String lastName = associatedUserobj.getJSONObject("userDetails").getJSONObject("name").getString("last");

                        String organisationId = associationIds.getString("organizationId");

                        RealmList<Users> rmcAssociationUsers = new RealmList<>();
                        Users rmcAssociationUser = new Users();
                        rmcAssociationUser.setFirstName(firstName);
                        rmcAssociationUser.setLastName(lastName);
                        rmcAssociationUser.setOrganisationId(organisationId);
                        rmcAssociationUser.setUserId(associatedUserId);
                        rmcAssociationUsers.add(rmcAssociationUser);

                        realm = BDCloudUtils.getRealmBDCloudInstance();

                        RMCPlace place = new RMCPlace();
                        place.setPlaceId(placeId);
                        place.setAddedOn(addedOnDate);
                        place.setUpdatedOn(updatedOnDate);
                        place.setPlaceAddress(placeAddress);
                        place.setLocation(rmcLocation);
                        place.setPlaceDetails(result);
                        place.setUsersList(rmcAssociationUsers);

                        // copyToRealmOrUpdate inserts the place or replaces the stored one that
                        // has the same primary key.
                        realm.executeTransaction(realm -> {
                            RMCPlace rmcPlace = realm.copyToRealmOrUpdate(place);
                        });
                        realm.close();

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Clearing success means the caller sees a failure even though the HTTP call
                    // itself succeeded.
                    success = false;
                }

        }
        if (requestCallback != null) {
            // The original response and message are passed on unchanged for every task code.
            requestCallback.onResponseReceived(response, success, message, task);
        }
    }
}
