/*
 * Binds the seven views of a home agenda row to the holder's fields and routes clicks on the row
 * container to the holder's onClick. The container view is also kept in linearLayoutView, so
 * unbind can remove its click listener after clearing the fields. unbind works once; a second call
 * throws IllegalStateException because the target is already null.
 */
package com.selvelor.selvelor_new.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvelor.selvelor_new.R;

public class EventLevelHomeAgendaAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EventLevelHomeAgendaAdapter.ViewHolder target;

  /**
   * Kept only so unbind can detach the click listener it installs.
   */
  private View linearLayoutView;

  @UiThread
  public EventLevelHomeAgendaAdapter$ViewHolder_ViewBinding(
      final EventLevelHomeAgendaAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    // The container is looked up once and serves both as a field and as the click source. The
    // description names both uses, so a missing-id error points at each.
    view = Utils.findRequiredView(source, R.id.linear_layout_agenda_container, "field 'linearLayoutAgendaContainer' and method 'onClick'");
    target.linearLayoutAgendaContainer = Utils.castView(view, R.id.linear_layout_agenda_container, "field 'linearLayoutAgendaContainer'", LinearLayout.class);
    linearLayoutView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a fast double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.textViewSessionName = Utils.findRequiredViewAsType(source, R.id.text_view_session_name, "field 'textViewSessionName'", TextView.class);
    target.textViewDateTime = Utils.findRequiredViewAsType(source, R.id.text_view_date_time, "field 'textViewDateTime'", TextView.class);
    target.textViewPlace = Utils.findRequiredViewAsType(source, R.id.text_view_place, "field 'textViewPlace'", TextView.class);
    target.divider = Utils.findRequiredView(source, R.id.view_divider, "field 'divider'");
    target.relativeLayoutAddAgendaContainer = Utils.findRequiredViewAsType(source, R.id.relative_layout_add_agenda_container, "field 'relativeLayoutAddAgendaContainer'", RelativeLayout.class);
    target.textViewAddAgenda = Utils.findRequiredViewAsType(source, R.id.text_view_add_agenda, "field 'textViewAddAgenda'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventLevelHomeAgendaAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearLayoutAgendaContainer = null;
    target.textViewSessionName = null;
    target.textViewDateTime = null;
    target.textViewPlace = null;
    target.divider = null;
    target.relativeLayoutAddAgendaContainer = null;
    target.textViewAddAgenda = null;

    // Removing the listener stops the container from keeping a reference to the cleared target.
    linearLayoutView.setOnClickListener(null);
    linearLayoutView = null;
  }
}
