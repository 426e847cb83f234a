package com.selvelor.selvelor_new.interfaces;

import android.view.View;

/**
 * The interface On item click listener.
 */
public interface OnItemClickListener {
    /**
     * On item click.
     *
     * @param view     the clicked view
     * @param position the adapter position of the clicked row
     */
    void onItemClick(View view, int position);
}
