/*
 * Fetches the active user's shift definition from the organisation service and saves it locally.
 * `execute` reads the first active `RMCUser` from Realm and issues an authorised GET, registering
 * this object as the HTTP callback. `onResponseReceived` then searches the returned documents for
 * one whose associated object is named "shift". It builds an `OrganizationShift` from that
 * document's working days and exceptions, stores it in `BDPreferences` through `ShiftHelper`, and
 * only then passes the outcome on to the optional caller callback.
 */
package com.DRAVORA.BDCloud.Android;

import android.content.Context;
import android.support.annotation.Nullable;

import com.DRAVORA.BDCloud.DataStructures.OrganizationShift;
import com.DRAVORA.BDCloud.RealmDB.Model.RMCUser;
import com.DRAVORA.BDCloud.Utils.ShiftHelper;

import io.realm.Realm;

import org.json.JSONArray;
import org.json.JSONObject;

public class GetShiftDetailsTask implements RequestCallback {

    private final Context context;
    /**
     * Every forward goes through a null check, so with no caller callback the shift is still
     * fetched and stored, just silently.
     */
    @Nullable
    private RequestCallback requestCallback;

    public GetShiftDetailsTask(Context context, @Nullable RequestCallback requestCallback) {
        this.context = context;
        this.requestCallback = requestCallback;
    }

    /**
     * If no active user exists, no request is made and the caller callback is never invoked.
     */
    public void execute() {
        Realm realm = BDCloudUtils.getRealmBDCloudInstance();
        RMCUser user = realm.where(RMCUser.class).equalTo("isActive", true).findFirst();
        if (user != null) {
            String userId = user.getUserId();
            String token = user.getToken();
            String orgId = user.getOrgId();
            try {
                JSONObject data = new JSONObject();
                data.put("authorization", token);
                data.put("userId", userId);

                // With orgId "o1" and userId "u1" this yields BASE_URL +
                // "organisation/o1/user/u1/?dObject=true".
                String call = Constants.BASE_URL + "organisation/" + orgId + "/user/" + userId + "/?dObject=true";
                // Passing `this` routes the HTTP response into `onResponseReceived` below, which
                // parses it before anything reaches the caller.
                BDCloudPlatformServiceAndroid bdPlatformService = BDCloudUtils.getPlatformService(context, this);
                try {
                    bdPlatformService.executeHttpGet(call, context, Constants.shiftDetailsCallback, data);
                } catch (Exception ex) {
                    // A failure while sending is reported to the caller with null data and the
                    // exception's message, under the shift-details callback type.
                    ex.printStackTrace();
                    if (requestCallback != null) {
                        requestCallback.onResponseReceived(null, false, ex.getMessage(), Constants.shiftDetailsCallback);
                    }
                }
            } catch (Exception ex) {
                // The outer catch covers building the JSON headers and obtaining the platform
                // service.
                ex.printStackTrace();
                if (requestCallback != null) {
                    requestCallback.onResponseReceived(null, false, ex.getMessage(), Constants.shiftDetailsCallback);
                }
            }
        }
        // The Realm is closed on every path; the user's fields were already copied into local
        // strings.
        realm.close();
    }


    @Override
    public void onResponseReceived(JSONObject data, boolean isSuccess, String message, int callbackType) {
        if (isSuccess) {
            try {
                // `getJSONArray` throws when "data" is missing, and a null `data` throws too; both
                // land in the catch below and are reported as failure.
                JSONArray structuredItems = data.getJSONArray("data");
                if (structuredItems != null && structuredItems.length() > 0) {
                    JSONObject structureObject = structuredItems.getJSONObject(0);
                    JSONArray documents = structureObject.getJSONArray("documents");
                    if (documents != null && documents.length() > 0) {
                        // Documents are scanned in order, and only the first whose
                        // `associationData[0]` names a "shift" is used.
                        for (int il = 0; il < documents.length(); il++) {
                            JSONArray associationData = documents.getJSONObject(il).optJSONArray("associationData");
                            if (associationData != null && associationData.length() > 0) {
                                JSONObject obj = associationData.getJSONObject(0);
                                if (obj != null) {
                                    JSONObject dObjectData = obj.getJSONObject("dObjectData");
                                    // `optString` returns an empty string when the name is absent,
                                    // so the comparison cannot throw.
                                    String objName = dObjectData.optString("objectName");

                                    if (objName.equals("shift")) {
                                        JSONObject objectDetails = obj.getJSONObject("dObjectDetails");
                                        JSONArray exceptions = objectDetails.optJSONArray("exception");
                                        // "workingDays" is mandatory here (a missing key throws),
                                        // while "exception" may be absent and stay null.
                                        JSONArray workingDays = objectDetails.getJSONArray("workingDays");
                                        if (workingDays != null && workingDays.length() > 0) {
                                            // Only the week days of the first working-days entry
                                            // feed the shift timings.
                                            JSONArray weekDays = workingDays.getJSONObject(0).getJSONArray("weekDays");
                                            OrganizationShift shift = BDCloudUtils.getShiftTimings(dObjectData, weekDays, exceptions);
                                            // The shift is persisted before the caller is told of
                                            // success, so the caller can read it back from
                                            // preferences straight away.
                                            ShiftHelper.setShift(new BDPreferences(context), shift);
                                            if (requestCallback != null) {
                                                requestCallback.onResponseReceived(data, true, message, callbackType);
                                            }
                                            return;
                                        }
                                        // A shift document without working days ends the search as
                                        // a failure; later documents are not examined.
                                        if (requestCallback != null) {
                                            requestCallback.onResponseReceived(data, false, message, callbackType);
                                        }
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when the response holds no documents or none of them is a shift.
                if (requestCallback != null) {
                    requestCallback.onResponseReceived(data, false, message, callbackType);
                }

            } catch (Exception ex) {
                ex.printStackTrace();
                if (requestCallback != null) {
                    requestCallback.onResponseReceived(data, false, message, callbackType);
                }
            }
        }else {
            // An upstream failure is passed through with its original data and message.
            if (requestCallback != null) {
                requestCallback.onResponseReceived(data, false, message, callbackType);
            }
        }
    }
}
