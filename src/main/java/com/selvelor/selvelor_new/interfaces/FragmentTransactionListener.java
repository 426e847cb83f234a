package com.selvelor.selvelor_new.interfaces;

import android.support.v4.app.Fragment;

/**
 * The interface Fragment transaction listener.
 */
public interface FragmentTransactionListener {
    /**
     * Launch fragment.
     *
     * @param fragment       the fragment to show
     * @param addToBackStack whether the transaction goes on the back stack
     */
    void launchFragment(Fragment fragment, boolean addToBackStack);
}
