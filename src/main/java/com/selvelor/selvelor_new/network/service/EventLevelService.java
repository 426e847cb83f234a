/*
 * Collects the event-level endpoints behind one Retrofit interface: agenda, questions, polls,
 * session feedback, conference info, directory, exhibitors, partners, participation types, Q&A and
 * leaderboard data. GET methods carry credentials and ids as query parameters, while POST methods
 * send a map, a WeakHashMap or a model as the body. Replies typed JsonElement are left as Gson
 * trees for the caller, and the rest are parsed into response models. Each method only returns a
 * Call, which runs once it is executed or enqueued.
 */
package com.selvelor.selvelor_new.network.service;

import android.content.Context;

import com.google.gson.JsonElement;
import com.selvelor.selvelor_new.network.core.APIAdapter;
import com.selvelor.selvelor_new.network.response.CommonModel;
import com.selvelor.selvelor_new.network.response.CommonResponseModel;
import com.selvelor.selvelor_new.network.response.CompanyDetailsModel;
import com.selvelor.selvelor_new.network.response.EventLevelApprovedQuestionsModel;
import com.selvelor.selvelor_new.network.response.EventLevelDirectoryModel;
import com.selvelor.selvelor_new.network.response.EventLevelExhibitorsModel;
import com.selvelor.selvelor_new.network.response.EventLevelPartnersModel;
import com.selvelor.selvelor_new.network.response.EventLevelPersonRewardPointsModel;
import com.selvelor.selvelor_new.network.response.EventLevelPollsModel;
import com.selvelor.selvelor_new.network.response.EventLevelQAModel;
import com.selvelor.selvelor_new.network.response.LeaderboardIndividualPointsModel;
import com.selvelor.selvelor_new.network.response.LeaderboardPointsModel;
import com.selvelor.selvelor_new.network.response.ParticipatesTypeListModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class EventLevelService extends APIAdapter {

    public interface EventLevelAPI {


        /**
         * The date-grouped agenda comes back as a raw JsonElement, so the caller walks the tree
         * itself.
         */
        @GET("getdatesnagenda")
        @Headers("Content-Type: text/plain")
        Call<JsonElement> getAgenda(@Query("UserName") String UserName,
                                    @Query("Password") String Password,
                                    @Query("ConferenceId") int ConferenceId
        );

        /**
         * Sort and SessionId go out as plain integers, so Sort 1 and SessionId 30 add
         * &Sort=1&SessionId=30 to the URL. The interface gives Sort values no meaning of its own.
         */
        @GET("GetMyQuestions")
        @Headers("Content-Type: text/plain")
        Call<ArrayList<EventLevelApprovedQuestionsModel>> getEventLevelAllMyQuestion(@Query("UserName") String UserName,
                                                                                     @Query("Password") String Password,
                                                                                     @Query("ConferenceId") int ConferenceId,
                                                                                     @Query("Sort") int Sort,
                                                                                     @Query("SessionId") int SessionId
        );


        /**
         * Date is passed through as given, and a null date makes Retrofit leave the Date parameter
         * out of the URL.
         */
        @GET("GetAllApprovedQuestions")
        @Headers("Content-Type: text/plain")
        Call<ArrayList<EventLevelApprovedQuestionsModel>> getEventLevelApprovedQuestion(
                @Query("UserName") String UserName,
                @Query("Password") String Password,
                @Query("ConferenceId") int ConferenceId,
                @Query("Date") String date,
                @Query("SessionId") int SessionId);

        /**
         * Adding and removing share this one GET, and the call carries only the SessionId, with no
         * flag saying which to do.
         */
        @GET("AddOrDeleteMyAgenda")
        @Headers("Content-Type: text/plain")
        Call<CommonResponseModel> addRemoveMyAgenda(@Query("UserName") String UserName,
                                                    @Query("Password") String Password,
                                                    @Query("ConferenceId") int ConferenceId,
                                                    @Query("SessionId") int SessionId);

        /**
         * The same PostSessionFeedBack path is also declared as a POST in sessionRating. This GET
         * form sends the comment as a URL query parameter and returns a raw JsonElement.
         */
        @GET("PostSessionFeedBack")
        @Headers("Content-Type: text/plain")
        Call<JsonElement> sessionFeedback(@Query("UserName") String UserName,
                                          @Query("Password") String Password,
                                          @Query("ConferenceId") int ConferenceId,
                                          @Query("SessionId") int SessionId,
                                          @Query("Comment") String Comment
        );


        @Headers("Content-Type: text/plain")
        @POST("PostQuestion")
        Call<CommonModel> postEventLevelQuestion(@Body Map<String, String> body);


        /**
         * The poll answer goes as a string map, and the reply is parsed into the same
         * EventLevelPollsModel type that getEventLevelPollsData returns in a list.
         */
        @Headers("Content-Type: text/plain")
        @POST("SubmitLivePoll")
        Call<EventLevelPollsModel> submitItems(@Body Map<String, String> body);

        /**
         * POST form of the feedback endpoint: the fields travel in the serialized map body and the
         * reply is a CommonModel.
         */
        @Headers("Content-Type: text/plain")
        @POST("PostSessionFeedBack")
        Call<CommonModel> sessionRating(@Body Map<String, String> body);

        /**
         * The WeakHashMap body has no type arguments, so the converter serializes whatever entries
         * it holds when the call is made.
         */
        @Headers("Content-Type: text/plain")
        @POST("GetConferenceById")
        Call<JsonElement> getEventInfo(@Body WeakHashMap body);


        @Headers("Content-Type: text/plain")
        @POST("GetAllPolls")
        Call<List<EventLevelPollsModel>> getEventLevelPollsData(@Body EventLevelPollsModel eventLevelPollsModel);

        /**
         * getEventLevelMeeting posts to this same GetSelvelorDirectory path with the same model
         * types, so both return the same kind of directory reply.
         */
        @Headers("Content-Type: text/plain")
        @POST("GetSelvelorDirectory")
        Call<EventLevelDirectoryModel> getEventLevelDirectory(@Body EventLevelDirectoryModel eventLevelDirectoryModel);

        @Headers("Content-Type: text/plain")
        @POST("GetExhibitors")
        Call<List<EventLevelExhibitorsModel>> getEventLevelExhibitors(@Body WeakHashMap eventLevelDirectoryModel);


        @Headers("Content-Type: text/plain")
        @POST("GetSelvelorDirectory")
        Call<EventLevelDirectoryModel> getEventLevelMeeting(@Body EventLevelDirectoryModel EventLevelExhibitorsModel);

        /**
         * Participation types come back already parsed into a list, read by GET with only the
         * credentials and ConferenceId.
         */
        @GET("GetParticipationsById")
        @Headers("Content-Type: text/plain")
        Call<List<ParticipatesTypeListModel>> getEventLevelParticipationTypes(@Query("UserName") String UserName,
                                                                              @Query("Password") String Password,
                                                                              @Query("ConferenceId") int ConferenceId
        );


        /**
         * Partners and company details both post a raw WeakHashMap body and parse a list reply.
         */
        @Headers("Content-Type: text/plain")
        @POST("GetSelvelorCompanies")
        Call<List<EventLevelPartnersModel>> getEventLevelPartners(@Body WeakHashMap model);

        @Headers("Content-Type: text/plain")
        @POST("GetCompanyInfo")
        Call<List<CompanyDetailsModel>> getEventLevelPartnersdetails(@Body WeakHashMap model);

        @Headers("Content-Type: text/plain")
        @POST("GetQandAForConference")
        Call<ArrayList<EventLevelQAModel>> getEventLevelQA(@Body Map<String, String> maps);


        /**
         * Totals are read by GET with query parameters, while the settings and per-person lookups
         * below use POST with a string map body.
         */
        @GET("GetLeaderBoardData")
        @Headers("Content-Type: text/plain")
        Call<LeaderboardPointsModel> getEventLevelLeaderBoardPoints(@Query("UserName") String UserName,
                                                                    @Query("Password") String Password,
                                                                    @Query("ConferenceId") int ConferenceId
        );


        @Headers("Content-Type: text/plain")
        @POST("GetLeaderBoardSettings")
        Call<LeaderboardIndividualPointsModel> getEventLevelRewardPoints(@Body Map<String, String> params);

        @Headers("Content-Type: text/plain")
        @POST("GetLeaderBoarddataForPerson")
        Call<EventLevelPersonRewardPointsModel> getEventLevelPersonRewardPoints(@Body Map<String, String> params);


    }

    /**
     * Each factory casts the helper's result to EventLevelAPI, so the helper must be given this
     * interface's class for the cast to hold.
     */
    public static EventLevelAPI getRetrofit(Context context) {
        return (EventLevelAPI) retrofit(context, EventLevelAPI.class);
    }

    public static EventLevelAPI getRetrofit_v3(Context context) {
        return (EventLevelAPI) retrofit_v3(context, EventLevelAPI.class);
    }


}
