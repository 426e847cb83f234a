package com.selvelor.selvelor_new.adapters;

import android.support.v4.app.FragmentManager;

/**
 * Tabs of the event news feed (news feed, Facebook, Twitter); same pages and titles as the app
 * feed's tabs.
 */
public class EventNewsFeedMainFragmentAdapter extends FeedViewPagerAdapter {

    public EventNewsFeedMainFragmentAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }
}
