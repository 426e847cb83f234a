/*
 * Defines a single POST whose body is a raw WeakHashMap and whose reply stays an unparsed Gson
 * JsonElement, so the caller reads the tree itself. The factory builds the interface through
 * retrofit_v3.
 */
package com.selvelor.selvelor_new.network.service;

import android.content.Context;

import com.google.gson.JsonElement;
import com.selvelor.selvelor_new.network.core.APIAdapter;

import java.util.WeakHashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public class DirectoryService extends APIAdapter {

    public interface DirectoryServiceAPI {

        @Headers("Content-Type: text/plain")
        @POST("GetAppCommunityDirectory")
        Call<JsonElement> getDirectoryData(@Body WeakHashMap body);

    }

    public static DirectoryServiceAPI getRetrofit(Context context) {
        return (DirectoryServiceAPI) retrofit_v3(context, DirectoryServiceAPI.class);
    }

}
