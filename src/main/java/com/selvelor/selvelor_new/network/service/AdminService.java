/*
 * Declares the admin endpoints as a Retrofit interface and hands out implementations through two
 * static factories inherited from APIAdapter. A caller picks getRetrofit or getRetrofit_v3, then
 * calls one method to get a Call that does nothing until it is executed or enqueued. Every
 * endpoint here is a POST whose body is serialized by the adapter's converter and sent with a
 * text/plain Content-Type header.
 */
package com.selvelor.selvelor_new.network.service;

import android.content.Context;

import com.google.gson.JsonElement;
import com.selvelor.selvelor_new.network.core.APIAdapter;
import com.selvelor.selvelor_new.network.response.AdminEmailResponseListModel;
import com.selvelor.selvelor_new.network.response.ParticipatesTypeListModel;
import com.selvelor.selvelor_new.network.response.UpdateProfileModel;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public class AdminService extends APIAdapter {

    public interface AdminServiceAPI {

        @Headers("Content-Type: text/plain")
        @POST("GetParticipationTypes")
        Call<List<ParticipatesTypeListModel>> getParticipatesTypesList(@Body Map<String, String> body);

        @Headers("Content-Type: text/plain")
        @POST("AddPersonByOrganiser")
        Call<UpdateProfileModel> addPersonByOrganiser(@Body Map<String, String> body);


        @Headers("Content-Type: text/plain")
        @POST("SendAdminAnnouncement")
        Call<JsonElement> sendAdminAnnouncement(@Body Map<String, String> body);


        /**
         * Unlike the other methods here, the request body uses the same model type that the list
         * response is made of.
         */
        @Headers("Content-Type: text/plain")
        @POST("GetEmailtTemplate")
        Call<List<AdminEmailResponseListModel>> getEmailTemplate(@Body AdminEmailResponseListModel adminEmailResponseListModel);

        @Headers("Content-Type: text/plain")
        @POST("SendEmailTemplates")
        Call<JsonElement> sendAdminEmail(@Body Map<String, String> body);
    }


    public static AdminServiceAPI getRetrofit(Context context) {
        return (AdminServiceAPI) retrofit(context, AdminServiceAPI.class);
    }


    public static AdminServiceAPI getRetrofit_v3(Context context) {
        return (AdminServiceAPI) retrofit_v3(context, AdminServiceAPI.class);
    }

}
