/*
 * Lists leaderboard reward rules in a RecyclerView, one item_reward_points_recyclerview row per
 * LeaderBoardSettingsBean, showing each rule's text and point value. The inflater is fetched once
 * in the constructor from the given context and reused for every row, and a null list is treated
 * as empty.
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
import com.selvelor.selvelor_new.network.response.LeaderBoardSettingsBean;

import java.util.List;

public class EventLevelRewardPointsAdapter extends RecyclerView.Adapter<EventLevelRewardPointsAdapter.RewardPointsViewHolder> {

    private Context mContext;
    private LayoutInflater mLayoutInflater;

    private List<LeaderBoardSettingsBean> mListRewardPoints;

    public EventLevelRewardPointsAdapter(Context context, List<LeaderBoardSettingsBean> mListRewardPoints) {
        this.mContext = context;
        this.mListRewardPoints = mListRewardPoints;
        // The inflater comes from the constructor's context, not from the parent, so that context
        // must be non-null and able to supply LAYOUT_INFLATER_SERVICE.
        mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public RewardPointsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_reward_points_recyclerview, parent, false);
        return new RewardPointsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RewardPointsViewHolder holder, int position) {
        LeaderBoardSettingsBean rewardPoints = mListRewardPoints.get(position);
        holder.mTextViewTitle.setText(rewardPoints.getText());
        // String.valueOf makes the points into text, so 25 shows as "25"; a plain int passed to
        // setText would instead be looked up as a string resource id.
        holder.mTextViewRewardPoint.setText(String.valueOf(rewardPoints.getPoints()));
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder never reaches the null list.
        return mListRewardPoints != null ? mListRewardPoints.size() : 0;
    }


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
