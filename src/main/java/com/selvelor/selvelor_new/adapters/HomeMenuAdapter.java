/*
 * Shows white-label menu items from a Realm collection as cards in two alternating colour schemes.
 * RealmRecyclerViewAdapter supplies the data and item count and, when autoUpdate is set, refreshes
 * rows as the Realm data changes. onBindViewHolder reads the item at the position and fills its
 * card, or blanks it when the item is inactive. Card clicks reach the listener from
 * setClickListener with the adapter position.
 */
package com.selvelor.selvelor_new.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selvelor.selvelor_new.R;
import com.selvelor.selvelor_new.interfaces.OnItemClickListener;
import com.selvelor.selvelor_new.network.response.WhiteLabelItems;
import com.selvelor.selvelor_new.utils.CommonUtils;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

public class HomeMenuAdapter extends RealmRecyclerViewAdapter<WhiteLabelItems, HomeMenuAdapter.ViewHolder> {

    private Context mContext;

    /**
     * Holds only the most recently bound item; each bind overwrites it.
     */
    private WhiteLabelItems mWhiteLabelItems;

    private OnItemClickListener mItemClickListener;

    private int pos = 1;

    /**
     * autoUpdate is passed to the superclass and decides whether Realm changes refresh the list.
     */
    public HomeMenuAdapter(Context context, @Nullable OrderedRealmCollection<WhiteLabelItems> data, boolean autoUpdate) {
        super(data, autoUpdate);
        mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_view_home_menu, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        // Get all data from the row
        mWhiteLabelItems = getData().get(position);

        if (mWhiteLabelItems.isIsActive()) {

            // Even positions use scheme one and odd ones scheme two, so positions 0, 2, 4 share a
            // look and 1, 3 the other.
            if (position % 2 == 0) {
                holder.thumbnail.setTextColor(ContextCompat.getColor(mContext, R.color.colorTextCardOne));
                holder.title.setTextColor(ContextCompat.getColor(mContext, R.color.colorTextCardOne));
                holder.relativeLayout.setBackground(ContextCompat.getDrawable(mContext, R.drawable.gradient_home_menu_card_one));
            } else {
                holder.thumbnail.setTextColor(ContextCompat.getColor(mContext, R.color.colorTextCardTwo));
                holder.title.setTextColor(ContextCompat.getColor(mContext, R.color.colorTextCardTwo));
                holder.relativeLayout.setBackground(ContextCompat.getDrawable(mContext, R.drawable.gradient_home_menu_card_two));
            }

            // Set Menu Item Text
            holder.title.setText(mWhiteLabelItems.getItemText());

            // Set Menu Item Icon
            holder.thumbnail.setText(CommonUtils.getTTFFormat(mWhiteLabelItems.getItemIcon()));
        } else {
            // Inactive items get empty text and no background, so a reused card drops the previous
            // item's content; the text colours set earlier are kept.
            holder.title.setText("");
            holder.thumbnail.setText("");
            holder.relativeLayout.setBackground(null);
        }
    }

    /**
     * Replaces any earlier listener; onClick reads it at click time.
     */
    public void setClickListener(OnItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.card_view)
        CardView cardView;
        @BindView(R.id.relative_layout)
        RelativeLayout relativeLayout;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.thumbnail)
        TextView thumbnail;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The one-argument setTextSize uses scaled pixels, so the icon follows the user's font
            // scale.
            thumbnail.setTextSize(30);
        }

        @OnClick(R.id.card_view)
        public void onClick(View view) {
            if (mItemClickListener != null) {
                // The position may be NO_POSITION if the tap lands during a layout change; it is
                // passed on unchanged.
                mItemClickListener.onItemClick(view, getAdapterPosition());
            }
        }
    }
}
