/*
 * Feeds a RecyclerView with comment rows taken from a list whose element type depends on the route
 * string given at construction. For the newsfeed and main-activity routes each element is a
 * NewsFeedCommentsModel, and for the event route it is an EventNewsFeedCommentsDetailModel.
 * onBindViewHolder casts each element by route and fills in the avatar, name, relative time and
 * message. It shows the menu icon only on comments whose person id matches the stored one. Clicks
 * on a row's menu icon or profile section pass through the holder to the listener set with
 * setClickListener, together with the row's adapter position.
 */
package com.selvelor.selvelor_new.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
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
import com.selvelor.selvelor_new.network.response.EventNewsFeedCommentsDetailModel;
import com.selvelor.selvelor_new.network.response.NewsFeedCommentsModel;
import com.selvelor.selvelor_new.utils.CommonUtils;
import com.selvelor.selvelor_new.utils.preferences.PreferenceUtils;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.util.List;
import java.util.Locale;

public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Untyped so that one adapter serves both comment models. The route decides which cast runs in
     * onBindViewHolder, so a list that does not match its route fails with ClassCastException at
     * bind time.
     */
    private List<?> mNewsFeedCommentsModel;
    /**
     * Both model fields are overwritten on every bind and hold only the most recently bound row.
     */
    private NewsFeedCommentsModel newsFeedCommentsModel;
    private EventNewsFeedCommentsDetailModel eventNewsFeedCommentsModel;
    private OnItemClickListener mItemClickListener;


    private String mRoute;

    /**
     * The route must be non-null, since onBindViewHolder calls equals on it; the list may be null,
     * which getItemCount treats as empty.
     */
    public CommentAdapter(Context context, List<?> newsFeedCommentsModel, String route) {
        mContext = context;
        mNewsFeedCommentsModel = newsFeedCommentsModel;
        mRoute = route;


    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recycler_view_comment_section, viewGroup, false);
        final ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Route names are compared exactly, and routes other than these three set nothing on the
        // row.
        if (mRoute.equals("NewsfeedFragment") || mRoute.equals("MainActivity")) {
            newsFeedCommentsModel = (NewsFeedCommentsModel) mNewsFeedCommentsModel.get(position);
            holder.linearLayoutReceived.setVisibility(View.VISIBLE);
            int personId = newsFeedCommentsModel.getPersonId();
            ((BaseActivity) mContext).getPreference();
            // With no stored id the default 0 is compared, so the menu icon then shows only for
            // comments whose person id is 0. Visibility is set in both branches because holders
            // are reused across rows.
            if (personId == PreferenceUtils.readInteger("PERSON_ID", 0)) {
                holder.imageViewMenuList.setVisibility(View.VISIBLE);
            } else {
                holder.imageViewMenuList.setVisibility(View.GONE);
            }
            // An empty prefixed photo path switches to the placeholder resource, and the
            // placeholder and error images cover a load that is still running or has failed.
            Picasso.with(mContext)
                    .load(!CommonUtils.isEmptyString(CommonUtils.urlPrefix(newsFeedCommentsModel.getPhotoPath())) ? CommonUtils.urlPrefix(newsFeedCommentsModel.getPhotoPath()) : String.valueOf(R.mipmap.ic_user_placeholder))
                    .centerInside()
                    .placeholder(R.mipmap.ic_user_placeholder)
                    .error(R.mipmap.ic_user_placeholder)
                    .fit()
                    .into(holder.imageViewReceivedPic);
            holder.textViewReceivedName.setText(!CommonUtils.isEmptyString(newsFeedCommentsModel.getPersonName()) ? newsFeedCommentsModel.getPersonName() : " ");
            try {
                // The timestamp is parsed with an English day-month-year pattern that has a
                // 12-hour clock, milliseconds and an AM/PM marker; an unparsable value raises
                // ParseException and leaves a single space.
                holder.textViewReceivedTime.setText(!CommonUtils.isEmptyString(newsFeedCommentsModel.getCommentedDate()) ? CommonUtils.getRelativeTimeFromTimestamp(newsFeedCommentsModel.getCommentedDate(), "dd-MM-yyyy hh:mm:ss SSS a", Locale.ENGLISH):" ");
            } catch (ParseException e) {
                holder.textViewReceivedTime.setText(" ");
            }

            holder.textViewReceivedMessage.setText(!CommonUtils.isEmptyString(newsFeedCommentsModel.getComment())? newsFeedCommentsModel.getComment() : " ");

        } else if (mRoute.equals("EventLevelActivity")) {
            eventNewsFeedCommentsModel = (EventNewsFeedCommentsDetailModel) mNewsFeedCommentsModel.get(position);
            holder.linearLayoutReceived.setVisibility(View.VISIBLE);
            int personId = eventNewsFeedCommentsModel.getPersonId();
            ((BaseActivity) mContext).getPreference();
            if (personId == PreferenceUtils.readInteger("PERSON_ID", 0)) {
                holder.imageViewMenuList.setVisibility(View.VISIBLE);
            } else {
                holder.imageViewMenuList.setVisibility(View.GONE);
            }
            Picasso.with(mContext)
                    .load(!CommonUtils.isEmptyString(CommonUtils.urlPrefix(eventNewsFeedCommentsModel.getPhotoPath())) ? CommonUtils.urlPrefix(eventNewsFeedCommentsModel.getPhotoPath()) : String.valueOf(R.mipmap.ic_user_placeholder))
                    .centerInside()
                    .placeholder(R.mipmap.ic_user_placeholder)
                    .error(R.mipmap.ic_user_placeholder)
                    .fit()
                    .into(holder.imageViewReceivedPic);
            // The full name appears only when both the first and the last name are non-empty; if
            // either is missing the row shows a single space rather than a partial name.
            holder.textViewReceivedName.setText(!CommonUtils.isEmptyString(eventNewsFeedCommentsModel.getFirstName()) && !CommonUtils.isEmptyString(eventNewsFeedCommentsModel.getLastName()) ? (eventNewsFeedCommentsModel.getFirstName() + " " + eventNewsFeedCommentsModel.getLastName()) : " ");
            try {
                holder.textViewReceivedTime.setText(!CommonUtils.isEmptyString(eventNewsFeedCommentsModel.getDate()) ? CommonUtils.getRelativeTimeFromTimestamp(eventNewsFeedCommentsModel.getDate(), "dd-MM-yyyy hh:mm:ss SSS a", Locale.ENGLISH) : " ");
            } catch (ParseException e) {
                holder.textViewReceivedTime.setText(" ");
            }

            holder.textViewReceivedMessage.setText(!CommonUtils.isEmptyString(eventNewsFeedCommentsModel.getMessage()) ? eventNewsFeedCommentsModel.getMessage() : " ");
        }
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows.
        return (mNewsFeedCommentsModel != null) ? mNewsFeedCommentsModel.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.linear_layout_received)
        LinearLayout linearLayoutReceived;
        @BindView(R.id.image_view_received_pic)
        ImageView imageViewReceivedPic;
        @BindView(R.id.text_view_received_name)
        TextView textViewReceivedName;
        @BindView(R.id.text_view_received_time)
        TextView textViewReceivedTime;
        @BindView(R.id.text_view_received_message)
        TextView textViewReceivedMessage;
        @BindView(R.id.image_view_menu_list)
        ImageView imageViewMenuList;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


        /**
         * One handler serves both clickable parts, and the listener tells them apart by the view
         * passed in. getAdapterPosition can return NO_POSITION while a layout update is pending.
         */
        @OnClick({R.id.linear_layout_received_message_profile_section, R.id.image_view_menu_list})
        public void onClick(View view) {
            if (mItemClickListener != null) mItemClickListener.onItemClick(view, getAdapterPosition());
        }
    }
    /**
     * Can be set or replaced at any time; clicks made before any listener is set are ignored.
     */
    public void setClickListener(OnItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }
}
