/*
 * Shows up to six event news feeds on the home tab as RecyclerView rows. onCreateViewHolder
 * inflates a row, and the ViewHolder binds its views through ButterKnife. onBindViewHolder then
 * fills the profile picture, name, relative time, HTML message, like and comment counts and
 * divider from the list entry at that position. Tapping a row opens the full-screen feed for its
 * status id. Tapping the author area opens a profile bottom sheet only when the first stored
 * event-info record marks the event as the user's own event or community, and shows a snack bar
 * message otherwise. The context must be a BaseActivity, since the constructor and click handling
 * cast it.
 */
package com.selvelor.selvelor_new.adapters;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selvelor.selvelor_new.R;
import com.selvelor.selvelor_new.activities.BaseActivity;
import com.selvelor.selvelor_new.activities.FullScreenNewsFeedActivity;
import com.selvelor.selvelor_new.fragments.ProfileBottomSheetDialogFragment;
import com.selvelor.selvelor_new.interfaces.OnItemClickListener;
import com.selvelor.selvelor_new.network.response.EventInfoModel;
import com.selvelor.selvelor_new.network.response.EventLevelNewsFeedModel;
import com.selvelor.selvelor_new.utils.CommonUtils;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import io.realm.RealmResults;

import java.text.ParseException;
import java.util.List;
import java.util.Locale;

/**
 * Event Level Home News Feed Adapter
 * <p>
 * Recycler view adapter for displaying News Feeds in Home Screen (Tab)
 */
public class EventLevelHomeNewsFeedAdapter extends RecyclerView.Adapter<EventLevelHomeNewsFeedAdapter.ViewHolder> {

    public static final String TAG = EventLevelHomeNewsFeedAdapter.class.getSimpleName();
    /**
     * Backing list, kept by reference; getItemCount limits how many entries are shown, and onClick
     * reads it at the holder's adapter position.
     */
    private List<EventLevelNewsFeedModel.ServiceFeedsBean> mEventNewsFeedListModel;
    private Context mContext;
    private OnItemClickListener mItemClickListener;
    /**
     * Event info rows read from Realm once in the constructor; onClick checks the first row's
     * isIsMyEventOrCommunity flag.
     */
    private RealmResults<EventInfoModel> mRealmResultsEventInfo;

    public EventLevelHomeNewsFeedAdapter(Context context, List<EventLevelNewsFeedModel.ServiceFeedsBean> eventNewsFeedListModel) {
        this.mContext = context;
        this.mEventNewsFeedListModel = eventNewsFeedListModel;
        // The cast requires the context to be a BaseActivity; any other Context throws
        // ClassCastException here.
        mRealmResultsEventInfo = ((BaseActivity) mContext).getRealmDBUtility().getAllFields(EventInfoModel.class);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row layout params from the
        // RecyclerView while leaving the attaching to it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_view_event_level_home_newsfeed, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // A non-empty photo path is prefixed by CommonUtils.urlPrefix and loaded, with the
        // placeholder shown while loading and on error.
        if (mEventNewsFeedListModel.get(position).getPersonPhotoPath() != null && !mEventNewsFeedListModel.get(position).getPersonPhotoPath().isEmpty() && !mEventNewsFeedListModel.get(position).getPersonPhotoPath().equals(null))
            Picasso.with(mContext).load(CommonUtils.urlPrefix(mEventNewsFeedListModel.get(position).getPersonPhotoPath()))
                    .placeholder(R.mipmap.ic_user_placeholder)
                    .error(R.mipmap.ic_user_placeholder)
                    .into(holder.circleImageViewProfilePic);
        else {
            // Rows are recycled, so a load started for an earlier entry could still land here;
            // cancelling it stops that image from replacing the placeholder.
            Picasso.with(mContext).cancelRequest(holder.circleImageViewProfilePic);
            holder.circleImageViewProfilePic.setImageResource(R.mipmap.ic_user_placeholder);
        }

        holder.textViewFeedName.setText(mEventNewsFeedListModel.get(position).getFullName());

        try {
            // The date must match this pattern: 12-hour "hh" with an AM/PM marker, parsed with
            // English month and marker names. If parsing fails, the time text is cleared for this
            // row.
            holder.textViewFeedTime.setText(CommonUtils.getRelativeTimeFromTimestamp(mEventNewsFeedListModel.get(position).getDate(), "dd-MM-yyyy hh:mm:ss SSS a", Locale.ENGLISH));
        } catch (ParseException e) {
            holder.textViewFeedTime.setText("");
            e.printStackTrace();
        }

        // An empty message hides the message view so no blank gap is left in the row.
        if (!mEventNewsFeedListModel.get(position).getMessage().isEmpty()) {
            String message = mEventNewsFeedListModel.get(position).getMessage();
            holder.textViewFeedMessage.setVisibility(View.VISIBLE);

            // Only the first "<br/>" is removed, so "<br/>Hi<br/>there" renders as Hi and there on
            // two lines; API 24 and newer use the two-argument fromHtml in legacy mode, and older
            // versions use the one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                holder.textViewFeedMessage.setText(Html.fromHtml(message.replaceFirst("<br/>", ""), Html.FROM_HTML_MODE_LEGACY));
            else
                holder.textViewFeedMessage.setText(Html.fromHtml(message.replaceFirst("<br/>", "")));
        } else {
            holder.textViewFeedMessage.setVisibility(View.GONE);
        }

        // The like icon takes colorFacebook when the user liked the feed and the unselected color
        // otherwise.
        if (mEventNewsFeedListModel.get(position).isIsFeedLiked()) {
            CommonUtils.setTextViewDrawableColor(holder.textViewLikeCount, R.color.colorFacebook, mContext);
        } else {
            CommonUtils.setTextViewDrawableColor(holder.textViewLikeCount, R.color.icon_unselected_Color, mContext);
        }

        if (mEventNewsFeedListModel.get(position).isIsFeedCommented()) {
            CommonUtils.setTextViewDrawableColor(holder.textViewCommentCount, R.color.icon_unselected_Color, mContext);
        } else {
            CommonUtils.setTextViewDrawableColor(holder.textViewCommentCount, R.color.icon_unselected_Color, mContext);
        }


        // A count of zero or less hides the label rather than showing 0; visibility is set in both
        // branches because a recycled row may carry the previous entry's state.
        if (mEventNewsFeedListModel.get(position).getLikesCount() > 0) {
            holder.textViewLikeCount.setText(String.valueOf(mEventNewsFeedListModel.get(position).getLikesCount()));
            holder.textViewLikeCount.setVisibility(View.VISIBLE);
        } else
            holder.textViewLikeCount.setVisibility(View.GONE);

        if (mEventNewsFeedListModel.get(position).getCommentsCount() > 0) {
            holder.textViewCommentCount.setText(String.valueOf(mEventNewsFeedListModel.get(position).getCommentsCount()));
            holder.textViewCommentCount.setVisibility(View.VISIBLE);
        } else
            holder.textViewCommentCount.setVisibility(View.GONE);

        // The last row is judged by getItemCount, not the list size: with 10 feeds, position 5 is
        // the last one shown and gets no divider.
        if (position == (getItemCount() - 1))
            holder.viewDivider.setVisibility(View.GONE);
        else
            holder.viewDivider.setVisibility(View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        // At most six feeds are shown on the home screen
        return mEventNewsFeedListModel.size() <= 6 ? mEventNewsFeedListModel.size() : 6;
    }

    /**
     * Set click listener to adapter
     *
     * @param itemClickListener
     */
    public void setClickListener(OnItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    /**
     * Non-static so onClick can reach the adapter's list, context and Realm results.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.linear_layout_news_feed_container)
        LinearLayout linearLayoutNewsFeedContainer;
        @BindView(R.id.linear_layout_news_feed)
        LinearLayout linearLayoutNewsFeed;
        @BindView(R.id.news_feed_user_details)
        LinearLayout linearLayoutUserDetails;
        @BindView(R.id.image_view_feed_profile_pic)
        CircleImageView circleImageViewProfilePic;
        @BindView(R.id.text_view_feed_name)
        TextView textViewFeedName;
        @BindView(R.id.text_view_feed_time)
        TextView textViewFeedTime;
        @BindView(R.id.text_view_feed_message)
        TextView textViewFeedMessage;
        @BindView(R.id.linear_layout_like_comment_count_container)
        LinearLayout linearLayoutLikeCommentCountContainer;
        @BindView(R.id.text_view_likes_count)
        TextView textViewLikeCount;
        @BindView(R.id.text_view_comments_count)
        TextView textViewCommentCount;
        @BindView(R.id.view_divider)
        View viewDivider;

        /**
         * ButterKnife.bind fills the annotated fields and wires onClick to the two clickable
         * layouts.
         */
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * The clicked view's id picks the action; the feed entry is found with getAdapterPosition
         * at tap time, so it matches the row's current place in the adapter.
         */
        @OnClick({R.id.news_feed_user_details, R.id.linear_layout_news_feed})
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.news_feed_user_details:
                    if(mRealmResultsEventInfo.get(0).isIsMyEventOrCommunity()){
                        Bundle bundle = new Bundle();
                        // The author's person id is passed under the key PersonId for the bottom
                        // sheet to read.
                        bundle.putInt("PersonId",mEventNewsFeedListModel.get(getAdapterPosition()).getPersonId());
                        ProfileBottomSheetDialogFragment profileBottomSheetDialogFragment = new ProfileBottomSheetDialogFragment();
                        profileBottomSheetDialogFragment.setArguments(bundle);
                        profileBottomSheetDialogFragment.show(((BaseActivity) mContext).getSupportFragmentManager(), "Bottom Sheet Dialog Fragment");
                    }else {
                        ((BaseActivity)mContext).showSnackBar(((BaseActivity)mContext).getResourceString(R.string.restrction_message));
                    }
                    break;
                case R.id.linear_layout_news_feed:
                    // The extras tell the full-screen activity that it was opened from the event
                    // home page and which status id to show.
                    mContext.startActivity(FullScreenNewsFeedActivity.getStartIntent(mContext)
                            .putExtra("Route", "EventLevelActivity")
                            .putExtra("isEventHomePageLaunch", true)
                            .putExtra("NewsFeedId", mEventNewsFeedListModel.get(getAdapterPosition()).getStatusId()));
                    break;
            }
        }
    }
}
