/*
 * Shows the user's leaderboard points for a conference in a pull-to-refresh list. Loading starts
 * in onViewCreated and again on each swipe: it turns the refresh indicator on, then requests the
 * data with the stored user name, password and conference id. Every outcome turns the indicator
 * off again. A successful response does so through setUpRewardPointsAdapter, while error statuses,
 * failures and a missing network do so through showLoadError, which also shows a toast. Both
 * methods do nothing once the fragment is no longer added.
 */
package com.selvelor.selvelor_new.fragments;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvelor.selvelor_new.R;
import com.selvelor.selvelor_new.adapters.EventLevelLeaderPointsAdapter;
import com.selvelor.selvelor_new.network.response.LeaderboardPointsModel;
import com.selvelor.selvelor_new.network.service.EventLevelService;
import com.selvelor.selvelor_new.utils.AppLogger;
import com.selvelor.selvelor_new.utils.preferences.PreferenceUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Responsible for displaying points of User in Leader Boards
 */
public class LeaderBoardPointsFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * This fragment is registered as the refresh listener, so a swipe calls onRefresh.
     */
    @BindView(R.id.swipe_refresh_layout_leader_board_point)
    SwipeRefreshLayout mSwipeRefreshLayoutLeaderBoardPoint;
    @BindView(R.id.recycler_reward_point)
    RecyclerView recyclerView;
    @BindView(R.id.text_view_reward_points_count)
    TextView mTextViewRewardPoints;

    private Bundle mBundle;

    public LeaderBoardPointsFragment() {

    }

    public static LeaderBoardPointsFragment newInstance() {
        Bundle bundle = new Bundle();
        LeaderBoardPointsFragment fragment = new LeaderBoardPointsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            mBundle = getArguments();
        }
        mSwipeRefreshLayoutLeaderBoardPoint.setOnRefreshListener(this);
        getRewardPointsList();
    }

    /**
     * getRewardPointsList()
     * Get reward points from EventLevel API
     */
    private void getRewardPointsList() {
        // Turned on before the network check so that every path below, including the offline one,
        // has an indicator to turn off.
        mSwipeRefreshLayoutLeaderBoardPoint.setRefreshing(true);
        if (isNetworkConnected(false)) {
            EventLevelService.EventLevelAPI eventLevelAPI = EventLevelService.getRetrofit(getBaseActivity());
            // Missing preferences fall back to empty strings and a conference id of 0, and the
            // request is still sent with those values.
            eventLevelAPI.getEventLevelLeaderBoardPoints(getPreference().readString("USER_NAME", ""),
                    getPreference().readString("PASSWORD", ""),
                    getPreference().readInteger("CONFERENCE_ID", 0))
                    .enqueue(new Callback<LeaderboardPointsModel>() {
                        @Override
                        public void onResponse(Call<LeaderboardPointsModel> call, Response<LeaderboardPointsModel> response) {
                            // The body is logged for every response, including unsuccessful ones,
                            // where Retrofit's body() is null.
                            AppLogger.e("Reward resp:", response.body() + "");
                            if (response.isSuccessful()) {
                                // The list from a successful response is handed on without further
                                // checks.
                                LeaderboardPointsModel resp = response.body();
                                setUpRewardPointsAdapter(resp.getGetLeaderBoardDataResult());
                            } else {
                                AppLogger.e("Reward resp:", response.isSuccessful() + "");
                                showLoadError("Unable to load leaderboard");
                            }
                        }

                        @Override
                        public void onFailure(Call<LeaderboardPointsModel> call, Throwable t) {
                            AppLogger.e("Reward resp:", "onFailure");
                            // Transport failures and error statuses show the user the same
                            // message.
                            showLoadError("Unable to load leaderboard");
                        }
                    });
        } else {
            // When offline, no request is made and the indicator stops at once.
            showLoadError("No network connection");
        }
    }

    /**
     * Toolbar click navigates back
     */
    @OnClick(R.id.toolbar)
    void clickEvent(View view) {
        getBaseActivity().onBackPressed();
    }

    /**
     * Setup Adapter For RecyclerView
     *
     * @param getLeaderBoardDataResult leader board entries to display
     */
    private void setUpRewardPointsAdapter(List<LeaderboardPointsModel.GetLeaderBoardDataResultModel> getLeaderBoardDataResult) {
        // The response can arrive after the fragment is detached; isAdded() then skips touching
        // the views and the indicator.
        if (isAdded()) {
            // A new adapter and layout manager are created on every load, so a refresh replaces
            // the whole list.
            EventLevelLeaderPointsAdapter leaderPointsAdapter = new EventLevelLeaderPointsAdapter(getActivity(), getLeaderBoardDataResult);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(leaderPointsAdapter);
            recyclerView.setVisibility(View.VISIBLE);
            mSwipeRefreshLayoutLeaderBoardPoint.setRefreshing(false);
        }
    }

    /**
     * Stops the refresh indicator and shows a message when loading fails
     *
     * @param message text to show to the user
     */
    private void showLoadError(String message) {
        if (isAdded()) {
            mSwipeRefreshLayoutLeaderBoardPoint.setRefreshing(false);
            showToast(message);
        }
    }

    @Override
    public void onRefresh() {
        getRewardPointsList();
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_event_level_leader_board_points;
    }
}
