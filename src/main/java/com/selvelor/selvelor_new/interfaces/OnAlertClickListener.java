package com.selvelor.selvelor_new.interfaces;

/**
 * The interface On alert click listener.
 */
public interface OnAlertClickListener {
    /**
     * On click positive.
     *
     * @param inputValue the value of the alert
     */
    void onClickPositive(String inputValue);

    /**
     * On click negative.
     *
     * @param inputValue the value of the alert
     */
    void onClickNegative(String inputValue);
}
