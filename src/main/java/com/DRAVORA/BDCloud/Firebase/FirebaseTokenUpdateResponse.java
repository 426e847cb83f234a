/*
 * Handles the server's reply to a Firebase token registration request. When the reply carries the
 * registration callback id and a statusCode of 200, it records in preferences that the token is
 * registered. It then passes the reply, unchanged, to an optional wrapped callback.
 */
package com.DRAVORA.BDCloud.Firebase;

import android.content.Context;
import android.util.Log;

import com.DRAVORA.BDCloud.Android.BDCloudUtils;
import com.DRAVORA.BDCloud.Android.BDPreferences;
import com.DRAVORA.BDCloud.Android.Constants;
import com.DRAVORA.BDCloud.Android.RequestCallback;

import org.json.JSONException;
import org.json.JSONObject;

import java.net.HttpURLConnection;

public class FirebaseTokenUpdateResponse implements RequestCallback
{
    private Context mContext;
    /**
     * Optional downstream listener; when null, the reply is only handled here.
     */
    private RequestCallback mCallback;

    public FirebaseTokenUpdateResponse(Context context, RequestCallback callback)
    {
        mContext = context;
        mCallback = callback;
    }

    @Override
    public void onResponseReceived(JSONObject response, boolean paramsReceived, String error, int callbackId)
    {
        if(callbackId == Constants.sendRegistrationToServerCallback)
        {
            /******************************************************************
             * Updating the preferences that Firebase Token has been registered if the status code is 200
             ******************************************************************/
            if(paramsReceived)
            {
                try
                {
                    // getInt throws JSONException if statusCode is missing or not numeric; the
                    // trace is printed and the registered flag stays as it was.
                    int statusCode = response.getInt("statusCode");
                    if(statusCode == HttpURLConnection.HTTP_OK)
                    {
                        new BDPreferences(mContext).firebaseRegistered(true);
                        if(BDCloudUtils.INFO_LOG)
                            Log.i(getClass().getSimpleName() + " sendRegistrationToServer", "Firebase Token successfully registered");
                    }
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }
            }
        }

        // Runs for every callback id and outcome, so the wrapped callback also sees failed or
        // unrelated replies.
        if(mCallback != null)
            mCallback.onResponseReceived(response, paramsReceived, error, callbackId);
    }
}
