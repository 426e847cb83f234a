/*
 * Wires the five views of one agenda search row into the holder's fields, and clears them again
 * later. The constructor looks up each view by id in the row's root view and stores it in the
 * matching holder field. unbind() drops the holder reference first and then nulls those same five
 * fields, so the holder no longer points at the row's views; it may be called only once per
 * binding.
 */
package com.selvelor.selvelor_new.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvelor.selvelor_new.R;

public class EventSearchAgendaAdapter$ViewHolder_ViewBinding implements Unbinder {
    private EventSearchAgendaAdapter.ViewHolder target;

    @UiThread
    public EventSearchAgendaAdapter$ViewHolder_ViewBinding(EventSearchAgendaAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception that names the field if the id is missing
        // from the layout or holds another view type, so a layout change shows up as soon as the
        // row is created.
        target.cardViewContainer = Utils.findRequiredViewAsType(source, R.id.card_view_container, "field 'cardViewContainer'", CardView.class);
        target.textViewSessionTitle = Utils.findRequiredViewAsType(source, R.id.text_view_session_title, "field 'textViewSessionTitle'", TextView.class);
        target.textViewSessionDate = Utils.findRequiredViewAsType(source, R.id.text_view_session_date, "field 'textViewSessionDate'", TextView.class);
        target.textViewSessionTime = Utils.findRequiredViewAsType(source, R.id.text_view_session_time, "field 'textViewSessionTime'", TextView.class);
        target.textViewSessionPlace = Utils.findRequiredViewAsType(source, R.id.text_view_session_place, "field 'textViewSessionPlace'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EventSearchAgendaAdapter.ViewHolder target = this.target;
        // A second call finds target already null and throws, so unbinding twice is an error
        // rather than a silent no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing happens on the local copy, after this.target was nulled, so the binding object
        // and the holder each drop their references.
        target.cardViewContainer = null;
        target.textViewSessionTitle = null;
        target.textViewSessionDate = null;
        target.textViewSessionTime = null;
        target.textViewSessionPlace = null;
    }
}
