/*
 * Shows the signed-in user's reward points total for the current conference, plus a list of
 * leaderboard settings, in a pull-to-refresh screen. onViewCreated starts the load and registers
 * the fragment as refresh listener; later refreshes rerun the same load. getRewardPointsList
 * builds credentials and the conference id from preferences, calls EventLevelService
 * asynchronously, then stores the total in preferences, writes it to this screen's count and, when
 * found, to a count view in the host activity, and passes the settings to
 * setUpRewardPointsAdapter. The spinner is turned off on every completion path, including no
 * network.
 */
package com.selvelor.selvelor_new.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvelor.selvelor_new.R;
import com.selvelor.selvelor_new.adapters.EventLevelRewardPointsAdapter;
import com.selvelor.selvelor_new.network.response.LeaderBoardSettingsBean;
import com.selvelor.selvelor_new.network.response.LeaderboardIndividualPointsModel;
import com.selvelor.selvelor_new.network.service.EventLevelService;
import com.selvelor.selvelor_new.utils.AppLogger;
import com.selvelor.selvelor_new.utils.preferences.PreferenceUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EventLevelRewardPointsFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Copy of getArguments(); stays null when the fragment was created without arguments, which
     * selects the embedded mode in onViewCreated.
     */
    private Bundle mBundle;

    @BindView(R.id.recycler_reward_point)
    RecyclerView recyclerView;

    @BindView(R.id.text_view_reward_points_count)
    TextView mTextViewRewardPoints;

    @BindView(R.id.swipe_refresh_layout_reward_point)
    SwipeRefreshLayout mSwipeRefreshLayoutRewardPoint;

    @BindView(R.id.app_bar)
    AppBarLayout mAppBarLayout;

    /**
     * Value of the "fromRewardPoints" argument; "MainActivity" (any case) shows the app bar.
     */
    String mFromActivity;

    /**
     * Count view owned by the host activity; only looked up when there are no arguments, otherwise
     * left null.
     */
    private TextView mTextViewRewardCount;

    /**
     * Arguments may be null; onViewCreated then treats the fragment as embedded and hides its app
     * bar.
     */
    public static EventLevelRewardPointsFragment newInstance(Bundle args) {
        EventLevelRewardPointsFragment fragment = new EventLevelRewardPointsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getArguments() != null) {
            mBundle = getArguments();
        }

        // The load starts before the refresh listener is set, so the first fetch is driven by this
        // call and not by a swipe.
        getRewardPointsList();
        mSwipeRefreshLayoutRewardPoint.setOnRefreshListener(this);

        // With arguments but a different or missing "fromRewardPoints" value, the app bar keeps
        // the visibility from the layout and no host count view is used.
        if (mBundle != null) {

            mFromActivity = mBundle.getString("fromRewardPoints");
            if (mFromActivity != null && mFromActivity.equalsIgnoreCase("MainActivity")) {
                mAppBarLayout.setVisibility(View.VISIBLE);
            }
        } else {

            // The lookup chains two findViewById calls, so a host without ll_rewards_count throws
            // here; the exception is only printed and mTextViewRewardCount stays null.
            try {
                mAppBarLayout.setVisibility(View.GONE);
                mTextViewRewardCount = getActivity().findViewById(R.id.ll_rewards_count).findViewById(R.id.text_view_reward_points_count);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Logs a fixed tag and otherwise returns the base class's view, which is built from
     * getLayoutId().
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.e("test","Test");
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_event_level_reward_points;
    }

    /**
     * Marks the spinner active before checking the network, so each branch below must turn it off
     * again.
     */
    private void getRewardPointsList() {

        mSwipeRefreshLayoutRewardPoint.setRefreshing(true);

        if (isNetworkConnected(false)) {
            Map<String, String> mQueryParameters = new HashMap<>();
            // getPreference() is called before each PreferenceUtils read; missing values fall back
            // to an empty string or 0.
            getPreference();
            mQueryParameters.put("UserName", PreferenceUtils.readString("USER_NAME", ""));
            getPreference();
            mQueryParameters.put("Password", PreferenceUtils.readString("PASSWORD", ""));
            getPreference();
            // The conference id is sent as text, e.g. a stored 42 becomes "42" and a missing value
            // becomes "0".
            mQueryParameters.put("ConferenceId", String.valueOf(PreferenceUtils.readInteger("CONFERENCE_ID", 0)));

            // Parameters go through the v3 Retrofit instance; enqueue runs the request off the
            // main thread and reports back through the callback.
            Call<LeaderboardIndividualPointsModel> call = EventLevelService.getRetrofit_v3(getBaseActivity()).getEventLevelRewardPoints(mQueryParameters);

            call.enqueue(new Callback<LeaderboardIndividualPointsModel>() {
                @Override
                public void onResponse(Call<LeaderboardIndividualPointsModel> call, Response<LeaderboardIndividualPointsModel> response) {
                    AppLogger.e("Reward resp:", "" + response.body());
                    if (response.isSuccessful()) {

                        LeaderboardIndividualPointsModel leaderboardIndividualPointsModel = response.body();
                        // The total is saved under "TotalRewardPoints" so other screens can read
                        // it without another request.
                        PreferenceUtils.writeInteger("TotalRewardPoints", leaderboardIndividualPointsModel.getPoints());

                        mTextViewRewardPoints.setText(String.valueOf(leaderboardIndividualPointsModel.getPoints()));
                        // Null in the with-arguments mode or when the host lookup failed, so the
                        // activity's count is updated only when it was found.
                        if (mTextViewRewardCount != null)
                            mTextViewRewardCount.setText(String.valueOf(leaderboardIndividualPointsModel.getPoints()));

                        // Spinner reset for a successful response happens inside
                        // setUpRewardPointsAdapter, not here.
                        setUpRewardPointsAdapter(leaderboardIndividualPointsModel.getLeaderBoardSettings());
                    } else {
                        AppLogger.e("Reward resp:", "" + response.isSuccessful());
                        // The response may arrive after the fragment is detached, so the view is
                        // touched only while isAdded() holds.
                        if (isAdded())
                            mSwipeRefreshLayoutRewardPoint.setRefreshing(false);
                    }
                }

                @Override
                public void onFailure(Call<LeaderboardIndividualPointsModel> call, Throwable t) {
                    AppLogger.e("Reward resp:", "onFailure");
                    if (isAdded())
                        mSwipeRefreshLayoutRewardPoint.setRefreshing(false);
                }
            });
        } else {
            // No request is made offline; isNetworkConnected is called with false and the spinner
            // just stops.
            mSwipeRefreshLayoutRewardPoint.setRefreshing(false);
        }
    }

    /**
     * Tapping the toolbar acts like the back button of the host activity.
     */
    @OnClick(R.id.toolbar)
    void clickEvent(View m) {
        getBaseActivity().onBackPressed();
    }

    private void setUpRewardPointsAdapter(List<LeaderBoardSettingsBean> leaderBoardSettingsList) {

        // Skipped when the fragment is detached, which also leaves the spinner state untouched.
        if (isAdded()) {
            EventLevelRewardPointsAdapter eventLevelRewardPointsAdapter = new EventLevelRewardPointsAdapter(getActivity(), leaderBoardSettingsList);

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());

            // A new adapter and layout manager are set on each load, so a refresh replaces the
            // whole list.
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setItemAnimator(new DefaultItemAnimator());

            recyclerView.setAdapter(eventLevelRewardPointsAdapter);
            recyclerView.setVisibility(View.VISIBLE);
            mSwipeRefreshLayoutRewardPoint.setRefreshing(false);
        }
    }

    /**
     * Each swipe issues a fresh request; repeated swipes can overlap, and every completed response
     * rebuilds the list.
     */
    @Override
    public void onRefresh() {
        getRewardPointsList();
    }
}
