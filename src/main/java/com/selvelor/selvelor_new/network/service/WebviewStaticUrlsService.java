/*
 * Declares calls that fetch event-level content from the server: the FAQ, the venue map, static
 * info and the questionnaire. Three POST calls take a WeakHashMap that the caller fills in as the
 * body. The questionnaire is a GET that sends credentials and a ConferenceId. Every reply stays a
 * raw JsonElement for the caller to pick apart, and two factories wrap APIAdapter's retrofit and
 * retrofit_v3 helpers.
 */
package com.selvelor.selvelor_new.network.service;

import android.content.Context;

import com.google.gson.JsonElement;
import com.selvelor.selvelor_new.network.core.APIAdapter;

import java.util.WeakHashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class WebviewStaticUrlsService extends APIAdapter {
    public static WebviewStaticUrlsServiceAPI getRetrofit(Context context){
        return (WebviewStaticUrlsServiceAPI) retrofit(context, WebviewStaticUrlsServiceAPI.class);
    }
    public static WebviewStaticUrlsServiceAPI getRetrofit_v3(Context context){
        return (WebviewStaticUrlsServiceAPI) retrofit_v3(context,WebviewStaticUrlsServiceAPI.class);
    }

    public interface WebviewStaticUrlsServiceAPI {

        @Headers("Content-Type: text/plain") @POST("GetConferenceFaqs")
        Call<JsonElement> getEventLevelConferenceFaqUrl(@Body WeakHashMap body);

        @Headers("Content-Type: text/plain") @POST("GetConferenceVenueMap")
        Call<JsonElement> getEventLevelConferenceVenueMapUrl(@Body WeakHashMap body);

        @Headers("Content-Type: text/plain") @POST("GetStaticContent")
        Call<JsonElement> getEventLevelInfo(@Body WeakHashMap body);

        /**
         * Unlike the other three calls, this one takes no map; the int id is sent in decimal as
         * the ConferenceId query value.
         */
        @GET("GetConferenceQuestionnaire") @Headers("Content-Type: text/plain")
        Call<JsonElement> getEventLevelQuestionnaire(@Query("UserName") String userName,
                                                     @Query("Password") String password,
                                                     @Query("ConferenceId") int eventconferenceid);

    }
}
