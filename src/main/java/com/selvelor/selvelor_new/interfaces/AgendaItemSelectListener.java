package com.selvelor.selvelor_new.interfaces;

import android.view.View;
import android.view.ViewGroup;

import com.selvelor.selvelor_new.network.response.AgendaEventModel;

/**
 * The interface Agenda item select listener.
 */
public interface AgendaItemSelectListener {
    /**
     * Item selected.
     *
     * @param view            the view
     * @param selectedPostion the selected postion
     * @param model           the model
     */
    public void itemSelected(View view, int selectedPostion, AgendaEventModel model);

    /**
     * Add remove my agenda.
     *
     * @param v              the v
     * @param parentView     the parent view
     * @param selectedPostion the selected postion
     * @param model      the model
     */
    void addRemoveMyAgenda(View v, ViewGroup parentView, int selectedPostion, AgendaEventModel model);
}
