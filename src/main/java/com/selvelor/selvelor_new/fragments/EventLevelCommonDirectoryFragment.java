/*
 * Shows one page of the event directory, a list of people filtered by the participation type
 * passed as the FromFilter argument, and loads more as the user scrolls. Each request is built
 * from the stored credentials and conference id and asks for SCROLL_ITEMS_COUNT entries at an
 * offset derived from the page number. Its response either creates the adapter or appends to the
 * shared list. Pull-to-refresh clears that list, resets the scroll listener and starts again from
 * page 0. A full-screen progress bar covers the first load and a smaller one covers later pages.
 */
package com.selvelor.selvelor_new.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.selvelor.selvelor_new.R;
import com.selvelor.selvelor_new.adapters.EventLevelCommonDirectoryFragmentAdapter;
import com.selvelor.selvelor_new.network.response.EventLevelDirectoryModel;
import com.selvelor.selvelor_new.network.service.EventLevelService;
import com.selvelor.selvelor_new.utils.AppConstants;
import com.selvelor.selvelor_new.utils.EndlessRecyclerViewScrollListener;
import com.selvelor.selvelor_new.utils.ErrorUtils;
import com.selvelor.selvelor_new.utils.preferences.PreferenceUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EventLevelCommonDirectoryFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Arguments read in onAttach, from which every request takes its filter value.
     */
    private Bundle mBundle;

    @BindView(R.id.recycler_view_event_directory)
    RecyclerView mRecyclerView;

    @BindView(R.id.event_directory_progress_bar)
    ContentLoadingProgressBar mContentLoadingProgressBar;

    @BindView(R.id.text_view_message_event_directory)
    TextView mTextViewMessage;

    @BindView(R.id.on_loading_progress_bar)
    ContentLoadingProgressBar mContentPageLoadingProgressbar;

    @BindView(R.id.swipe_refresh_directory_id)
    SwipeRefreshLayout mSwipeRefreshLayout;
    private EndlessRecyclerViewScrollListener mEndlessRecyclerViewScrollListener;
    private Unbinder mUnbinder;
    private EventLevelCommonDirectoryFragmentAdapter mEventLevelCommonDirectoryFragmentAdapter;
    /**
     * The same list object the adapter displays, so appending here and notifying the adapter
     * updates the screen.
     */
    private List<EventLevelDirectoryModel.PersonDetailsBean> mDirectoryList;


    @Override
    public int getLayoutId() {
        // This screen inflates its own layout in onCreateView, which does not call the superclass
        // version.
        return 0;
    }

    public static EventLevelCommonDirectoryFragment newInstance() {
        Bundle args = new Bundle();
        EventLevelCommonDirectoryFragment f = new EventLevelCommonDirectoryFragment();
        f.setArguments(args);
        return f;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mBundle = getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_common_directory, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        setUpRecyclerView();
        return view;
    }

    /**
     * Sets up the list and starts loading page 0. It is also reused by onRefresh, so it removes
     * any previous scroll listener rather than stacking a second one.
     */
    private void setUpRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getBaseActivity());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        getDirectoryAPI(0);

        if (mEndlessRecyclerViewScrollListener != null)
            mRecyclerView.removeOnScrollListener(mEndlessRecyclerViewScrollListener);
        mEndlessRecyclerViewScrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                getDirectoryAPI(page);
            }
        };
        mRecyclerView.addOnScrollListener(mEndlessRecyclerViewScrollListener);
    }

    private void getDirectoryAPI(final int page) {
        // No adapter yet means nothing is on screen, so the full progress bar replaces the list.
        // Otherwise only the smaller bar is shown and the loaded rows stay visible.
        if (mEventLevelCommonDirectoryFragmentAdapter == null) {
            showProgressbar();
        } else
            showHideOnLoadingProgressBar(true);

        if (isNetworkConnected(true)) {


            EventLevelDirectoryModel mEventLevelDirectoryModel = new EventLevelDirectoryModel();
            mEventLevelDirectoryModel.setUserName(PreferenceUtils.readString("USER_NAME", ""));
            mEventLevelDirectoryModel.setPassword(PreferenceUtils.readString("PASSWORD", ""));
            // The conference id is stored as an integer and sent as text, and a missing value is
            // read as 0.
            mEventLevelDirectoryModel.setConferenceId(PreferenceUtils.readInteger("CONFERENCE_ID", 0) + "");
            mEventLevelDirectoryModel.setSort(String.valueOf(2));
            mEventLevelDirectoryModel.setFromFilter(mBundle.getString("FromFilter"));
            // The offset equals page times SCROLL_ITEMS_COUNT: page 0 starts at 0, and page 3
            // starts at three times the page size.
            mEventLevelDirectoryModel.setInitialCount(String.valueOf(page == 0 ? 0 : page * AppConstants.SCROLL_ITEMS_COUNT));
            mEventLevelDirectoryModel.setMaxCount(String.valueOf(AppConstants.SCROLL_ITEMS_COUNT));

            EventLevelService.getRetrofit_v3(getBaseActivity()).getEventLevelDirectory(mEventLevelDirectoryModel).enqueue(new Callback<EventLevelDirectoryModel>() {
                @Override
                public void onResponse(Call<EventLevelDirectoryModel> call, Response<EventLevelDirectoryModel> response) {
                    // The response may arrive after the fragment has left its activity, and in
                    // that case no views or resources are touched.
                    if (!isAdded())
                        return;
                    if (response.isSuccessful()) {
                        setUpAdapter(response.body());

                    } else {
                        hideProgressbar();
                        showHideOnLoadingProgressBar(false);
                        showMessage(ErrorUtils.apiErrorResponse(response, getActivity()));
                    }
                }

                @Override
                public void onFailure(Call<EventLevelDirectoryModel> call, Throwable t) {
                    if (!isAdded())
                        return;
                    // A network failure replaces the list with a retry message, which also hides
                    // the full progress bar.
                    showMessage(getString(R.string.please_try_again));

                }
            });
        } else
            showMessage(getString(R.string.internet_connection_not_available));

    }


    private void showProgressbar() {
        mContentLoadingProgressBar.show();
        mContentLoadingProgressBar.setVisibility(View.VISIBLE);
        mTextViewMessage.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.GONE);
    }

    private void hideProgressbar() {
        mContentLoadingProgressBar.hide();
        mContentLoadingProgressBar.setVisibility(View.GONE);
        mTextViewMessage.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
        mSwipeRefreshLayout.setRefreshing(false);

    }

    /**
     * Message state: the progress bar and list are hidden and the text view shows the given
     * message. It also stops the refresh spinner, so a failed refresh does not keep spinning.
     */
    private void showMessage(String message) {
        mContentLoadingProgressBar.hide();
        mContentLoadingProgressBar.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.GONE);
        mTextViewMessage.setVisibility(View.VISIBLE);
        mTextViewMessage.setText(message);
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Toggles only the smaller bar used while later pages load and leaves the main views as they
     * are.
     */
    private void showHideOnLoadingProgressBar(boolean show) {
        if (show) {
            mContentPageLoadingProgressbar.show();
            mContentPageLoadingProgressbar.setVisibility(View.VISIBLE);
        } else {
            mContentPageLoadingProgressbar.hide();
            mContentPageLoadingProgressbar.setVisibility(View.GONE);
        }
    }


    @Override
    public void onDetach() {
        super.onDetach();
    }


    /**
     * Applies one page of results. The first non-empty page creates the adapter over the returned
     * list. Later pages are appended to that same list and only the new range is announced; for
     * example, 20 rows plus 10 new ones notifies positions 20 to 29.
     */
    public void setUpAdapter(EventLevelDirectoryModel body) {
        if (isAdded()) {

            // An empty page shows the no-data message only when nothing has ever been loaded. An
            // empty later page just ends loading.
            if (body.getPersonDetails().size() > 0) {


                if (mEventLevelCommonDirectoryFragmentAdapter == null) {
                    mDirectoryList = body.getPersonDetails();
                    mEventLevelCommonDirectoryFragmentAdapter = new EventLevelCommonDirectoryFragmentAdapter(getBaseActivity(), mDirectoryList);
                    mRecyclerView.setAdapter(mEventLevelCommonDirectoryFragmentAdapter);

                    hideProgressbar();
                } else {
                    int startIndex = mDirectoryList.size();
                    mDirectoryList.addAll(body.getPersonDetails());
                    // Notifying only the inserted range keeps the existing rows in place instead
                    // of redrawing the whole list.
                    mEventLevelCommonDirectoryFragmentAdapter.notifyItemRangeInserted(startIndex, body.getPersonDetails().size());

                    showHideOnLoadingProgressBar(false);
                }

            } else {
                if (mDirectoryList == null)
                    showMessage(getResourceString(R.string.directory_no_data_message));
            }

            // Runs whatever the page held, clearing the page bar and the refresh spinner.
            showHideOnLoadingProgressBar(false);
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Starts over from page 0. The scroll listener forgets its page count, the list is emptied and
     * the adapter is told, and setUpRecyclerView issues a fresh first request.
     */
    @Override
    public void onRefresh() {
        mEndlessRecyclerViewScrollListener.resetState();
        if (mDirectoryList != null) {
            // Clearing the shared list keeps the adapter, so the next page 0 result goes through
            // the append branch of setUpAdapter.
            mDirectoryList.clear();
            mEventLevelCommonDirectoryFragmentAdapter.notifyDataSetChanged();
        }

        setUpRecyclerView();

    }

    private void resetEndlessRecycler() {
    }
}
