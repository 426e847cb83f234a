/*
 * Shows leaderboard point entries in a RecyclerView, one row per entry with its text and its point
 * count. The constructor keeps the caller's list and an inflater taken from the context.
 * onCreateViewHolder inflates a row and wraps it in a holder whose two text views ButterKnife
 * binds, and onBindViewHolder fills those views from the entry at the row's position.
 */
package com.selvelor.selvelor_new.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvelor.selvelor_new.R;
import com.selvelor.selvelor_new.network.response.EventLevelPersonRewardPointsModel;

import java.util.List;

public class EventLevelPersonRewardPointsAdapter extends RecyclerView.Adapter<EventLevelPersonRewardPointsAdapter.RewardPointsViewHolder> {
    private Context mContext;
    private List<EventLevelPersonRewardPointsModel.LeaderBoardPointsModel> mListRewardPoints;
    private LayoutInflater mLayoutInflater;


    public EventLevelPersonRewardPointsAdapter(Context context, List<EventLevelPersonRewardPointsModel.LeaderBoardPointsModel> mList) {
        this.mContext = context;
        this.mListRewardPoints = mList;
        this.mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    @Override
    public RewardPointsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout params but
        // leaves attaching it to the RecyclerView.
        View view = mLayoutInflater.inflate(R.layout.item_reward_points_recyclerview, parent, false);
        return new RewardPointsViewHolder(view);
    }


    @Override
    public void onBindViewHolder(RewardPointsViewHolder holder, int position) {
        EventLevelPersonRewardPointsModel.LeaderBoardPointsModel model = mListRewardPoints.get(position);
        holder.mTextViewTitle.setText(model.getText());
        // Points go through String.valueOf so that setText receives text; an int passed to
        // TextView.setText would be read as a string resource id.
        holder.mTextViewRewardPoint.setText(String.valueOf(model.getPoints()));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are created or bound.
        return mListRewardPoints != null ? mListRewardPoints.size() : 0;
    }

    /**
     * Its fields are package-visible, not private, so the ButterKnife binding can assign them.
     */
    class RewardPointsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_view_title)
        TextView mTextViewTitle;
        @BindView(R.id.text_view_reward_points)
        TextView mTextViewRewardPoint;


        RewardPointsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
