package com.selvelor.selvelor_new.network.core;

import android.content.Context;

import com.selvelor.selvelor_new.network.core.interceptor.AddCookiesInterceptor;
import com.selvelor.selvelor_new.network.core.interceptor.ReceivedCookiesInterceptor;
import com.selvelor.selvelor_new.network.resource.APIUrl;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The type Api adapter.
 */
public class APIAdapter {

    /**
     * The Retrofit.
     */
    protected static Retrofit retrofit;

    /**
     * Gets retrofit.
     *
     * @param ctx          the ctx
     * @param serviceClass the service class
     * @return the retrofit
     */
    protected static Object retrofit(Context ctx, Class<?> serviceClass) {

        // ReceivedCookiesInterceptor runs once per call. AddCookiesInterceptor is a network
        // interceptor, so it runs on every network request, redirects and retries included.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new ReceivedCookiesInterceptor(ctx))
                .addNetworkInterceptor(new AddCookiesInterceptor(ctx))
                .connectTimeout(90, TimeUnit.SECONDS)
                .readTimeout(90, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .build();

        // This overwrites the shared field, so getRetrofit returns whichever of the two bases was
        // built last.
        retrofit = new Retrofit.Builder()
                .baseUrl(apiUrl(APIUrl.API_BASE_URL))
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();

        // serviceClass must be an interface, because Retrofit rejects anything else; callers cast
        // the returned proxy.
        return retrofit.create(serviceClass);
    }

    /**
     * Gets retrofit v 3.
     *
     * @param ctx          the ctx
     * @param serviceClass the service class
     * @return the retrofit v 3
     */
    protected static Object retrofit_v3(Context ctx, Class<?> serviceClass) {

        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new ReceivedCookiesInterceptor(ctx))
                .addNetworkInterceptor(new AddCookiesInterceptor(ctx))
                .connectTimeout(90, TimeUnit.SECONDS)
                .readTimeout(90, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .build();


        retrofit = new Retrofit.Builder()
                .baseUrl(apiUrl(APIUrl.API_BASE_URL_V3))
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();

        return retrofit.create(serviceClass);
    }

    /**
     * Points a URL on APIUrl.API_DOMAIN at the domain named by the system property
     * selvelor.api.domain, when set (e.g. a back end stand-in in tests).
     *
     * @param url a URL starting with APIUrl.API_DOMAIN
     * @return the url on the configured domain
     */
    protected static String apiUrl(String url) {
        return url.replace(APIUrl.API_DOMAIN, System.getProperty("selvelor.api.domain", APIUrl.API_DOMAIN));
    }

    /**
     * Gets retrofit.
     *
     * @return the retrofit
     */
    public static Retrofit getRetrofit() {
        // This is null until retrofit or retrofit_v3 has run.
        return retrofit;
    }
}
