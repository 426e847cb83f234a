/*
 * Shows a list of Facebook feed posts in a RecyclerView, one card per item of the list handed to
 * the constructor. onCreateViewHolder inflates the row and onBindViewHolder fills it from the
 * DataBean at that position: profile photo, name, relative time, message, the media area for links
 * or photos, and the like, comment and share counts. For link posts a preview is fetched
 * asynchronously and applied on the UI thread only if isBoundTo shows the holder still displays
 * the same bean. Clicks on the post photo reach the listener given to setClickListener, together
 * with the adapter position.
 */
package com.selvelor.selvelor_new.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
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
import com.selvelor.selvelor_new.interfaces.OnItemClickListener;
import com.selvelor.selvelor_new.network.response.FacebookFeedModel;
import com.selvelor.selvelor_new.utils.AppLogger;
import com.selvelor.selvelor_new.utils.CommonUtils;
import com.selvelor.selvelor_new.utils.linkpreview.GetLinkPreviewListener;
import com.selvelor.selvelor_new.utils.linkpreview.LinkPreview;
import com.selvelor.selvelor_new.utils.linkpreview.LinkUtil;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.util.List;
import java.util.Locale;

public class FacebookAdapter extends RecyclerView.Adapter<FacebookAdapter.ViewHolder> {

    /**
     * Source of strings, plural resources and the Picasso instance.
     */
    private Context mContext;

    /**
     * The same object as mContext after the cast in the constructor; it posts preview results to
     * the UI thread and starts the link-viewing activity.
     */
    private Activity mActivity;

    /**
     * Held by reference, so item count and order follow the caller's list, and isBoundTo compares
     * beans from it by identity.
     */
    private List<FacebookFeedModel.DataBean> mDataBeanList;

    /**
     * Null until setClickListener is called; ViewHolder.onClick checks for that.
     */
    private OnItemClickListener mItemClickListener;

    public FacebookAdapter(Context context, List<FacebookFeedModel.DataBean> dataBeenList) {
        mContext = context;
        // The context must be a BaseActivity, or this cast throws ClassCastException when the
        // adapter is built.
        mActivity = (BaseActivity) mContext;
        mDataBeanList = dataBeenList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent still supplies
        // the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_view_facebook, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Get all data from the row
        final FacebookFeedModel.DataBean dataBean = mDataBeanList.get(position);

        // Display Profile Photo
        String userPhotoUrl = mContext.getString(R.string.string_facebook_profile_pic, !CommonUtils.isEmptyString(dataBean.getFrom().getId()) ? dataBean.getFrom().getId() : "");
        // The URL comes from string_facebook_profile_pic formatted with the poster's id, or with
        // "" when the id is empty; the user placeholder shows while loading and on error.
        Picasso.with(mContext)
                .load(userPhotoUrl)
                .placeholder(R.mipmap.ic_user_placeholder)
                .error(R.mipmap.ic_user_placeholder)
                .into(holder.imageViewProfilePhoto);

        // Display Username
        holder.textViewName.setText(dataBean.getFrom().getName());

        // Display Time
        try {
            // Locale.US keeps the pattern independent of the device locale. "Z" accepts offsets
            // written as "+0000", without a colon. On ParseException the time text is cleared and
            // the rest of the row still binds.
            holder.textViewTime.setText(CommonUtils.getRelativeTimeFromTimestamp(dataBean.getCreated_time(), "yyyy-MM-dd'T'HH:mm:ssZ", Locale.US));
        } catch (ParseException e) {
            // The trace goes to the log; the row itself shows no error.
            e.printStackTrace();
            // Clearing matters because holders are reused, so the text would otherwise keep the
            // previous post's time.
            holder.textViewTime.setText("");
        }

        // Display the message if not empty
        if (dataBean.getMessage() != null && !dataBean.getMessage().isEmpty()) {
            // Visibility is set in both branches, since a recycled holder may have been hidden by
            // an earlier post without a message.
            holder.textViewMessage.setVisibility(View.VISIBLE);
            // Only the first "<br/>" is dropped. Only the displayed text is edited, not the
            // stored model.
            String message = dataBean.getMessage().replaceFirst("<br/>", "");
            // Html.fromHtml treats raw newlines as spaces, so they become tags; for example
            // "Hi<br/>there\nall" becomes "Hithere\nall" and then "Hithere<br/>all", shown as two
            // lines.
            message = message.replaceAll("\n", "<br/>");
            // The two-argument fromHtml exists only from API 24, so older devices use the
            // one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                holder.textViewMessage.setText(Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY));
            } else {
                holder.textViewMessage.setText(Html.fromHtml(message));
            }
        } else {
            holder.textViewMessage.setVisibility(View.GONE);
        }

        // Display Link, Photo and Video
        switch (dataBean.getType()) {
            case "link":

                holder.imageViewPhoto.setVisibility(View.GONE);

                holder.cardViewLinkPreviewContainer.setVisibility(View.VISIBLE);

                // The request answers later through the listener, which captures this holder and
                // bean; by then the holder may have been rebound to another post.
                LinkUtil.getInstance().getLinkPreview(mContext, dataBean.getLink(), new GetLinkPreviewListener() {
                    @Override
                    public void onSuccess(final LinkPreview link) {
                        // runOnUiThread makes the view updates run on the UI thread, whatever
                        // thread the listener is called on.
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                // If the holder now shows another post, the late preview is
                                // dropped so it cannot overwrite that row.
                                if (!isBoundTo(holder, dataBean)) {
                                    return;
                                }

                                // The caching policies make Picasso skip its disk and memory
                                // caches, so every bind downloads the preview image again.
                                Picasso.with(mContext)
                                        .load(link.getImageFile())
                                        .fit()
                                        .networkPolicy(NetworkPolicy.NO_CACHE)
                                        .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                                        .centerInside()
                                        .into(holder.imageViewLinkPreviewPhoto);

                                holder.textViewLinkPreviewHeadline.setText((link.getTitle() != null) ? link.getTitle() : "");
                                holder.textViewLinkPreviewWebsite.setText(CommonUtils.getUrlContent(dataBean.getLink()).getHost().replace("www.", ""));

                                // The card opens the preview's link only when there is one;
                                // otherwise the listener is cleared so a reused card cannot open
                                // an older post's link.
                                if (!CommonUtils.isEmptyString(link.getLink())) {
                                    holder.cardViewLinkPreviewContainer.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // ACTION_VIEW leaves the choice of app for the URI to
                                            // the system.
                                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link.getLink()));
                                            mActivity.startActivity(intent);
                                        }
                                    });
                                } else {
                                    holder.cardViewLinkPreviewContainer.setOnClickListener(null);
                                }
                            }
                        });
                    }

                    // On failure the preview card is hidden if the row still shows this post.
                    @Override
                    public void onFailed(Exception e) {
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (isBoundTo(holder, dataBean)) {
                                    holder.cardViewLinkPreviewContainer.setVisibility(View.GONE);
                                }
                            }
                        });
                    }
                });
                break;
            case "photo":
                // Logs the poster's name and the picture URL at debug level.
                AppLogger.d("Facebook Name: %s : %s", dataBean.getFrom().getName(), dataBean.getFull_picture());
                // isEmpty is called on the value directly, so photo posts are expected to carry a
                // non-null full_picture; an empty one hides both media views.
                if (!dataBean.getFull_picture().isEmpty()) {
                    holder.cardViewLinkPreviewContainer.setVisibility(View.GONE);
                    holder.imageViewPhoto.setVisibility(View.VISIBLE);
                    // fit with centerInside scales the photo to fit inside the view; the
                    // placeholder shows while loading and on error.
                    Picasso.with(mContext)
                            .load(dataBean.getFull_picture())
                            .placeholder(R.drawable.ic_placeholder_24dp)
                            .error(R.drawable.ic_placeholder_24dp)
                            .fit()
                            .networkPolicy(NetworkPolicy.NO_CACHE)
                            .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                            .centerInside()
                            .into(holder.imageViewPhoto);
                } else {
                    holder.imageViewPhoto.setVisibility(View.GONE);
                    holder.cardViewLinkPreviewContainer.setVisibility(View.GONE);
                }
                break;
            // The default label falls through to video, so any type other than link or photo hides
            // both media views.
            default:
            case "video":
                holder.imageViewPhoto.setVisibility(View.GONE);
                holder.cardViewLinkPreviewContainer.setVisibility(View.GONE);
                break;
        }

        // Tints the like action with the primary colour when the current user has liked the post.
        if (dataBean.getLikes().getSummary().isHas_liked()) {
            CommonUtils.setTextViewDrawableColor(holder.textViewLike, R.color.colorPrimary, mContext);
        }

        // Display Likes Count
        if (dataBean.getLikes().getSummary().getTotal_count() > 0) {
            // getQuantityString picks the plural form by count and formats the count in, so 1 uses
            // the singular form and 3 the plural one.
            holder.textViewLikesCount.setText(mContext.getResources().getQuantityString(R.plurals.plural_likes_count, dataBean.getLikes().getSummary().getTotal_count(), dataBean.getLikes().getSummary().getTotal_count()));
        } else {
            // Zero or negative totals are shown as a count of 0.
            holder.textViewLikesCount.setText(mContext.getResources().getQuantityString(R.plurals.plural_likes_count, 0, 0));
        }

        // Display Comments Count
        if (dataBean.getComments().getSummary().getTotal_count() > 0) {
            // The plural comment count sits between two string_dot glyphs from getTTFFormat, each
            // padded with spaces.
            holder.textViewCommentsCount.setText(" " + CommonUtils.getTTFFormat(mContext.getString(R.string.string_dot)) + " " + mContext.getResources().getQuantityString(R.plurals.plural_comments_count, dataBean.getComments().getSummary().getTotal_count(), dataBean.getComments().getSummary().getTotal_count()) + " " + CommonUtils.getTTFFormat(mContext.getString(R.string.string_dot)) + " ");
        } else {
            // The zero case uses a fixed " 0 comment " text rather than the plural resource.
            holder.textViewCommentsCount.setText(" " + CommonUtils.getTTFFormat(mContext.getString(R.string.string_dot)) + " 0 comment " + CommonUtils.getTTFFormat(mContext.getString(R.string.string_dot)) + " ");
        }

        // Display Shares Count
        if (dataBean.getShares() != null) {
            // The share count comes from the shares object; a post without one is shown with 0
            // shares.
            holder.textViewShareCount.setText(mContext.getResources().getQuantityString(R.plurals.plural_shares_count, dataBean.getShares().getCount(), dataBean.getShares().getCount()));
        } else {
            holder.textViewShareCount.setText(mContext.getResources().getQuantityString(R.plurals.plural_shares_count, 0, 0));
        }
    }

    /**
     * Tells whether the holder still shows dataBean: its adapter position must be valid (not
     * NO_POSITION, as during a pending layout), inside the list, and hold the same object,
     * compared by identity. Example: a holder rebound to position 5, which holds bean B, gets a
     * late preview for bean A; get(5) is B, not A, so the result is false.
     */
    private boolean isBoundTo(ViewHolder holder, FacebookFeedModel.DataBean dataBean) {
        int position = holder.getAdapterPosition();
        return position != RecyclerView.NO_POSITION && position < mDataBeanList.size()
                && mDataBeanList.get(position) == dataBean;
    }

    @Override
    public int getItemCount() {
        return mDataBeanList.size();
    }

    /**
     * Replaces any earlier listener; it may be set after rows are bound, because onClick reads the
     * field at click time.
     */
    public void setClickListener(OnItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    /**
     * Inner (non-static) so onClick can reach the adapter's mItemClickListener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.card_view_facebook)
        CardView cardView;
        @BindView(R.id.linear_layout_facebook_container)
        LinearLayout linearLayoutContainer;
        @BindView(R.id.linear_layout_facebook)
        LinearLayout linearLayoutFeed;
        @BindView(R.id.image_view_facebook_profile_pic)
        ImageView imageViewProfilePhoto;
        @BindView(R.id.text_view_facebook_name)
        TextView textViewName;
        @BindView(R.id.text_view_facebook_time)
        TextView textViewTime;
        @BindView(R.id.text_view_facebook_message)
        TextView textViewMessage;
        @BindView(R.id.image_view_facebook_photo)
        ImageView imageViewPhoto;
        @BindView(R.id.text_view_facebook_likes_count)
        TextView textViewLikesCount;
        @BindView(R.id.text_view_facebook_comments_count)
        TextView textViewCommentsCount;
        @BindView(R.id.text_view_facebook_shares_count)
        TextView textViewShareCount;
        @BindView(R.id.card_view_link_preview_container)
        CardView cardViewLinkPreviewContainer;
        @BindView(R.id.image_view_link_preview_photo)
        ImageView imageViewLinkPreviewPhoto;
        @BindView(R.id.text_view_link_preview_headline)
        TextView textViewLinkPreviewHeadline;
        @BindView(R.id.text_view_link_preview_website)
        TextView textViewLinkPreviewWebsite;
        @BindView(R.id.linear_layout_facebook_action)
        LinearLayout linearLayoutAction;
        @BindView(R.id.text_view_facebook_like)
        TextView textViewLike;
        @BindView(R.id.text_view_facebook_comment)
        TextView textViewComment;
        @BindView(R.id.text_view_facebook_share)
        TextView textViewShare;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields and the @OnClick handler from itemView; must follow
            // super, since the fields are used during binding.
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.image_view_facebook_photo)
        public void onClick(View view) {
            if (mItemClickListener != null) {
                // getAdapterPosition can be NO_POSITION if the tap lands during a layout change;
                // it is passed on unchanged.
                mItemClickListener.onItemClick(view, getAdapterPosition());
            }
        }
    }
}
