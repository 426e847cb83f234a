/*
 * Shows the event directory as a paged list with pull to refresh. setUpRecyclerView requests the
 * first page and installs an endless scroll listener that requests later pages. Each request posts
 * stored credentials, the conference id, an offset and AppConstants.SCROLL_ITEMS_COUNT.
 * setUpAdapter creates the adapter on the first non-empty page and appends later pages to the same
 * list, and whether the adapter exists yet decides between the full-screen progress bar and the
 * small paging bar. Refresh clears the list, swaps the scroll listener and starts again from page
 * 0.
 */
package com.selvelor.selvelor_new.fragments;

import android.os.Bundle;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.selvelor.selvelor_new.R;
import com.selvelor.selvelor_new.adapters.MeetingDirectoryListAdapter;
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

/**
 * Fragment to display Event Level Directory.
 */

public class MeetingDirectoryListFragment extends BaseFragment
    implements SwipeRefreshLayout.OnRefreshListener {

  @BindView(R.id.swipe_refresh_directory_id)
  SwipeRefreshLayout mSwipeRefreshLayout;
  @BindView(R.id.text_view_message_event_directory)
  TextView mTextViewMessage;
  @BindView(R.id.event_directory_progress_bar)
  ContentLoadingProgressBar mContentLoadingProgressBar;
  @BindView(R.id.recycler_view_event_directory)
  RecyclerView mRecyclerView;
  @BindView(R.id.on_loading_progress_bar)
  ContentLoadingProgressBar mContentPageLoadingProgressbar;
  /**
   * Backing list shared with the adapter; later pages are added to it, followed by
   * notifyDataSetChanged.
   */
  private List<EventLevelDirectoryModel.PersonDetailsBean> mDirectoryList;
  /**
   * Null until the first non-empty page arrives, so getDirectoryAPI uses it to tell a first load
   * from paging.
   */
  private MeetingDirectoryListAdapter mEventLevelMeetingsAdapter;
  // endless recyclerview
  private EndlessRecyclerViewScrollListener mEndlessRecyclerViewScrollListener;

  private Unbinder mUnbinder;


  public MeetingDirectoryListFragment() {
    super();
  }

  public static MeetingDirectoryListFragment newInstance() {
    Bundle bundle = new Bundle();
    MeetingDirectoryListFragment fragment = new MeetingDirectoryListFragment();
    fragment.setArguments(bundle);
    return fragment;
  }


  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    mSwipeRefreshLayout.setOnRefreshListener(this);
    setUpRecyclerView();
  }

  /**
   * method to setup recyclerview
   */
  private void setUpRecyclerView() {
    // Each call builds a new layout manager and scroll listener, which is why onRefresh removes
    // the old listener first, so that only one listener keeps paging.
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getBaseActivity());
    mRecyclerView.setLayoutManager(linearLayoutManager);
    mRecyclerView.setItemAnimator(new DefaultItemAnimator());
    // request the first page
    getDirectoryAPI(0);
    mEndlessRecyclerViewScrollListener = new EndlessRecyclerViewScrollListener(
        linearLayoutManager) {
      @Override
      public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
        getDirectoryAPI(page);
      }
    };
    mRecyclerView.addOnScrollListener(mEndlessRecyclerViewScrollListener);
  }

  /**
   * api request to display list of directories
   */
  private void getDirectoryAPI(int page) {
    // Before any data, the full-screen bar hides the list; once the adapter exists, the small
    // paging bar shows while the loaded rows stay visible.
    if (mEventLevelMeetingsAdapter == null) {
      showProgressbar();
    } else {
      showHideOnLoadingProgressBar(true);
    }
    // When offline, no request is sent and only the message is shown.
    if (getBaseActivity().isNetworkConnected(true)) {

      EventLevelDirectoryModel directoryModel = new EventLevelDirectoryModel();
      directoryModel.setUserName(PreferenceUtils.readString("USER_NAME", ""));
      directoryModel.setPassword(PreferenceUtils.readString("PASSWORD", ""));
      directoryModel.setConferenceId(
          String.valueOf(PreferenceUtils.readInteger("CONFERENCE_ID", 0)));
      directoryModel.setSort(String.valueOf(0));
      // The offset is page × SCROLL_ITEMS_COUNT; with a count of 20, page 2 starts at item 40.
      // Page 0 gives 0 either way.
      directoryModel.setInitialCount(String.valueOf(page !=0? page * AppConstants.SCROLL_ITEMS_COUNT: 0));
      directoryModel.setMaxCount(String.valueOf(AppConstants.SCROLL_ITEMS_COUNT));

      EventLevelService.getRetrofit_v3(getBaseActivity()).getEventLevelMeeting(directoryModel)
          .enqueue(new Callback<EventLevelDirectoryModel>() {
            @Override
            public void onResponse(Call<EventLevelDirectoryModel> call,
                Response<EventLevelDirectoryModel> response) {
              // The response can arrive after the fragment is detached or its view destroyed;
              // returning early keeps the bound views from being touched then.
              if (!isAdded() || getView() == null) {
                return;
              }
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
              if (!isAdded() || getView() == null) {
                return;
              }
              // showMessage also hides the full-screen bar and replaces the list with the text.
              showMessage(getString(R.string.please_try_again));
            }
          });

    } else {
      showMessage(getString(R.string.internet_connection_not_available));
    }
  }

  /**
   * method to display loading progressbar
   */
  private void showProgressbar() {
    // Visibility is set explicitly alongside show(), and the message and list are hidden while the
    // first page loads.
    mContentLoadingProgressBar.show();
    mContentLoadingProgressBar.setVisibility(View.VISIBLE);
    mTextViewMessage.setVisibility(View.GONE);
    mRecyclerView.setVisibility(View.GONE);
  }

  /**
   * hiding progressbar
   */
  private void hideProgressbar() {
    mContentLoadingProgressBar.hide();
    mContentLoadingProgressBar.setVisibility(View.GONE);
    mTextViewMessage.setVisibility(View.GONE);
    mRecyclerView.setVisibility(View.VISIBLE);
    // Also stops the pull-to-refresh spinner once the first page is displayed.
    mSwipeRefreshLayout.setRefreshing(false);
  }

  /**
   * showing message
   */
  private void showMessage(String message) {
    mContentLoadingProgressBar.hide();
    mContentLoadingProgressBar.setVisibility(View.GONE);
    mRecyclerView.setVisibility(View.GONE);
    // The message replaces the list entirely and stops any refresh spinner.
    mTextViewMessage.setVisibility(View.VISIBLE);
    mTextViewMessage.setText(message);
    mSwipeRefreshLayout.setRefreshing(false);
  }

  /**
   * @param isShow show on paging loading progressbar.
   */
  private void showHideOnLoadingProgressBar(boolean isShow) {
    // Skipped when the fragment is not added, so the views are only touched while it is attached.
    if (isAdded()) {
      if (isShow) {
        mContentPageLoadingProgressbar.show();
        mContentPageLoadingProgressbar.setVisibility(View.VISIBLE);
      } else {
        mContentPageLoadingProgressbar.hide();
        mContentPageLoadingProgressbar.setVisibility(View.GONE);
      }
      mSwipeRefreshLayout.setRefreshing(false);
    }
  }

  @Override
  public void onDetach() {
    super.onDetach();
  }


  public void setUpAdapter(EventLevelDirectoryModel directoryModel) {
    // An empty page shows the no-data message only if mDirectoryList was never filled. After a
    // refresh the list is cleared but not nulled, so an empty result leaves an empty list without
    // the message.
    if (directoryModel.getPersonDetails().size() > 0) {
      if (mEventLevelMeetingsAdapter == null) {
        // The response's own list becomes the adapter's backing list, and later pages are appended
        // to it.
        mDirectoryList = directoryModel.getPersonDetails();
        mEventLevelMeetingsAdapter = new MeetingDirectoryListAdapter(getBaseActivity(),mDirectoryList);
        mRecyclerView.setAdapter(mEventLevelMeetingsAdapter);
        hideProgressbar();
      } else {
        mDirectoryList.addAll(directoryModel.getPersonDetails());
        mEventLevelMeetingsAdapter.notifyDataSetChanged();
        showHideOnLoadingProgressBar(false);
      }
    } else {
      if(mDirectoryList == null)
      // New message
      showMessage(getResourceString(R.string.directory_no_data_message));
    }
    // The paging bar is hidden whatever the page contained.
    showHideOnLoadingProgressBar(false);
  }

  @Override
  public void onRefresh() {
    // The old listener is reset and removed before setUpRecyclerView adds a fresh one; the adapter
    // is kept, so the new page 0 goes through the append branch into the cleared list.
    mEndlessRecyclerViewScrollListener.resetState();
    mRecyclerView.removeOnScrollListener(mEndlessRecyclerViewScrollListener);
    if(mDirectoryList != null){
      mDirectoryList.clear();
      if (mEventLevelMeetingsAdapter != null) {
        mEventLevelMeetingsAdapter.notifyDataSetChanged();
      }
    }
    setUpRecyclerView();
  }

  private void resetEndlessRecycler() {
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_common_directory;
  }


}
