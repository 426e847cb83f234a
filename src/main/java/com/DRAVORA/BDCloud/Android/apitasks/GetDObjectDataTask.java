/*
 * Fetches one dynamic object of the active user's organisation with a GET to
 * organisation/{orgId}/d/{id}. The caller's callback is handed straight to the platform service,
 * so the raw reply reaches it under getDObjectDataCallback. Without an active user, it reports
 * failure at once with a null body and "User not found.".
 */
package com.DRAVORA.BDCloud.Android.apitasks;

import android.content.Context;
import android.support.annotation.NonNull;

import com.DRAVORA.BDCloud.Android.BDCloudUtils;
import com.DRAVORA.BDCloud.Android.Constants;
import com.DRAVORA.BDCloud.Android.RequestCallback;
import com.DRAVORA.BDCloud.RealmDB.BDHelper;
import com.DRAVORA.BDCloud.RealmDB.Model.RMCUser;

import org.json.JSONObject;

public class GetDObjectDataTask {

    private Context context;
    @NonNull
    private RequestCallback callback;

    public GetDObjectDataTask(Context context, @NonNull RequestCallback requestCallback) {
        this.callback = requestCallback;
        this.context = context;
    }

    public void downloadDObjectData(String dObjectId) {

        RMCUser user = BDHelper.getActiveUser();

        if (user != null) {

            String orgId = user.getOrgId();
            String authToken = user.getToken();
            String userId = user.getUserId();

            String url = Constants.BASE_URL+"organisation/"+orgId+"/d/"+dObjectId;

            try {
                JSONObject reqBody = new JSONObject();
                reqBody.put("authorization",authToken);
                reqBody.put("userId",userId);
                // dObjectId is appended as given, with no check for empty or null. An exception
                // here is only printed, and the callback is not called.
                BDCloudUtils.getPlatformService(context, callback).executeHttpGet(url, context, Constants.getDObjectDataCallback,reqBody);
            } catch (Exception e){
                e.printStackTrace();
            }

        }else {
            callback.onResponseReceived(null, false,"User not found.", Constants.getDObjectDataCallback);
        }

    }

}
