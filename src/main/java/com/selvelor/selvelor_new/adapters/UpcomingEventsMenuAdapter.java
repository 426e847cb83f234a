/*
 * Shows upcoming events from a Realm collection in a RecyclerView, one card per
 * UpComingEventsModel. RealmRecyclerViewAdapter holds the collection given to the constructor and,
 * when autoUpdate is true, refreshes the list as that collection changes. On each bind, the card's
 * gradient alternates by position, and the registration indicator shows only when
 * isIsMyEventOrCommunity is true. The bind also fills name, date, place and logo, hiding the views
 * whose data is empty. Taps on a card reach EventsViewHolder.onClick, which passes the view and
 * adapter position to the listener from setClickListener when one is set.
 */
package com.selvelor.selvelor_new.adapters;

import android.content.Context;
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
import com.selvelor.selvelor_new.pojos.UpComingEventsModel;
import com.selvelor.selvelor_new.utils.CommonUtils;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

public class UpcomingEventsMenuAdapter extends RealmRecyclerViewAdapter<UpComingEventsModel, UpcomingEventsMenuAdapter.EventsViewHolder> {

    private OnItemClickListener mItemClickListener;
    private Context mContext;

    /**
     * upComingEventsModels may be null, in which case the superclass reports zero items.
     * autoUpdate is passed through to the superclass unchanged.
     */
    public UpcomingEventsMenuAdapter(Context context, @Nullable OrderedRealmCollection<UpComingEventsModel> upComingEventsModels, boolean autoUpdate) {
        super(upComingEventsModels, autoUpdate);
        mContext = context;
    }

    @Override
    public EventsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_view_upcoming_menu, parent, false);
        EventsViewHolder holder = new EventsViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(EventsViewHolder holder, int position) {
        // The position indexes the collection the superclass currently holds, which getData()
        // returns.
        UpComingEventsModel upComingEventsModel = getData().get(position);
        // Striping follows position, not item: positions 0 and 2 get card_one and position 1 gets
        // card_two. After an insertion, the rows below therefore swap gradients when rebound.
        if (position % 2 == 0) {
            holder.relativeLayout.setBackground(ContextCompat.getDrawable(mContext,
                    R.drawable.gradient_upcoming_menu_card_one));
        } else {
            holder.relativeLayout.setBackground(ContextCompat.getDrawable(mContext,
                    R.drawable.gradient_upcoming_menu_card_two));
        }
        // The label text and tick are set on every bind; of the registration views, only
        // mLinearLayout's visibility changes with the item.
        holder.isRegister.setText("Registered");
        holder.registerIcon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_green_tick));

        if (upComingEventsModel.isIsMyEventOrCommunity()) {
            holder.mLinearLayout.setVisibility(View.VISIBLE);
        } else {
            holder.mLinearLayout.setVisibility(View.GONE);
        }

        // When the name or date is empty, the text is cleared so a recycled row shows nothing
        // from its last item.
        if (!CommonUtils.isEmptyString(upComingEventsModel.getConferenceName())) {
            holder.eventName.setText(upComingEventsModel.getConferenceName());
        } else {
            holder.eventName.setText("");
        }
        if (!CommonUtils.isEmptyString(upComingEventsModel.getStartDate())) {
            holder.eventDate.setText(upComingEventsModel.getStartDate());
        } else {
            holder.eventDate.setText("");
        }

        //show the city, else the location, else hide the place
        if (!CommonUtils.isEmptyString(upComingEventsModel.getCity())) {
            holder.eventPlace.setVisibility(View.VISIBLE);
            holder.eventPlace.setText(upComingEventsModel.getCity());
        } else if (!CommonUtils.isEmptyString(upComingEventsModel.getLocation())) {
            holder.eventPlace.setVisibility(View.VISIBLE);
            holder.eventPlace.setText(upComingEventsModel.getLocation());
        } else {
            holder.eventPlace.setVisibility(View.GONE);
        }

        // Without a small logo, the ImageView is hidden rather than cleared. The other branch sets
        // VISIBLE again, so a recycled card hidden for an earlier item shows its new logo.
        if (!CommonUtils.isEmptyString(upComingEventsModel.getConferenceLogoSmall())) {
            holder.eventLogo.setVisibility(View.VISIBLE);
            CommonUtils.loadImageFromGlide(mContext,CommonUtils.urlPrefix(upComingEventsModel.getConferenceLogoSmall()),
                    holder.eventLogo,0, 0, false);
        } else {
            holder.eventLogo.setVisibility(View.GONE);
        }
    }

    public void setClickListener(OnItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    public class EventsViewHolder extends RecyclerView.ViewHolder {
        public TextView isRegister;
        public TextView eventName;
        public TextView eventDate;
        public TextView eventPlace;
        public ImageView registerIcon;
        public ImageView eventLogo;
        public RelativeLayout relativeLayout;
        /**
         * Although private, it can still be set from onBindViewHolder, because an outer class may
         * reach the private members of its inner classes.
         */
        private LinearLayout mLinearLayout;
        public CardView cardView;

        public EventsViewHolder(View view) {
            super(view);
            isRegister = (TextView) view.findViewById(R.id.text_view_registered);
            eventName = (TextView) view.findViewById(R.id.text_view_event_name);
            // A selected TextView can scroll its text when its layout uses marquee ellipsizing;
            // without this call, such a name would stay cut off.
            eventName.setSelected(true);
            eventDate = (TextView) view.findViewById(R.id.text_view_event_date);
            eventPlace = (TextView) view.findViewById(R.id.text_view_event_place);
            registerIcon = (ImageView) view.findViewById(R.id.image_view_green_icon);
            eventLogo = (ImageView) view.findViewById(R.id.image_view_event_logo);
            relativeLayout = (RelativeLayout) view.findViewById(R.id.relative_layout);
            mLinearLayout = (LinearLayout) view.findViewById(R.id.registration_indicator_view);
            cardView = (CardView) view.findViewById(R.id.card_view);
            // The method reference adapts this public onClick to View.OnClickListener, since the
            // holder does not implement that interface itself.
            cardView.setClickable(true);
            cardView.setOnClickListener(this::onClick);
        }

        public void onClick(View view) {
            // The outer adapter's listener is read at tap time, so holders created before
            // setClickListener still report clicks; with no listener set, a tap does nothing.
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(view, getAdapterPosition());
            }
        }
    }
}
