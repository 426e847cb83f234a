/*
 * Asks the organisation service for the active user's registered devices and hands them to a
 * listener as `NotificationDeviceDetails`. `getUserDevices` reads the first active `RMCUser` from
 * Realm and issues an authorised GET, with this object as the HTTP callback. `onResponseReceived`
 * handles only the user-device callback type. On success it collects every document that carries a
 * non-empty `imeiId`; on failure it reports a status code and message instead.
 */
package com.DRAVORA.BDCloud.Android;

import android.content.Context;
import android.util.Log;

import com.DRAVORA.BDCloud.Android.interfaces.OnUserDeviceIdsReceivedListener;
import com.DRAVORA.BDCloud.DataStructures.NotificationDeviceDetails;
import com.DRAVORA.BDCloud.RealmDB.Model.RMCUser;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetUserDeviceIdsTask implements RequestCallback {

    private Context context;
    /**
     * This listener is notified only from `onResponseReceived`; when it is null, results are
     * parsed but dropped.
     */
    private OnUserDeviceIdsReceivedListener requestCallback;

    public GetUserDeviceIdsTask(Context context, OnUserDeviceIdsReceivedListener requestCallback) {
        this.context = context;
        this.requestCallback = requestCallback;
    }

    /**
     * If there is no active user, no request is sent and the listener is never called.
     */
    public void getUserDevices() {
        Realm realm = BDCloudUtils.getRealmBDCloudInstance();
        RMCUser user = realm.where(RMCUser.class).equalTo("isActive", true).findFirst();
        if (user != null) {
            String userId = user.getUserId();
            String token = user.getToken();
            String orgId = user.getOrgId();
            // With orgId "o1" and userId "u1" this builds BASE_URL +
            // "organisation/o1/user/u1?device=true".
            String url = String.format(Constants.BASE_URL +"organisation/%s/user/%s?" + "device=true", orgId, userId);

            try {
                JSONObject data = new JSONObject();
                data.put("authorization", token);
                data.put("userId", userId);
                BDCloudPlatformServiceAndroid bdPlatformService = BDCloudUtils.getPlatformService(context, this);
                bdPlatformService.executeHttpGet(url, context,
                        Constants.userDeviceIdsCallback, data);
            } catch (Exception ex) {
                // Errors while building or sending the request are only printed; the listener gets
                // no failure call.
                ex.printStackTrace();
            }
        }
        // The user's values were copied out before this, so closing the Realm here is fine on both
        // paths.
        realm.close();
    }


    @Override
    public void onResponseReceived(JSONObject data, boolean isSuccess, String message, int callbackType) {
        // Responses tagged with any other callback type are ignored entirely.
        if (callbackType == Constants.userDeviceIdsCallback) {
            Log.i(getClass().getSimpleName(), (data == null)? "null" : data.toString());
            // Success needs both a true flag and non-null data; anything else goes to the failure
            // branch.
            if (data != null && isSuccess) {
                List<NotificationDeviceDetails> deviceDetails = new ArrayList<>();
                JSONArray structuredItems = data.optJSONArray("data");
                if (structuredItems != null && structuredItems.length() > 0) {
                    JSONObject structureObject = structuredItems.optJSONObject(0);
                    JSONArray documents = structureObject.optJSONArray("documents");
                    if (documents != null && documents.length() > 0) {
                        for (int il = 0; il < documents.length(); il++) {
                            try {
                                JSONObject document = documents.getJSONObject(il);
                                // A document without an `imeiId` is skipped. Missing `appId`
                                // becomes "", and a missing device type defaults to the Android
                                // constant.
                                String imeiId = document.optString("imeiId", "");
                                String deviceType = document.optString(Constants.DEVICE_TYPE, Constants.DEVICE_ANDROID);
                                String appId = document.optString("appId", "");
                                if (imeiId.length() > 0) {
                                    NotificationDeviceDetails deviceDetail = new NotificationDeviceDetails(appId, imeiId, deviceType);
                                    deviceDetails.add(deviceDetail);
                                }
                            } catch (JSONException ex) {
                                ex.printStackTrace();
                            }
                        }
                    }
                }


                // The list can be empty when the response had no data or no documents with an
                // `imeiId`.
                if (requestCallback != null) {
                    requestCallback.onUserDeviceIdsReceived(deviceDetails);

                }
            } else {
                // A generic message is used unless the service supplied one.
                String responseFailureMessage = "Something went wrong.";
                if (message != null) {
                    responseFailureMessage = message;
                }

                // The status code is 1 when data is null or lacks "statusCode"; otherwise it is
                // taken from the response.
                int statusCode = 1;
                if (data != null) {
                    statusCode = data.optInt( "statusCode", 1);
                }
                if (requestCallback != null) {
                    requestCallback.onUserDeviceIdsCallFailed(statusCode,  responseFailureMessage);
                }
            }
        }
    }
}
