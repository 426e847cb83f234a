/*
 * Pushes updated meta information for the active user to the server and relays the outcome.
 * updateUser wraps the mobile number and the meta object in a one-element users array, converts it
 * to a JSONObject, and sends it as a PUT tagged with updateUserCallback. onResponseReceived,
 * registered as the response target, reads data.code and data.userId and passes the result on to
 * the caller's callback.
 */
package com.DRAVORA.BDCloud.Android;

import android.content.Context;

import com.DRAVORA.BDCloud.Logger.Log;
import com.DRAVORA.BDCloud.RealmDB.BDHelper;
import com.DRAVORA.BDCloud.RealmDB.Model.RMCUser;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateUserTask implements RequestCallback {
    private JsonObject meta;
    private Context context;
    private RequestCallback callback;

    public UpdateUserTask(Context context, RequestCallback callback, JsonObject meta) {
        this.context = context;
        this.callback = callback;
        this.meta = meta;
    }

    public void updateUser() {
        BDCloudPlatformServiceAndroid platformService = BDCloudUtils.getPlatformService(context, this);
        // Requires an active user; its mobile number and the meta object are the only fields sent
        // for the user.
        RMCUser rmcUse = BDHelper.getActiveUser();
        String organizationId = rmcUse.getOrgId();
        String token = rmcUse.getToken();
        String userId = rmcUse.getUserId();
        String mobileNo = rmcUse.getMobileNo();
        JSONObject jsonObject = null;
        JSONObject headerObject;
        String url = Constants.BASE_URL + "organisation/" + organizationId + "/user";

        // Body shape: {USERS: [{MOBILE: mobileNo, META_INFO: meta}]}, keyed by the Constants
        // names.
        JsonArray userArray = new JsonArray();
        JsonObject userObject = new JsonObject();
        userObject.addProperty(Constants.MOBILE, mobileNo);
        userObject.add(Constants.META_INFO, meta);
        userArray.add(userObject);

        JsonObject jsingleUser = new JsonObject();
        jsingleUser.add(Constants.USERS, userArray);

        // The Gson tree is parsed again into org.json because the platform service takes a
        // JSONObject.
        Gson gson = new GsonBuilder().create();
        String json = gson.toJson(jsingleUser);

        try {
            jsonObject = new JSONObject(json);
            headerObject = new JSONObject();
            headerObject.put("authorization", token);
            headerObject.put("userId", userId);
            platformService.executeHttpPut(url, jsonObject, context, Constants.updateUserCallback, headerObject, null);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResponseReceived(JSONObject resultData, boolean isSuccess, String message, int responseCode) {
        if (responseCode == Constants.updateUserCallback) {
            if (isSuccess) {
                try {
                    // Here data is a single object, unlike the place response; a missing data,
                    // code or userId field goes to the JSONException branch.
                    JSONObject dataJsonObject = resultData.getJSONObject("data");
                    String code = dataJsonObject.getString("code");
                    String deviceMessage = dataJsonObject.getString("userId");
                    if (callback != null) {
                        // Forwards the code in place of the message.
                        callback.onResponseReceived(resultData, isSuccess, code, responseCode);
                    }
                    if (BDCloudUtils.DEBUG_LOG) {
                        Log.d("updateUserCallback---> ", code + " " + deviceMessage);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A parse error reaches a non-null callback as a failure carrying the
                    // exception message, so the caller still gets an answer.
                    if (callback != null) {
                        callback.onResponseReceived(resultData, false, e.getMessage(), responseCode);
                    }
                } catch (Exception e) {
                    if (e != null) e.printStackTrace();
                }
            } else if (callback != null) {
                // Transport failures pass the original message through.
                callback.onResponseReceived(resultData, isSuccess, message, responseCode);
            }
        }
    }
}
