/*
 * Lists leaderboard entries as rows showing each person's full name and points. The adapter
 * inflates item_reward_points_recyclerview for each new row, and RewardPointsViewHolder binds the
 * two text views through ButterKnife. onBindViewHolder then copies the entry at the row's position
 * into those views.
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
import com.selvelor.selvelor_new.network.response.LeaderboardPointsModel;

import java.util.List;

/**
 * Adapter for Reward Points view
 */

public class EventLevelLeaderPointsAdapter extends RecyclerView.Adapter<EventLevelLeaderPointsAdapter.RewardPointsViewHolder> {

    private Context mContext;
    private List<LeaderboardPointsModel.GetLeaderBoardDataResultModel> mListRewardPoints;
    private LayoutInflater mLayoutInflater;

    public EventLevelLeaderPointsAdapter(Context context, List<LeaderboardPointsModel.GetLeaderBoardDataResultModel> listRewardPoints) {
        this.mContext = context;
        this.mListRewardPoints = listRewardPoints;
        // The inflater is fetched once from the context and reused for every row.
        mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public RewardPointsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View viewInflated = mLayoutInflater.inflate(R.layout.item_reward_points_recyclerview, parent, false);
        return new RewardPointsViewHolder(viewInflated);
    }

    @Override
    public void onBindViewHolder(RewardPointsViewHolder holder, int position) {
        LeaderboardPointsModel.GetLeaderBoardDataResultModel item = mListRewardPoints.get(position);
        holder.mTextViewTitle.setText(item.getFullName());
        // String.valueOf makes sure the points are shown as text, since an int passed straight to
        // setText is taken as a string resource id.
        holder.mTextViewRewardPoint.setText(String.valueOf(item.getPoints()));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter shows no rows instead of throwing.
        if (mListRewardPoints != null) {
            return mListRewardPoints.size();
        } else {
            return 0;
        }
    }


    /**
     * View Holder
     */
    class RewardPointsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_view_title)
        TextView mTextViewTitle;
        @BindView(R.id.text_view_reward_points)
        TextView mTextViewRewardPoint;

        RewardPointsViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

}
