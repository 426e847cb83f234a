package com.DRAVORA.BDCloud.Android;

import org.json.JSONObject;

/**
 * Receives the reply of a server call made through BDCloudPlatformServiceAndroid. The callback id
 * tells which call the reply belongs to (one of the callback ids in Constants).
 */
public interface RequestCallback {

    /**
     * @param response   the parsed reply body, or null when there was none or it was not JSON
     * @param success    true for an HTTP 2xx reply
     * @param message    the server's or the transport's message
     * @param callbackId the id the call was made with
     */
    void onResponseReceived(JSONObject response, boolean success, String message, int callbackId);
}
