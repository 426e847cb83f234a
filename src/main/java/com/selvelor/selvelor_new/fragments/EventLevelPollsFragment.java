/*
 * Shows the current conference's polls in a vertical list inside a pull-to-refresh layout. Once
 * the view exists, setUI sets up the list and, if the network check passes, getPollsDataAPI posts
 * the stored user name, password and conference id through EventLevelService. A successful
 * response is loaded into a new EventLevelPollsAdapter. A swipe-down repeats the same request.
 * Three helpers switch between the loading, list and message states by toggling the progress bar,
 * list, message text, parent layout and refresh spinner.
 */
package com.selvelor.selvelor_new.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.selvelor.selvelor_new.R;
import com.selvelor.selvelor_new.adapters.EventLevelPollsAdapter;
import com.selvelor.selvelor_new.network.response.EventLevelPollsModel;
import com.selvelor.selvelor_new.network.service.EventLevelService;
import com.selvelor.selvelor_new.utils.ErrorUtils;
import com.selvelor.selvelor_new.utils.preferences.PreferenceUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EventLevelPollsFragment extends BaseFragment implements BaseNavigator, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.text_view_message_event_polls)
    TextView mTextViewMessage;

    @BindView(R.id.recylerview_polls)
    RecyclerView mRecyclerView;

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.event_polls_progress_bar)
    ContentLoadingProgressBar mContentLoadingProgressBar;

    @BindView(R.id.ll_parent)
    LinearLayout mLlParent;

    /**
     * Replaced with a new adapter by setDataToAdapter on each successful load.
     */
    private RecyclerView.Adapter mEventLevelPollsAdapter;
    private LinearLayoutManager mLayoutManager;
    /**
     * Holds the list from the most recent successful response, which the adapter receives as
     * given.
     */
    private List<EventLevelPollsModel> mEventLevelPollsArrayList;

    /**
     * Creates the fragment with an empty argument bundle.
     */
    public static EventLevelPollsFragment newInstance() {
        Bundle args = new Bundle();

        EventLevelPollsFragment fragment = new EventLevelPollsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_event_level_polls;
    }

    @Override
    public void goBack() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setUI has to run once the view exists, because it configures the bound list and refresh
        // layout.
        setUI();

    }

    private void setUI() {
        mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // Tells RecyclerView that adapter changes don't alter the view's own size, so it can skip
        // a full relayout when items change.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Registers this fragment so that a pull-down gesture calls onRefresh.
        mSwipeRefreshLayout.setOnRefreshListener(this);

        if (isNetworkConnected(true)) {
            getPollsDataAPI();
        } else {
            isNetworkConnected(false);
        }

    }

    /**
     * Loading state: hides the list, the message and the parent layout, and turns on both the
     * progress bar and the swipe spinner until the request ends.
     */
    private void showProgressbar() {
        mContentLoadingProgressBar.show();
        mTextViewMessage.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.GONE);
        mLlParent.setVisibility(View.GONE);

        mSwipeRefreshLayout.setRefreshing(true);

    }

    /**
     * List state: stops both indicators and shows the list and parent layout. It also hides the
     * message, so showMessage must run after it, as the error path does.
     */
    private void hideProgressbar() {
        mContentLoadingProgressBar.hide();
        mTextViewMessage.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
        mLlParent.setVisibility(View.VISIBLE);

        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Message state: shows the text and hides the list, but leaves the parent layout and the
     * refresh spinner as they were.
     */
    private void showMessage(String message) {
        mContentLoadingProgressBar.hide();
        mRecyclerView.setVisibility(View.GONE);
        mTextViewMessage.setText(message);
        mTextViewMessage.setVisibility(View.VISIBLE);
    }

    private void getPollsDataAPI() {
        showProgressbar();
        // The poll model doubles as the request body, carrying the credentials and conference id
        // read from preferences, with empty-string and 0 defaults when unset. An int id such as 42
        // is sent as the string "42".
        EventLevelPollsModel eventLevelPollsModel = new EventLevelPollsModel();
        eventLevelPollsModel.setUserName(PreferenceUtils.readString("USER_NAME", ""));
        eventLevelPollsModel.setPassword(PreferenceUtils.readString("PASSWORD", ""));
        eventLevelPollsModel.setConferenceId(String.valueOf(PreferenceUtils.readInteger("CONFERENCE_ID", 0)));

        // Retrofit on Android delivers these callbacks on the main thread, so they can update
        // views directly.
        EventLevelService.getRetrofit_v3(getBaseActivity()).getEventLevelPollsData(eventLevelPollsModel).enqueue(new Callback<List<EventLevelPollsModel>>() {
            @Override
            public void onResponse(Call<List<EventLevelPollsModel>> call, Response<List<EventLevelPollsModel>> response) {
                // Only successful responses reach the adapter. Any other response becomes a
                // message from ErrorUtils, and hideProgressbar runs first so that hiding the
                // message text doesn't undo it.
                if (response.isSuccessful()) {
                    mEventLevelPollsArrayList = response.body();
                    setDataToAdapter();
                } else {
                    hideProgressbar();
                    showMessage(ErrorUtils.apiErrorResponse(response, getActivity()));
                }
            }

            @Override
            public void onFailure(Call<List<EventLevelPollsModel>> call, Throwable t) {
                // The views are reset only while the fragment is attached, but the toast is shown
                // in either case.
                if (isAdded()) hideProgressbar();
                showToast("fail ");
            }
        });

    }

    /**
     * Builds a fresh adapter for each load rather than updating the old one, then leaves the
     * loading state.
     */
    private void setDataToAdapter() {
        mEventLevelPollsAdapter = new EventLevelPollsAdapter(getActivity(), mEventLevelPollsArrayList);
        mRecyclerView.setAdapter(mEventLevelPollsAdapter);
        hideProgressbar();
    }

    /**
     * Pull-to-refresh entry point: repeats the fetch, or when offline simply stops the spinner
     * that the gesture started.
     */
    @Override
    public void onRefresh() {
        if (isNetworkConnected(true)) {
            getPollsDataAPI();
        } else {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }
}
