/*
 * Shows one tab of search results as a list, choosing an adapter by the tab's name. The arguments
 * supply the tab name, a meeting-directory flag, the results and a type flag. The
 * meeting-directory flag decides whether the results are read as a serializable list of
 * meeting-directory entries or as a parcelable master-search model. onViewCreated reads all
 * arguments before building the RecyclerView, so every field is set by the time an adapter is
 * chosen.
 */
package com.selvelor.selvelor_new.fragments;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.selvelor.selvelor_new.R;
import com.selvelor.selvelor_new.adapters.EventSearchAgendaAdapter;
import com.selvelor.selvelor_new.adapters.EventSearchExhibitorsAdapter;
import com.selvelor.selvelor_new.adapters.EventSearchSponsorsAdapter;
import com.selvelor.selvelor_new.adapters.MasterSearchDirectoryAdapter;
import com.selvelor.selvelor_new.adapters.MasterSearchEventsAdapter;
import com.selvelor.selvelor_new.adapters.SearchCompaniesAdapter;
import com.selvelor.selvelor_new.network.response.EventLevelSearchMeetingDirectory;
import com.selvelor.selvelor_new.network.response.MasterSearchModel;

import java.util.ArrayList;

/**
 * This is Common Frag for search functionality.
 */

public class MasterSearchTabFragment extends BaseFragment {

  private Bundle mBundle;
  private String mItemName;
  @BindView(R.id.master_search_recycler_id)
  RecyclerView mRecyclerView;
  @BindView(R.id.master_search_no_data_id)
  TextView mTextViewNoData;

  /**
   * Only the people adapter receives this flag.
   */
  private boolean mIsSearchType;
  // Master search
  private MasterSearchModel mMasterSearchModel;
  // Event level Search meetings
  private ArrayList<EventLevelSearchMeetingDirectory> mEventLevelSearchMeetingDirectory;
  // Is type of Event level Search meetings fragment
  private boolean mIsMeetingDirectoryListFragmentType;

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    mBundle = this.getArguments();
    if (mBundle != null) {
      mItemName = mBundle.getString("SearchItemsListKey");
      // The same "SearchResultsKey" holds a different type depending on this flag, so the sender
      // and this reader must agree on it.
      mIsMeetingDirectoryListFragmentType = mBundle.getBoolean("isMeetingDirectoryListFragment");
      if (mIsMeetingDirectoryListFragmentType) {
        mEventLevelSearchMeetingDirectory =
            (ArrayList<EventLevelSearchMeetingDirectory>) mBundle.getSerializable("SearchResultsKey");
      } else {
        mMasterSearchModel = mBundle.getParcelable("SearchResultsKey");
      }
      mIsSearchType = mBundle.getBoolean("Type");

    }
    setUpRecyclerView();
  }

  private void setUpRecyclerView() {

    mRecyclerView.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
    mRecyclerView.setItemAnimator(new DefaultItemAnimator());

    // Tab names not listed here leave the list without an adapter.
    switch (mItemName) {
      case "Events":
        mRecyclerView.setAdapter(new MasterSearchEventsAdapter(getActivity(), mMasterSearchModel));
        break;
      case "People":

        RecyclerView.Adapter peopleAdapter;
        // Only the people tab has two possible data sources, and the directory adapter has a
        // constructor for each.
        if (mIsMeetingDirectoryListFragmentType) {
          peopleAdapter = new MasterSearchDirectoryAdapter(getActivity(),
              mEventLevelSearchMeetingDirectory, mIsMeetingDirectoryListFragmentType, mIsSearchType);
        } else {
          peopleAdapter = new MasterSearchDirectoryAdapter(getActivity(), mMasterSearchModel,
              mIsMeetingDirectoryListFragmentType, mIsSearchType);
        }
        mRecyclerView.setAdapter(peopleAdapter);
        break;
      case "Companies":
        mRecyclerView.setAdapter(new SearchCompaniesAdapter(getActivity(), mMasterSearchModel));
        break;
      case "Exhibitors":
        mRecyclerView.setAdapter(new EventSearchExhibitorsAdapter(getActivity(), mMasterSearchModel));
        break;
      case "Sponsors":
        mRecyclerView.setAdapter(new EventSearchSponsorsAdapter(getActivity(), mMasterSearchModel));
        break;
      case "Agenda":
        mRecyclerView.setAdapter(new EventSearchAgendaAdapter(getActivity(), mMasterSearchModel));
        break;
    }

  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_master_search;
  }


}
