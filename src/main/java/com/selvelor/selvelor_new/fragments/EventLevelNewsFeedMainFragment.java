/*
 * Hosts a tab strip over a view pager whose pages depend on the stored event info. There is always
 * a news feed page. A Facebook page and a Twitter page are added when the first stored event
 * record has a non-empty id for that network. onCreate loads the event records, and onViewCreated
 * builds the pager adapter before linking the tabs to the pager, so the records are read before
 * any page exists.
 */
package com.selvelor.selvelor_new.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.selvelor.selvelor_new.R;
import com.selvelor.selvelor_new.adapters.EventNewsFeedMainFragmentAdapter;
import com.selvelor.selvelor_new.network.response.EventInfoModel;
import com.selvelor.selvelor_new.utils.CommonUtils;

import io.realm.RealmResults;

public class EventLevelNewsFeedMainFragment extends BaseFragment {

    public static final String TAG = "FeedFragment";
    @BindView(R.id.event_tab_layout_feed)
    TabLayout mTabLayout;
    @BindView(R.id.event_view_pager_feed)
    ViewPager mViewPager;
    /**
     * Query results read in onCreate. They are only inspected while the pager is built, and only
     * at index 0.
     */
    private RealmResults<EventInfoModel> mRealmResultsEventInfo;

    public static EventLevelNewsFeedMainFragment newInstance() {
        Bundle args = new Bundle();
        EventLevelNewsFeedMainFragment fragment = new EventLevelNewsFeedMainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loaded here, before the view exists, so setupViewPager can decide which pages to add.
        mRealmResultsEventInfo = getRealmDBUtility().getAllFields(EventInfoModel.class);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViewPager();
        // Runs after the adapter is set, so the tabs are created from the adapter's page titles.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    private void setupViewPager() {
        EventNewsFeedMainFragmentAdapter adapter = new EventNewsFeedMainFragmentAdapter(getChildFragmentManager());
        adapter.addFragment(EventLevelNewsFeedFragment.newInstance(), getResourceString(R.string.news_feed_title));
        // With no stored records, only the news feed page is added and the tabs end up hidden.
        if (mRealmResultsEventInfo.size() > 0) {
            if (!CommonUtils.isEmptyString(mRealmResultsEventInfo.get(0).getFaceBookId())) {
                adapter.addFragment(FacebookFragment.newInstance(), getResourceString(R.string.facebook_title));
            }
            if (!CommonUtils.isEmptyString(mRealmResultsEventInfo.get(0).getTwitterId())) {
                adapter.addFragment(TwitterFragment.newInstance(), getResourceString(R.string.twitter_title));
            }
        }
        // Tabs show only when there is more than one page. For example, news feed plus Facebook
        // gives 2 pages, so the tabs are visible.
        mTabLayout.setVisibility(adapter.getCount() > 1 ? View.VISIBLE : View.GONE);
        // Keeps every page other than the current one alive. With 3 pages the limit is 2. With a
        // single page the formula would give 0, so it is floored at 1.
        int count = adapter.getCount() > 1 ? adapter.getCount() - 1 : 1;
        mViewPager.setOffscreenPageLimit(count);
        mViewPager.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_event_newsfeed_main;
    }
}
