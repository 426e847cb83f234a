/*
 * Fetches event lists from one endpoint through APIAdapter's retrofit_v3 helper. The two methods
 * differ only in the model types used to build the request body and to parse the reply.
 */
package com.selvelor.selvelor_new.network.service;

import android.content.Context;

import com.selvelor.selvelor_new.network.core.APIAdapter;
import com.selvelor.selvelor_new.network.response.PastEventsModel;
import com.selvelor.selvelor_new.pojos.UpComingEventsModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public class UpComingEventsService extends APIAdapter {
    public static UpComingEventsAPI getRetrofit(Context context){
        return (UpComingEventsAPI) retrofit_v3(context, UpComingEventsAPI.class);
    }

    public interface UpComingEventsAPI {

        @Headers("Content-Type: text/plain") @POST("GetAllEventsByAppName")
        Call<List<UpComingEventsModel>> getUpComingEvents(@Body UpComingEventsModel body);

        /**
         * Same POST to the same endpoint as getUpComingEvents, so any difference in what comes
         * back can only come from the contents of the PastEventsModel body.
         */
        @Headers("Content-Type: text/plain") @POST("GetAllEventsByAppName")
        Call<List<PastEventsModel>> getPastEventsAdapter(@Body PastEventsModel body);

    }
}
