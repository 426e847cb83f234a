/*
 * Groups the meeting endpoints: listing meetings, accepting, declining and rescheduling them,
 * reading slot dates and available slots, and requesting a meeting. POST methods take a body map
 * or model that the converter serializes. GET methods send every argument as a URL query parameter
 * in declaration order. Two factories build the same interface through the inherited retrofit or
 * retrofit_v3 helper; the caller chooses which, then executes or enqueues the returned Call.
 */
package com.selvelor.selvelor_new.network.service;

import android.content.Context;

import com.google.gson.JsonElement;
import com.selvelor.selvelor_new.network.core.APIAdapter;
import com.selvelor.selvelor_new.network.response.CommonModel;
import com.selvelor.selvelor_new.network.response.EventLevelMeetingModel;
import com.selvelor.selvelor_new.network.response.MeetingSlotsModel;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class EventLevelMeetingService extends APIAdapter {

    public interface EventLevelMeetingAPI {


        @Headers("Content-Type: text/plain")
        @POST("GetMeetings")
        Call<List<EventLevelMeetingModel>> getEventMeetings(@Body WeakHashMap body);


        /**
         * Accept, decline and reschedule share one shape, a string map body with a CommonModel
         * reply, and differ only in the endpoint path.
         */
        @Headers("Content-Type: text/plain")
        @POST("AcceptMeeting")
        Call<CommonModel> postAcceptMeeting(@Body Map<String, String> body);

        @Headers("Content-Type: text/plain")
        @POST("DeclineMeeting")
        Call<CommonModel> postDeclineMeeting(@Body Map<String, String> body);

        @Headers("Content-Type: text/plain")
        @POST("RescheduleMeeting")
        Call<CommonModel> postRescheduleMeeting(@Body Map<String, String> body);


        /**
         * Retrofit turns the int ConferenceId into its decimal text, so ConferenceId 42 is sent as
         * ConferenceId=42. The reply stays a raw JsonElement.
         */
        @GET("GetSlotDates")
        @Headers("Content-Type: text/plain")
        Call<JsonElement> getDateSlots(@Query("UserName") String UserName,
                                       @Query("Password") String Password,
                                       @Query("ConferenceId") int ConferenceId);

        /**
         * Both request methods hit the same RequestMeeting path, and this one adds a BoothId
         * query, so with BoothId 7 the URL ends in ...&Description=...&BoothId=7. A null String
         * argument drops that parameter from the URL rather than sending it empty.
         */
        @GET("RequestMeeting")
        @Headers("Content-Type: text/plain")
        Call<CommonModel> sendSlotMeetingRequest(@Query("UserName") String UserName,
                                                 @Query("Password") String Password,
                                                 @Query("ConferenceId") int ConferenceId,
                                                 @Query("InviteeId") int InviteeId,
                                                 @Query("MeetingDate") String MeetingDate,
                                                 @Query("MeetingTime") String MeetingTime,
                                                 @Query("Location") String Location,
                                                 @Query("Subject") String Subject,
                                                 @Query("Description") String Description,
                                                 @Query("BoothId") int BoothId
        );

        /**
         * Same endpoint without BoothId, so these requests carry no booth parameter at all.
         */
        @GET("RequestMeeting")
        @Headers("Content-Type: text/plain")
        Call<CommonModel> sendMeetingRequest(@Query("UserName") String UserName,
                                             @Query("Password") String Password,
                                             @Query("ConferenceId") int ConferenceId,
                                             @Query("InviteeId") int InviteeId,
                                             @Query("MeetingDate") String MeetingDate,
                                             @Query("MeetingTime") String MeetingTime,
                                             @Query("Location") String Location,
                                             @Query("Subject") String Subject,
                                             @Query("Description") String Description
        );


        /**
         * The same MeetingSlotsModel type serves as both the request body and the parsed reply.
         */
        @Headers("Content-Type: text/plain")
        @POST("GetAvailableSlots")
        Call<MeetingSlotsModel> getMeetingRooms(@Body MeetingSlotsModel param);

    }

    public static EventLevelMeetingAPI getRetrofit(Context context) {
        return (EventLevelMeetingAPI) retrofit(context, EventLevelMeetingAPI.class);
    }

    public static EventLevelMeetingAPI getRetrofit_v3(Context context) {
        return (EventLevelMeetingAPI) retrofit_v3(context, EventLevelMeetingAPI.class);
    }


}
