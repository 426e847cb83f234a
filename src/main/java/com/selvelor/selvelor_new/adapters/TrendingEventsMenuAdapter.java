/*
 * Displays trending events as cards in a RecyclerView, one card per TrendingMenuPojo.
 * onCreateViewHolder inflates a card, and its ViewHolder looks up the views once. onBindViewHolder
 * then restyles the card from the item's selected and registered flags and sets its name and date.
 * The ViewHolder listens for taps on the whole card and forwards the view and adapter position to
 * the listener from setClickListener, doing nothing while none is set.
 */
package com.selvelor.selvelor_new.adapters;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selvelor.selvelor_new.R;
import com.selvelor.selvelor_new.interfaces.OnItemClickListener;
import com.selvelor.selvelor_new.pojos.TrendingMenuPojo;

import java.util.List;

public class TrendingEventsMenuAdapter extends RecyclerView.Adapter<TrendingEventsMenuAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Held by reference, not copied, and getItemCount reads its size directly, so this list must
     * be non-null before the RecyclerView asks for a count.
     */
    private List<TrendingMenuPojo> mTrendingMenuPojo;
    private OnItemClickListener mItemClickListener;

    public TrendingEventsMenuAdapter(Context context, List<TrendingMenuPojo> trendingMenuPojo) {
        mContext = context;
        mTrendingMenuPojo = trendingMenuPojo;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recycler_view_trending_menu, viewGroup, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int pos) {
        TrendingMenuPojo trendingMenuPojo = mTrendingMenuPojo.get(pos);
        // Both branches set a background because holders are recycled. A card reused from a
        // selected item must be reset to the unselected gradient.
        if(trendingMenuPojo.isSelected()) {
            viewHolder.relativeLayout.setBackground(ContextCompat.getDrawable(mContext,
                    R.drawable.gradient_trending_menu_card_two));
        }else {
            viewHolder.relativeLayout.setBackground(ContextCompat.getDrawable(mContext,
                    R.drawable.gradient_trending_menu_card_one));
        }

        // The unregistered branch hides both the label and the tick, and the registered branch
        // makes them visible again. This way a recycled card never keeps the previous item's
        // registration state.
        if(trendingMenuPojo.isRegistered()) {
            viewHolder.isRegister.setVisibility(View.VISIBLE);
            viewHolder.registerIcon.setVisibility(View.VISIBLE);
            viewHolder.isRegister.setText("Registered");
            viewHolder.registerIcon.setImageDrawable(ContextCompat.getDrawable(mContext,
                    R.drawable.ic_green_tick));
        }else{
            viewHolder.isRegister.setVisibility(View.GONE);
            viewHolder.registerIcon.setVisibility(View.GONE);
        }
        viewHolder.eventName.setText(trendingMenuPojo.getName());
        viewHolder.eventDate.setText(trendingMenuPojo.getDate());
        // Every card gets this same logo drawable, whatever the item is.
        viewHolder.eventLogo.setImageDrawable(ContextCompat.getDrawable(mContext,
                R.drawable.image_apple_event));
    }

    @Override
    public int getItemCount() {
        return mTrendingMenuPojo.size();
    }

    public void setClickListener( OnItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView isRegister;
        public TextView eventName;
        public TextView eventDate;
        public ImageView registerIcon;
        public ImageView eventLogo;
        public RelativeLayout relativeLayout;
        public CardView cardView;

        public ViewHolder(View view) {
            super(view);
            isRegister = (TextView) view.findViewById(R.id.text_view_registered);
            eventName = (TextView) view.findViewById(R.id.text_view_event_name);
            eventDate = (TextView) view.findViewById(R.id.text_view_event_date);
            registerIcon = (ImageView) view.findViewById(R.id.image_view_green_icon);
            eventLogo = (ImageView) view.findViewById(R.id.image_view_event_logo);
            relativeLayout = (RelativeLayout) view.findViewById(R.id.relative_layout);
            cardView = (CardView) view.findViewById(R.id.card_view);
            // Taps are taken on the CardView, so onClick receives that card as v.
            cardView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The listener is read from the outer adapter at tap time, so cards created before
            // setClickListener was called still report clicks.
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }
}
