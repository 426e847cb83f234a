/*
 * Shows past events from a Realm collection as cards with alternating gradient backgrounds. Each
 * bind fills the name, start date, place and logo from the model, and hides the place or the logo
 * when there is no value. The registration indicator shows only when the event's
 * isIsMyEventOrCommunity flag is true. Taps on a card go through the view holder to an
 * OnItemClickListener that is set afterwards with setClickListener.
 */
package com.selvelor.selvelor_new.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selvelor.selvelor_new.R;
import com.selvelor.selvelor_new.interfaces.OnItemClickListener;
import com.selvelor.selvelor_new.network.response.PastEventsModel;
import com.selvelor.selvelor_new.utils.CommonUtils;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

public class PastEventsMenuAdapter extends RealmRecyclerViewAdapter<PastEventsModel, PastEventsMenuAdapter.EventsViewHolder> {

    private Context mContext;
    /**
     * Null until setClickListener is called. Clicks are ignored while it is null.
     */
    private OnItemClickListener mItemClickListener;

    /**
     * Only autoUpdate is passed to RealmRecyclerViewAdapter. The data may be null.
     */
    public PastEventsMenuAdapter(Context context, @Nullable OrderedRealmCollection<PastEventsModel> data, boolean autoUpdate) {
        super(data, autoUpdate);
        mContext = context;
    }

    @Override
    public EventsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycler_view_past_menu, parent, false);
        return new EventsViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Counted straight from the Realm collection that getData returns.
        return getData().size();
    }

    @Override
    public void onBindViewHolder(EventsViewHolder holder, int position) {
        PastEventsModel pastEventsModel = getData().get(position);

        // Even positions get the first gradient and odd positions the second, so rows 0, 1 and 2
        // read one, two, one.
        if (position % 2 == 0) {
            holder.relativeLayout.setBackground(ContextCompat.getDrawable(mContext, R.drawable.gradient_past_menu_card_one));
        } else {
            holder.relativeLayout.setBackground(ContextCompat.getDrawable(mContext, R.drawable.gradient_past_menu_card_two));
        }

        // Every card gets the same "Registered" label and green tick, whatever the model holds.
        holder.isRegister.setText("Registered");
        Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.ic_green_tick);
        holder.registerIcon.setImageDrawable(drawable);

        // Both branches set the visibility, so a recycled card does not keep the indicator state
        // of an earlier event.
        if (pastEventsModel.isIsMyEventOrCommunity()) {
            holder.mLinearLayout.setVisibility(View.VISIBLE);
        } else {
            holder.mLinearLayout.setVisibility(View.GONE);
        }

        // An empty name or date clears the view, so a recycled holder shows nothing from its
        // earlier row.
        String conferenceName = pastEventsModel.getConferenceName();
        if (!CommonUtils.isEmptyString(conferenceName)) {
            holder.eventName.setText(conferenceName);
        } else {
            holder.eventName.setText("");
        }

        String startDate = pastEventsModel.getStartDate();
        if (!CommonUtils.isEmptyString(startDate)) {
            holder.eventDate.setText(startDate);
        } else {
            holder.eventDate.setText("");
        }

        String city = pastEventsModel.getCity();
        // The visibility is reset first because a recycled holder may have hidden the place for an
        // earlier row. City comes before location: an empty city with a location set shows the
        // location, and when both are empty the view is hidden.
        holder.eventPlace.setVisibility(View.VISIBLE);
        if (!CommonUtils.isEmptyString(city)) {
            holder.eventPlace.setText(city);
        } else if (!CommonUtils.isEmptyString(pastEventsModel.getLocation())) {
            holder.eventPlace.setText(pastEventsModel.getLocation());
        } else {
            holder.eventPlace.setVisibility(View.GONE);
        }

        String conferenceLogo = pastEventsModel.getConferenceLogoSmall();
        // The logo visibility is set in both branches for the same recycling reason. urlPrefix
        // turns the stored logo value into the address that the image loader receives.
        if (!CommonUtils.isEmptyString(conferenceLogo)) {
            holder.eventLogo.setVisibility(View.VISIBLE);
            CommonUtils.loadImageFromGlide(mContext, CommonUtils.urlPrefix(conferenceLogo), holder.eventLogo, 0, 0, false);
        } else {
            holder.eventLogo.setVisibility(View.GONE);
        }
    }

    public class EventsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView isRegister, eventName, eventDate, eventPlace;
        public ImageView registerIcon, eventLogo;
        public RelativeLayout relativeLayout;
        public CardView cardView;
        private LinearLayout mLinearLayout;

        public EventsViewHolder(View view) {
            super(view);
            isRegister = (TextView) view.findViewById(R.id.text_view_registered);
            eventName = (TextView) view.findViewById(R.id.text_view_event_name);
            // A TextView has to be selected for a marquee ellipsize to scroll, so this lets a long
            // event name scroll when the layout uses marquee.
            eventName.setSelected(true);
            eventDate = (TextView) view.findViewById(R.id.text_view_event_date);
            eventPlace = (TextView) view.findViewById(R.id.text_view_event_place);
            registerIcon = (ImageView) view.findViewById(R.id.image_view_green_icon);
            eventLogo = (ImageView) view.findViewById(R.id.image_view_event_logo);
            relativeLayout = (RelativeLayout) view.findViewById(R.id.relative_layout);
            mLinearLayout = (LinearLayout) view.findViewById(R.id.registration_indicator_view);
            cardView = (CardView) view.findViewById(R.id.card_view_past);
            // The card receives the click, not the whole item view, and the holder itself acts as
            // the listener.
            cardView.setClickable(true);
            cardView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mItemClickListener != null) {
                // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while a layout
                // update is pending, and that value is passed on as it is.
                mItemClickListener.onItemClick(v, this.getAdapterPosition());
            }
        }
    }

    // allows clicks events to be caught
    public void setClickListener(OnItemClickListener itemClickListener) {
        // The field is read at click time, so setting or replacing the listener also takes effect
        // for cards that already exist.
        this.mItemClickListener = itemClickListener;
    }
}
