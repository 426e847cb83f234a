/*
 * Declares the endpoints for login with credentials, social login-or-register, and forgot
 * password. They are built by a factory that uses the inherited retrofit_v3 helper, even though it
 * is named plain getRetrofit.
 */
package com.selvelor.selvelor_new.network.service;

import android.content.Context;

import com.selvelor.selvelor_new.network.core.APIAdapter;
import com.selvelor.selvelor_new.network.response.ForgotPasswordModel;
import com.selvelor.selvelor_new.network.response.LoginModel;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class LoginService extends APIAdapter {

    public interface LoginAPI {

        @Headers("Content-Type: text/plain")
        @POST("Login")
        Call<LoginModel> getLogin(@Body Map<String, String> body);

        /**
         * Social login shares the LoginModel reply type with regular login, so callers read both
         * results the same way.
         */
        @Headers("Content-Type: text/plain")
        @POST("LoginOrRegister")
        Call<LoginModel> doSocialLogin(@Body Map<String, String> body);

        /**
         * Only the email and app name travel, as query parameters, with no password or conference
         * id.
         */
        @GET("ForgotPassword")
        @Headers("Content-Type: text/plain")
        Call<ForgotPasswordModel> getForgotPassword(@Query("Email") String email,
                                                    @Query("AppName") String AppName);
    }

    public static LoginAPI getRetrofit(Context context) {
        return (LoginAPI) retrofit_v3(context, LoginAPI.class);
    }


}
