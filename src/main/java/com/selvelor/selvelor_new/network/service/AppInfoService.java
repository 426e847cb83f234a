/*
 * Exposes one POST that sends an AppInfoModel and receives one back. Its factory builds the client
 * with the inherited retrofit_v3 helper, even though the factory's name lacks the _v3 suffix.
 */
package com.selvelor.selvelor_new.network.service;

import android.content.Context;

import com.selvelor.selvelor_new.network.core.APIAdapter;
import com.selvelor.selvelor_new.network.response.AppInfoModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public class AppInfoService extends APIAdapter {

    public interface AppInfoServiceAPI {

        @Headers("Content-Type: text/plain")
        @POST("GetWhiteLabelAppLauncherInfo")
        Call<AppInfoModel> getAppInfo(@Body AppInfoModel model);
    }

    public static AppInfoServiceAPI getRetrofit(Context context) {
        return (AppInfoServiceAPI) retrofit_v3(context, AppInfoServiceAPI.class);
    }

}
