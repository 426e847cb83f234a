/*
 * Wires a menu row's layout to EventMenusAdapter.ViewHolder by filling its icon and name text
 * views by id. Debounced taps on the row container are sent to the holder's onClick. unbind clears
 * both fields and the container's listener, and throws if it is called again.
 */
package com.selvelor.selvelor_new.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvelor.selvelor_new.R;

public class EventMenusAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EventMenusAdapter.ViewHolder target;

  private View viewMenuContainer;

  @UiThread
  public EventMenusAdapter$ViewHolder_ViewBinding(final EventMenusAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.textViewMenuIcon = Utils.findRequiredViewAsType(source, R.id.text_view_menu_icon, "field 'textViewMenuIcon'", TextView.class);
    target.textViewMenuName = Utils.findRequiredViewAsType(source, R.id.text_view_menu_name, "field 'textViewMenuName'", TextView.class);
    // The container is found only to receive clicks; the holder has no field for it, so this
    // binding keeps the reference needed to detach the listener.
    view = Utils.findRequiredView(source, R.id.linear_layout_event_menu_container, "method 'onClick'");
    viewMenuContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EventMenusAdapter.ViewHolder target = this.target;
    // A repeated unbind throws here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewMenuIcon = null;
    target.textViewMenuName = null;

    viewMenuContainer.setOnClickListener(null);
    viewMenuContainer = null;
  }
}
