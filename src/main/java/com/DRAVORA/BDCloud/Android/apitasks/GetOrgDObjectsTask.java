/*
 * Wraps two calls on the active user's organisation dynamic objects: a GET of the whole list and a
 * PUT on one object or on the collection. Both send their replies to onResponseReceived here. That
 * method caches any data.documents entries as RMCOrganisationDObject rows in Realm, then forwards
 * the unchanged reply to the optional callback. organizationId is set only by downloadDObjects, so
 * caching works only after that call has run on this instance.
 */
package com.DRAVORA.BDCloud.Android.apitasks;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.DRAVORA.BDCloud.Android.BDCloudUtils;
import com.DRAVORA.BDCloud.Android.Constants;
import com.DRAVORA.BDCloud.Android.RequestCallback;
import com.DRAVORA.BDCloud.RealmDB.BDHelper;
import com.DRAVORA.BDCloud.RealmDB.Model.RMCOrganisationDObject;
import com.DRAVORA.BDCloud.RealmDB.Model.RMCUser;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetOrgDObjectsTask implements RequestCallback {

    @Nullable
    private RequestCallback callback = null;
    /**
     * Set by downloadDObjects and read when parsing replies. While it is null, no rows are cached.
     */
    private String organizationId;
    private Context context;

    public GetOrgDObjectsTask(Context context, @Nullable RequestCallback requestCallback) {
        this.callback = requestCallback;
        this.context = context;
    }

    public void downloadDObjects() {

        RMCUser user = BDHelper.getActiveUser();
        if (user != null) {

            organizationId = user.getOrgId();
            String authToken = user.getToken();
            String userId = user.getUserId();
            String url = Constants.BASE_URL + "organisation/" + organizationId + "/d";

            try {
                JSONObject reqBody = new JSONObject();
                reqBody.put("authorization", authToken);
                reqBody.put("userId", userId);
                BDCloudUtils.getPlatformService(context, this).executeHttpGet(url, context, Constants.downloadDObjectsCallback, reqBody);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        } else {
            if (callback != null) {
                callback.onResponseReceived(null, false, "User not found.", Constants.downloadDObjectsCallback);
            }
        }
    }

    public void updateObjects(@NonNull String objectId, @Nullable String query, @NonNull JSONObject jsonObject) {

        RMCUser activeUser = BDHelper.getActiveUser();
        if (activeUser != null) {

            String organisationId = activeUser.getOrgId();
            String authToken = activeUser.getToken();
            String userId = activeUser.getUserId();
            String url = Constants.BASE_URL + "organisation/" + organisationId + "/d";

            // An empty objectId leaves the URL at the collection path /d. A non-null query is
            // appended exactly as given.
            if (objectId.length() > 0) {
                url = url + "/" + objectId;
            }

            if (query != null) {
                url = url + query;
            }

            try {
                JSONObject header = new JSONObject();
                header.put("authorization", authToken);
                header.put("userId", userId);
                // Replies come back to this task under updateDObjectsCallback.
                BDCloudUtils.getPlatformService(context, this).executeHttpPut(url, jsonObject, context, Constants.updateDObjectsCallback, header, null);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        } else {
            if (callback != null) {
                callback.onResponseReceived(null, false, "User not found.", Constants.updateDObjectsCallback);
            }
        }

    }

    @Override
    public void onResponseReceived(JSONObject response, boolean success, String message, int callbackId) {
        // Parsing runs for every reply that has a body, whatever its callbackId or success flag. A
        // PUT reply that contains data.documents is therefore cached too.
        if (response != null) {

            try {
                JSONObject data = response.getJSONObject("data");
                JSONArray documents = data.getJSONArray("documents");
                // getJSONObject and getJSONArray throw instead of returning null. A missing data
                // or documents key jumps to the catch and nothing is saved, but the callback below
                // still runs.
                if (documents != null && documents.length() > 0) {

                    List<RMCOrganisationDObject> otherObjects = new ArrayList<>();
                    for (int i = 0; i < documents.length(); i++) {
                        JSONObject obj = documents.getJSONObject(i);
                        String objectId = obj.optString("objectId", "");
                        String objectName = obj.optString("objectName", "");

                        // Entries whose objectId or objectName is missing get "" from optString
                        // and are skipped, so one bad entry does not stop the rest of the batch.
                        if (organizationId != null && objectId.length() > 0 && objectName.length() > 0) {
                            RMCOrganisationDObject dObject = new RMCOrganisationDObject(organizationId, objectId, objectName);
                            otherObjects.add(dObject);
                        }
                    }
                    saveOrgDObjects(otherObjects);
                }

            } catch (JSONException ex) {
                ex.printStackTrace();
            }

        }

        // Runs after the synchronous save, so a caller reading Realm inside its callback already
        // sees the new rows.
        if (callback != null) {
            callback.onResponseReceived(response, success, message, callbackId);
        }
    }

    private void saveOrgDObjects(@NonNull List<RMCOrganisationDObject> dObjectsList) {

        Realm realm = BDCloudUtils.getRealmBDCloudInstance();
        // All rows are written in one transaction. copyToRealmOrUpdate overwrites rows with the
        // same primary key, so repeated downloads do not create duplicates.
        realm.executeTransaction(realm12 -> {
            for (RMCOrganisationDObject dObject : dObjectsList) {
                realm12.copyToRealmOrUpdate(dObject);
            }
        });
        realm.close();
    }
}
