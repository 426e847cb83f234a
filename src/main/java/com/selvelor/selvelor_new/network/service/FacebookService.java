/*
 * Describes three Facebook calls: reading an object by page name, obtaining an app access token
 * from a client id and secret, and reading a page's posts with a field list. The class neither
 * extends APIAdapter nor offers a factory, so a caller builds the Retrofit instance and base URL
 * for it.
 */
package com.selvelor.selvelor_new.network.service;

import com.google.gson.JsonElement;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

public class FacebookService {

    public interface FacebookAPI {

        // to get page id

        @GET("{page_name}")
        @Headers( "Content-Type: text/plain" )
        Call<JsonElement> getFacebookId(@Path("page_name") String page_name,
                                        @Query("access_token") String access_token);

        @GET("oauth/access_token")
        @Headers( "Content-Type: text/plain" )
        Call<JsonElement> getAccessToken(@Query("client_id") String client_id,
                                         @Query("client_secret") String client_secret,
                                         @Query("grant_type") String grant_type);

        // to get page feeds of a page

        @GET("{id}/posts")
        @Headers( "Content-Type: text/plain" )
        Call<JsonElement> getFacebookFeeds(@Path("id") String id,
                                           @Query("fields") String fields,
                                           @Query("access_token") String access_token);


    }

}
