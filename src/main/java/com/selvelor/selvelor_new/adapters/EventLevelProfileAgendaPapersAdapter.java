/*
 * Shows a profile's papers in a RecyclerView, one recycler_view_profile_papers row per entry in
 * the list given to the constructor, with each row showing the paper's title. Taps on a row's
 * container reach the holder's onClick, which forwards the view and adapter position to the
 * OnItemClickListener set through setClickListener; with none set, taps are ignored. The list is
 * held by reference, not copied, so later changes to it appear only after the caller notifies the
 * adapter.
 */
package com.selvelor.selvelor_new.adapters;

import android.content.Context;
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
import com.selvelor.selvelor_new.network.response.GetProfileModel;

import java.util.List;

public class EventLevelProfileAgendaPapersAdapter extends RecyclerView.Adapter<EventLevelProfileAgendaPapersAdapter.ViewHolder> {

    /**
     * Read by both getItemCount and onBindViewHolder; it must not be null, because size() and
     * get() are called on it directly.
     */
    private List<GetProfileModel.PaperBeans> mPapers;
    private Context mContext;
    /**
     * Null until setClickListener is called; onClick reads it on every tap, so replacing it takes
     * effect on the next tap.
     */
    private OnItemClickListener mItemClickListener;

    public EventLevelProfileAgendaPapersAdapter(Context context, List<GetProfileModel.PaperBeans> mPapers) {
        mContext = context;
        this.mPapers = mPapers;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.linear_layout_papers_container)
        LinearLayout linearLayoutPaperContainer;

        @BindView(R.id.text_view_paper_title)
        TextView textViewPaperTitle;

        @BindView(R.id.text_view_paper_icon)
        TextView textViewPaperIcon;

        @BindView(R.id.view_divider)
        View viewDivider;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @OnClick(R.id.linear_layout_papers_container)
        public void onClick(View view) {
            // getAdapterPosition gives the row's current position, which can be
            // RecyclerView.NO_POSITION (-1) while the row is being removed; that value is passed
            // on unchanged.
            if (mItemClickListener != null) mItemClickListener.onItemClick(view, getAdapterPosition());
        }

    }

    @Override
    public EventLevelProfileAgendaPapersAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the layout's own layout params are applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_view_profile_papers, parent, false);
        return new EventLevelProfileAgendaPapersAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(EventLevelProfileAgendaPapersAdapter.ViewHolder holder, int position) {
        GetProfileModel.PaperBeans paper = mPapers.get(position);
        // The divider is then set per row: with three papers, rows 0 and 1 show it, and row 2, the
        // last, uses GONE, so it takes no space.
        holder.textViewPaperTitle.setText(paper.getTitle());
        // Recycled holders may carry a hidden divider, so reset it for every row but the last
        if(position == getItemCount() - 1 ) holder.viewDivider.setVisibility(View.GONE);
        else holder.viewDivider.setVisibility(View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return mPapers.size();
    }

    public void setClickListener(OnItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

}
