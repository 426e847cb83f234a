/*
 * Builds the URL for the active user's dynamic objects and sends a GET through the platform
 * service, with this task as the listener. It then relays the matching reply to requestCallback.
 * The organisation id, token and user id come from the active RMCUser in Realm. On success the
 * reported id can be swapped for overrideDobjectCallback.
 */
package com.DRAVORA.BDCloud.Android;

import android.content.Context;

import com.DRAVORA.BDCloud.RealmDB.Model.RMCUser;

import io.realm.Realm;

import org.json.JSONObject;

public class UserDynamicObjectsTask implements RequestCallback{

    private RequestCallback requestCallback;
    /**
     * Appended to the URL exactly as given, so it must carry its own separators such as '&' or
     * '/'.
     */
    private String filter;
    private String dId;
    private Context context;
    /**
     * Zero keeps downloadUserDObjectsCallback as the reported id. Any other value replaces it, but
     * only on successful replies.
     */
    private int overrideDobjectCallback;
    private JSONObject payload;

    public UserDynamicObjectsTask(RequestCallback callback, Context context, String dId, String query, int overrideDobjectCallback, JSONObject jsonObject) {
        this.requestCallback = callback;
        this.context = context;
        this.dId = dId;
        this.filter = query;
        this.overrideDobjectCallback = overrideDobjectCallback;
        payload = jsonObject;
    }


    public void downloadUserDObjects() {
        Realm realm = BDCloudUtils.getRealmBDCloudInstance();

        RMCUser activeUser = realm.where(RMCUser.class).equalTo("isActive", true).findFirst();

        String organisationId = activeUser.getOrgId();
        String authToken = activeUser.getToken();
        String userId = activeUser.getUserId();
        // The three values are copied into local strings before close, because a managed Realm
        // object cannot be read once its Realm is closed.
        realm.close();

        String url = Constants.BASE_URL+"organisation/"+organisationId+"/user/"+userId+"/?dObject=true";
        // dId is added only when it is non-null and non-empty. For example, dId "abc" gives a URL
        // ending in ?dObject=true/abc.
        if (dId != null && !dId.equals("")) {
            url = url+"/"+dId;
        }

        if (this.filter != null){
            url = url + filter;
        }

        try {
            JSONObject reqBody = new JSONObject();
            reqBody.put("authorization",authToken);
            reqBody.put("userId",userId);
            // The reply comes back to onResponseReceived below, because this task, not
            // requestCallback, is passed as the listener.
            BDCloudUtils.getPlatformService(context,this).executeHttpGet(url,context,Constants.downloadUserDObjectsCallback,reqBody);
        }catch (Exception exception){
            if (exception != null){
                exception.printStackTrace();
            }
        }

    }


    @Override
    public void onResponseReceived(JSONObject jsonObject, boolean b, String s, int i) {
        // Replies carrying any other id are dropped and never reach requestCallback.
        if (i == Constants.downloadUserDObjectsCallback){
            if (b){
                // With overrideDobjectCallback 7, a successful reply is reported under id 7. A
                // failed reply still uses downloadUserDObjectsCallback.
                if (overrideDobjectCallback == 0) {
                    requestCallback.onResponseReceived(jsonObject, b, s, i);
                } else {
                    requestCallback.onResponseReceived(jsonObject, b, s, overrideDobjectCallback);
                }
            }else {
                requestCallback.onResponseReceived(jsonObject, b, s, i);
            }
        }
    }


}
