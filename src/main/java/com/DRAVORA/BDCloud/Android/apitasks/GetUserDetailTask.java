/*
 * Looks up the active user in the local Realm store and sends an authenticated GET for that user's
 * details within their organisation, registering itself as the reply handler. On a successful
 * reply it copies the organisation's metaInfo uuid, major and minor into both BDPreferences and
 * TransmitterPreferences. It then passes the outcome to the optional caller callback. If no active
 * user exists, no request is sent and the caller is never notified.
 */
package com.DRAVORA.BDCloud.Android.apitasks;

import android.content.Context;
import android.support.annotation.Nullable;

import com.DRAVORA.BDCloud.Android.BDCloudPlatformServiceAndroid;
import com.DRAVORA.BDCloud.Android.BDCloudUtils;
import com.DRAVORA.BDCloud.Android.BDPreferences;
import com.DRAVORA.BDCloud.Android.Constants;
import com.DRAVORA.BDCloud.Android.RequestCallback;
import com.DRAVORA.BDCloud.Android.TransmitterPreferences;
import com.DRAVORA.BDCloud.RealmDB.Model.RMCUser;

import io.realm.Realm;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Acts as a relay: it receives the platform service's reply first and then reports to the caller's
 * callback.
 */
public class GetUserDetailTask implements RequestCallback {

    private final Context context;
    @Nullable
    private RequestCallback requestCallback;
    private BDPreferences bdPreferences;
    /**
     * Set by execute from the active user; onResponseReceived does not read this or
     * organizationId.
     */
    private String userId;
    private String organizationId;
    private TransmitterPreferences transmitterPreferences;

    public GetUserDetailTask(Context context, @Nullable RequestCallback requestCallback) {
        this.context = context;
        this.requestCallback = requestCallback;
        this.bdPreferences = new BDPreferences(context);
        this.transmitterPreferences = TransmitterPreferences.getInstance(context);
    }

    public void execute() {
        Realm realm = BDCloudUtils.getRealmBDCloudInstance();
        // Only the first user flagged active is used; other active rows are ignored.
        RMCUser rmcUser = realm.where(RMCUser.class).equalTo("isActive", true).findFirst();
        // With no active user nothing is sent and requestCallback is not called, so a caller
        // waiting on it gets no reply.
        if (rmcUser != null) {
            this.userId = rmcUser.getUserId();
            String token = rmcUser.getToken();
            this.organizationId = rmcUser.getOrgId();

            // The outer catch covers failures while building headers or the service; the inner one
            // covers the request call itself; both report null response and false.
            try {
                JSONObject authHeaders = new JSONObject();
                authHeaders.put("authorization", token);
                authHeaders.put("userId", this.userId);
                // For organisation "o1" and user "u1" this gives BASE_URL +
                // "organisation/o1/user/u1".
                String url = Constants.BASE_URL + "organisation/" + this.organizationId + "/user/" + this.userId;
                // Passing this routes the reply to onResponseReceived below rather than straight
                // to the caller.
                BDCloudPlatformServiceAndroid bdCloudPlatformService = BDCloudUtils.getPlatformService(this.context, this);
                try {
                    bdCloudPlatformService.executeHttpGet(url, this.context, Constants.getUserDetailCallback, authHeaders);
                } catch (Exception e) {
                    e.printStackTrace();
                    if (this.requestCallback != null) {
                        this.requestCallback.onResponseReceived(null, false, e.getMessage(), Constants.getUserDetailCallback);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (this.requestCallback != null) {
                    this.requestCallback.onResponseReceived(null, false, e.getMessage(), Constants.getUserDetailCallback);
                }
            }
        }
        // The Realm is closed after the request is issued; the reply handler does not use it.
        realm.close();
    }

    @Override
    public void onResponseReceived(JSONObject response, boolean success, String errorResponse, int callBackId) {
        if (success) {
            try {
                // Expects "data" to be an array and reads only its first element; a missing key
                // throws JSONException, which lands in the catch and reports failure with the
                // original response.
                JSONArray dataArray = response.getJSONArray("data");
                if (dataArray.length() > 0) {
                    JSONObject obj = dataArray.getJSONObject(0);
                    if (obj != null) {
                        JSONObject documentObj = obj.getJSONObject("documents");
                        if (documentObj != null) {
                            JSONObject organizationObj = documentObj.getJSONObject("organization");
                            JSONObject metaInfo = organizationObj.getJSONObject("metaInfo");
                            // All three keys must be present; if any is missing nothing is stored,
                            // yet the reply is still forwarded as a success.
                            if (metaInfo != null && metaInfo.has("uuid") && metaInfo.has("major") && metaInfo.has("minor")) {
                                bdPreferences.setUUID(metaInfo.getString("uuid"));
                                bdPreferences.setMajor(metaInfo.getString("major"));
                                bdPreferences.setMinor(metaInfo.getString("minor"));

                                // The same three values go to the transmitter store so both stores
                                // hold matching identifiers.
                                transmitterPreferences.setUUID(metaInfo.getString("uuid"));
                                transmitterPreferences.setMajor(metaInfo.getString("major"));
                                transmitterPreferences.setMinor(metaInfo.getString("minor"));
                            }
                        }

                    }
                }

                // Reached whether or not metaInfo was stored; the caller gets the answer's outcome.
                if (this.requestCallback != null) {
                    this.requestCallback.onResponseReceived(response, success, errorResponse, callBackId);
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (this.requestCallback != null) {
                    this.requestCallback.onResponseReceived(response, false, errorResponse, callBackId);
                }
            }
        } else {
            // A failed request is forwarded with the service's error text and callback id
            // unchanged.
            if (this.requestCallback != null) {
                this.requestCallback.onResponseReceived(response, false, errorResponse, callBackId);
            }
        }
    }
}
