/*
 * Exposes one Retrofit call that fetches the notification list for a conference; the interface is
 * built by APIAdapter's retrofit helper, and the caller executes the returned Call.
 */
package com.selvelor.selvelor_new.network.service;

import android.content.Context;

import com.selvelor.selvelor_new.network.core.APIAdapter;
import com.selvelor.selvelor_new.network.response.NotificationListModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public class NotificationListService extends APIAdapter {

    public static notificationListService getRetrofit(Context context){
        return (notificationListService) retrofit(context, notificationListService.class);
    }

    public interface notificationListService{

        /**
         * The user is named by the UserName and Password query keys, whatever the Java parameter
         * names say, and the list is scoped by ConferenceId and AppName; the reply is read as a
         * JSON array.
         */
        @GET("GetNotificationsList") @Headers("Content-Type: text/plain")
        Call<List<NotificationListModel>> getNotificationList(@Query("UserName") String mobileNumber,
                                                              @Query("Password") String password,
                                                              @Query("ConferenceId")int eventConferenceid,
                                                              @Query("AppName") String appName);

    }

}
