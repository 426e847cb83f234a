/*
 * Builds the feed screen as a tabbed pager whose pages depend on the signed-in account. The
 * Newsfeed page is always added, while Facebook and Twitter pages are added only when the first
 * stored login record holds the matching id. The login records are read from the Realm store in
 * onCreate, which runs before onViewCreated builds the pager from them. The tab strip is hidden
 * when there is only one page.
 */
package com.selvelor.selvelor_new.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.selvelor.selvelor_new.R;
import com.selvelor.selvelor_new.adapters.FeedViewPagerAdapter;
import com.selvelor.selvelor_new.network.response.LoginModel;
import com.selvelor.selvelor_new.utils.CommonUtils;

import io.realm.RealmResults;

public class FeedFragment extends BaseFragment implements BaseNavigator {

    public static final String TAG = "FeedFragment";

    @BindView(R.id.view_pager_feed)
    ViewPager mViewPager;
    @BindView(R.id.tab_layout_feed)
    TabLayout mTabLayout;

    private RealmResults<LoginModel> mRealmResults;

    public FeedFragment() {

    }

    public static FeedFragment newInstance() {
        Bundle bundle = new Bundle();
        FeedFragment fragment = new FeedFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setupViewPager reads this in onViewCreated, so it has to be loaded here first.
        mRealmResults = getRealmDBUtility().getAllFields(LoginModel.class);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViewPager(mViewPager);
        mTabLayout.setupWithViewPager(mViewPager);
    }

    private void setupViewPager(ViewPager viewPager) {
        FeedViewPagerAdapter adapter = new FeedViewPagerAdapter(getFragmentManager());
        adapter.addFragment(NewsfeedFragment.newInstance(), "Newsfeed");
        // Only the first login row is consulted. With no rows, only the Newsfeed page is shown.
        if (mRealmResults.size() > 0) {
            if (!CommonUtils.isEmptyString(mRealmResults.get(0).getFacebookId())) {
                adapter.addFragment(FacebookFragment.newInstance(), "Facebook");
            }
            if (!CommonUtils.isEmptyString(mRealmResults.get(0).getTwitterId())) {
                adapter.addFragment(TwitterFragment.newInstance(), "Twitter");
            }
        }
        mTabLayout.setVisibility(adapter.getCount() <= 1 ? View.GONE : View.VISIBLE);
        // Keeps every other page alive: three pages give a limit of 2, while a single page falls
        // back to 1.
        mViewPager.setOffscreenPageLimit(adapter.getCount() > 1 ? adapter.getCount() - 1 : 1);
        viewPager.setAdapter(adapter);
    }

    @Override
    public void goBack() {
        getBaseActivity().onFragmentDetached(TAG);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_feed;
    }
}
