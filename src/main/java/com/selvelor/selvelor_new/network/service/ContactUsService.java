/*
 * Defines one POST that submits a string-keyed form map and parses the reply as ContactUsModel.
 * The factory builds it through the inherited retrofit helper, so callers get a Call to execute or
 * enqueue.
 */
package com.selvelor.selvelor_new.network.service;

import android.content.Context;

import com.selvelor.selvelor_new.network.core.APIAdapter;
import com.selvelor.selvelor_new.network.response.ContactUsModel;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public class ContactUsService extends APIAdapter {

    public interface ContactUsAPI {


        @Headers("Content-Type: text/plain")
        @POST("WhiteLabelContactUs")
        Call<ContactUsModel> postContactUs(@Body Map<String, String> body);

    }

    public static ContactUsAPI getRetrofit(Context context) {
        return (ContactUsAPI) retrofit(context, ContactUsAPI.class);
    }
}
