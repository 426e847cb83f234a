/*
 * Declares the single call that fetches about-info for a white-label app and gets a client for it
 * from the shared retrofit builder in APIAdapter.
 */
package com.selvelor.selvelor_new.network.service;

import android.content.Context;

import com.selvelor.selvelor_new.network.core.APIAdapter;
import com.selvelor.selvelor_new.network.response.AboutHighLevelModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public class AboutHighLevelService extends APIAdapter {
    /**
     * The cast holds only because retrofit is given AboutHighLevelAPI.class and builds an
     * implementation of that interface.
     */
    public static AboutHighLevelAPI getRetrofit(Context context){
        return (AboutHighLevelAPI) retrofit(context, AboutHighLevelAPI.class);
    }

    public interface AboutHighLevelAPI {
        /**
         * Sends a GET with WhiteLabelId as a query parameter. The id passes as text, so 12 goes
         * out as ?WhiteLabelId=12.
         */
        @GET("GetWhiteLabelAboutInfo") @Headers("Content-Type: text/plain")
        Call<AboutHighLevelModel> getAboutHighLevelData(@Query("WhiteLabelId") String whiteLabelId);
    }
}
