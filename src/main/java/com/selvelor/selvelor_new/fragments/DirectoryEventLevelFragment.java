/*
 * Shows a directory list built from filter rows cached in Realm, with pull-to-refresh and header
 * taps that scroll the list. It opens a Realm instance on attach and closes it on detach.
 * onCreateView inflates and binds the view, loads the cached filters, and then either calls
 * directoryAPI when the network check passes or builds the adapter straight from the cache.
 */
package com.selvelor.selvelor_new.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvelor.selvelor_new.R;
import com.selvelor.selvelor_new.adapters.DirectoryEventLevelFragmentAdapter;
import com.selvelor.selvelor_new.interfaces.DirectoryHeaderClickListener;
import com.selvelor.selvelor_new.network.response.DirectoryEventLevelFilterModel;
import com.selvelor.selvelor_new.utils.SnappingLinearLayoutManager;

import io.realm.Realm;
import io.realm.RealmResults;

public class DirectoryEventLevelFragment extends BaseFragment implements DirectoryHeaderClickListener, SwipeRefreshLayout.OnRefreshListener {


    @BindView(R.id.swipeToRefreshDirectory)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recycler_view_directory)
    RecyclerView mRecyclerView;
    @BindView(R.id.textViewNoData)
    TextView mTextViewNoData;
    @BindView(R.id.directory_progress_bar_id)
    ContentLoadingProgressBar mContentLoadingProgressBar;

    /**
     * Opened in onAttach; closed and set to null in onDetach.
     */
    private Realm mRealm;
    /**
     * Cached filter rows handed to the adapter. They are loaded in onCreateView and reloaded by
     * setUpAdapter when null or empty.
     */
    private RealmResults<DirectoryEventLevelFilterModel> mRealmResultsFilter;
    public DirectoryEventLevelFragment() {
        // Required empty public constructor
    }


    public static DirectoryEventLevelFragment newInstance() {
        Bundle args = new Bundle();
        DirectoryEventLevelFragment fragment = new DirectoryEventLevelFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.directory_header_layout;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mRealm = Realm.getDefaultInstance();
    }

    @Override
    public void onDetach() {
        if (mRealm != null) {
            mRealm.close();
            mRealm = null;
        }
        super.onDetach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates fragment_directory and binds the annotated fields to it here, so they can be
        // used for the rest of this method.
        View view = inflater.inflate(R.layout.fragment_directory, container, false);
        ButterKnife.bind(this, view);
        //for refresh
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new SnappingLinearLayoutManager(getBaseActivity(), RecyclerView.VERTICAL, false));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Filters are read before the network check so the offline branch has rows to show. When
        // the check passes, only directoryAPI runs.
        mRealmResultsFilter = getRealmDBUtility().getAllFields(DirectoryEventLevelFilterModel.class);
         /* check Network Connectivity*/
        if (isNetworkConnected(true)) {
            directoryAPI();
        } else {
            setUpAdapter();
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private void directoryAPI() {
    }

    private void setUpAdapter() {
        // Does nothing once the fragment is no longer added, since getResources and the host
        // activity are needed below.
        if(isAdded()) {
            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            if (mRealmResultsFilter == null || mRealmResultsFilter.size() == 0) {
                mRealmResultsFilter = getRealmDBUtility().getAllFields(DirectoryEventLevelFilterModel.class);
            }
            mRecyclerView.hasFixedSize();
            // The fragment itself is passed as the header click listener, so header taps come back
            // to headerOnItemClick.
            mRecyclerView.setAdapter(new DirectoryEventLevelFragmentAdapter(getBaseActivity(), this, displayMetrics, mRealmResultsFilter, true, true));
            hideProgressbar();
        }
    }


    /**
     * Shows only the spinner and hides both the list and the no-data text.
     */
    private void showProgressbar() {
        mContentLoadingProgressBar.show();
        mRecyclerView.setVisibility(View.GONE);
        mTextViewNoData.setVisibility(View.GONE);
    }

    /**
     * Hides the no-data text and the spinner and shows the list, even when it has no rows.
     */
    private void hideProgressbar() {
        mTextViewNoData.setVisibility(View.GONE);
        mContentLoadingProgressBar.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
        mContentLoadingProgressBar.hide();
    }

    /**
     * Both branches scroll smoothly to the tapped position, so selectHead changes nothing here.
     */
    @Override
    public void headerOnItemClick(View view, int position, boolean selectHead) {
        if (selectHead) {
            mRecyclerView.smoothScrollToPosition(position);
        } else {
            mRecyclerView.smoothScrollToPosition(position);
        }
    }

    /**
     * The pull-to-refresh spinner is stopped at once, whatever the network check returns.
     */
    @Override
    public void onRefresh() {
      /* check Network Connectivity*/
        if (isNetworkConnected(true)) {
            directoryAPI();

        }

        mSwipeRefreshLayout.setRefreshing(false);
    }
}
