/*
 * Declares three GET endpoints for account settings: changing the password, and reading and
 * updating privacy settings. Every argument, including the old and new password and each boolean
 * flag, travels as a URL query parameter. A single factory builds the interface through the
 * inherited retrofit helper, and there is no _v3 variant.
 */
package com.selvelor.selvelor_new.network.service;

import android.content.Context;

import com.selvelor.selvelor_new.network.core.APIAdapter;
import com.selvelor.selvelor_new.network.response.EventLevelSettingsModel;
import com.selvelor.selvelor_new.network.response.EventLevelSettingsUpdateModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public class EventLevelSettingsService extends APIAdapter {

    public interface EventLevelSettingsAPI {

        /**
         * Takes no ConferenceId, unlike the two privacy endpoints below.
         */
        @GET("ChangePassword")
        @Headers("Content-Type: text/plain")
        Call<EventLevelSettingsModel> getChangePassword(@Query("UserName") String UserName,
                                                        @Query("Password") String Password,
                                                        @Query("OldPassword") String OldPassword,
                                                        @Query("NewPassword") String NewPassword);

        /**
         * Reading parses into EventLevelSettingsModel, while the update below parses into the
         * separate EventLevelSettingsUpdateModel.
         */
        @GET("GetPrivacySettings")
        @Headers("Content-Type: text/plain")
        Call<EventLevelSettingsModel> getEventLevelPrivacySettings(@Query("UserName") String UserName,
                                                                   @Query("Password") String Password,
                                                                   @Query("ConferenceId") int ConferenceId);

        /**
         * Each boolean becomes the text true or false, so switching off only message emails sends
         * ReceiveMeetingEmails=true&ReceiveMeetingRequests=true&ReceiveMessageEmails=false&ReceiveMessages=true.
         * Primitive booleans cannot be null, so all four flags go out on every call.
         */
        @GET("UpdatePrivacySettings")
        @Headers("Content-Type: text/plain")
        Call<EventLevelSettingsUpdateModel> UpdatePrivacySettings(@Query("UserName") String UserName,
                                                                  @Query("Password") String Password,
                                                                  @Query("ConferenceId") int ConferenceId,
                                                                  @Query("ReceiveMeetingEmails") boolean ReceiveMeetingEmails,
                                                                  @Query("ReceiveMeetingRequests") boolean ReceiveMeetingRequests,
                                                                  @Query("ReceiveMessageEmails") boolean ReceiveMessageEmails,
                                                                  @Query("ReceiveMessages") boolean ReceiveMessages);


    }

    public static EventLevelSettingsAPI getRetrofit(Context context) {
        return (EventLevelSettingsAPI) retrofit(context, EventLevelSettingsAPI.class);
    }

}
