/*
 * Shows an event's news-feed posts in a RecyclerView, one inflated row per post from a list the
 * caller owns. onBindViewHolder fills a row from its post. It shows the overflow menu only to the
 * author or an admin, loads the avatar and post photo, cuts long messages short with a "view more"
 * link, shows a YouTube thumbnail and play icon for video posts, and sets the like state and
 * counts. Taps on a row go two ways. onClick handles likes, the profile sheet and opening media
 * here, while onMenuClick hands the view and position to the OnItemClickListener set through
 * setClickListener. A like tap sends a request, and when it succeeds the post's liked flag and
 * count change in place and the row is redrawn. The first EventInfoModel stored in Realm decides
 * admin rights and whether the user may like or view profiles.
 */
package com.selvelor.selvelor_new.adapters;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selvelor.selvelor_new.R;
import com.selvelor.selvelor_new.activities.BaseActivity;
import com.selvelor.selvelor_new.activities.YoutubePlayerActivity;
import com.selvelor.selvelor_new.activities.ZoomImageActivity;
import com.selvelor.selvelor_new.fragments.LikesBottomSheetDialogFragment;
import com.selvelor.selvelor_new.fragments.ProfileBottomSheetDialogFragment;
import com.selvelor.selvelor_new.interfaces.OnItemClickListener;
import com.selvelor.selvelor_new.network.response.CommonModel;
import com.selvelor.selvelor_new.network.response.EventInfoModel;
import com.selvelor.selvelor_new.network.response.EventLevelNewsFeedModel;
import com.selvelor.selvelor_new.network.response.LeaderBoardSettingsBean;
import com.selvelor.selvelor_new.network.service.EventNewsFeedService;
import com.selvelor.selvelor_new.utils.AppLogger;
import com.selvelor.selvelor_new.utils.AppsflyUtility;
import com.selvelor.selvelor_new.utils.CommonUtils;
import com.selvelor.selvelor_new.utils.ErrorUtils;
import com.selvelor.selvelor_new.utils.preferences.PreferenceUtils;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import io.realm.RealmResults;

import java.text.ParseException;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import net.steamcrafted.materialiconlib.MaterialIconView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EventLevelNewsFeedAdapter extends RecyclerView.Adapter<EventLevelNewsFeedAdapter.NewsFeedViewHolder> {

    public static final String TAG = EventLevelNewsFeedAdapter.class.getSimpleName();

    /**
     * The caller's list itself, not a copy. likeAndUnlike changes its items in place, so the
     * caller sees the new like state too.
     */
    private List<EventLevelNewsFeedModel.ServiceFeedsBean> mEventNewsFeedListModel;
    private Context mContext;
    /**
     * The post being bound. onBindViewHolder overwrites it on every call, so it means something
     * only during that call.
     */
    private EventLevelNewsFeedModel.ServiceFeedsBean mEventLevelNewsFeedModel;
    /**
     * May be null; onMenuClick checks before calling it, so taps routed there are simply ignored
     * until setClickListener is called.
     */
    private OnItemClickListener mItemClickListener;
    /**
     * Read once in the constructor. Only element 0 is ever used, as the current event's flags for
     * admin rights and membership.
     */
    private RealmResults<EventInfoModel> mRealmResultsEventInfo;

    /**
     * The context must be a BaseActivity. It is cast here and in the click handlers, and any other
     * context throws ClassCastException.
     */
    public EventLevelNewsFeedAdapter(Context context, List<EventLevelNewsFeedModel.ServiceFeedsBean> eventNewsFeedListModel) {
        mContext = context;
        mEventNewsFeedListModel = eventNewsFeedListModel;
        mRealmResultsEventInfo = ((BaseActivity) mContext).getRealmDBUtility().getAllFields(EventInfoModel.class);
    }


    @Override
    public NewsFeedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so the row takes its layout params from the parent while the
        // RecyclerView adds it itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_view_newsfeed, parent, false);
        return new NewsFeedViewHolder(view);
    }

    @Override
    public void onBindViewHolder(NewsFeedViewHolder holder, int position) {
        // Rows are reused, so each branch below sets both the shown and the hidden state, to avoid
        // leaving values from an earlier post.
        mEventLevelNewsFeedModel = mEventNewsFeedListModel.get(position);

        try {

            ((BaseActivity) mContext).getPreference();
            // The menu is shown if the post's author matches the stored PERSON_ID (default 0), or
            // if the event info marks the user as admin.
            if (mEventLevelNewsFeedModel.getPersonId() == PreferenceUtils.readInteger("PERSON_ID", 0) || mRealmResultsEventInfo.get(0).isIsAdmin()) {
                holder.imageViewMenuList.setVisibility(View.VISIBLE);
            } else {
                holder.imageViewMenuList.setVisibility(View.GONE);
            }

            if (mEventLevelNewsFeedModel.getPersonPhotoPath() != null && !mEventLevelNewsFeedModel.getPersonPhotoPath().isEmpty() && !mEventLevelNewsFeedModel.getPersonPhotoPath().equals(null)) {
                // The placeholder shows while the image loads and again if the load fails.
                Picasso.with(mContext).load(CommonUtils.urlPrefix(mEventLevelNewsFeedModel.getPersonPhotoPath())).placeholder(R.mipmap.ic_user_placeholder).error(R.mipmap.ic_user_placeholder).into(holder.imageViewProfilePhoto);
            } else {
                // Cancels any pending load that a reused row started for an earlier post, so a
                // late avatar cannot land on a post without a photo.
                Picasso.with(mContext).cancelRequest(holder.imageViewProfilePhoto);
                holder.imageViewProfilePhoto.setImageResource(R.mipmap.ic_user_placeholder);
            }

            holder.textViewName.setText(mEventLevelNewsFeedModel.getFullName());

            try {
                // The date is parsed with the fixed English pattern shown. If it cannot be parsed,
                // the time is left blank instead of keeping the old text.
                holder.textViewTime.setText(CommonUtils.getRelativeTimeFromTimestamp(mEventLevelNewsFeedModel.getDate(), "dd-MM-yyyy hh:mm:ss SSS a", Locale.ENGLISH));
            } catch (ParseException e) {
                e.printStackTrace();
                holder.textViewTime.setText("");
            }
            // getMessage is expected to be non-null, since isEmpty is called on it directly.
            if (!mEventLevelNewsFeedModel.getMessage().isEmpty()) {
                String text = mEventLevelNewsFeedModel.getMessage();
                // Messages over 100 characters keep their first 100, then get "..." and a "view
                // more" link. For example, a 250-character message shows 100 characters plus the
                // link, and tapping the message goes to onMenuClick.
                if (text.length() > 100) {
                    text = text.substring(0, 100) + "...";
                    text = text + "<a href='#'>view more</a>";
                }

                holder.textViewMessage.setVisibility(View.VISIBLE);
                // The photo is hidden here, but the photo and video checks below may show it
                // again.
                holder.imageViewPhoto.setVisibility(View.GONE);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                    // Only the first "<br/>" is removed before the HTML is parsed. API 24 and
                    // above need the flags argument; older versions use the one-argument fromHtml.
                    holder.textViewMessage.setText(Html.fromHtml(text.replaceFirst("<br/>", ""), Html.FROM_HTML_MODE_LEGACY));
                } else {
                    holder.textViewMessage.setText(Html.fromHtml(text.replaceFirst("<br/>", "")));
                }
            } else {
                holder.textViewMessage.setVisibility(View.GONE);
            }
            // A photo shows only when its path is non-empty and the post is flagged as a photo
            // update.
            if (!CommonUtils.isEmptyString(mEventLevelNewsFeedModel.getPhotoPath()) && mEventLevelNewsFeedModel.isIsPhotoUpdate()) {
                holder.imageViewPhoto.setVisibility(View.VISIBLE);

                // The no-cache policies skip the disk and memory caches and keep the result out of
                // memory, so the photo is always fetched again.
                Picasso.with(mContext).load(CommonUtils.urlPrefix(mEventLevelNewsFeedModel.getPhotoPath()))
                        .fit().networkPolicy(NetworkPolicy.NO_CACHE)
                        .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                        .centerInside()
                        .into(holder.imageViewPhoto);
            } else {
                holder.imageViewPhoto.setVisibility(View.GONE);
            }
            // A video post reuses imageViewPhoto for its thumbnail. The video id is the last "/"
            // segment of the URL; for a URL ending in /abc123, the id is abc123.
            if (mEventLevelNewsFeedModel.getYouTubeUrl() != null && !mEventLevelNewsFeedModel.getYouTubeUrl().isEmpty() && mEventLevelNewsFeedModel.isIsVideoUpdate()) {
                holder.imageViewPhoto.setVisibility(View.VISIBLE);
                String[] videoSplit = mEventLevelNewsFeedModel.getYouTubeUrl().split("/");
                holder.mImageViewYoutubeIcon.setVisibility(View.VISIBLE);
                Picasso.with(mContext)
                        .load("https://img.youtube.com/vi/" + videoSplit[videoSplit.length - 1] + "/0.jpg")
                        .into(holder.imageViewPhoto);
            } else {
                holder.mImageViewYoutubeIcon.setVisibility(View.GONE);
            }
            // The like button's icon and tint show whether the current user has liked this post.
            if (mEventLevelNewsFeedModel.isIsFeedLiked()) {
                holder.textViewLike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_selected, 0, 0, 0);
                CommonUtils.setTextViewDrawableColor(holder.textViewLike, R.color.colorFacebook, mContext);
            } else {
                holder.textViewLike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like, 0, 0, 0);
                CommonUtils.setTextViewDrawableColor(holder.textViewLike, R.color.icon_unselected_Color, mContext);
            }
            if (mEventLevelNewsFeedModel.isIsFeedCommented()) {
                CommonUtils.setTextViewDrawableColor(holder.textViewComment, R.color.icon_unselected_Color, mContext);
            } else {
                CommonUtils.setTextViewDrawableColor(holder.textViewComment, R.color.icon_unselected_Color, mContext);
            }

            // The count row appears if there are any likes. The comments check comes after this
            // one, so it can show the row again after this branch hid it.
            if (mEventLevelNewsFeedModel.getLikesCount() > 0) {
                holder.mLinearLayoutCount.setVisibility(View.VISIBLE);
                holder.textViewLikesCount.setVisibility(View.VISIBLE);
                holder.imageViewLikeIcon.setVisibility(View.VISIBLE);
                holder.textViewLikesCount.setText(String.valueOf(mEventLevelNewsFeedModel.getLikesCount()));
            } else {
                holder.mLinearLayoutCount.setVisibility(View.GONE);
                holder.textViewLikesCount.setVisibility(View.GONE);
                holder.imageViewLikeIcon.setVisibility(View.GONE);
            }
            // When there are no comments, the count row is not hidden here, because likes may
            // still need it; only the likes check above hides it.
            if (mEventLevelNewsFeedModel.getCommentsCount() > 0) {
                holder.textViewCommentsCount.setVisibility(View.VISIBLE);
                holder.mLinearLayoutCount.setVisibility(View.VISIBLE);
                holder.imageViewCommentIcon.setVisibility(View.VISIBLE);
                holder.textViewCommentsCount.setText(String.valueOf(mEventLevelNewsFeedModel.getCommentsCount()));
            } else {
                holder.imageViewCommentIcon.setVisibility(View.GONE);
                holder.textViewCommentsCount.setVisibility(View.GONE);
            }
        } catch (ArrayIndexOutOfBoundsException ignored) {
        }
    }

    /**
     * Receives taps forwarded by onMenuClick. Replaces any earlier listener; null turns forwarding
     * off.
     */
    public void setClickListener(OnItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of failing.
        return (mEventNewsFeedListModel != null) ? mEventNewsFeedListModel.size() : 0;
    }

    /**
     * Not a static class, so each holder reads the adapter's context, list, Realm results and item
     * listener directly.
     */
    public class NewsFeedViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.linear_layout_news_feed_view)
        LinearLayout linearLayout;
        @BindView(R.id.linear_layout_news_feed_container)
        LinearLayout linearLayoutContainer;
        @BindView(R.id.linear_layout_news_feed)
        LinearLayout linearLayoutFeed;
        @BindView(R.id.image_view_feed_profile_pic)
        ImageView imageViewProfilePhoto;
        @BindView(R.id.text_view_feed_name)
        TextView textViewName;
        @BindView(R.id.text_view_feed_time)
        TextView textViewTime;
        @BindView(R.id.image_view_menu_list)
        ImageView imageViewMenuList;
        @BindView(R.id.text_view_feed_message)
        TextView textViewMessage;
        @BindView(R.id.image_view_feed_photo)
        ImageView imageViewPhoto;
        @BindView(R.id.text_view_likes_count)
        TextView textViewLikesCount;
        @BindView(R.id.text_view_comments_count)
        TextView textViewCommentsCount;
        @BindView(R.id.linear_layout_feed_action)
        LinearLayout linearLayoutAction;
        @BindView(R.id.text_view_feed_like)
        TextView textViewLike;
        @BindView(R.id.text_view_feed_comment)
        TextView textViewComment;
        @BindView(R.id.text_view_feed_share)
        TextView textViewShare;
        @BindView(R.id.feed_youtube_play_button)
        MaterialIconView mImageViewYoutubeIcon;
        @BindView(R.id.like_comment_count)
        LinearLayout mLinearLayoutCount;
        @BindView(R.id.image_view_like_icon)
        ImageView imageViewLikeIcon;
        @BindView(R.id.image_view_comment_icon)
        ImageView imageViewCommentIcon;

        public NewsFeedViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields and connects the @OnClick methods for this row.
            ButterKnife.bind(this, itemView);
        }

        @OnClick({R.id.image_view_feed_photo, R.id.feed_youtube_play_button, R.id.text_view_feed_like, R.id.text_view_likes_count, R.id.image_view_like_icon, R.id.text_view_comments_count, R.id.image_view_comment_icon, R.id.news_feed_user_details})
        public void onClick(View v) {
            // Each case reads its post by the holder's current adapter position, not by a position
            // saved when the row was bound.
            switch (v.getId()) {
                case R.id.image_view_like_icon:
                case R.id.text_view_likes_count:
                    // The likes list opens only with a network connection and only for a user
                    // marked as a member of the event or community; others get the restriction
                    // snackbar.
                    if (((BaseActivity) mContext).isNetworkConnected(true)) {
                        if (mRealmResultsEventInfo.get(0).isIsMyEventOrCommunity()) {
                            Bundle bundle = new Bundle();
                            // The sheet gets the post's status id, and the route shows it was
                            // opened from the event level.
                            bundle.putInt("SelectedFeedId", mEventNewsFeedListModel.get(getAdapterPosition()).getStatusId());
                            bundle.putString("Route", "EventLevelActivity");

                            LikesBottomSheetDialogFragment likesBottomSheetDialogFragment = new LikesBottomSheetDialogFragment();
                            likesBottomSheetDialogFragment.setArguments(bundle);
                            likesBottomSheetDialogFragment.show(((BaseActivity) mContext).getSupportFragmentManager(), "Likes Bottom Sheet Dialog Fragment");
                        } else {
                            ((BaseActivity) mContext).showSnackBar(((BaseActivity) mContext).getResourceString(R.string.restrction_message));
                        }
                    }
                    break;
                case R.id.text_view_feed_like:
                    if (((BaseActivity) mContext).isNetworkConnected(true)) {
                        // Members send the like toggle; non-members are passed to validateLaunch
                        // instead.
                        if (mRealmResultsEventInfo.get(0).isIsMyEventOrCommunity())
                            likeAndUnlike(getAdapterPosition());
                        else
                            AppsflyUtility.getInstance().validateLaunch(mContext);
                    }
                    break;
                case R.id.news_feed_user_details:
                    // No network check here; members get the author's profile sheet, keyed by
                    // PersonId.
                    if (mRealmResultsEventInfo.get(0).isIsMyEventOrCommunity()) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("PersonId", mEventNewsFeedListModel.get(getAdapterPosition()).getPersonId());
                        ProfileBottomSheetDialogFragment profileBottomSheetDialogFragment = new ProfileBottomSheetDialogFragment();
                        profileBottomSheetDialogFragment.setArguments(bundle);
                        profileBottomSheetDialogFragment.show(((BaseActivity) mContext).getSupportFragmentManager(), "Bottom Sheet Dialog Fragment");
                    } else {
                        AppsflyUtility.getInstance().validateLaunch(mContext);
                    }
                    break;
                case R.id.image_view_feed_photo:
                case R.id.feed_youtube_play_button:
                    // The photo and the play button share this case. A video post opens the player
                    // with the same last-segment id used for its thumbnail; any other post opens
                    // the zoomed photo at its full URL.
                    if (mEventNewsFeedListModel.get(getAdapterPosition()).isIsVideoUpdate()) {
                        String[] videoSplit = mEventNewsFeedListModel.get(getAdapterPosition()).getYouTubeUrl().split("/");
                        mContext.startActivity(new Intent(mContext, YoutubePlayerActivity.class).putExtra("VideoURL", videoSplit[videoSplit.length - 1]));
                    } else {
                        mContext.startActivity(ZoomImageActivity.getStartIntent(mContext).putExtra("WebURL", CommonUtils.urlPrefix(mEventNewsFeedListModel.get(getAdapterPosition()).getPhotoPath())));
                    }
                    break;
            }
        }

        /**
         * Sends the tapped view and row position to the adapter's listener, which tells the
         * targets apart by view id.
         */
        @OnClick({R.id.image_view_menu_list, R.id.text_view_feed_comment, R.id.text_view_comments_count, R.id.image_view_comment_icon, R.id.text_view_feed_share, R.id.text_view_feed_message, R.id.linear_layout_news_feed_view, R.id.linear_layout_news_feed})
        public void onMenuClick(View v) {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }

    /**
     * Sends the like toggle for one post using the stored credentials, conference id and the
     * post's status id. The local state changes only after a successful response.
     */
    private void likeAndUnlike(final int adapterPosition) {
        try {
            HashMap<String, String> params = new HashMap<>();
            params.put("UserName", PreferenceUtils.readString("USER_NAME", ""));
            params.put("Password", PreferenceUtils.readString("PASSWORD", ""));
            params.put("ConferenceId", String.valueOf(PreferenceUtils.readInteger("CONFERENCE_ID", 0)));
            params.put("NewsFeedId", String.valueOf(mEventNewsFeedListModel.get(adapterPosition).getStatusId()));

            EventNewsFeedService.getRetrofit_v3(mContext).likeUnlike(params).enqueue(new Callback<CommonModel>() {
                @Override
                public void onResponse(final Call<CommonModel> call, final Response<CommonModel> response) {
                    // Status codes outside 2xx show an error toast from ErrorUtils, and the post's
                    // local state stays as it was.
                    if (response.isSuccessful()) {
                        if (mEventNewsFeedListModel != null) {
                            // The flag is flipped first, and the count follows the new value. An
                            // unliked post with 5 likes becomes liked with 6; a liked post with 6
                            // becomes unliked with 5.
                            mEventNewsFeedListModel.get(adapterPosition).setIsFeedLiked(!mEventNewsFeedListModel.get(adapterPosition).isIsFeedLiked());
                            mEventNewsFeedListModel.get(adapterPosition).setLikesCount(mEventNewsFeedListModel.get(adapterPosition).isIsFeedLiked() ? mEventNewsFeedListModel.get(adapterPosition).getLikesCount() + 1 : mEventNewsFeedListModel.get(adapterPosition).getLikesCount() - 1);

                            // The reward-points toast appears only after a like, never after an
                            // unlike.
                            if (mEventNewsFeedListModel.get(adapterPosition).isIsFeedLiked()) {
                                ((BaseActivity) mContext).showCustomToast(mContext.getString(R.string.string_reward_points_message, ((LeaderBoardSettingsBean) ((BaseActivity) mContext).getLeaderboardPoint(4).get(0)).getPoints()));
                            }

                            // Redraws only this row, so its icon, tint and counts update from the
                            // changed post.
                            notifyItemChanged(adapterPosition);
                        }
                    } else {
                        ((BaseActivity) mContext).showToast(ErrorUtils.apiErrorResponse(response, mContext));
                    }
                }

                // A network failure does nothing, so the post and the row stay as they were before
                // the tap.
                @Override
                public void onFailure(final Call<CommonModel> call, final Throwable t) {

                }

            });
        } catch (ArrayIndexOutOfBoundsException ignored) {
            // An out-of-range position while building the request is only logged, and no request
            // is sent.
            AppLogger.e("ArrayIndexOutOfBoundsException");
        }
    }
}
