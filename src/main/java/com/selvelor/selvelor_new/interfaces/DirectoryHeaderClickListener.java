package com.selvelor.selvelor_new.interfaces;

import android.view.View;

/**
 * The interface Directory header click listener.
 */
public interface DirectoryHeaderClickListener {
    /**
     * Header on item click.
     *
     * @param view       the header view
     * @param position   the position of the header
     * @param selectHead true when the header was expanded, false when it was collapsed
     */
    void headerOnItemClick(View view, int position, boolean selectHead);
}
