/*
 * Declares the Retrofit contract for news-feed work: reading feeds, single posts, comments and
 * likes, posting messages, photos, videos and comments, liking, and deleting posts or comments.
 * Callers get an implementation from one of two static factories, which hand the interface to
 * APIAdapter's helpers. The caller then runs the returned Call, and nothing is sent until execute
 * or enqueue is called. Every query-based call sends a white-label id, and most also send a user
 * name and password as URL query parameters. The three posting calls instead send a string map
 * that the caller builds as the body.
 */
package com.selvelor.selvelor_new.network.service;

import android.content.Context;

import com.google.gson.JsonElement;
import com.selvelor.selvelor_new.network.core.APIAdapter;
import com.selvelor.selvelor_new.network.response.APIError;
import com.selvelor.selvelor_new.network.response.CommonModel;
import com.selvelor.selvelor_new.network.response.NewsFeedCommentsModel;
import com.selvelor.selvelor_new.network.response.NewsFeedLikeDetailsModel;
import com.selvelor.selvelor_new.network.response.NewsFeedListModel;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class NewsfeedService extends APIAdapter {

    /**
     * Builds the interface through APIAdapter's retrofit helper; the cast holds as long as that
     * helper returns an object implementing the class it is given.
     */
    public static NewsfeedAPI getRetrofit(Context context){
        return (NewsfeedAPI) retrofit(context, NewsfeedAPI.class);
    }

    /**
     * Builds the same interface through the retrofit_v3 helper instead, so requests follow that
     * helper's configuration rather than the one getRetrofit uses.
     */
    public static NewsfeedAPI getRetrofit_v3(Context context){
        return (NewsfeedAPI) retrofit_v3(context,NewsfeedAPI.class);
    }

    public interface NewsfeedAPI{

        @Headers("Content-Type: text/plain") @POST("PostAppNewsFeedComment")
        Call<APIError> postNewsfeedComment(@Query("UserName") String mobileNumber, @Query("Password") String password,
                                           @Query("WhiteLabelId") String whiteLabelId,
                                           @Query("NewsFeedId") int NewsFeedId,
                                           @Query("Comment") String comment);


        /**
         * Unlike the credential-based calls, this one names the viewer by PersonId alone; the
         * single post is read into a NewsFeedListModel.
         */
        @GET("GetAppNewsFeedById") @Headers("Content-Type: text/plain")
        Call<NewsFeedListModel>getSingleNewsFeed(@Query("WhiteLabelId") String whiteLabelId,
                                               @Query("PersonId") int PersonId,
                                               @Query("NewsFeedId") int NewsFeedId);

        /**
         * Page and PageSize are passed through unchanged, so what the first page number is and any
         * size limit are up to the server; the reply is read as a JSON array of comment models.
         */
        @GET("GetAppNewsFeedComments") @Headers("Content-Type: text/plain")
        Call<List<NewsFeedCommentsModel>> getNewsfeedComments(@Query("UserName") String email,
                                                  @Query("Password") String password,
                                                  @Query("WhiteLabelId") String whiteLabelId,
                                                  @Query("NewsFeedId") int newsFeedId,
                                                  @Query("Page") int page,
                                                  @Query("PageSize") int pagesize);


        /**
         * InitialCount and MaxCount set the slice of the feed requested; the reply stays a raw
         * JsonElement, so callers must check whether it is an object or an array before reading
         * fields.
         */
        @GET("GetAppNewsFeeds") @Headers("Content-Type: text/plain")
        Call<JsonElement> getNewsfeed(@Query("PersonId") int personid,
                                      @Query("WhiteLabelId") String whitelabelid,
                                      @Query("InitialCount") int initialcount,
                                      @Query("MaxCount") int maxcount);

        /**
         * The converter on the Retrofit instance turns the map's entries into the request body,
         * and the text/plain header type is applied to that body.
         */
        @Headers("Content-Type: text/plain") @POST("PostAppNewsFeedsMessage")
        Call<APIError> postNewsFeedStatus(@Body Map<String, String> body);

        /**
         * Same body handling as postNewsFeedStatus, sent to the photo endpoint; the map must
         * already hold every field that endpoint needs, because nothing here adds any.
         */
        @Headers("Content-Type: text/plain") @POST("PostAppNewsFeedsPhoto")
        Call<APIError> postNewsFeedImage(@Body Map<String, String> body);

        /**
         * Sent to the YouTube-video endpoint with the same caller-built map body.
         */
        @Headers("Content-Type: text/plain") @POST("PostAppNewsFeedsYouTubeVideo")
        Call<APIError> postNewsFeedVideo(@Body Map<String, String> body);

        /**
         * One call serves both like and unlike, and the request carries no flag for which, so the
         * direction is settled on the server side.
         */
        @Headers("Content-Type: text/plain") @POST("PostAppNewsFeedLike")
        Call<CommonModel>likeUnlike(@Query("UserName") String email,
                                    @Query("Password") String password,
                                    @Query("WhiteLabelId") String whitelabelid,
                                    @Query("NewsFeedId") int newsFeedId);

        /**
         * These query keys are lowercase (username, password, whitelabelid, pagesize) while
         * NewsFeedId and Page are capitalised; Retrofit sends keys exactly as written, so keep
         * each spelling when editing.
         */
        @GET("GetAppNewsFeedLikes") @Headers("Content-Type: text/plain")
        Call<List<NewsFeedLikeDetailsModel>>getLikesDetails(@Query("username") String email,
                                                                 @Query("password") String password,
                                                                 @Query("whitelabelid") String whitelabelid,
                                                                 @Query("NewsFeedId") int newsFeedId,
                                                                 @Query("Page") int page,
                                                                 @Query("pagesize") int pagesize);

        /**
         * Deletion goes out as a GET that carries both the post id and the comment id in the query
         * string; a successful reply body is parsed as APIError.
         */
        @GET("DeleteAppNewsFeedComment") @Headers("Content-Type: text/plain")
        Call<APIError>getDeleteNewsFeedComment(@Query("UserName") String email,
                                               @Query("Password") String password,
                                               @Query("WhiteLabelId") String whitelabelid,
                                               @Query("NewsFeedId") int newsFeedId,
                                               @Query("CommentId") int commentid);

        /**
         * Removes a whole post, using the same credential keys as comment deletion but without a
         * CommentId.
         */
        @GET("DeleteAppNewsFeed") @Headers("Content-Type: text/plain")
        Call<APIError>getDeleteNewsFeed(@Query("UserName") String email,
                                               @Query("Password") String password,
                                               @Query("WhiteLabelId") String whitelabelid,
                                               @Query("NewsFeedId") int newsFeedId);

    }

}
