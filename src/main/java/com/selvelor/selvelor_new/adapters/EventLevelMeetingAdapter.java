/*
 * Shows a list of meeting requests in a RecyclerView, one row per EventLevelMeetingModel.
 * onBindViewHolder derives the status label, its colour and icon, and which button containers are
 * shown from the model's status string and from whether the stored PERSON_ID equals the inviter's
 * id. It then shows the other participant's photo and name along with the meeting times. Clicks on
 * the action views go through the ViewHolder to whatever OnItemClickListener was registered with
 * setClickListener, together with the row's adapter position.
 */
package com.selvelor.selvelor_new.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selvelor.selvelor_new.R;
import com.selvelor.selvelor_new.interfaces.OnItemClickListener;
import com.selvelor.selvelor_new.network.response.EventLevelMeetingModel;
import com.selvelor.selvelor_new.utils.CommonUtils;
import com.selvelor.selvelor_new.utils.preferences.PreferenceUtils;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.util.List;
import java.util.Locale;

public class EventLevelMeetingAdapter extends RecyclerView.Adapter<EventLevelMeetingAdapter.ViewHolder> {

    /**
     * This stays null until setClickListener is called, and clicks are ignored while it is null.
     */
    private OnItemClickListener mItemClickListener;
    private Context mContext;
    /**
     * The caller's list is kept by reference, so any change to it has to be followed by a
     * RecyclerView notify call for the rows to update.
     */
    private List<EventLevelMeetingModel> mEventLevelMeetingModelList;

    public EventLevelMeetingAdapter(Context context, List<EventLevelMeetingModel> eventLevelMeetingModelList) {
        this.mContext = context;
        this.mEventLevelMeetingModelList = eventLevelMeetingModelList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, while the parent is
        // still needed so the row's layout params are resolved.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_view_meeting, parent, false);
        return new EventLevelMeetingAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        EventLevelMeetingModel model = mEventLevelMeetingModelList.get(position);

        String picUrl, name;
        // This value is passed as the size argument to every setNavIcon call in this method.
        int dpSize = CommonUtils.convertPxToDp(mContext, R.dimen.size_text_secondary);
        // All three views start visible. If the status matches none of the five cases, every view
        // stays visible, and statusText and navIconMiddle stay null, so the status label shows no
        // text and no icon.
        int acceptVisibility = View.VISIBLE, rescheduleVisibility = View.VISIBLE, pendingVisibility = View.VISIBLE;
        String statusText = null;
        Drawable navIconLeft = null, navIconRight = null, navIconMiddle = null;
        // Each case assigns its color resource; a status that matches no case keeps the secondary
        // text color, because the resource is resolved with ContextCompat.getColor below.
        int color = R.color.colorSecondaryText;

        // Java switches on a String by calling its hashCode, so a null status throws
        // NullPointerException here.
        switch (model.getStatus()) {
            // For example, with this status and the current user as the inviter, the first
            // container is hidden, the second is shown, and the label reads "Awaiting
            // Confirmation" in red. This is the only status that depends on the user's role.
            case "AwaitingConfirmation":
                statusText = "Awaiting Confirmation";
                navIconMiddle = CommonUtils.setNavIcon(mContext, mContext.getString(R.string.string_reschedule), dpSize, R.color.colorRed);
                // the inviter sees the second container, the invitee the first one
                if (PreferenceUtils.readInteger("PERSON_ID", 0) == model.getInvitedById()) {
                    acceptVisibility = View.GONE;
                    rescheduleVisibility = View.VISIBLE;
                } else {
                    acceptVisibility = View.VISIBLE;
                    rescheduleVisibility = View.GONE;
                }
                pendingVisibility = View.VISIBLE;
                color = R.color.colorRed;
                break;
            // This status and the three after it hide the first container and show the second
            // container, whoever sent the invitation.
            case "AwaitingConfirmation - Rescheduled":
                statusText = "Meeting Rescheduled";
                navIconMiddle = CommonUtils.setNavIcon(mContext, mContext.getString(R.string.string_reschedule), dpSize, R.color.colorButtonReschedule);
                acceptVisibility = View.GONE;
                rescheduleVisibility = View.VISIBLE;
                pendingVisibility = View.VISIBLE;
                color = R.color.colorButtonReschedule;
                break;
            case "Confirmed":
                statusText = "Meeting Scheduled";
                navIconMiddle = CommonUtils.setNavIcon(mContext, mContext.getString(R.string.string_accept), dpSize, R.color.colorButtonAccept);
                acceptVisibility = View.GONE;
                rescheduleVisibility = View.VISIBLE;
                pendingVisibility = View.VISIBLE;
                color = R.color.colorButtonAccept;
                break;
            case "Declined":
                statusText = "Meeting Declined";
                navIconMiddle = CommonUtils.setNavIcon(mContext, mContext.getString(R.string.string_decline), dpSize, R.color.colorButtonDecline);
                acceptVisibility = View.GONE;
                rescheduleVisibility = View.VISIBLE;
                // Declined is the only status that hides the pending view. It uses INVISIBLE
                // rather than GONE, so the view keeps its space in the row.
                pendingVisibility = View.INVISIBLE;
                color = R.color.colorButtonDecline;
                break;
            case "Cancelled":
                statusText = "Meeting Cancelled";
                navIconMiddle = CommonUtils.setNavIcon(mContext, mContext.getString(R.string.string_decline), dpSize, R.color.colorButtonDecline);
                acceptVisibility = View.GONE;
                rescheduleVisibility = View.VISIBLE;
                pendingVisibility = View.VISIBLE;
                color = R.color.colorButtonDecline;
                break;
        }

        // The status label receives the colour, icon and text chosen by the switch. The status
        // icon must be applied before navIconMiddle is reused for the reschedule button below.
        holder.textViewInviteeAccept.setTextColor(ContextCompat.getColor(mContext, color));
        holder.textViewInviteeAccept.setCompoundDrawablesWithIntrinsicBounds(navIconMiddle, null, null, null);
        holder.textViewInviteeAccept.setText(statusText);

        // The action-button icons do not depend on status, but they are set on every bind, along
        // with everything else that differs between rows.
        navIconLeft = CommonUtils.setNavIcon(mContext, mContext.getString(R.string.string_accept), dpSize, R.color.colorButtonAccept);
        holder.textViewAccept.setCompoundDrawablesWithIntrinsicBounds(navIconLeft, null, null, null);

        navIconRight = CommonUtils.setNavIcon(mContext, mContext.getString(R.string.string_decline), dpSize, R.color.colorButtonDecline);
        holder.textViewDecline.setCompoundDrawablesWithIntrinsicBounds(navIconRight, null, null, null);

        navIconMiddle = CommonUtils.setNavIcon(mContext, mContext.getString(R.string.string_reschedule), dpSize, R.color.colorButtonReschedule);
        holder.textViewReschedule.setCompoundDrawablesWithIntrinsicBounds(navIconMiddle, null, null, null);

        // The row shows the other participant: an inviter sees the invitee's photo and name, and
        // anyone else sees the inviter's.
        if (PreferenceUtils.readInteger("PERSON_ID", 0) == model.getInvitedById()) {
            picUrl = model.getInviteePhoto();
            name = model.getInviteeName();
        } else {
            picUrl = model.getInvitedByPhoto();
            name = model.getInvitedByName();
        }


        // Visibilities are applied on every bind because recycled holders would otherwise keep the
        // previous row's state.
        holder.linearLayoutMiddleContainer.setVisibility(acceptVisibility);
        holder.linearLayoutMiddleContainer2.setVisibility(rescheduleVisibility);
        holder.textViewInviteeDecline.setVisibility(pendingVisibility);

        // The placeholder shows while the photo loads, and the error image is the same placeholder
        // if loading fails.
        Picasso.with(mContext)
                .load(CommonUtils.urlPrefix(picUrl).equals("") ? String.valueOf(R.mipmap.ic_user_placeholder) : CommonUtils.urlPrefix(picUrl))
                .placeholder(R.mipmap.ic_user_placeholder)
                .error(R.mipmap.ic_user_placeholder)
                .into(holder.circleImageViewPic);

        holder.textViewName.setText(name);

        // A parse failure is logged and the time text is cleared.
        try {
            // The requested date must match the pattern with milliseconds. US locale keeps parsing
            // independent of the device language, and the result is shown as a relative time.
            holder.textViewTime.setText(CommonUtils.getRelativeTimeFromTimestamp(
                    model.getRequestedDate(), "yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.US));
        } catch (ParseException e) {
            e.printStackTrace();
            holder.textViewTime.setText("");
        }

        // A slot time A and a converted date B are shown as "A, B".
        holder.textViewDateTime.setText(model.getSlotTime() + ", " + model.getConvertedDate());
        holder.textViewMeetingPoint.setText(model.getMeetingPoint());
    }

    @Override
    public int getItemCount() {
        // The list is dereferenced directly, so the constructor must not be given null.
        return mEventLevelMeetingModelList.size();
    }

    /**
     * The listener is read at click time, so it may be registered before or after rows are bound.
     */
    public void setClickListener(OnItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    /**
     * This is an inner class so that onClick can reach the adapter's current listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        // Invitee Views
        @BindView(R.id.linear_layout_middle_container)
        LinearLayout linearLayoutMiddleContainer;

        @BindView(R.id.linear_layout_middle_container_2)
        LinearLayout linearLayoutMiddleContainer2;

        @BindView(R.id.image_view_pic)
        CircleImageView circleImageViewPic;

        @BindView(R.id.text_view_name)
        TextView textViewName;

        @BindView(R.id.text_view_time)
        TextView textViewTime;

        @BindView(R.id.text_view_date_time)
        TextView textViewDateTime;

        @BindView(R.id.text_view_meeting_point)
        TextView textViewMeetingPoint;

        @BindView(R.id.text_view_accept)
        TextView textViewAccept;

        @BindView(R.id.text_view_decline)
        TextView textViewDecline;

        @BindView(R.id.text_view_reschedule)
        TextView textViewReschedule;

        // Pending view
        @BindView(R.id.text_view_invitee_accept)
        TextView textViewInviteeAccept;

        @BindView(R.id.text_view_invitee_decline)
        TextView textViewInviteeDecline;

        @BindView(R.id.text_view_invitee_reschedule)
        TextView textViewInviteeReschedule;

        public ViewHolder(View itemView) {
            super(itemView);

            // ButterKnife fills the @BindView fields and wires the @OnClick handler through the
            // binding class.
            ButterKnife.bind(this, itemView);
        }

        /**
         * Five ids share this handler, and the listener must tell them apart by view id. The
         * status label is not among them.
         */
        @OnClick({R.id.text_view_accept, R.id.text_view_decline, R.id.text_view_reschedule, R.id.text_view_invitee_decline, R.id.text_view_invitee_reschedule})
        public void onClick(View view) {
            if (EventLevelMeetingAdapter.this.mItemClickListener != null) {
                // getAdapterPosition can be RecyclerView.NO_POSITION while the row is being
                // removed or relaid out, and it is passed on unchanged.
                EventLevelMeetingAdapter.this.mItemClickListener.onItemClick(view, getAdapterPosition());
            }
        }
    }
}
