package com.selvelor.selvelor_new.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.selvelor.selvelor_new.R;
import com.selvelor.selvelor_new.adapters.FeedViewPagerAdapter;
import com.selvelor.selvelor_new.utils.preferences.PreferenceUtils;

/**
 * Rewards of the event: the user's total in the header, and tabs with how points are earned, the
 * user's points per activity and the leaderboard. The tabs write their fresh total into the header.
 */
public class RewardsFragment extends BaseFragment {

    public static final String TAG = "RewardsFragment";

    @BindView(R.id.text_view_reward_points_count)
    TextView mTextViewRewardPointsCount;
    @BindView(R.id.rewards_tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.rewards_view_pager)
    ViewPager mViewPager;

    public RewardsFragment() {

    }

    public static RewardsFragment newInstance() {
        Bundle bundle = new Bundle();
        RewardsFragment fragment = new RewardsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_rewards;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getPreference();
        mTextViewRewardPointsCount.setText(String.valueOf(PreferenceUtils.readInteger("TotalRewardPoints", 0)));
        setupViewPager();
        mTabLayout.setupWithViewPager(mViewPager);
    }

    /**
     * The tabs get no arguments, so they hide their own app bar and fill this header.
     */
    private void setupViewPager() {
        FeedViewPagerAdapter adapter = new FeedViewPagerAdapter(getChildFragmentManager());
        adapter.addFragment(EventLevelRewardPointsFragment.newInstance(null), "Earn Points");
        adapter.addFragment(EventLevelPersonRewardPointsFragment.newInstance(null), "My Points");
        adapter.addFragment(LeaderBoardPointsFragment.newInstance(), "Leaderboard");
        mViewPager.setOffscreenPageLimit(adapter.getCount() - 1);
        mViewPager.setAdapter(adapter);
    }
}
