package com.selvelor.selvelor_new.fragments;

/**
 * A screen that can take the user back: it tells its activity it has left.
 */
public interface BaseNavigator {

    /**
     * Leaves this screen.
     */
    void goBack();
}
