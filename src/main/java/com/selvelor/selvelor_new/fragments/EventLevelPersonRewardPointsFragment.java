/*
 * Shows the user's total reward points and a leaderboard list fetched from the event service, and
 * pull-to-refresh reloads both. onViewCreated reads the arguments, registers the refresh listener
 * and starts the load. The arguments then decide the header: a marker value shows the fragment's
 * own app bar, while no arguments hides it and looks up a points counter in the host activity so
 * that counter is updated too. On success the total is saved to preferences, written to the text
 * views, and the leaderboard adapter is built.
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
import com.selvelor.selvelor_new.adapters.EventLevelPersonRewardPointsAdapter;
import com.selvelor.selvelor_new.network.response.EventLevelPersonRewardPointsModel;
import com.selvelor.selvelor_new.network.service.EventLevelService;
import com.selvelor.selvelor_new.utils.AppLogger;
import com.selvelor.selvelor_new.utils.preferences.PreferenceUtils;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EventLevelPersonRewardPointsFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.swipe_refresh_layout_person_point)
    SwipeRefreshLayout mSwipeRefreshLayoutPersonPoint;
    @BindView(R.id.recycler_reward_point)
    RecyclerView recyclerView;
    @BindView(R.id.text_view_reward_points_count)
    TextView mTextViewRewardPoints;
    @BindView(R.id.app_bar)
    AppBarLayout mAppBarLayout;
    /**
     * Holds the fragment arguments. It is null when none were given, and that is what selects the
     * hosted, app-bar-hidden mode.
     */
    private Bundle mBundle;
    /**
     * The caller marker read from the arguments. Only the value "MainActivity", compared ignoring
     * case, makes the app bar visible.
     */
    String mFromActivity;
    /**
     * A counter in the host activity's layout. It is set only when there are no arguments and the
     * lookup succeeded; otherwise it stays null and only this fragment's own text is updated.
     */
    private TextView mTextViewRewardCount;

    public static EventLevelPersonRewardPointsFragment newInstance(Bundle fromOtherActivity) {
        EventLevelPersonRewardPointsFragment personRewardPointsFragment = new EventLevelPersonRewardPointsFragment();
        personRewardPointsFragment.setArguments(fromOtherActivity);
        return personRewardPointsFragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            mBundle = getArguments();
        }
        mSwipeRefreshLayoutPersonPoint.setOnRefreshListener(this);
        // The load starts before the counter lookup below, but its callback runs later on the main
        // thread, so the lookup has finished by the time a response can use it.
        getPersonRewardPointsList();

        if (mBundle != null) {
            mFromActivity = mBundle.getString("fromRewardPoints");
            // When arguments exist but the marker is absent or different, the app bar keeps
            // whatever visibility the layout gives it.
            if (mFromActivity != null && mFromActivity.equalsIgnoreCase("MainActivity")) {
                mAppBarLayout.setVisibility(View.VISIBLE);
            }
        } else {
            // If the host layout has no such container, the nested lookup throws. The exception is
            // caught, so the screen still loads without the external counter.
            try {
                mAppBarLayout.setVisibility(View.GONE);
                View view1 = getActivity().findViewById(R.id.ll_rewards_count);
                mTextViewRewardCount = (TextView) view1.findViewById(R.id.text_view_reward_points_count);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.e("test","Test");
        return super.onCreateView(inflater, container, savedInstanceState);


    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    private void getPersonRewardPointsList() {
        // The indicator is turned on before the network check, so the offline branch below can
        // turn it off again.
        mSwipeRefreshLayoutPersonPoint.setRefreshing(true);
        if (isNetworkConnected(false)) {
            HashMap<String, String> stringMap = new HashMap<>();
            stringMap.put("UserName", getPreference().readString("USER_NAME", ""));
            stringMap.put("Password", getPreference().readString("PASSWORD", ""));
            // The stored conference id is sent as text, and 0 is used when none is saved.
            stringMap.put("ConferenceId", String.valueOf(getPreference().readInteger("CONFERENCE_ID", 0)));

            EventLevelService.getRetrofit_v3(getBaseActivity()).getEventLevelPersonRewardPoints(stringMap).enqueue(new Callback<EventLevelPersonRewardPointsModel>() {
                @Override
                public void onResponse(Call<EventLevelPersonRewardPointsModel> call, Response<EventLevelPersonRewardPointsModel> response) {
                    AppLogger.e("Reward resp:", "" + response.body());
                    if (response.isSuccessful()) {
                        EventLevelPersonRewardPointsModel pointsModel = response.body();
                        // The total is stored under TotalRewardPoints, then written to the
                        // fragment's own text and, if present, to the host activity's counter.
                        PreferenceUtils.writeInteger("TotalRewardPoints", pointsModel.getTotalPoints());
                        mTextViewRewardPoints.setText(String.valueOf(pointsModel.getTotalPoints()));
                        if (mTextViewRewardCount != null) mTextViewRewardCount.setText(String.valueOf(pointsModel.getTotalPoints()));
                        setUpRewardPointsAdapter(pointsModel.getLeaderBoardPoints());
                    } else {
                        AppLogger.e("Reward resp:",""+response.isSuccessful());
                        // Only the indicator is reset on an error response; the list and points
                        // shown before are left as they were.
                        if (isAdded())
                            mSwipeRefreshLayoutPersonPoint.setRefreshing(false);
                    }
                }

                @Override
                public void onFailure(Call<EventLevelPersonRewardPointsModel> call, Throwable t) {
                    AppLogger.e("Reward resp:","onFailure");
                    if (isAdded())
                        mSwipeRefreshLayoutPersonPoint.setRefreshing(false);
                }
            });
        } else {
            mSwipeRefreshLayoutPersonPoint.setRefreshing(false);
        }
    }

    @OnClick(R.id.image_view_back_id)
    void clickEvent(View view) {
        getBaseActivity().onBackPressed();
    }

    /**
     * Each successful load builds a new adapter and layout manager, replacing the previous list.
     * The isAdded check skips this when the response arrives after the fragment is detached.
     */
    private void setUpRewardPointsAdapter(List<EventLevelPersonRewardPointsModel.LeaderBoardPointsModel> leaderBoardPointsModel) {
        if (isAdded()) {
            EventLevelPersonRewardPointsAdapter adapter = new EventLevelPersonRewardPointsAdapter(getActivity(), leaderBoardPointsModel);
            LinearLayoutManager manager = new LinearLayoutManager(getContext());
            recyclerView.setLayoutManager(manager);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(adapter);
            recyclerView.setVisibility(View.VISIBLE);
            // Stopping the indicator here is how the success path ends a refresh.
            mSwipeRefreshLayoutPersonPoint.setRefreshing(false);
        }
    }

    @Override
    public void onRefresh() {
        getPersonRewardPointsList();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_event_level_person_reward_points;
    }
}
