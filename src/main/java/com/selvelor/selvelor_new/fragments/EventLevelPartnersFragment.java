/*
 * Shows event partners as a two-column grid grouped under section headers, loaded from a remote
 * call. onViewCreated registers swipe-to-refresh and starts the first load, and each refresh
 * repeats the same load. getPartnersData shows the spinner and enqueues the request. On success,
 * setUpAdapter flattens each partner group into a header entry followed by its companies. An error
 * response, a failed call or no network instead sends a message text through the same progress
 * handler. That handler decides which one of spinner, message and list is visible.
 */
package com.selvelor.selvelor_new.fragments;

import android.os.Bundle;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.selvelor.selvelor_new.R;
import com.selvelor.selvelor_new.adapters.EventLevelPartnersFragmentAdapter;
import com.selvelor.selvelor_new.network.response.EventLevelPartnersModel;
import com.selvelor.selvelor_new.network.service.EventLevelService;
import com.selvelor.selvelor_new.utils.CommonUtils;
import com.selvelor.selvelor_new.utils.ErrorUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EventLevelPartnersFragment extends BaseFragment implements
    SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.recycler_view_partners)
    RecyclerView mRecyclerView;
    @BindView(R.id.text_view_message_event_partners)
    TextView mTextViewMessage;
    @BindView(R.id.event_partners_progress_bar)
    ContentLoadingProgressBar mContentLoadingProgressBar;
    @BindView(R.id.swipe_refresh_partners)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Replaced by a new adapter on every successful load. The span lookup reads this field to tell
     * headers from companies.
     */
    private EventLevelPartnersFragmentAdapter mEventLevelPartnersFragmentAdapter;

    /**
     * There are three outcomes: visible with an empty message shows only the spinner; not visible
     * with an empty message shows only the list; any non-empty message shows only that message,
     * whatever the visible flag. For example, (false, no-data text) shows the text and hides the
     * list.
     */
    HandleProgressbar handleProgressbar = (visible, message) -> {
        if (visible && CommonUtils.isEmptyString(message)) {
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
            mRecyclerView.setVisibility(View.GONE);
        }
    };

    public static EventLevelPartnersFragment newInstance() {
        Bundle args = new Bundle();
        EventLevelPartnersFragment fragment = new EventLevelPartnersFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        getPartnersData();
    }

    private void getPartnersData() {
        if (getBaseActivity().isNetworkConnected(true)) {
            // Spinner first, so the list and any old message are hidden while the request runs.
            handleProgressbar.showHideProgress(true, null);
            EventLevelService.getRetrofit_v3(getBaseActivity()).getEventLevelPartners(CommonUtils.setInputParametersToAPIRequest()).enqueue(new Callback<List<EventLevelPartnersModel>>() {
                @Override
                public void onResponse(Call<List<EventLevelPartnersModel>> call, Response<List<EventLevelPartnersModel>> response) {
                    if (response.isSuccessful())
                    {
                        // setUpAdapter stops the refresh indicator itself; the handler call after
                        // it then reveals the list.
                        setUpAdapter(response.body());
                        handleProgressbar.showHideProgress(false,null);
                    }else
                    {
                        mSwipeRefreshLayout.setRefreshing(false);
                        // The shown text is derived from the error response rather than a fixed
                        // string.
                        handleProgressbar.showHideProgress(false,ErrorUtils.apiErrorResponse(response, getBaseActivity()));
                    }
                }

                @Override
                public void onFailure(Call<List<EventLevelPartnersModel>> call, Throwable t) {
                    mSwipeRefreshLayout.setRefreshing(false);
                    handleProgressbar.showHideProgress(false, getResourceString(R.string.no_data_found));
                }
            });
        } else {
            mSwipeRefreshLayout.setRefreshing(false);
            handleProgressbar.showHideProgress(false, getResourceString(R.string.internet_connection_not_available));
        }
    }

    private void setUpAdapter(List<EventLevelPartnersModel> eventLevelPartnersModels) {
        // The callback can arrive after the fragment is detached, so the views and activity are
        // only touched while it is still added.
        if (isAdded()) {
            ArrayList<EventLevelPartnersModel.CompanyDetailsBean> companyDetailsBeans = new ArrayList<>();
            // Each group adds one header bean and then all of its companies. For example, groups
            // with 3 and 2 companies give 7 entries: header, 3 companies, header, 2 companies.
            for (int i = 0; i < eventLevelPartnersModels.size(); i++) {
                EventLevelPartnersModel.CompanyDetailsBean headerCompanyDetailBean = new EventLevelPartnersModel.CompanyDetailsBean();
                headerCompanyDetailBean.setHeaderTitle(eventLevelPartnersModels.get(i).getFilterName());
                headerCompanyDetailBean.setHeaderType(true);
                companyDetailsBeans.add(headerCompanyDetailBean);
                companyDetailsBeans.addAll(eventLevelPartnersModels.get(i).getCompanyDetails());
            }
            mEventLevelPartnersFragmentAdapter = new EventLevelPartnersFragmentAdapter(getBaseActivity(), companyDetailsBeans, eventLevelPartnersModels);
            GridLayoutManager manager = new GridLayoutManager(getBaseActivity(), 2);
            // A header spans the full width, and each company takes one of the 2 columns. A group
            // of 3 companies therefore fills one full row and one half row under its header.
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Reads the adapter field, which was assigned just above, before this manager
                    // is attached to the list.
                    return mEventLevelPartnersFragmentAdapter.isHeader(position) ? manager.getSpanCount() : 1;
                }
            });

            mRecyclerView.setLayoutManager(manager);
            mRecyclerView.setItemAnimator(new DefaultItemAnimator());
            mRecyclerView.setAdapter(mEventLevelPartnersFragmentAdapter);
            mSwipeRefreshLayout.setRefreshing(false);
        }

    }

    /**
     * A pull-to-refresh runs the same load as the first display, including showing the spinner
     * again.
     */
    @Override
    public void onRefresh() {
        getPartnersData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_event_level_partners;
    }

    /**
     * Lets the visibility logic be written as a lambda field and called from the callbacks.
     */
    @FunctionalInterface
    interface HandleProgressbar {
        void showHideProgress(boolean visible, String metaStatus);
    }
}
