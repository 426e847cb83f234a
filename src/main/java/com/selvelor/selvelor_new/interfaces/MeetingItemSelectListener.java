package com.selvelor.selvelor_new.interfaces;

import android.view.View;

/**
 * The interface Meeting item select listener.
 */
public interface MeetingItemSelectListener {
    /**
     * On date selected.
     *
     * @param view     the view
     * @param position the position
     * @param item     the selected date
     */
    void onDateSelected(View view, int position, String item);

    /**
     * On room selected.
     *
     * @param view     the view
     * @param position the position
     * @param item     the selected room name
     */
    void onRoomSelected(View view, int position, String item);

    /**
     * On time selected.
     *
     * @param view     the view
     * @param position the position
     * @param item     the selected slot time
     * @param boothId  the booth id of the slot
     */
    void onTimeSelected(View view, int position, String item, int boothId);
}
