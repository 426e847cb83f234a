/*
 * Declares the push-notification registration call and gets a client for it from the shared
 * retrofit builder in APIAdapter.
 */
package com.selvelor.selvelor_new.network.service;

import android.content.Context;

import com.google.gson.JsonElement;
import com.selvelor.selvelor_new.network.core.APIAdapter;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public class OneSignalRegistrationService extends APIAdapter {

    public interface OneSignalRegistrationAPI {

        /**
         * The string map is turned into the request body by the adapter's converter. The reply
         * stays an untyped JsonElement, so callers read its fields by name.
         */
        @Headers("Content-Type: text/plain")
        @POST("RegisterOneSignal")
        Call<JsonElement> registerOneSignal(@Body HashMap<String, String> body);
    }

    /**
     * The cast holds only because retrofit is given OneSignalRegistrationAPI.class and builds an
     * implementation of that interface.
     */
    public static OneSignalRegistrationAPI getRetrofit(Context context) {
        return (OneSignalRegistrationAPI) retrofit(context, OneSignalRegistrationAPI.class);
    }

}
