/*
 * Declares three search POSTs, each taking a raw WeakHashMap body. Event master search and app
 * master search return unparsed JsonElement trees, while directory search is parsed into a list of
 * EventLevelSearchMeetingDirectory. Factories build the interface through retrofit or retrofit_v3,
 * and the second is spelled getRetrofit_V3 with a capital V, unlike the other services.
 */
package com.selvelor.selvelor_new.network.service;

import android.content.Context;

import com.google.gson.JsonElement;
import com.selvelor.selvelor_new.network.core.APIAdapter;
import com.selvelor.selvelor_new.network.response.EventLevelSearchMeetingDirectory;

import java.util.ArrayList;
import java.util.WeakHashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public class MasterSearchService extends APIAdapter {

    public interface MasterSearchAPI {


        @Headers( "Content-Type: text/plain" )
        @POST("GetEventMasterSearch")
        Call<JsonElement> getEventMasterSearch(@Body WeakHashMap body);

        /**
         * Only this search gets a typed reply; the caller handles the other two as Gson trees.
         */
        @Headers( "Content-Type: text/plain" )
        @POST("GetEventDirectorySearch")
        Call<ArrayList<EventLevelSearchMeetingDirectory>> postEventMeetingSearchDirectory(@Body WeakHashMap body);

        @Headers( "Content-Type: text/plain" )
        @POST("GetAppMasterSearchResults")
        Call<JsonElement> getMasterSearch(@Body WeakHashMap body);
    }
    public static MasterSearchAPI getRetrofit(Context context) {
        return (MasterSearchAPI) retrofit(context,MasterSearchAPI.class );
    }
    public static MasterSearchAPI getRetrofit_V3(Context context) {
        return (MasterSearchAPI) retrofit_v3(context,MasterSearchAPI.class );
    }


}
