/*
 * Declares the Retrofit contract for reading and updating a person's profile data: general info
 * plus company, academic and business sections. The reads are GET requests that carry credentials
 * and ids in the query string. The three updates post a string map that the caller builds, and all
 * three share UpdateProfileModel as their reply type. The getRetrofit factory wraps APIAdapter's
 * retrofit helper, and nothing is sent until the returned Call is executed or enqueued.
 */
package com.selvelor.selvelor_new.network.service;

import android.content.Context;

import com.selvelor.selvelor_new.network.core.APIAdapter;
import com.selvelor.selvelor_new.network.response.GetAcademicProfileModel;
import com.selvelor.selvelor_new.network.response.GetBusinessProfileModel;
import com.selvelor.selvelor_new.network.response.GetProfileModel;
import com.selvelor.selvelor_new.network.response.UpdateProfileModel;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class ProfileServices extends APIAdapter {
    public static ProfileAPI getRetrofit(Context context){
        return (ProfileAPI) retrofit(context, ProfileAPI.class);
    }

    public interface ProfileAPI {

        /**
         * The query keys, not the parameter names, decide what is sent: email1 goes out as
         * PersonId, password1 as LoginPersonId and clientKey as WhiteLabelId, each written as a
         * decimal int.
         */
        @GET("GetProfileInfo") @Headers("Content-Type: text/plain")
        Call<GetProfileModel> getProfileData(@Query("UserName") String email,
                                              @Query("Password") String password,
                                              @Query("PersonId") int email1,
                                              @Query("LoginPersonId") int password1,
                                              @Query("WhiteLabelId") int clientKey);
        /**
         * Hits the same GetProfileInfo endpoint as getProfileData and expects the same reply type;
         * the only difference is that the last value is sent under ConferenceId instead of
         * WhiteLabelId.
         */
        @GET("GetProfileInfo") @Headers("Content-Type: text/plain")
        Call<GetProfileModel> getEventProfileData(@Query("UserName") String email,
                                             @Query("Password") String password,
                                             @Query("PersonId") int email1,
                                             @Query("LoginPersonId") int password1,
                                             @Query("ConferenceId") int clientKey);


        @GET("GetCompanyInfo") @Headers("Content-Type: text/plain")
        Call<GetProfileModel> getCompanyProfile(@Query("UserName") String email,
                                             @Query("Password") String password,
                                             @Query("PersonId") int email1);


        /**
         * Academic info and business info come back as lists with one model per entry, whereas
         * company info is read into a single GetProfileModel.
         */
        @GET("GetAcademicInfo") @Headers("Content-Type: text/plain")
        Call<List<GetAcademicProfileModel>> getAcademicProfile(@Query("UserName") String email,
                                                               @Query("Password") String password,
                                                               @Query("PersonId") int email1);


        /**
         * The converter on the Retrofit instance turns the whole map into the request body, so
         * every field the endpoint needs must already be in it.
         */
        @Headers("Content-Type: text/plain") @POST("UpdatePersonProfile")
        Call<UpdateProfileModel> updatePersonalProfile(@Body Map<String, String> body);

        @GET("GetBusinessInfo") @Headers("Content-Type: text/plain")
        Call<List<GetBusinessProfileModel>> getBusinessProfile(@Query("UserName") String email,
                                                               @Query("Password") String password,
                                                               @Query("PersonId") int email1);

        @Headers("Content-Type: text/plain") @POST("UpdateAcademicProfile")
        Call<UpdateProfileModel> UpdateAcademicProfile(@Body Map<String, String> body);

        @Headers("Content-Type: text/plain") @POST("UpdateBusinessProfile")
        Call<UpdateProfileModel> UpdateBusinessProfile(@Body Map<String, String> body);

    }
}
