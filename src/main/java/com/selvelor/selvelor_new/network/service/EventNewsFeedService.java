/*
 * Declares the conference news feed endpoints: paging through the feed, reading one post with its
 * comments and likes, posting statuses, photos, videos and comments, liking, and deleting posts or
 * comments. Reads and deletes are GETs with credentials and ids in the query string. Status,
 * photo, comment and like go as POST map bodies, while video posting uses a GET with a free-form
 * query map. Two factories build the interface through the inherited retrofit or retrofit_v3
 * helper.
 */
package com.selvelor.selvelor_new.network.service;

import android.content.Context;

import com.google.gson.JsonElement;
import com.selvelor.selvelor_new.network.core.APIAdapter;
import com.selvelor.selvelor_new.network.response.APIError;
import com.selvelor.selvelor_new.network.response.CommonModel;
import com.selvelor.selvelor_new.network.response.EventLevelNewsFeedModel;
import com.selvelor.selvelor_new.network.response.EventNewsFeedCommentsDetailModel;
import com.selvelor.selvelor_new.network.response.EventNewsFeedLikesDetailModel;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public class EventNewsFeedService extends APIAdapter {

    public interface EventNewsFeedAPI {


        /**
         * The two counts go out under the lowercase keys initialcount and maxcount, so 0 and 20
         * give &initialcount=0&maxcount=20.
         */
        @GET("NewsFeed")
        @Headers("Content-Type: text/plain")
        Call<EventLevelNewsFeedModel> getEventNewsFeed(@Query("UserName") String UserName,
                                                       @Query("Password") String Password,
                                                       @Query("ConferenceId") int ConferenceId,
                                                       @Query("initialcount") int initialcount,
                                                       @Query("maxcount") int maxcount
        );

        /**
         * Every map entry becomes a query parameter, so the caller supplies the credentials and
         * ids in the map itself. Retrofit rejects a null key or value with an
         * IllegalArgumentException.
         */
        @GET("PostYouTubeVideoOnStatus")
        @Headers("Content-Type: text/plain")
        Call<APIError> postEventNewsFeedVideo(@QueryMap Map<String, String> params
        );

        /**
         * Deleting a post and deleting a comment differ only in the path and in sending NewsFeedId
         * versus CommentId.
         */
        @GET("DeleteNewsFeed")
        @Headers("Content-Type: text/plain")
        Call<APIError> getEventDeleteNewsFeed(@Query("UserName") String UserName,
                                              @Query("Password") String Password,
                                              @Query("ConferenceId") int ConferenceId,
                                              @Query("NewsFeedId") int newsFeedId);

        @GET("DeleteNewsFeedInnerComment")
        @Headers("Content-Type: text/plain")
        Call<APIError> getEventDeleteNewsFeedComment(@Query("UserName") String UserName,
                                                     @Query("Password") String Password,
                                                     @Query("ConferenceId") int ConferenceId,
                                                     @Query("CommentId") int CommentId);

        /**
         * Comments and likes for one post come back parsed into lists, keyed by the same
         * NewsFeedId query parameter.
         */
        @GET("GetNewsFeedComments")
        @Headers("Content-Type: text/plain")
        Call<List<EventNewsFeedCommentsDetailModel>> getNewsfeedComments(@Query("UserName") String UserName,
                                                                         @Query("Password") String Password,
                                                                         @Query("ConferenceId") int ConferenceId,
                                                                         @Query("NewsFeedId") int newsFeedId
        );

        @GET("GetNewsFeedLikes")
        @Headers("Content-Type: text/plain")
        Call<List<EventNewsFeedLikesDetailModel>> getLikesDetail(@Query("UserName") String UserName,
                                                                 @Query("Password") String Password,
                                                                 @Query("ConferenceId") int ConferenceId,
                                                                 @Query("NewsFeedId") int newsFeedId
        );

        /**
         * Here the Java parameter newsFeedId is sent under the query key StatusId, so the id
         * travels as StatusId=..., and the post comes back as a raw JsonElement.
         */
        @GET("GetNewsFeedById")
        @Headers("Content-Type: text/plain")
        Call<JsonElement> getSingleNewsFeed(@Query("UserName") String UserName,
                                            @Query("Password") String Password,
                                            @Query("ConferenceId") int ConferenceId,
                                            @Query("StatusId") int newsFeedId
        );


        /**
         * Like and unlike share this single StatusLike POST, whose reply is a CommonModel rather
         * than an APIError.
         */
        @Headers("Content-Type: text/plain")
        @POST("StatusLike")
        Call<CommonModel> likeUnlike(@Body Map<String, String> body);

        @Headers("Content-Type: text/plain")
        @POST("StatusUpdate")
        Call<APIError> postEventNewsFeedStatus(@Body Map<String, String> body);

        /**
         * The photo goes inside a string map, so any image data must already be encoded as text
         * before the call.
         */
        @Headers("Content-Type: text/plain")
        @POST("UploadPhoto")
        Call<APIError> postEventNewsFeedImage(@Body Map<String, String> body);

        @Headers("Content-Type: text/plain")
        @POST("CommentOnNewsFeed")
        Call<APIError> postNewsfeedComment(@Body Map<String, String> body);
    }


    public static EventNewsFeedAPI getRetrofit(Context context) {
        return (EventNewsFeedAPI) retrofit(context, EventNewsFeedAPI.class);
    }

    public static EventNewsFeedAPI getRetrofit_v3(Context context) {
        return (EventNewsFeedAPI) retrofit_v3(context, EventNewsFeedAPI.class);
    }

}
