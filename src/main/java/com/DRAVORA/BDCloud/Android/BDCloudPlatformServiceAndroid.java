/*
 * Each request call checks the network, then runs on its own new thread: it opens an
 * HttpURLConnection to the rewritten URL, sets the caller's headers, writes an optional body,
 * reads the status and the reply text, and parses that text as a JSON object when it can. The
 * outcome is always handed to deliver, which posts it to the shared main-thread Handler, so the
 * RequestCallback runs on the main thread. No state changes between calls, so calls need no order
 * and may overlap.
 */
package com.DRAVORA.BDCloud.Android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.DRAVORA.BDCloud.Logger.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends one server request per call on a worker thread and hands the reply to the callback on the
 * main thread. The header object's keys go out as HTTP headers (authorization, userId), and a
 * body as JSON.
 */
public class BDCloudPlatformServiceAndroid {

    private static final String TAG = "BDCloudPlatformService";
    /**
     * Used for both the connect and the read timeout, so a stalled server ends the call as a
     * failure after about 30 seconds per phase.
     */
    private static final int TIMEOUT_MILLIS = 30 * 1000;
    private static final String CONTENT_TYPE_JSON = "application/json; charset=utf-8";

    /**
     * Only the fallback for the network check when a caller passes a null context.
     */
    private final Context mContext;
    @Nullable
    private final RequestCallback mCallback;
    private final Handler mMainHandler;

    public BDCloudPlatformServiceAndroid(@NonNull Context context, @Nullable RequestCallback callback) {
        mContext = context.getApplicationContext();
        mCallback = callback;
        mMainHandler = new Handler(Looper.getMainLooper());
    }

    public void executeHttpGet(String url, Context context, int callbackId, JSONObject headers) {
        execute("GET", url, null, context, callbackId, headers, null);
    }

    /**
     * @param contentType the body's type; null sends JSON
     */
    public void executeHttpPost(String url, JSONObject body, Context context, int callbackId, JSONObject headers,
                                @Nullable String contentType) {
        execute("POST", url, body, context, callbackId, headers, contentType);
    }

    public void executeHttpPut(String url, JSONObject body, Context context, int callbackId, JSONObject headers,
                               @Nullable String contentType) {
        execute("PUT", url, body, context, callbackId, headers, contentType);
    }

    private void execute(final String method, final String url, @Nullable final JSONObject body, Context context,
                         final int callbackId, @Nullable final JSONObject headers, @Nullable final String contentType) {
        // Without a network the request is not tried; the callback gets the failure at once.
        if (!BDCloudUtils.isNetworkAvailable(context != null ? context : mContext)) {
            // Goes through the Handler like every other reply, so even this failure reaches the
            // callback later, not inside this call.
            deliver(null, false, "Network unavailable", callbackId);
            return;
        }
        new Thread(() -> {
            JSONObject response = null;
            boolean success = false;
            String message;
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(serverUrl(url)).openConnection();
                connection.setRequestMethod(method);
                connection.setConnectTimeout(TIMEOUT_MILLIS);
                connection.setReadTimeout(TIMEOUT_MILLIS);
                connection.setRequestProperty("Accept", "application/json");
                if (headers != null) {
                    Iterator<String> keys = headers.keys();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        // setRequestProperty replaces an earlier value for the same key, so an
                        // Accept entry here overrides the default above; optString turns
                        // non-string values into their text form.
                        connection.setRequestProperty(key, headers.optString(key));
                    }
                }
                if (body != null) {
                    byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
                    connection.setDoOutput(true);
                    // Set after the caller's headers, so with a body this Content-Type wins over
                    // one given in the headers object.
                    connection.setRequestProperty("Content-Type", contentType != null ? contentType : CONTENT_TYPE_JSON);
                    OutputStream out = connection.getOutputStream();
                    out.write(bytes);
                    out.close();
                }

                int statusCode = connection.getResponseCode();
                // Only 2xx counts as success: 204 is true, while 304 or 404 are false.
                success = statusCode >= 200 && statusCode < 300;
                message = connection.getResponseMessage();
                // For a non-2xx status the error stream may be null; readAll then returns an empty
                // string.
                String text = readAll(success ? connection.getInputStream() : connection.getErrorStream());
                // An empty or blank reply leaves response null, and message stays the status line.
                if (text.trim().length() > 0) {
                    try {
                        // A reply that is a JSON array or plain text throws here, so response
                        // stays null, and message stays the status line.
                        response = new JSONObject(text);
                        // The server's own message, when it sends one, says more than the status
                        // line.
                        message = response.optString("message", message);
                    } catch (JSONException e) {
                        Log.e(TAG, "Reply of " + url + " is not a JSON object");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                success = false;
                // Any I/O failure, including a timeout or a bad URL, becomes a failed reply whose
                // message is the exception's text, which may be null.
                message = e.getMessage();
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
            if (BDCloudUtils.DEBUG_LOG) {
                Log.d(TAG, method + " " + url + " -> " + success);
            }
            // Runs after the finally block, so the connection is already closed when the reply is
            // handed on.
            deliver(response, success, message, callbackId);
        }).start();
    }

    private void deliver(final JSONObject response, final boolean success, final String message, final int callbackId) {
        // With no callback the reply is dropped; the request is still sent.
        if (mCallback != null) {
            mMainHandler.post(() -> mCallback.onResponseReceived(response, success, message, callbackId));
        }
    }

    /**
     * Points a URL on Constants.BASE_URL at the base named by the system property
     * bdcloud.base.url, when set (e.g. a back end stand-in in tests).
     */
    private static String serverUrl(String url) {
        // Replaces every occurrence of the base; a URL not containing Constants.BASE_URL goes out
        // unchanged.
        return url.replace(Constants.BASE_URL, System.getProperty("bdcloud.base.url", Constants.BASE_URL));
    }

    private static String readAll(@Nullable InputStream in) throws IOException {
        if (in == null) {
            return "";
        }
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        int read;
        while ((read = in.read(chunk)) != -1) {
            buffer.write(chunk, 0, read);
        }
        in.close();
        // Always decoded as UTF-8, whatever charset the server names in its headers.
        return new String(buffer.toByteArray(), StandardCharsets.UTF_8);
    }
}
