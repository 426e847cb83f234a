/*
 * Shows event feature options as menu rows. Each bind reads the model at the row's position. It
 * fills the icon and name only when the option is flagged both as shown and as a menu feature;
 * every other row gets empty texts but keeps its place in the list. Taps on the row container
 * reach the listener given to setClickListener, along with the row's adapter position.
 */
package com.selvelor.selvelor_new.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selvelor.selvelor_new.R;
import com.selvelor.selvelor_new.interfaces.OnItemClickListener;
import com.selvelor.selvelor_new.network.response.EventFeatureOptionsListModel;
import com.selvelor.selvelor_new.utils.CommonUtils;

import java.util.List;

public class EventMenusAdapter extends RecyclerView.Adapter<EventMenusAdapter.ViewHolder> {
    private Context mContext;
    private List<EventFeatureOptionsListModel> mListEventOptions;
    private OnItemClickListener mItemClickListener;

    public EventMenusAdapter(Context mContext, List<EventFeatureOptionsListModel> mListEventOptions) {
        this.mContext = mContext;
        this.mListEventOptions = mListEventOptions;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_view_event_menus
                , parent, false);
        return new ViewHolder(view);
    }

    /**
     * Suppresses the warning for the single-argument Html.fromHtml, which is deprecated from
     * Android N on.
     */
    @SuppressWarnings("deprecation")
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {

        EventFeatureOptionsListModel eventFeatureOptionsListModel = mListEventOptions.get(position);

        try {
            if (eventFeatureOptionsListModel.isIsShow() && eventFeatureOptionsListModel.isIsMenuFeature()) {
                // The feature icon string is parsed as HTML; when it is empty, the app's
                // string_menu resource is parsed instead.
                holder.textViewMenuIcon.setText(Html.fromHtml(CommonUtils.isEmptyString(
                        eventFeatureOptionsListModel.getFeatureIcon()) ?
                        mContext.getString(R.string.string_menu)
                        : eventFeatureOptionsListModel.getFeatureIcon()));
                holder.textViewMenuName.setText(eventFeatureOptionsListModel.getFeatureText());
            } else {
                // Blanking both texts stops a recycled holder from showing a previous option's
                // icon and name.
                holder.textViewMenuIcon.setText("");
                holder.textViewMenuName.setText("");
            }
        } catch (IllegalStateException e) {
            // the row is left unfilled when the model can no longer be read
        }
    }

    @Override
    public int getItemCount() {
        // Counts every option, including those whose rows are left blank.
        return mListEventOptions.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_view_menu_icon)
        TextView textViewMenuIcon;

        @BindView(R.id.text_view_menu_name)
        TextView textViewMenuName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.linear_layout_event_menu_container)
        public void onClick(View view) {
            // Taps are ignored until a listener has been set.
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(view, getAdapterPosition());
            }
        }
    }

    public void setClickListener(OnItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }
}
