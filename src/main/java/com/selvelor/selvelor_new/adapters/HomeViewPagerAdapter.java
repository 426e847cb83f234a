package com.selvelor.selvelor_new.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

/**
 * Pages of the main screen, one per bottom bar item, in the order they are added.
 */
public class HomeViewPagerAdapter extends FeedViewPagerAdapter {

    public HomeViewPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    /**
     * Adds a page after the present ones.
     *
     * @param fragment the page
     */
    public void addFragment(Fragment fragment) {
        addFragment(fragment, null);
    }
}
