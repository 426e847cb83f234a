/*
 * Shows one news-feed post full screen with its comments and like count, and lets the user like
 * it, comment on it, and edit or delete the post and its comments. The "Route" extra picks one of
 * two parallel paths. The general feed (routes "NewsfeedFragment" and "MainActivity") uses
 * NewsfeedService and NewsFeedListModel, and "EventLevelActivity" uses EventNewsFeedService and a
 * ServiceFeedsBean. onCreate either takes the post from a parcelable or fetches it by id, renders
 * it, then asks for comments and likes asynchronously. Each of those callbacks redraws the
 * counters through setLikesComments. Edits go through EditNewsFeedActivity under two request
 * codes, and on back the current message, counts, like state and delete flag go back to the caller
 * as the activity result.
 */
package com.selvelor.selvelor_new.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.selvelor.selvelor_new.R;
import com.selvelor.selvelor_new.adapters.CommentAdapter;
import com.selvelor.selvelor_new.fragments.LikesBottomSheetDialogFragment;
import com.selvelor.selvelor_new.fragments.ProfileBottomSheetDialogFragment;
import com.selvelor.selvelor_new.interfaces.OnAlertClickListener;
import com.selvelor.selvelor_new.interfaces.OnItemClickListener;
import com.selvelor.selvelor_new.network.response.APIError;
import com.selvelor.selvelor_new.network.response.CommonModel;
import com.selvelor.selvelor_new.network.response.EventInfoModel;
import com.selvelor.selvelor_new.network.response.EventLevelNewsFeedModel;
import com.selvelor.selvelor_new.network.response.EventNewsFeedCommentsDetailModel;
import com.selvelor.selvelor_new.network.response.EventNewsFeedLikesDetailModel;
import com.selvelor.selvelor_new.network.response.LoginModel;
import com.selvelor.selvelor_new.network.response.NewsFeedCommentsModel;
import com.selvelor.selvelor_new.network.response.NewsFeedLikeDetailsModel;
import com.selvelor.selvelor_new.network.response.NewsFeedListModel;
import com.selvelor.selvelor_new.network.service.EventNewsFeedService;
import com.selvelor.selvelor_new.network.service.NewsfeedService;
import com.selvelor.selvelor_new.utils.AppLogger;
import com.selvelor.selvelor_new.utils.CommonUtils;
import com.selvelor.selvelor_new.utils.preferences.PreferenceUtils;
import com.squareup.picasso.Picasso;

import io.realm.RealmResults;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.steamcrafted.materialiconlib.MaterialIconView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements OnItemClickListener so that CommentAdapter, which receives this activity through
 * setClickListener in setupAdapter, can send comment-row clicks to onItemClick. Every handler
 * branches on the string in mRoute to decide which model, list and service to use.
 */
public class FullScreenNewsFeedActivity extends BaseActivity implements OnItemClickListener {
    public static final String TAG = "FullScreenNewsFeedActivity";
    /**
     * Request code for editing the post itself; onActivityResult uses the returned "Message" extra
     * to update the text locally, without fetching again.
     */
    public static final int REQUEST_CODE_NEWSFEED_EDIT = 300;
    /**
     * Request code for editing a single comment; on RESULT_OK the whole comment list is fetched
     * again for the current route.
     */
    public static final int REQUEST_CODE_COMMENT_EDIT = 400;
    @BindView(R.id.linear_layout_news_feed_view)
    LinearLayout linearLayout;
    @BindView(R.id.linear_layout_single_feed_container)
    LinearLayout linearLayoutSingleFeedContainer;
    /**
     * Container that CommonUtils.progressBar is given while the post is rendered; setNewsfeedData
     * and setEventNewsfeedData hide the bar again before they return.
     */
    @BindView(R.id.linear_layout_single_feed_main_container)
    LinearLayout linearLayoutSingleFeedMainContainer;
    @BindView(R.id.image_view_feed_profile_pic)
    ImageView imageViewProfilePhoto;
    @BindView(R.id.text_view_feed_name)
    TextView textViewName;
    @BindView(R.id.text_view_feed_time)
    TextView textViewTime;
    @BindView(R.id.image_view_menu_list)
    ImageView imageViewMenuList;
    @BindView(R.id.feed_youtube_play_button)
    MaterialIconView mImageViewYoutubeIcon;
    @BindView(R.id.text_view_feed_message)
    TextView textViewMessage;
    @BindView(R.id.image_view_feed_photo)
    ImageView imageViewPhoto;
    @BindView(R.id.like_comment_count)
    LinearLayout mLinearLayoutCount;
    @BindView(R.id.text_view_comments_count)
    TextView textViewCommentsCount;
    @BindView(R.id.text_view_likes_count)
    TextView textViewLikesCount;
    @BindView(R.id.image_view_comment_icon)
    ImageView imageViewCommentIcon;
    @BindView(R.id.image_view_like_icon)
    ImageView imageViewLikeIcon;
    /**
     * Post content area; showErrorMessage hides it and shows mLinearLayoutNoData instead when a
     * fetch by id fails.
     */
    @BindView(R.id.layout_feed_content)
    View mViewContent;
    @BindView(R.id.linear_layout_feed_action)
    LinearLayout linearLayoutAction;
    @BindView(R.id.text_view_feed_like)
    TextView textViewLike;
    @BindView(R.id.text_view_feed_comment)
    TextView textViewComment;
    @BindView(R.id.text_view_feed_share)
    TextView textViewShare;
    @BindView(R.id.recycler_view_comments)
    RecyclerView mRecyclerViewComments;
    @BindView(R.id.edit_text_write_comment)
    EditText mEditTextWriteComment;
    @BindView(R.id.linear_layout_news_feed)
    LinearLayout linearLayoutFeed;
    @BindView(R.id.linear_layout_news_feed_container)
    LinearLayout linearLayoutContainer;
    @BindView(R.id.text_view_no_feed)
    TextView mTextViewNoFeed;
    @BindView(R.id.text_view_no_comment)
    TextView mTextViewNoComment;
    @BindView(R.id.layout_no_data)
    LinearLayout mLinearLayoutNoData;
    @BindView(R.id.linear_layout_container_back)
    LinearLayout mLinearLayoutBack;
    /**
     * Send button; onClick makes it unclickable before a comment request starts, and every
     * callback of postComment and eventPostComment makes it clickable again.
     */
    @BindView(R.id.image_view_send_message_button)
    ImageView mImageViewSendMessageButton;
    /**
     * Post for the general-feed routes; it stays null on the event route and until
     * loadSingleNewsFeed succeeds, and sendDataToFragment checks for that null.
     */
    private NewsFeedListModel mNewsFeedListModel;
    /**
     * Post for the "EventLevelActivity" route, taken from the intent or parsed from the
     * "ServiceFeeds" array in loadEventSingleNewsFeed.
     */
    private EventLevelNewsFeedModel.ServiceFeedsBean mEventNewsFeedListModel;
    /**
     * Replaced by a new instance each time comments arrive (see setupAdapter); onActivityResult
     * calls notifyItemChanged on whichever instance is current at that moment.
     */
    private CommentAdapter mCommentAdapter;
    /**
     * getComments resets this to an empty list before each request, then replaces it with the
     * response body; its size gives the comment count, and its indexes match the adapter positions
     * passed to onItemClick.
     */
    private List<NewsFeedCommentsModel> mNewsFeedCommentsModelList;
    private List<EventNewsFeedCommentsDetailModel> mEventNewsFeedCommentsModelList;
    private Bundle mBundle;
    private String mRoute;
    /**
     * Only the size of the like lists is used, for the visible like count and for "LIKE_COUNT" in
     * the result intent.
     */
    private List<NewsFeedLikeDetailsModel> mNewsFeedLikesModelList;
    private List<EventNewsFeedLikesDetailModel> mEventNewsFeedLikesModelList;
    /**
     * mIsFeedLike is the local like state, seeded from the model and flipped after each successful
     * toggle; mIsFeedDelete turns true after a successful post delete and is reported back on
     * exit.
     */
    private boolean mIsFeedLike, mIsFeedDelete;
    /**
     * mPosition is the post's index in the caller's list, read from "POSITION" and sent back
     * unchanged; mNewsFeedId is the id used when the post has to be fetched instead of passed in.
     */
    private int mPosition, mNewsFeedId;
    /**
     * Login and event-info rows from Realm; only element 0 of each is read, for the admin,
     * restricted and my-event-or-community flags.
     */
    private RealmResults<LoginModel> mRealmResultsLogin;
    private RealmResults<EventInfoModel> mRealmResultsEventInfo;

    /**
     * Returns a bare intent. onCreate expects the caller to add "Route" plus either
     * "isNotificationLaunch"/"isEventHomePageLaunch" with "NewsFeedId", or "PARCELABLE_OBJECT"
     * with "POSITION".
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, FullScreenNewsFeedActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_full_screen_news_feed;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With no extras nothing is loaded and mRoute stays null.
        mBundle = getIntent().getExtras();
        // Both Realm queries run before any branch because the render methods read get(0) to
        // decide whether the menu icon is shown.
        mRealmResultsLogin = getRealmDBUtility().getAllFields(LoginModel.class);
        mRealmResultsEventInfo = getRealmDBUtility().getAllFields(EventInfoModel.class);

        if (mBundle != null) {
            mRoute = mBundle.getString("Route");
            // A notification launch carries only an id, so the post is fetched; the route picks
            // the general or event service, and any other route loads nothing.
            if (mBundle.getBoolean("isNotificationLaunch")) {
                mNewsFeedId = mBundle.getInt("NewsFeedId");
                if (mRoute.equals("MainActivity")) {
                    loadSingleNewsFeed();
                } else if (mRoute.equals("EventLevelActivity")) {
                    loadEventSingleNewsFeed();
                }
            } else if (mBundle.getBoolean("isEventHomePageLaunch")) {
                mNewsFeedId = mBundle.getInt("NewsFeedId");
                loadEventSingleNewsFeed();
            } else {
                // Here the caller passes the whole post, so it is drawn at once. mIsFeedLike is
                // set first because setLikesComments, run by the comment and like callbacks,
                // repaints the like button from it.
                if (mRoute.equals("NewsfeedFragment")) {
                    mNewsFeedListModel = mBundle.getParcelable("PARCELABLE_OBJECT");
                    mIsFeedLike = mNewsFeedListModel.isIsFeedLiked();
                    mPosition = mBundle.getInt("POSITION");
                    setNewsfeedData();
                    getComments();
                    getLikeDetails();
                } else if (mRoute.equals("EventLevelActivity")) {
                    mEventNewsFeedListModel = mBundle.getParcelable("PARCELABLE_OBJECT");
                    mIsFeedLike = mEventNewsFeedListModel.isIsFeedLiked();
                    mPosition = mBundle.getInt("POSITION");
                    setEventNewsfeedData();
                    getEventComments();
                    getEventLikeDetails();
                }
            }
        }
    }

    /**
     * Fetches one general-feed post by id for the person id stored in preferences. On success it
     * follows the same steps as the parcelable path; a non-2xx response or a network failure shows
     * the no-data layout.
     */
    private void loadSingleNewsFeed() {
        NewsfeedService.NewsfeedAPI postingAPI = NewsfeedService.getRetrofit(this);
        Call<NewsFeedListModel> call = postingAPI.getSingleNewsFeed(getString(R.string.white_labeled_id), getPreference().readInteger("PERSON_ID", 0), mNewsFeedId);
        call.enqueue(new Callback<NewsFeedListModel>() {
            @Override
            public void onResponse(Call<NewsFeedListModel> call, Response<NewsFeedListModel> response) {
                if (response.isSuccessful()) {
                    mNewsFeedListModel = response.body();
                    mIsFeedLike = mNewsFeedListModel.isIsFeedLiked();
                    setNewsfeedData();
                    getComments();
                    getLikeDetails();
                } else {
                    showErrorMessage();

                }
            }

            @Override
            public void onFailure(Call<NewsFeedListModel> call, Throwable t) {
                showErrorMessage();
            }
        });
    }

    /**
     * Fetches one event post by id and reads the raw JSON itself. It expects an object holding a
     * "ServiceFeeds" array and shows the no-data layout when the body is not an object or the
     * array is missing or empty.
     */
    private void loadEventSingleNewsFeed() {
        EventNewsFeedService.EventNewsFeedAPI eventNewsFeedAPI = EventNewsFeedService.getRetrofit(this);
        String userName = PreferenceUtils.readString("USER_NAME", "");
        String password = PreferenceUtils.readString("PASSWORD", "");
        int conferenceId = PreferenceUtils.readInteger("CONFERENCE_ID", 0);
        Call<JsonElement> eventNewsFeedModelCall = eventNewsFeedAPI.getSingleNewsFeed(userName, password, conferenceId, mNewsFeedId);
        eventNewsFeedModelCall.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (response.isSuccessful()) {
                    JsonElement jsonElement = response.body();
                    if (jsonElement.isJsonObject()) {
                        JsonObject jsonObject = jsonElement.getAsJsonObject();
                        JsonArray jsonArray = jsonObject.getAsJsonArray("ServiceFeeds");
                        // Gson's getAsJsonArray gives null when the key is absent, so both the
                        // missing and the empty case end here.
                        if (jsonArray == null || jsonArray.size() == 0) {
                            showErrorMessage();
                            return;
                        }
                        // Only the first array element is mapped, even when the server returns
                        // more than one.
                        mEventNewsFeedListModel = new Gson().fromJson(jsonArray.get(0).getAsJsonObject(), EventLevelNewsFeedModel.ServiceFeedsBean.class);
                        mIsFeedLike = mEventNewsFeedListModel.isIsFeedLiked();
                        setEventNewsfeedData();
                        getEventComments();
                        getEventLikeDetails();
                    } else {
                        showErrorMessage();
                    }
                } else {
                    showErrorMessage();
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                showErrorMessage();
            }
        });
    }

    /**
     * Fills the post header, body, media and counters from mNewsFeedListModel, entirely on the
     * main thread, so the progress bar is visible only while this method runs.
     */
    private void setNewsfeedData() {
        ProgressBar progressBar = CommonUtils.progressBar(getBaseContext(), linearLayoutSingleFeedMainContainer, 1);
        // The menu icon shows for the post's author or for an admin. Example: post person id 12
        // and stored PERSON_ID 12 gives visible; 12 against 7 with a non-admin login gives gone.
        if (mNewsFeedListModel.getPersonId() != getPreference().readInteger("PERSON_ID", 0) && !mRealmResultsLogin.get(0).isIsAdmin()) {
            imageViewMenuList.setVisibility(View.GONE);
        } else {
            imageViewMenuList.setVisibility(View.VISIBLE);
        }
        // A null or empty logo path shows the placeholder directly; otherwise Picasso loads the
        // prefixed URL and uses the same placeholder while loading and on error.
        if ((mNewsFeedListModel.getPersonLogo() != null) && (!mNewsFeedListModel.getPersonLogo().isEmpty()) && !mNewsFeedListModel.getPersonLogo().equals(null)) {
            Picasso.with(this).load(CommonUtils.urlPrefix(mNewsFeedListModel.getPersonLogo())).placeholder(R.mipmap.ic_user_placeholder).
                    error(R.mipmap.ic_user_placeholder).into(imageViewProfilePhoto);
        } else {
            imageViewProfilePhoto.setImageResource(R.mipmap.ic_user_placeholder);
        }

        textViewName.setText(mNewsFeedListModel.getPersonName());

        try {
            // On a ParseException only the stack trace is printed and the time view keeps whatever
            // text it had.
            textViewTime.setText(CommonUtils.getRelativeTimeFromTimestamp(mNewsFeedListModel.getPostedDate(), "dd-MM-yyyy hh:mm:ss SSS a", Locale.ENGLISH));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The photo is hidden here and shown again below only if the post has a picture or a
        // video. The first "<br/>" is cut before HTML parsing, so "<br/>Hi<br/>there" renders as
        // "Hi", a line break, "there".
        if (!mNewsFeedListModel.getMessage().isEmpty()) {
            textViewMessage.setVisibility(View.VISIBLE);
            imageViewPhoto.setVisibility(View.GONE);
            // The two-argument Html.fromHtml with FROM_HTML_MODE_LEGACY exists only from API 24,
            // so older devices use the one-argument form.
            if (Build.VERSION.SDK_INT >= 24) {
                //for 24 api and more
                textViewMessage.setText(Html.fromHtml((mNewsFeedListModel.getMessage().replaceFirst("<br/>", "")), Html.FROM_HTML_MODE_LEGACY));
            } else {
                //or for older api
                textViewMessage.setText(Html.fromHtml((mNewsFeedListModel.getMessage().replaceFirst("<br/>", ""))));

            }
        } else {
            textViewMessage.setVisibility(View.GONE);
        }

        // A photo needs both a non-empty path and the isPicture flag; either one alone leaves the
        // image hidden.
        if (!CommonUtils.isEmptyString(mNewsFeedListModel.getPhotoPath()) && mNewsFeedListModel.isIsPicture()) {
            imageViewPhoto.setVisibility(View.VISIBLE);
            Picasso.with(this).load(CommonUtils.urlPrefix(mNewsFeedListModel.getPhotoPath())).fit().centerInside().into(imageViewPhoto);
        } else {
            imageViewPhoto.setVisibility(View.GONE);
        }

        // This block comes after the photo block, so a video post always shows the image view
        // again, and the thumbnail goes into that same view with the play icon on top.
        if ((mNewsFeedListModel.getVideoUrl() != null) && (!mNewsFeedListModel.getVideoUrl().isEmpty()) && mNewsFeedListModel.isIsVideo()) {
            imageViewPhoto.setVisibility(View.VISIBLE);

            // the video id is the last path segment of the URL
            String[] url = mNewsFeedListModel.getVideoUrl().split("/");
            // Example: a URL ending in "/embed/abc123" splits to a last element "abc123", and the
            // thumbnail becomes ".../vi/abc123/0.jpg". String.split drops trailing empty strings,
            // so a URL that ends in "/" still gives the last non-empty segment.
            String video_id = url[url.length - 1];
            mImageViewYoutubeIcon.setVisibility(View.VISIBLE);

            Picasso.with(this).load("https://img.youtube.com/vi/" + video_id + "/0.jpg").into(imageViewPhoto);
        } else {
            mImageViewYoutubeIcon.setVisibility(View.GONE);
        }

        // A liked post gets the selected drawable tinted colorFacebook; otherwise the plain
        // drawable is tinted the unselected color.
        if (mNewsFeedListModel.isIsFeedLiked()) {
            textViewLike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_selected, 0, 0, 0);
            CommonUtils.setTextViewDrawableColor(textViewLike, R.color.colorFacebook, this);
        } else {
            textViewLike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like, 0, 0, 0);
            CommonUtils.setTextViewDrawableColor(textViewLike, R.color.icon_unselected_Color, this);
        }
        if (mNewsFeedListModel.isIsFeedCommented()) {
            CommonUtils.setTextViewDrawableColor(textViewComment, R.color.icon_unselected_Color, this);
        } else {
            CommonUtils.setTextViewDrawableColor(textViewComment, R.color.icon_unselected_Color, this);
        }

        // These counts come from the model and hold only until setLikesComments redraws them from
        // the fetched list sizes.
        if (mNewsFeedListModel.getLikesCount() > 0) {
            mLinearLayoutCount.setVisibility(View.VISIBLE);
            textViewLikesCount.setVisibility(View.VISIBLE);
            imageViewLikeIcon.setVisibility(View.VISIBLE);
            textViewLikesCount.setText(String.valueOf(mNewsFeedListModel.getLikesCount()));
        } else {
            mLinearLayoutCount.setVisibility(View.GONE);
            textViewLikesCount.setVisibility(View.GONE);

            imageViewLikeIcon.setVisibility(View.GONE);
        }

        // This must run after the likes block, which may have hidden the shared count row.
        // Example: 0 likes and 3 comments hides the row, then shows it again with only the comment
        // count "3".
        if (mNewsFeedListModel.getCommentCount() > 0) {
            textViewCommentsCount.setVisibility(View.VISIBLE);
            mLinearLayoutCount.setVisibility(View.VISIBLE);

            imageViewCommentIcon.setVisibility(View.VISIBLE);
            textViewCommentsCount.setText(String.valueOf(mNewsFeedListModel.getCommentCount()));
        } else {
            imageViewCommentIcon.setVisibility(View.GONE);
            textViewCommentsCount.setVisibility(View.GONE);
        }

        // The progress bar is hidden and the post container shown only after every field is set,
        // so the post never appears half filled.
        progressBar.setVisibility(View.GONE);
        linearLayoutSingleFeedContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Event version of setNewsfeedData. Differences: the admin flag comes from the event-info row,
     * the photo from getPersonPhotoPath, the media from the photo-update and video-update flags,
     * and the comment count from getCommentsCount.
     */
    private void setEventNewsfeedData() {
        ProgressBar progressBar = CommonUtils.progressBar(getBaseContext(), linearLayoutSingleFeedMainContainer, 1);
        // The owner check uses the same stored PERSON_ID as the general feed, but the admin flag
        // is read from mRealmResultsEventInfo.
        if (mEventNewsFeedListModel.getPersonId() != getPreference().readInteger("PERSON_ID", 0) && !mRealmResultsEventInfo.get(0).isIsAdmin()) {
            imageViewMenuList.setVisibility(View.GONE);
        } else {
            imageViewMenuList.setVisibility(View.VISIBLE);
        }
        if ((mEventNewsFeedListModel.getPersonPhotoPath() != null) && (!mEventNewsFeedListModel.getPersonPhotoPath().isEmpty()) && !mEventNewsFeedListModel.getPersonPhotoPath().equals(null)) {
            Picasso.with(this).load(CommonUtils.urlPrefix(mEventNewsFeedListModel.getPersonPhotoPath())).placeholder(R.mipmap.ic_user_placeholder).
                    error(R.mipmap.ic_user_placeholder).into(imageViewProfilePhoto);
        } else {
            imageViewProfilePhoto.setImageResource(R.mipmap.ic_user_placeholder);
        }

        textViewName.setText(mEventNewsFeedListModel.getFullName());

        try {
            // The date pattern depends on the route: "EventLevelActivity" uses the same day-first
            // pattern with milliseconds as the general feed, and any other route parses
            // month-first without milliseconds.
            textViewTime.setText(CommonUtils.getRelativeTimeFromTimestamp(mEventNewsFeedListModel.getDate(),
                    (mRoute.equals("EventLevelActivity") ? "dd-MM-yyyy hh:mm:ss SSS a" : "M/dd/yyyy hh:mm:ss a"), Locale.ENGLISH));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (!mEventNewsFeedListModel.getMessage().isEmpty()) {
            textViewMessage.setVisibility(View.VISIBLE);
            imageViewPhoto.setVisibility(View.GONE);
            if (Build.VERSION.SDK_INT >= 24) {
                //for 24 api and more
                textViewMessage.setText(Html.fromHtml((mEventNewsFeedListModel.getMessage().replaceFirst("<br/>", "")), Html.FROM_HTML_MODE_LEGACY));
            } else {
                //or for older api
                textViewMessage.setText(Html.fromHtml((mEventNewsFeedListModel.getMessage().replaceFirst("<br/>", ""))));

            }
        } else {
            textViewMessage.setVisibility(View.GONE);
        }

        // The event model marks media with isIsPhotoUpdate and isIsVideoUpdate instead of
        // isIsPicture and isIsVideo.
        if (!CommonUtils.isEmptyString(mEventNewsFeedListModel.getPhotoPath()) && mEventNewsFeedListModel.isIsPhotoUpdate()) {
            imageViewPhoto.setVisibility(View.VISIBLE);
            Picasso.with(this).load(CommonUtils.urlPrefix(mEventNewsFeedListModel.getPhotoPath())).fit().centerInside().into(imageViewPhoto);
        } else {
            imageViewPhoto.setVisibility(View.GONE);
        }

        if ((mEventNewsFeedListModel.getYouTubeUrl() != null) && (!mEventNewsFeedListModel.getYouTubeUrl().isEmpty()) && mEventNewsFeedListModel.isIsVideoUpdate()) {
            imageViewPhoto.setVisibility(View.VISIBLE);
            // the video id is the last path segment of the URL
            String[] url = mEventNewsFeedListModel.getYouTubeUrl().split("/");
            // The video id is taken the same way as in setNewsfeedData, from the last non-empty
            // "/" segment of getYouTubeUrl.
            String video_id = url[url.length - 1];
            mImageViewYoutubeIcon.setVisibility(View.VISIBLE);

            Picasso.with(this).load("https://img.youtube.com/vi/" + video_id + "/0.jpg").into(imageViewPhoto);
        } else {
            mImageViewYoutubeIcon.setVisibility(View.GONE);
        }

        if (mEventNewsFeedListModel.isIsFeedLiked()) {
            textViewLike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_selected, 0, 0, 0);
            CommonUtils.setTextViewDrawableColor(textViewLike, R.color.colorFacebook, this);
        } else {
            textViewLike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like, 0, 0, 0);
            CommonUtils.setTextViewDrawableColor(textViewLike, R.color.icon_unselected_Color, this);
        }
        if (mEventNewsFeedListModel.isIsFeedCommented()) {
            CommonUtils.setTextViewDrawableColor(textViewComment, R.color.icon_unselected_Color, this);
        } else {
            CommonUtils.setTextViewDrawableColor(textViewComment, R.color.icon_unselected_Color, this);
        }

        // As in setNewsfeedData, the likes block runs before the comments block so that comments
        // alone can show the shared count row again.
        if (mEventNewsFeedListModel.getLikesCount() > 0) {
            mLinearLayoutCount.setVisibility(View.VISIBLE);
            textViewLikesCount.setVisibility(View.VISIBLE);
            imageViewLikeIcon.setVisibility(View.VISIBLE);
            textViewLikesCount.setText(String.valueOf(mEventNewsFeedListModel.getLikesCount()));
        } else {
            mLinearLayoutCount.setVisibility(View.GONE);
            textViewLikesCount.setVisibility(View.GONE);

            imageViewLikeIcon.setVisibility(View.GONE);
        }

        if (mEventNewsFeedListModel.getCommentsCount() > 0) {
            textViewCommentsCount.setVisibility(View.VISIBLE);
            mLinearLayoutCount.setVisibility(View.VISIBLE);

            imageViewCommentIcon.setVisibility(View.VISIBLE);
            textViewCommentsCount.setText(String.valueOf(mEventNewsFeedListModel.getCommentsCount()));
        } else {
            imageViewCommentIcon.setVisibility(View.GONE);
            textViewCommentsCount.setVisibility(View.GONE);
        }

        // Only now is the container revealed and the bar created at the start of this method
        // hidden.
        progressBar.setVisibility(View.GONE);
        linearLayoutSingleFeedContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Loads the general-feed comments, passing 0 and 100 as the last two arguments. The list is
     * cleared first, so if the call fails or gives a non-2xx response the size stays 0 and nothing
     * is redrawn.
     */
    private void getComments() {
        mNewsFeedCommentsModelList = new ArrayList<>();
        // The layout manager and animator are set again on every load, including reloads after a
        // post, edit or delete.
        mRecyclerViewComments.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerViewComments.setItemAnimator(new DefaultItemAnimator());
        mRecyclerViewComments.setNestedScrollingEnabled(false);
        NewsfeedService.NewsfeedAPI postingAPI = NewsfeedService.getRetrofit(this);
        Call<List<NewsFeedCommentsModel>> call = postingAPI.getNewsfeedComments(PreferenceUtils.readString("USER_NAME", ""),
                PreferenceUtils.readString("PASSWORD", ""),
                getString(R.string.white_labeled_id),
                mNewsFeedListModel.getPKWhiteLabelNewsFeedId(), 0, 100);
        call.enqueue(new Callback<List<NewsFeedCommentsModel>>() {
            @Override
            public void onResponse(Call<List<NewsFeedCommentsModel>> call, Response<List<NewsFeedCommentsModel>> response) {
                if (response.isSuccessful()) {
                    // The list is replaced by the response body, and setupAdapter then rebuilds
                    // the adapter and the counters from it.
                    mNewsFeedCommentsModelList = response.body();
                    setupAdapter(mNewsFeedCommentsModelList);
                }
            }

            @Override
            public void onFailure(Call<List<NewsFeedCommentsModel>> call, Throwable t) {
                showSnackBar("Unable to load comments");
            }
        });
    }

    /**
     * Event version of getComments, keyed by the stored conference id and the post's status id
     * instead of the feed id.
     */
    private void getEventComments() {
        mEventNewsFeedCommentsModelList = new ArrayList<>();
        mRecyclerViewComments.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerViewComments.setItemAnimator(new DefaultItemAnimator());
        mRecyclerViewComments.setNestedScrollingEnabled(false);
        EventNewsFeedService.EventNewsFeedAPI eventNewsFeedAPI = EventNewsFeedService.getRetrofit(this);
        Call<List<EventNewsFeedCommentsDetailModel>> newsFeedCommentsDetailModelCall = eventNewsFeedAPI.getNewsfeedComments(PreferenceUtils.readString("USER_NAME", ""),
                PreferenceUtils.readString("PASSWORD", ""), PreferenceUtils.readInteger("CONFERENCE_ID", 0), mEventNewsFeedListModel.getStatusId());
        newsFeedCommentsDetailModelCall.enqueue(new Callback<List<EventNewsFeedCommentsDetailModel>>() {
            @Override
            public void onResponse(Call<List<EventNewsFeedCommentsDetailModel>> call, Response<List<EventNewsFeedCommentsDetailModel>> response) {
                if (response.isSuccessful()) {
                    mEventNewsFeedCommentsModelList = response.body();
                    setupAdapter(mEventNewsFeedCommentsModelList);
                }
            }

            @Override
            public void onFailure(Call<List<EventNewsFeedCommentsDetailModel>> call, Throwable t) {
                showSnackBar("Unable to load comments");
            }
        });
    }

    /**
     * Only the size of the fetched likes is used. A failure is ignored and setLikesComments is not
     * called, so the screen keeps its old count while the list stays empty from the reset.
     */
    private void getLikeDetails() {
        mNewsFeedLikesModelList = new ArrayList<>();
        NewsfeedService.NewsfeedAPI postingAPI = NewsfeedService.getRetrofit(this);
        Call<List<NewsFeedLikeDetailsModel>> call = postingAPI.getLikesDetails(PreferenceUtils.readString("USER_NAME", ""),
                PreferenceUtils.readString("PASSWORD", ""),
                getResources().getString(R.string.white_labeled_id),
                mNewsFeedListModel.getPKWhiteLabelNewsFeedId(), 0, 100);
        call.enqueue(new Callback<List<NewsFeedLikeDetailsModel>>() {
            @Override
            public void onResponse(Call<List<NewsFeedLikeDetailsModel>> call, Response<List<NewsFeedLikeDetailsModel>> response) {
                if (response.isSuccessful()) {
                    // setLikesComments repaints both counters and the like button, which is how a
                    // successful toggle shows up on screen.
                    mNewsFeedLikesModelList = response.body();
                    setLikesComments();
                }
            }

            @Override
            public void onFailure(Call<List<NewsFeedLikeDetailsModel>> call, Throwable t) {
            }
        });
    }

    /**
     * Event version of getLikeDetails, keyed by conference id and status id; failures are ignored
     * in the same way.
     */
    private void getEventLikeDetails() {
        mEventNewsFeedLikesModelList = new ArrayList<>();
        EventNewsFeedService.EventNewsFeedAPI eventNewsFeedAPI = EventNewsFeedService.getRetrofit(this);
        Call<List<EventNewsFeedLikesDetailModel>> eventCall = eventNewsFeedAPI.getLikesDetail(PreferenceUtils.readString("USER_NAME", ""),
                PreferenceUtils.readString("PASSWORD", ""), PreferenceUtils.readInteger("CONFERENCE_ID", 0), mEventNewsFeedListModel.getStatusId());
        eventCall.enqueue(new Callback<List<EventNewsFeedLikesDetailModel>>() {
            @Override
            public void onResponse(Call<List<EventNewsFeedLikesDetailModel>> call, Response<List<EventNewsFeedLikesDetailModel>> response) {
                if (response.isSuccessful()) {
                    mEventNewsFeedLikesModelList = response.body();
                    setLikesComments();
                }
            }

            @Override
            public void onFailure(Call<List<EventNewsFeedLikesDetailModel>> call, Throwable t) {

            }
        });
    }

    /**
     * Takes either comment model type as List<?>. mRoute is passed to CommentAdapter together with
     * the list, and this activity becomes the click listener so row clicks reach onItemClick.
     */
    private void setupAdapter(List<?> list) {
        // Both branches end in setLikesComments, so the comment counter always follows the latest
        // list. An empty list hides the recycler and shows the "no comment" text.
        if (list.size() > 0) {
            mRecyclerViewComments.setVisibility(View.VISIBLE);
            mTextViewNoComment.setVisibility(View.GONE);
            mCommentAdapter = new CommentAdapter(this, list, mRoute);
            mRecyclerViewComments.setAdapter(mCommentAdapter);
            mCommentAdapter.setClickListener(this);
            mCommentAdapter.notifyDataSetChanged();
            setLikesComments();
            Log.d("getLikeDetails", "setUpAdapter :");
        } else {
            mRecyclerViewComments.setVisibility(View.GONE);
            mTextViewNoComment.setVisibility(View.VISIBLE);
            setLikesComments();
        }
    }

    /**
     * Posts a general-feed comment through the getRetrofit_v3 client. The progress indicator is
     * shown first and hidden in every outcome, and the send button is made clickable again in
     * every outcome.
     */
    private void postComment(String comment) {
        showProgress();
        NewsfeedService.NewsfeedAPI postingAPI = NewsfeedService.getRetrofit_v3(this);
        Call<APIError> call = postingAPI.postNewsfeedComment(PreferenceUtils.readString("USER_NAME", ""),
                PreferenceUtils.readString("PASSWORD", ""),
                getString(R.string.white_labeled_id),
                mNewsFeedListModel.getPKWhiteLabelNewsFeedId(), comment);
        call.enqueue(new Callback<APIError>() {
            @Override
            public void onResponse(Call<APIError> call, Response<APIError> response) {
                if (response.isSuccessful()) {
                    mImageViewSendMessageButton.setClickable(true);
                    // On success the input is cleared and the comments are fetched again, so the
                    // new comment and the updated count appear together.
                    mEditTextWriteComment.setText("");
                    getComments();
                } else {
                    mImageViewSendMessageButton.setClickable(true);
                }
                hideProgress();
            }

            @Override
            public void onFailure(Call<APIError> call, Throwable t) {
                mImageViewSendMessageButton.setClickable(true);
                showSnackBar("Unable to post comment");
                hideProgress();
            }
        });
    }

    /**
     * Posts an event comment as a map of named fields: UserName, Password, ConferenceId,
     * NewsFeedId and Comment.
     */
    private void eventPostComment(String comment) {
        showProgress();
        EventNewsFeedService.EventNewsFeedAPI eventNewsFeedAPI = EventNewsFeedService.getRetrofit(this);
        Map<String, String> map = new HashMap<>();
        map.put("UserName", PreferenceUtils.readString("USER_NAME", ""));
        map.put("Password", PreferenceUtils.readString("PASSWORD", ""));
        map.put("ConferenceId", String.valueOf(PreferenceUtils.readInteger("CONFERENCE_ID", 0)));
        map.put("NewsFeedId", String.valueOf(mEventNewsFeedListModel.getStatusId()));
        map.put("Comment", comment);
        Call<APIError> call = eventNewsFeedAPI.postNewsfeedComment(map);
        call.enqueue(new Callback<APIError>() {
            @Override
            public void onResponse(Call<APIError> call, Response<APIError> response) {
                if (response.isSuccessful()) {
                    mImageViewSendMessageButton.setClickable(true);
                    mEditTextWriteComment.setText("");
                    getEventComments();
                    // After a successful event comment, the reward toast shows the points of the
                    // first entry that getLeaderboardPoint(5) returns.
                    showCustomToast(getString(R.string.string_reward_points_message,
                            getLeaderboardPoint(5).get(0).getPoints()));
                } else {
                    mImageViewSendMessageButton.setClickable(true);
                }
                hideProgress();
            }

            @Override
            public void onFailure(Call<APIError> call, Throwable t) {
                mImageViewSendMessageButton.setClickable(true);
                showSnackBar("Unable to post comment");
                hideProgress();
            }
        });
    }

    /**
     * Sends the general-feed like request. The same call is used to like and to unlike, so the
     * local flag just flips on success and likes are fetched again to repaint the button and
     * count; a failure leaves the flag as it was.
     */
    private void likeAndUnlike() {

        try {
            int newsFeedId = mNewsFeedListModel.getPKWhiteLabelNewsFeedId();
            Log.e("LikeUnlike Resp1", "Resp: " + newsFeedId);

            NewsfeedService.NewsfeedAPI postingAPI = NewsfeedService.getRetrofit_v3(this);


            Call<CommonModel> likeCall = postingAPI.likeUnlike(PreferenceUtils.readString("USER_NAME", ""),
                    PreferenceUtils.readString("PASSWORD", ""), getResources().getString(R.string.white_labeled_id),
                    newsFeedId);
            likeCall.enqueue(new Callback<CommonModel>() {
                @Override
                public void onResponse(Call<CommonModel> call, Response<CommonModel> response) {

                    Log.e("LikeUnlike Resp1", "" + response.toString());
                    if (response.isSuccessful()) {
                        // Example: mIsFeedLike true becomes false after success, and
                        // getLikeDetails then redraws the plain like drawable via
                        // setLikesComments.
                        if (mIsFeedLike) {
                            mIsFeedLike = false;
                        } else {
                            mIsFeedLike = true;
                        }
                        getLikeDetails();
                    }
                }

                @Override
                public void onFailure(Call<CommonModel> call, Throwable t) {

                }
            });
        } catch (ArrayIndexOutOfBoundsException e) {
            AppLogger.e("ArrayIndexOutOfBoundsException");
        }
    }


    /**
     * Event version of the like toggle, sending the fields as a map to the getRetrofit_v3 event
     * client.
     */
    private void eventLikeAndUnlike() {

        try {
            EventNewsFeedService.EventNewsFeedAPI eventNewsFeedAPI = EventNewsFeedService.getRetrofit_v3(this);
            int eventNewsFeedId = mEventNewsFeedListModel.getStatusId();
            Map<String, String> map = new HashMap<>();
            map.put("UserName", PreferenceUtils.readString("USER_NAME", ""));
            map.put("Password", PreferenceUtils.readString("PASSWORD", ""));
            map.put("ConferenceId", String.valueOf(PreferenceUtils.readInteger("CONFERENCE_ID", 0)));
            map.put("NewsFeedId", String.valueOf(eventNewsFeedId));

            Call<CommonModel> likeCall = eventNewsFeedAPI.likeUnlike(map);
            likeCall.enqueue(new Callback<CommonModel>() {
                @Override
                public void onResponse(Call<CommonModel> responseCall, Response<CommonModel> response) {
                    Log.e("LikeUnlike Resppp", "" + response.toString());

                    if (response.isSuccessful()) {
                        // Only the change to liked shows the reward toast, with the points of the
                        // first entry from getLeaderboardPoint(4); unliking shows nothing.
                        if (mIsFeedLike) {
                            mIsFeedLike = false;

                        } else {
                            mIsFeedLike = true;
                            showCustomToast(getString(R.string.string_reward_points_message,
                                    getLeaderboardPoint(4).get(0).getPoints()));
                        }

                        getEventLikeDetails();

                    }
                }

                @Override
                public void onFailure(Call<CommonModel> call, Throwable t) {

                }
            });
        } catch (ArrayIndexOutOfBoundsException e) {
            AppLogger.e("ArrayIndexOutOfBoundsException");
        }
    }

    /**
     * Deletes the general-feed post. On success mIsFeedDelete is set before onBackPressed, so
     * sendDataToFragment can report "IS_FEED_DELETE" true to the caller; a non-2xx response does
     * nothing.
     */
    private void prepareDeletePost() {
        NewsfeedService.NewsfeedAPI postingAPI = NewsfeedService.getRetrofit(this);
        Call<APIError> call = postingAPI.getDeleteNewsFeed(getPreference().readString("USER_NAME", ""), getPreference().readString("PASSWORD", ""),
                getString(R.string.white_labeled_id), mNewsFeedListModel.getPKWhiteLabelNewsFeedId());
        call.enqueue(new Callback<APIError>() {
            @Override
            public void onResponse(Call<APIError> call, Response<APIError> response) {
                if (response.isSuccessful()) {
                    mIsFeedDelete = true;
                    onBackPressed();
                }
            }

            @Override
            public void onFailure(Call<APIError> call, Throwable t) {
                hideProgress();
            }
        });
    }

    /**
     * Event version of the post delete, identified by conference id and status id; on success it
     * closes the screen the same way.
     */
    private void prepareEventDeletePost() {
        EventNewsFeedService.EventNewsFeedAPI eventNewsFeedAPI = EventNewsFeedService.getRetrofit(this);
        Call<APIError> call = eventNewsFeedAPI.getEventDeleteNewsFeed(getPreference().readString("USER_NAME", ""),
                getPreference().readString("PASSWORD", ""), getPreference().readInteger("CONFERENCE_ID", 0),
                mEventNewsFeedListModel.getStatusId());
        call.enqueue(new Callback<APIError>() {
            @Override
            public void onResponse(Call<APIError> call, Response<APIError> response) {
                if (response.isSuccessful()) {
                    mIsFeedDelete = true;
                    onBackPressed();
                }
            }

            @Override
            public void onFailure(Call<APIError> call, Throwable t) {
                hideProgress();
            }
        });
    }

    /**
     * Deletes one event comment by its inner status id alone and fetches the event comments again
     * on success.
     */
    private void prepareEventDeleteComment(int PKInnerStatusId) {
        EventNewsFeedService.EventNewsFeedAPI eventNewsFeedAPI = EventNewsFeedService.getRetrofit(this);
        Call<APIError> call = eventNewsFeedAPI.getEventDeleteNewsFeedComment(getPreference().readString("USER_NAME", ""),
                getPreference().readString("PASSWORD", ""), getPreference().readInteger("CONFERENCE_ID", 0),
                PKInnerStatusId);
        call.enqueue(new Callback<APIError>() {
            @Override
            public void onResponse(Call<APIError> call, Response<APIError> response) {
                if (response.isSuccessful()) {
                    getEventComments();
                }
            }

            @Override
            public void onFailure(Call<APIError> call, Throwable t) {
                hideProgress();
            }
        });
    }

    /**
     * Deletes one general-feed comment identified by both the feed id and the comment id, then
     * fetches the comments again on success.
     */
    private void prepareDeleteComment(int feedId, int commentId) {
        NewsfeedService.NewsfeedAPI postingAPI = NewsfeedService.getRetrofit(this);
        Call<APIError> call = postingAPI.getDeleteNewsFeedComment(getPreference().readString("USER_NAME", ""), getPreference().readString("PASSWORD", ""),
                getString(R.string.white_labeled_id), feedId, commentId);
        call.enqueue(new Callback<APIError>() {
            @Override
            public void onResponse(Call<APIError> call, Response<APIError> response) {
                if (response.isSuccessful()) {
                    getComments();
                }
            }

            @Override
            public void onFailure(Call<APIError> call, Throwable t) {
                hideProgress();
            }
        });
    }

    @OnClick({R.id.feed_youtube_play_button, R.id.image_view_feed_photo, R.id.image_view_menu_list, R.id.text_view_feed_like, R.id.text_view_likes_count, R.id.image_view_like_icon, R.id.image_view_send_message_button, R.id.linear_layout_container_back})
    public void onClick(View view) {
        switch (view.getId()) {
            // Tapping the photo or the play icon opens either the video player or the zoom view,
            // based on the route's video flag.
            case R.id.feed_youtube_play_button:
            case R.id.image_view_feed_photo:
                if (mRoute.equals("NewsfeedFragment") || mRoute.equals("MainActivity")) {
                    if (mNewsFeedListModel.isIsVideo()) {
                        String[] url = mNewsFeedListModel.getVideoUrl().split("/");
                        String video_id = url[url.length - 1];

                        // The "VideoURL" extra holds only the video id, taken from the last "/"
                        // segment as in the render methods, not the full URL.
                        startActivity(new Intent(this, YoutubePlayerActivity.class).putExtra("VideoURL", video_id));
                    } else {
                        // ZoomImageActivity gets the full URL, built by CommonUtils.urlPrefix from
                        // the photo path.
                        startActivity(ZoomImageActivity.getStartIntent(this).putExtra("WebURL", CommonUtils.urlPrefix(mNewsFeedListModel.getPhotoPath())));
                    }
                } else if (mRoute.equals("EventLevelActivity")) {
                    if (mEventNewsFeedListModel.isIsVideoUpdate()) {
                        String[] url = mEventNewsFeedListModel.getYouTubeUrl().split("/");
                        String video_id = url[url.length - 1];

                        startActivity(new Intent(this, YoutubePlayerActivity.class).putExtra("VideoURL", video_id));
                    } else {
                        startActivity(ZoomImageActivity.getStartIntent(this).putExtra("WebURL", CommonUtils.urlPrefix(mEventNewsFeedListModel.getPhotoPath())));
                    }
                }
                break;
            case R.id.image_view_like_icon:
            case R.id.text_view_likes_count:
                // Tapping the like count or like icon opens the likes bottom sheet once the
                // network check passes; a user who fails the route's permission check gets the
                // restriction snackbar instead.
                if (isNetworkConnected(true)) {
                    if (!mRealmResultsLogin.get(0).isIsRestricted() && (mRoute.equals("NewsfeedFragment") || mRoute.equals("MainActivity"))) {
                        Bundle args = new Bundle();
                        args.putInt("SelectedFeedId", mNewsFeedListModel.getPKWhiteLabelNewsFeedId());
                        // Both general-feed routes pass "NewsfeedFragment" as the sheet's route,
                        // so the sheet handles a "MainActivity" launch the same way.
                        args.putString("Route", "NewsfeedFragment");
                        LikesBottomSheetDialogFragment bottomSheetDialogFragment = new LikesBottomSheetDialogFragment();
                        bottomSheetDialogFragment.setArguments(args);
                        bottomSheetDialogFragment.show(getSupportFragmentManager(), "Likes Bottom Sheet Dialog Fragment");
                    } else if (mRealmResultsEventInfo.get(0).isIsMyEventOrCommunity() && mRoute.equals("EventLevelActivity")) {
                        Bundle args = new Bundle();
                        args.putInt("SelectedFeedId", mEventNewsFeedListModel.getStatusId());
                        args.putString("Route", mRoute);
                        LikesBottomSheetDialogFragment bottomSheetDialogFragment = new LikesBottomSheetDialogFragment();
                        bottomSheetDialogFragment.setArguments(args);
                        bottomSheetDialogFragment.show(getSupportFragmentManager(), "Likes Bottom Sheet Dialog Fragment");
                    } else {
                        showSnackBar(getResourceString(R.string.restrction_message));
                    }
                }
                break;
            case R.id.image_view_menu_list:
                // Menu for the post itself. The icon is already hidden for users who are neither
                // author nor admin, so only those two groups reach this menu.
                final PopupMenu popupMenu = new PopupMenu(this, view);
                popupMenu.getMenuInflater().inflate(R.menu.news_feed_popup_menu, popupMenu.getMenu());
                if (mRoute.equals("EventLevelActivity") ? mRealmResultsEventInfo.get(0).isIsAdmin() : mRealmResultsLogin.get(0).isIsAdmin()) {
                    // admins may delete other people's posts but not edit them
                    int feedPersonId = mRoute.equals("EventLevelActivity")
                            ? mEventNewsFeedListModel.getPersonId() : mNewsFeedListModel.getPersonId();
                    // Example: admin with PERSON_ID 7 viewing a post by person 12 loses menu item
                    // 0 when it is action_edit, leaving only delete; an admin viewing their own
                    // post keeps both.
                    if ((feedPersonId != getPreference().readInteger("PERSON_ID", 0)) && (popupMenu.getMenu().getItem(0).getItemId() == R.id.action_edit)) {
                        popupMenu.getMenu().getItem(0).setVisible(false);
                    }
                }

                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {

                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        int itemId = item.getItemId();
                        switch (itemId) {
                            case R.id.action_edit:
                                int newsFeedId = 0;
                                String message = null;
                                if (mRoute.equals("NewsfeedFragment") || mRoute.equals("MainActivity")) {
                                    newsFeedId = mNewsFeedListModel.getPKWhiteLabelNewsFeedId();
                                    message = mNewsFeedListModel.getMessage();
                                } else if (mRoute.equals("EventLevelActivity")) {
                                    newsFeedId = mEventNewsFeedListModel.getStatusId();
                                    message = mEventNewsFeedListModel.getMessage();
                                }
                                // The edit screen gets the post id, the current message, the route
                                // and FLAG "FEED"; its result comes back under
                                // REQUEST_CODE_NEWSFEED_EDIT.
                                startActivityForResult(EditNewsFeedActivity.getStartIntent(getApplicationContext()).
                                        putExtra("NewsFeedId", newsFeedId).putExtra("Message", message)
                                        .putExtra("Route", mRoute).putExtra("FLAG", "FEED"), REQUEST_CODE_NEWSFEED_EDIT);
                                return false;
                            case R.id.action_delete:
                                // The delete request is sent only after the positive button of the
                                // confirmation alert; the negative button does nothing.
                                showAlert("Are you sure to delete", new OnAlertClickListener() {
                                    @Override
                                    public void onClickPositive(String inputValue) {
                                        if (mRoute.equals("NewsfeedFragment") || mRoute.equals("MainActivity")) {
                                            prepareDeletePost();
                                        } else if (mRoute.equals("EventLevelActivity")) {
                                            prepareEventDeletePost();
                                        }
                                    }

                                    @Override
                                    public void onClickNegative(String inputVlue) {

                                    }
                                });
                                return false;
                        }
                        return false;
                    }
                });
                popupMenu.show();
                break;

            case R.id.text_view_feed_like:
                // Like toggling runs only after the network check and goes to the service that
                // matches the route; otherwise the restriction message is shown.
                if (isNetworkConnected(true)) {
                    if ((!mRealmResultsLogin.get(0).isIsRestricted() && mRoute.equals("NewsfeedFragment")) || mRoute.equals("MainActivity")) {
                        likeAndUnlike();
                    } else if (mRealmResultsEventInfo.get(0).isIsMyEventOrCommunity() && mRoute.equals("EventLevelActivity")) {
                        eventLikeAndUnlike();
                    } else {
                        showSnackBar(getResourceString(R.string.restrction_message));
                    }
                }
                break;
            case R.id.image_view_send_message_button:
                // The comment text is trimmed before the empty check and before sending, so input
                // made only of spaces gets the "Field is mandatory" error.
                if (isNetworkConnected(true)) {
                    if (!mRealmResultsLogin.get(0).isIsRestricted() && (mRoute.equals("NewsfeedFragment") || mRoute.equals("MainActivity"))) {
                        if (!CommonUtils.isEmptyString(mEditTextWriteComment.getText().toString().trim())) {
                            // The button is made unclickable before the request so a second tap
                            // cannot send the same comment twice while the first is in flight.
                            mImageViewSendMessageButton.setClickable(false);
                            postComment(mEditTextWriteComment.getText().toString().trim());
                        } else {
                            mEditTextWriteComment.setError("Field is mandatory");
                        }
                    } else if (mRealmResultsEventInfo.get(0).isIsMyEventOrCommunity() && mRoute.equals("EventLevelActivity")) {
                        if (!CommonUtils.isEmptyString(mEditTextWriteComment.getText().toString().trim())) {
                            mImageViewSendMessageButton.setClickable(false);
                            eventPostComment(mEditTextWriteComment.getText().toString().trim());
                        } else {
                            mEditTextWriteComment.setError("Field is mandatory");
                        }
                    } else {
                        showSnackBar(getResourceString(R.string.restrction_message));
                    }
                }
                break;

            case R.id.linear_layout_container_back:
                // Goes through onBackPressed so the result intent is built exactly as for the
                // system back button.
                onBackPressed();
                break;
        }
    }

    /**
     * Handles clicks from comment rows; position indexes the comment list of the current route, so
     * it must still match the list the adapter was built from.
     */
    @Override
    public void onItemClick(View view, final int position) {
        switch (view.getId()) {
            case R.id.linear_layout_received_message_profile_section:
                Bundle args = new Bundle();
                if (mRoute.equals("NewsfeedFragment") || mRoute.equals("MainActivity")) {
                    // The profile bottom sheet gets the commenter's person id, read from the
                    // general or the event list depending on the route.
                    args.putInt("PersonId", mNewsFeedCommentsModelList.get(position).getPersonId());
                } else if (mRoute.equals("EventLevelActivity")) {
                    args.putInt("PersonId", mEventNewsFeedCommentsModelList.get(position).getPersonId());
                }
                ProfileBottomSheetDialogFragment bottomSheetDialogFragment = new ProfileBottomSheetDialogFragment();
                bottomSheetDialogFragment.setArguments(args);
                bottomSheetDialogFragment.show(getSupportFragmentManager(), "Bottom Sheet Dialog Fragment");
                break;
            case R.id.image_view_menu_list:
                // Comment menu built from the same menu resource as the post menu. No author or
                // admin check is made in this method before the edit and delete items are shown.
                PopupMenu popupMenu = new PopupMenu(this, view);
                popupMenu.getMenuInflater().inflate(R.menu.news_feed_popup_menu, popupMenu.getMenu());
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {

                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        int itemId = item.getItemId();
                        switch (itemId) {
                            case R.id.action_edit:
                                int newsFeedId = 0;
                                int commentId = 0;
                                String message = null;
                                if (mRoute.equals("NewsfeedFragment") || mRoute.equals("MainActivity")) {
                                    newsFeedId = mNewsFeedListModel.getPKWhiteLabelNewsFeedId();
                                    commentId = mNewsFeedCommentsModelList.get(position).getPKNewsFeedCommentId();
                                    message = mNewsFeedCommentsModelList.get(position).getComment();
                                } else if (mRoute.equals("EventLevelActivity")) {
                                    newsFeedId = mEventNewsFeedListModel.getStatusId();
                                    commentId = mEventNewsFeedCommentsModelList.get(position).getPKInnerStatusId();
                                    message = mEventNewsFeedCommentsModelList.get(position).getMessage();
                                }

                                // FLAG "COMMENT" and "POSITION" go with the comment id, so
                                // onActivityResult can point at the edited row once the edit
                                // screen returns.
                                startActivityForResult(EditNewsFeedActivity.getStartIntent(getApplicationContext()).
                                        putExtra("NewsFeedId", newsFeedId)
                                        .putExtra("CommentId", commentId).putExtra("Message", message)
                                        .putExtra("Route", mRoute).putExtra("POSITION", position)
                                        .putExtra("FLAG", "COMMENT"), REQUEST_CODE_COMMENT_EDIT);
                                return false;
                            case R.id.action_delete:
                                showAlert("Are you sure to delete", new OnAlertClickListener() {
                                    @Override
                                    public void onClickPositive(String inputValue) {
                                        // General-feed comment delete needs the parent feed id and
                                        // the comment id; the event delete needs only the
                                        // comment's inner status id.
                                        if (mRoute.equals("NewsfeedFragment") || mRoute.equals("MainActivity")) {
                                            prepareDeleteComment(mNewsFeedListModel.getPKWhiteLabelNewsFeedId(),
                                                    mNewsFeedCommentsModelList.get(position).getPKNewsFeedCommentId());
                                        } else if (mRoute.equals("EventLevelActivity")) {
                                            prepareEventDeleteComment(mEventNewsFeedCommentsModelList.get(position).getPKInnerStatusId());
                                        }
                                    }

                                    @Override
                                    public void onClickNegative(String inputVlue) {

                                    }
                                });
                                return false;
                        }
                        return false;
                    }
                });
                popupMenu.show();
                break;

        }
    }


    /**
     * Results other than RESULT_OK under one of the two request codes are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_NEWSFEED_EDIT && resultCode == RESULT_OK) {
            if (mRoute.equals("NewsfeedFragment") || mRoute.equals("MainActivity")) {
                // The model's message is updated as well as the view, so the edited text is what
                // sendDataToFragment sends back on exit.
                mNewsFeedListModel.setMessage(data.getExtras().getString("Message"));
            } else if (mRoute.equals("EventLevelActivity")) {
                mEventNewsFeedListModel.setMessage(data.getExtras().getString("Message"));
            }
            // The edited message is drawn with the same first-"<br/>" removal and API 24 split as
            // the render methods.
            if (Build.VERSION.SDK_INT >= 24) {
                textViewMessage.setText(Html.fromHtml((data.getExtras().getString("Message")).replaceFirst("<br/>", ""), Html.FROM_HTML_MODE_LEGACY));
            } else {
                textViewMessage.setText(Html.fromHtml((data.getExtras().getString("Message")).replaceFirst("<br/>", "")));
            }
        } else if (requestCode == REQUEST_CODE_COMMENT_EDIT && resultCode == RESULT_OK) {
            if (mRoute.equals("NewsfeedFragment") || mRoute.equals("MainActivity")) {
                // The comment list is fetched again instead of patched; that fetch ends
                // asynchronously and builds a new adapter.
                getComments();
            } else if (mRoute.equals("EventLevelActivity")) {
                getEventComments();
            }
            // notifyItemChanged acts on the adapter that exists right now, before the fetch above
            // finishes and replaces it.
            mCommentAdapter.notifyItemChanged(data.getExtras().getInt("POSITION"));
        }
    }

    /**
     * The result must be set before super.onBackPressed finishes the activity, or the caller would
     * never see it.
     */
    @Override
    public void onBackPressed() {
        sendDataToFragment();
        super.onBackPressed();
    }

    /**
     * Builds the RESULT_OK intent for the caller. Since the test is !a || !b, it is skipped only
     * when both isNotificationLaunch and isEventHomePageLaunch are true.
     */
    private void sendDataToFragment() {
        if (!mBundle.getBoolean("isNotificationLaunch") || !mBundle.getBoolean("isEventHomePageLaunch")) {
            Intent intent = new Intent();
            // Counts come from the fetched list sizes, not the model. Example: 3 comments and 2
            // likes loaded gives COMMENT_COUNT 3 and LIKE_COUNT 2. The "MainActivity" route, or a
            // null model, sets no post fields here.
            if (mRoute.equals("NewsfeedFragment") && mNewsFeedListModel != null) {
                intent.putExtra("Message", mNewsFeedListModel.getMessage());
                intent.putExtra("COMMENT_COUNT", mNewsFeedCommentsModelList.size());
                intent.putExtra("LIKE_COUNT", mNewsFeedLikesModelList.size());
                intent.putExtra("NewsFeedId", mNewsFeedListModel.getPKWhiteLabelNewsFeedId());
                intent.putExtra("IS_FEED_LIKE", mIsFeedLike);
                intent.putExtra("IS_FEED_DELETE", mIsFeedDelete);
                intent.putExtra("POSITION", mPosition);
            } else if (mRoute.equals("EventLevelActivity") && mEventNewsFeedListModel != null) {
                intent.putExtra("Message", mEventNewsFeedListModel.getMessage());
                intent.putExtra("COMMENT_COUNT", mEventNewsFeedCommentsModelList.size());
                intent.putExtra("LIKE_COUNT", mEventNewsFeedLikesModelList.size());
                intent.putExtra("NewsFeedId", mEventNewsFeedListModel.getStatusId());
                intent.putExtra("IS_FEED_LIKE", mIsFeedLike);
                intent.putExtra("IS_FEED_DELETE", mIsFeedDelete);
                intent.putExtra("POSITION", mPosition);
            }
            // "Route" is always set to this activity's name, so the caller can tell this result
            // from others.
            intent.putExtra("Route", "FullScreenNewsFeedActivity");
            setResult(RESULT_OK, intent);
        }

    }

    /**
     * Redraws the like and comment counters from the fetched list sizes, overriding the model
     * counts drawn at render time. The comment and like callbacks both call it, so until the
     * second response arrives its list is still the empty reset and counts as 0.
     */
    private void setLikesComments() {
        if (mRoute.equals("NewsfeedFragment") || mRoute.equals("MainActivity")) {
            // Likes are handled first because a zero like count hides the shared row, and the
            // comment block below may show it again. Example: 0 likes and 4 comments leaves the
            // row visible with only "4".
            if (mNewsFeedLikesModelList.size() > 0) {
                mLinearLayoutCount.setVisibility(View.VISIBLE);

                textViewLikesCount.setVisibility(View.VISIBLE);
                imageViewLikeIcon.setVisibility(View.VISIBLE);
                textViewLikesCount.setText(String.valueOf(mNewsFeedLikesModelList.size()));

            } else {
                mLinearLayoutCount.setVisibility(View.GONE);

                textViewLikesCount.setVisibility(View.GONE);
                imageViewLikeIcon.setVisibility(View.GONE);
            }
        } else if (mRoute.equals("EventLevelActivity")) {
            if (mEventNewsFeedLikesModelList.size() > 0) {
                mLinearLayoutCount.setVisibility(View.VISIBLE);
                textViewLikesCount.setVisibility(View.VISIBLE);
                imageViewLikeIcon.setVisibility(View.VISIBLE);
                textViewLikesCount.setText(String.valueOf(mEventNewsFeedLikesModelList.size()));

            } else {
                mLinearLayoutCount.setVisibility(View.GONE);

                textViewLikesCount.setVisibility(View.GONE);
                imageViewLikeIcon.setVisibility(View.GONE);
            }
        } else {
            // A route other than the three known ones hides every counter.
            mLinearLayoutCount.setVisibility(View.GONE);
            textViewLikesCount.setVisibility(View.GONE);
            imageViewLikeIcon.setVisibility(View.GONE);
        }

        if (mRoute.equals("NewsfeedFragment") || mRoute.equals("MainActivity")) {
            if (mNewsFeedCommentsModelList.size() > 0) {
                // The "no comment" text is only hidden here; showing it for an empty list is left
                // to setupAdapter.
                mTextViewNoComment.setVisibility(View.GONE);

                textViewCommentsCount.setVisibility(View.VISIBLE);
                mLinearLayoutCount.setVisibility(View.VISIBLE);
                imageViewCommentIcon.setVisibility(View.VISIBLE);
                textViewCommentsCount.setText(String.valueOf(mNewsFeedCommentsModelList.size()));
            } else {
                imageViewCommentIcon.setVisibility(View.GONE);
                textViewCommentsCount.setVisibility(View.GONE);
            }
        } else if (mRoute.equals("EventLevelActivity")) {

            if (mEventNewsFeedCommentsModelList.size() > 0) {
                mTextViewNoComment.setVisibility(View.GONE);
                textViewCommentsCount.setVisibility(View.VISIBLE);
                mLinearLayoutCount.setVisibility(View.VISIBLE);

                imageViewCommentIcon.setVisibility(View.VISIBLE);
                textViewCommentsCount.setText(String.valueOf(mEventNewsFeedCommentsModelList.size()));
            } else {
                imageViewCommentIcon.setVisibility(View.GONE);
                textViewCommentsCount.setVisibility(View.GONE);
            }
        } else {
            imageViewCommentIcon.setVisibility(View.GONE);
            textViewCommentsCount.setVisibility(View.GONE);
        }

        // The like button is drawn from mIsFeedLike, not from the model, so a successful toggle
        // shows up once the likes are fetched again.
        if (mIsFeedLike) {
            textViewLike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_selected, 0, 0, 0);
            CommonUtils.setTextViewDrawableColor(textViewLike, R.color.colorFacebook, this);
        } else {
            textViewLike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like, 0, 0, 0);
            CommonUtils.setTextViewDrawableColor(textViewLike, R.color.icon_unselected_Color, this);
        }

    }

    /**
     * Used only when fetching a post by id fails or returns nothing; it swaps the whole content
     * area for the no-data layout, and nothing in this activity shows the content again.
     */
    private void showErrorMessage() {
        mLinearLayoutNoData.setVisibility(View.VISIBLE);
        mViewContent.setVisibility(View.GONE);
    }
}
