/*
 * Binds news feed entries from a Realm collection into RecyclerView rows and turns taps on those
 * rows into actions. onBindViewHolder reads the entry at a position and fills the ViewHolder with
 * the author, relative time, shortened HTML message, photo or video thumbnail, like state and like
 * and comment counts. The ViewHolder's two click handlers either forward the adapter position to
 * an external OnItemClickListener or act directly: they open a video or zoomed image, show likes
 * or profile bottom sheets, or toggle a like. likeAndUnlike sends the request, flips the stored
 * like flag and count in an async Realm transaction, then redraws the row. The Context must be a
 * BaseActivity, and the first LoginModel row supplies the admin and restriction flags.
 */
package com.selvelor.selvelor_new.adapters;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.selvelor.selvelor_new.network.response.LoginModel;
import com.selvelor.selvelor_new.network.response.NewsFeedListModel;
import com.selvelor.selvelor_new.network.service.NewsfeedService;
import com.selvelor.selvelor_new.utils.AppLogger;
import com.selvelor.selvelor_new.utils.CommonUtils;
import com.selvelor.selvelor_new.utils.ErrorUtils;
import com.selvelor.selvelor_new.utils.preferences.PreferenceUtils;
import com.squareup.picasso.Picasso;

import io.realm.OrderedRealmCollection;
import io.realm.Realm;
import io.realm.RealmRecyclerViewAdapter;
import io.realm.RealmResults;

import java.text.ParseException;
import java.util.Locale;

import net.steamcrafted.materialiconlib.MaterialIconView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * getData() returns the collection given to the constructor; every handler below indexes it by
 * adapter position.
 */
public class NewsfeedAdapter extends RealmRecyclerViewAdapter<NewsFeedListModel, NewsfeedAdapter.ViewHolder> {
    private static final String TAG = "NewsfeedAdapter";

    /**
     * Cast to BaseActivity throughout, so any other Context type fails with ClassCastException at
     * the first cast, which is already in the constructor.
     */
    private Context mContext;
    private OnItemClickListener mItemClickListener;
    /**
     * Loaded once in the constructor. Every check reads index 0, so at least one LoginModel row
     * must exist before rows are bound or clicked.
     */
    private RealmResults<LoginModel> mRealmResultsLogin;

    /**
     * Holds the entry bound most recently and is overwritten on each onBindViewHolder call, so the
     * click handlers look entries up by position instead of reading it.
     */
    private NewsFeedListModel mNewsFeedListModel;

    /**
     * data may be null, as the annotation allows; autoUpdate and updateOnModification pass
     * straight to the superclass.
     */
    public NewsfeedAdapter(Context context, @Nullable OrderedRealmCollection<NewsFeedListModel> data, boolean autoUpdate, boolean updateOnModification) {
        super(data, autoUpdate, updateOnModification);
        mContext = context;
        mRealmResultsLogin = ((BaseActivity) mContext).getRealmDBUtility().getAllFields(LoginModel.class);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the ViewHolder
        // constructor then binds its views and listeners.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_view_newsfeed, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(NewsfeedAdapter.ViewHolder holder, int position) {
        mNewsFeedListModel = getData().get(position);
        // The menu icon shows for the entry's author (PersonId equal to the stored PERSON_ID,
        // which defaults to 0) or for any admin. Both branches set visibility, because a recycled
        // holder keeps the previous row's state.
        if (mNewsFeedListModel.getPersonId() == ((BaseActivity) mContext).getPreference().readInteger("PERSON_ID", 0) || ((LoginModel) mRealmResultsLogin.get(0)).isIsAdmin())
            holder.imageViewMenuList.setVisibility(View.VISIBLE);
        else
            holder.imageViewMenuList.setVisibility(View.GONE);

        // The null test comes first so isEmpty is never called on null; a non-empty logo goes
        // through CommonUtils.urlPrefix before loading.
        if (mNewsFeedListModel.getPersonLogo() != null && !mNewsFeedListModel.getPersonLogo().isEmpty() && !mNewsFeedListModel.getPersonLogo().equals(null)) {
            Picasso.with(mContext)
                    .load(CommonUtils.urlPrefix(mNewsFeedListModel.getPersonLogo()))
                    .placeholder(R.mipmap.ic_user_placeholder)
                    .error(R.mipmap.ic_user_placeholder)
                    .into(holder.imageViewProfilePhoto);
        } else {
            // Cancelling the pending load stops an earlier row's logo from landing on this
            // recycled ImageView after the placeholder is set.
            Picasso.with(mContext).cancelRequest(holder.imageViewProfilePhoto);
            holder.imageViewProfilePhoto.setImageResource(R.mipmap.ic_user_placeholder);
        }

        holder.textViewName.setText(mNewsFeedListModel.getPersonName());

        try {
            // The posted date must match the pattern dd-MM-yyyy hh:mm:ss SSS a in English. On
            // ParseException the time text is blanked, so a recycled row never keeps an older
            // time.
            holder.textViewTime.setText(
                    CommonUtils.getRelativeTimeFromTimestamp(mNewsFeedListModel.getPostedDate(), "dd-MM-yyyy hh:mm:ss SSS a", Locale.ENGLISH)
            );
        } catch (ParseException e) {
            e.printStackTrace();
            holder.textViewTime.setText("");
        }

        // getMessage() must not be null here, since isEmpty is called on it directly.
        if (!mNewsFeedListModel.getMessage().isEmpty()) {

            String stringMessage = mNewsFeedListModel.getMessage();

            // Messages longer than 100 characters are cut. For example, a 130-character message
            // becomes its first 100 characters plus "..." and a view more link, while one of
            // exactly 100 characters stays whole.
            if (stringMessage.length() > 100) {
                String substring = stringMessage.substring(0, 100) + "...";
                stringMessage = substring + "<a href='#'>view more</a>";
            }

            holder.textViewMessage.setVisibility(View.VISIBLE);
            // Text entries hide the photo here; the photo and video checks below run afterwards
            // and may show it again, so their order matters.
            holder.imageViewPhoto.setVisibility(View.GONE);

            //Setting text after format to HTML
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N)
                holder.textViewMessage.setText(Html.fromHtml(stringMessage.replaceFirst("<br/>", ""), Html.FROM_HTML_MODE_LEGACY));
            else
                holder.textViewMessage.setText(Html.fromHtml(stringMessage.replaceFirst("<br/>", "")));
        } else
            holder.textViewMessage.setVisibility(View.GONE);

        // A photo appears only when the path is non-empty and the entry is flagged as a picture.
        // fit() postpones loading until the ImageView has been measured.
        if (!CommonUtils.isEmptyString(mNewsFeedListModel.getPhotoPath()) && mNewsFeedListModel.isIsPicture()) {
            holder.imageViewPhoto.setVisibility(View.VISIBLE);

            Picasso.with(mContext)
                    .load(CommonUtils.urlPrefix(mNewsFeedListModel.getPhotoPath()))
                    .fit()
                    .centerInside()
                    .into(holder.imageViewPhoto);
        } else
            holder.imageViewPhoto.setVisibility(View.GONE);

        // Video entries reuse the photo view for a thumbnail and show the play icon. The video id
        // is the last segment after splitting on "/", so a URL ending in /xyz yields xyz.
        if (mNewsFeedListModel.getVideoUrl() != null && !mNewsFeedListModel.getVideoUrl().isEmpty() && mNewsFeedListModel.isIsVideo()) {
            holder.imageViewPhoto.setVisibility(View.VISIBLE);
            String[] videoURL = mNewsFeedListModel.getVideoUrl().split("/");
            holder.mImageViewYoutubeIcon.setVisibility(View.VISIBLE);

            Picasso.with(mContext)
                    .load("https://img.youtube.com/vi/" + videoURL[videoURL.length - 1] + "/0.jpg")
                    .into(holder.imageViewPhoto);

        } else
            holder.mImageViewYoutubeIcon.setVisibility(View.GONE);

        // Liked entries get the selected icon tinted with the liked color; others get the plain
        // icon in the unselected color.
        if (mNewsFeedListModel.isIsFeedLiked()) {
            holder.textViewLike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_selected,
                    0,
                    0, 0);
            CommonUtils.setTextViewDrawableColor(holder.textViewLike, R.color.colorFacebook, mContext);
        } else {
            holder.textViewLike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like,
                    0,
                    0, 0);
            CommonUtils.setTextViewDrawableColor(holder.textViewLike, R.color.icon_unselected_Color, mContext);

        }

        // Both branches apply icon_unselected_Color, so the comment icon looks the same whether or
        // not the user has commented.
        if (mNewsFeedListModel.isIsFeedCommented()) {
            CommonUtils.setTextViewDrawableColor(holder.textViewComment, R.color.icon_unselected_Color, mContext);
        } else
            CommonUtils.setTextViewDrawableColor(holder.textViewComment, R.color.icon_unselected_Color, mContext);

        // With likes above zero the whole count row is shown; with none, the row and the like
        // widgets are hidden, and the comment check below may show the row again.
        if (mNewsFeedListModel.getLikesCount() > 0) {
            holder.mLinearLayoutCount.setVisibility(View.VISIBLE);
            holder.textViewLikesCount.setVisibility(View.VISIBLE);
            holder.imageViewLikeIcon.setVisibility(View.VISIBLE);
            holder.textViewLikesCount.setText(String.valueOf(mNewsFeedListModel.getLikesCount()));
        } else {
            holder.mLinearLayoutCount.setVisibility(View.GONE);
            holder.textViewLikesCount.setVisibility(View.GONE);
            holder.imageViewLikeIcon.setVisibility(View.GONE);
        }

        // The else branch hides only the comment icon and count, not mLinearLayoutCount, so that
        // row's visibility comes from the likes check. With 5 likes and 0 comments it stays
        // visible; with 0 likes and 3 comments it is shown again after being hidden.
        if (mNewsFeedListModel.getCommentCount() > 0) {
            holder.textViewCommentsCount.setVisibility(View.VISIBLE);
            holder.mLinearLayoutCount.setVisibility(View.VISIBLE);
            holder.imageViewCommentIcon.setVisibility(View.VISIBLE);
            holder.textViewCommentsCount.setText(String.valueOf(mNewsFeedListModel.getCommentCount()));
        } else {
            holder.imageViewCommentIcon.setVisibility(View.GONE);
            holder.textViewCommentsCount.setVisibility(View.GONE);
        }
    }

    /**
     * Can be set or replaced at any time; onMenuClick reads it at click time and does nothing
     * while it is null.
     */
    public void setClickListener(OnItemClickListener clickListener) {
        this.mItemClickListener = clickListener;
    }

    /**
     * An inner, non-static class, so its handlers can reach the adapter's getData(), mContext,
     * listener and likeAndUnlike.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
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

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding once in the constructor gives each holder its views and click listeners a
            // single time; the holder is then reused for many positions.
            ButterKnife.bind(this, itemView);
        }

        /**
         * Forwards the clicked view and getAdapterPosition() to the item listener. The position
         * can be RecyclerView.NO_POSITION (-1) while a row is being removed. The comment icon and
         * comments count also appear in onClick, so both handlers run for them.
         */
        @OnClick({R.id.linear_layout_news_feed_view, R.id.image_view_menu_list, R.id.text_view_feed_share
                , R.id.text_view_feed_message, R.id.linear_layout_news_feed, R.id.text_view_feed_comment
                , R.id.image_view_comment_icon, R.id.text_view_comments_count
        })
        public void onMenuClick(View view) {

            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(view, getAdapterPosition());
            }
        }

        //Handle image, like and profile clicks
        @OnClick({R.id.image_view_feed_photo, R.id.text_view_likes_count, R.id.image_view_like_icon
                , R.id.news_feed_user_details, R.id.text_view_feed_like, R.id.feed_youtube_play_button
                , R.id.image_view_comment_icon, R.id.text_view_comments_count
        })
        public void onClick(View view) {
            // Dispatches on the view id; each id here comes from the annotation above.
            switch (view.getId()) {
                case R.id.image_view_feed_photo:
                case R.id.feed_youtube_play_button:
                    // The photo and the play icon share one path. Video entries open the player
                    // with the id after the last "/", and other entries open the zoom screen with
                    // the prefixed photo path.
                    if (getData().get(getAdapterPosition()).isIsVideo()) {
                        String[] videoURL = getData().get(getAdapterPosition()).getVideoUrl().split("/");
                        mContext.startActivity(new Intent(mContext, YoutubePlayerActivity.class).putExtra("VideoURL", videoURL[videoURL.length - 1]));
                    } else
                        mContext.startActivity(ZoomImageActivity.getStartIntent(mContext).putExtra("WebURL", CommonUtils.urlPrefix(getData().get(getAdapterPosition()).getPhotoPath())));
                    break;
                // The likes sheet needs both a network connection and an unrestricted login.
                // Offline, this case does nothing more; a restricted user gets a snack bar
                // instead.
                case R.id.text_view_likes_count:
                case R.id.image_view_like_icon:
                    //Check if user is connected and allowed to perform any action
                    if (((BaseActivity) mContext).isNetworkConnected(true)) {
                        if (!((LoginModel)mRealmResultsLogin.get(0)).isIsRestricted()) {
                            // The sheet receives the feed's key under SelectedFeedId and the
                            // caller's name under Route.
                            Bundle bundle = new Bundle();
                            bundle.putInt("SelectedFeedId", getData().get(getAdapterPosition()).getPKWhiteLabelNewsFeedId());
                            bundle.putString("Route", "NewsfeedFragment");
                            LikesBottomSheetDialogFragment likesBottomSheetDialogFragment = new LikesBottomSheetDialogFragment();
                            likesBottomSheetDialogFragment.setArguments(bundle);
                            likesBottomSheetDialogFragment.show(((BaseActivity) mContext).getSupportFragmentManager(), "Likes Bottom Sheet Dialog Fragment");
                        } else
                            ((BaseActivity) mContext).showSnackBar(((BaseActivity) mContext).getResourceString(R.string.restrction_message));
                    }
                    break;
                // The profile sheet is gated only by the restriction flag, not by network state,
                // and receives the author's PersonId.
                case R.id.news_feed_user_details:
                    //Check if user is allowed to perform any action
                    if (!((LoginModel)mRealmResultsLogin.get(0)).isIsRestricted()) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("PersonId", getData().get(getAdapterPosition()).getPersonId());
                        ProfileBottomSheetDialogFragment personDetailsBottomSheetDialogFragment = new ProfileBottomSheetDialogFragment();
                        personDetailsBottomSheetDialogFragment.setArguments(bundle);
                        personDetailsBottomSheetDialogFragment.show(((BaseActivity) mContext).getSupportFragmentManager(), "Bottom Sheet Dialog Fragment");

                    } else
                        ((BaseActivity) mContext).showSnackBar(((BaseActivity) mContext).getResourceString(R.string.restrction_message));
                    break;
                // Checks the network first, then the restriction flag, and passes the current
                // adapter position to likeAndUnlike.
                case R.id.text_view_feed_like:
                    if (((BaseActivity) mContext).isNetworkConnected(true)) {
                        //Check if user is connected and allowed to perform any action
                        if (!((LoginModel)mRealmResultsLogin.get(0)).isIsRestricted()) {
                            likeAndUnlike(getAdapterPosition());
                        } else
                            ((BaseActivity) mContext).showSnackBar(((BaseActivity) mContext).getResourceString(R.string.restrction_message));
                    }
                    break;
                // These ids are also in onClick's annotation; this empty case just ends the
                // switch, and onMenuClick handles them.
                case R.id.image_view_comment_icon:
                case R.id.text_view_comments_count:
                    break;
            }
        }
    }

    /**
     * Toggles the like of the entry at adapterPosition. The feed key is kept in a final local, so
     * the later transaction finds the entry by key rather than by position.
     */
    private void likeAndUnlike(final int adapterPosition) {
        try {
            final int feedId = getData().get(adapterPosition).getPKWhiteLabelNewsFeedId();

            // Sends the credentials stored under USER_NAME and PASSWORD (both default to empty),
            // the white_labeled_id string resource and the feed key.
            NewsfeedService.getRetrofit(mContext)
                    .likeUnlike(
                            PreferenceUtils.readString("USER_NAME", ""),
                            PreferenceUtils.readString("PASSWORD", ""),
                            mContext.getResources().getString(R.string.white_labeled_id),
                            getData().get(adapterPosition).getPKWhiteLabelNewsFeedId())
                    .enqueue(new Callback<CommonModel>() {
                        @Override
                        public void onResponse(Call<CommonModel> call, Response<CommonModel> response) {

                            // Only a successful HTTP response changes local data; any other
                            // response shows the message built by ErrorUtils as a toast.
                            if (response.isSuccessful()) {
                                ((BaseActivity) mContext).getRealm().executeTransactionAsync(new Realm.Transaction() {
                                    @Override
                                    public void execute(Realm realm) {
                                        // The transaction runs on a background Realm, where
                                        // objects from the UI thread cannot be used, so the entry
                                        // is queried again by PKWhiteLabelNewsFeedId.
                                        NewsFeedListModel newsFeedListModel = realm.where(NewsFeedListModel.class)
                                                .equalTo("PKWhiteLabelNewsFeedId", feedId)
                                                .findFirst();

                                        if (newsFeedListModel != null) {
                                            // The flag flips first and the count follows the new
                                            // flag. Unliked with 7 likes becomes liked with 8;
                                            // liked with 8 becomes unliked with 7.
                                            newsFeedListModel.setIsFeedLiked(!newsFeedListModel.isIsFeedLiked());
                                            newsFeedListModel.setLikesCount(
                                                    newsFeedListModel.isIsFeedLiked() ?
                                                            newsFeedListModel.getLikesCount() + 1
                                                            : newsFeedListModel.getLikesCount() - 1
                                            );

                                            realm.copyToRealmOrUpdate(newsFeedListModel);
                                        }
                                    }
                                }, new Realm.Transaction.OnSuccess() {
                                    @Override
                                    public void onSuccess() {
                                        // Runs after the commit and redraws only the row at the
                                        // position captured when the tap happened.
                                        notifyItemChanged(adapterPosition);
                                    }
                                });

                            } else
                                ((BaseActivity) mContext).showToast(ErrorUtils.apiErrorResponse(response, mContext));

                        }

                        // A network failure leaves both the stored entry and the row unchanged.
                        @Override
                        public void onFailure(Call<CommonModel> call, Throwable t) {
                        }
                    });
        } catch (ArrayIndexOutOfBoundsException e) {
            // If an ArrayIndexOutOfBoundsException is raised while the request is being built, the
            // toggle is skipped and only this log line remains.
            AppLogger.e("ArrayIndexOutOfBoundsException");
        }
    }
}
