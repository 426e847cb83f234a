/*
 * Fetches white-label app item data through APIAdapter's retrofit helper. It can return the full
 * item set for an app, parsed into HomeMenuItemsModel, or one item's info as a raw JsonElement.
 */
package com.selvelor.selvelor_new.network.service;

import android.content.Context;

import com.google.gson.JsonElement;
import com.selvelor.selvelor_new.network.core.APIAdapter;
import com.selvelor.selvelor_new.network.response.HomeMenuItemsModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public class WhiteLabelItemService extends APIAdapter {
    public static WhiteLabelAPI getRetrofit(Context context){
        return (WhiteLabelAPI) retrofit(context, WhiteLabelAPI.class);
    }

    public interface WhiteLabelAPI {
        /**
         * The second argument goes out under the key WhitelLabelId exactly as spelled and the
         * third under ItemId; both are Strings, and Retrofit leaves a null value out of the query.
         */
        @GET("GetWhiteLabelAppItemsInfo") @Headers("Content-Type: text/plain")
        Call<JsonElement> getWhiteLabelItemInfo(@Query("AppName") String appName,@Query("WhitelLabelId")  String email,
                                      @Query("ItemId")  String clientKey);

        @GET("GetWhiteLabelAppItems") @Headers("Content-Type: text/plain")
        Call<HomeMenuItemsModel> getWhiteLabelItems(@Query("AppName") String appName,@Query("WhitelLabelId")  String email);
    }
}
