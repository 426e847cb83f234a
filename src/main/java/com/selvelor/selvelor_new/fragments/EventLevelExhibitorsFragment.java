/*
 * Shows a two-column grid of exhibitors loaded from a remote service, with a progress bar, a
 * message view and pull-to-refresh. onViewCreated sets up the refresh listener and spacing, then
 * calls getExhibitorsData, which each refresh also calls. That request runs asynchronously, and
 * its callback either gives the list to setUpAdapter or passes error text to handleProgressbar.
 * handleProgressbar is the one place that switches between the loading, list and message states,
 * choosing by whether a message is present.
 */
package com.selvelor.selvelor_new.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.selvelor.selvelor_new.R;
import com.selvelor.selvelor_new.adapters.EventLevelExhibitorsAdapter;
import com.selvelor.selvelor_new.network.response.EventLevelExhibitorsModel;
import com.selvelor.selvelor_new.network.service.EventLevelService;
import com.selvelor.selvelor_new.utils.CommonUtils;
import com.selvelor.selvelor_new.utils.EqualSpacingItemDecoration;
import com.selvelor.selvelor_new.utils.ErrorUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Event level Exhibitors fragment
 */

public class EventLevelExhibitorsFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.recycler_view_exhibitors)
    RecyclerView mRecyclerView;
    @BindView(R.id.text_view_message_event_exhibitors)
    TextView mTextViewMessage;
    @BindView(R.id.event_exhibitors_progress_bar)
    ContentLoadingProgressBar mContentLoadingProgressBar;
    @BindView(R.id.swipe_refresh_exhibitors)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Picks a state by the order of its checks: show with no message gives loading, no message
     * otherwise gives the list, and a non-empty message hides progress and list and shows the
     * text. A message wins even when show is true, because the first branch needs an empty
     * message. Only the message branch stops the swipe spinner; on success setUpAdapter stops it
     * instead.
     */
    HandleProgressbar handleProgressbar = (show, message) -> {
        if (show && CommonUtils.isEmptyString(message)) {
            mContentLoadingProgressBar.setVisibility(View.VISIBLE);
            mContentLoadingProgressBar.show();
            mTextViewMessage.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.GONE);

        } else if (CommonUtils.isEmptyString(message)) {
            mContentLoadingProgressBar.setVisibility(View.GONE);
            mContentLoadingProgressBar.hide();
            mTextViewMessage.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
        } else if (!CommonUtils.isEmptyString(message)) {
            mContentLoadingProgressBar.setVisibility(View.GONE);
            mContentLoadingProgressBar.hide();
            mTextViewMessage.setVisibility(View.VISIBLE);
            mTextViewMessage.setText(message);
            mSwipeRefreshLayout.setRefreshing(false);
            mRecyclerView.setVisibility(View.GONE);
        }
    };

    /**
     * The framework recreates fragments through this no-argument constructor, so it must stay
     * public and empty.
     */
    public EventLevelExhibitorsFragment() {
        // Required empty public constructor
    }

    /**
     * Method used to create new instance of this fragment
     *
     * @return EventLevelExhibitorsFragment
     */
    public static EventLevelExhibitorsFragment newInstance() {
        Bundle args = new Bundle();
        EventLevelExhibitorsFragment fragment = new EventLevelExhibitorsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_event_level_exhibitors;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // Spacing is added once here rather than in setUpAdapter, which runs on every refresh and
        // would otherwise stack another decoration each time.
        mRecyclerView.addItemDecoration(new EqualSpacingItemDecoration(22, 2));
        getExhibitorsData();
    }


    /**
     * Method used to fetch data from service
     */
    private void getExhibitorsData() {
        // When the base class reports no connection, no request is made and the offline message is
        // shown instead.
        if (isNetworkConnected(true)) {
            // Passing show as true with a null message selects the loading branch.
            handleProgressbar.showHideProgress(true, null);
            EventLevelService.getRetrofit_v3(getBaseActivity())
                    .getEventLevelExhibitors(CommonUtils.setInputParametersToAPIRequest())
                    .enqueue(new Callback<List<EventLevelExhibitorsModel>>() {
                        @Override
                        public void onResponse(@NonNull Call<List<EventLevelExhibitorsModel>> call, @NonNull Response<List<EventLevelExhibitorsModel>> response) {
                            // A non-2xx status takes its message from ErrorUtils, which turns the
                            // handler into the message state.
                            if (response.isSuccessful()) {
                                // The adapter is set before the state switch so that the list
                                // already has rows when it becomes visible.
                                setUpAdapter(response.body());
                                handleProgressbar.showHideProgress(false, null);
                            } else {
                                handleProgressbar.showHideProgress(false, ErrorUtils.apiErrorResponse(response, getBaseActivity()));
                            }
                        }

                        @Override
                        public void onFailure(@NonNull Call<List<EventLevelExhibitorsModel>> call, @NonNull Throwable t) {
                            // Any transport failure is shown as the no-data message, not as the
                            // throwable's detail.
                            handleProgressbar.showHideProgress(false, getResourceString(R.string.no_data_found));
                        }
                    });
        } else {
            handleProgressbar.showHideProgress(false, getResourceString(R.string.internet_connection_not_available));
        }
    }


    /**
     * Method uded to set Up Adapter
     * @param exhibitorsModelList List of exhibitors
     */
    private void setUpAdapter(List<EventLevelExhibitorsModel> exhibitorsModelList) {
        EventLevelExhibitorsAdapter exhibitorsAdapter =
                new EventLevelExhibitorsAdapter(getBaseActivity(), exhibitorsModelList);
        // A new layout manager and adapter replace the old ones on every load, so a refresh
        // rebuilds the grid from the new list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getBaseActivity(), 2, GridLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.setAdapter(exhibitorsAdapter);
        // Stops the swipe spinner on success, since the handler's list branch does not.
        mSwipeRefreshLayout.setRefreshing(false);
    }


    /**
     * Method called when refresh is called
     */
    @Override
    public void onRefresh() {
        // Goes through the same path as the first load, so the loading state hides the list while
        // the request runs.
        getExhibitorsData();
    }


    /**
     * Functional interface handles the progress bar depending on the message provided ERROR or SUCCESS cases
     */
    @FunctionalInterface
    interface HandleProgressbar {
        /**
         * Method used to show / hide progress bar
         * @param show to indicate whether to show or hide progress dialog
         * @param message pass state message
         */
        void showHideProgress(boolean show, String message);
    }
}
