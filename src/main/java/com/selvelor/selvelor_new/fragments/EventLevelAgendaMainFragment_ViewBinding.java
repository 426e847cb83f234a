/*
 * Fills the tab layout and frame container fields of the agenda host fragment from a layout,
 * failing if either id is missing, and nulls both again on unbind.
 */
package com.selvelor.selvelor_new.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvelor.selvelor_new.R;

public class EventLevelAgendaMainFragment_ViewBinding implements Unbinder {
  private EventLevelAgendaMainFragment target;

  @UiThread
  public EventLevelAgendaMainFragment_ViewBinding(EventLevelAgendaMainFragment target,
      View source) {
    this.target = target;

    target.mTabLayoutAgenda = Utils.findRequiredViewAsType(source, R.id.agenda_tab_layout, "field 'mTabLayoutAgenda'", TabLayout.class);
    target.frameLayoutFragmentContainer = Utils.findRequiredViewAsType(source, R.id.frame_container, "field 'frameLayoutFragmentContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventLevelAgendaMainFragment target = this.target;
    // A second unbind throws because the target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Releasing the fragment first means this binding object no longer keeps it reachable.
    this.target = null;

    target.mTabLayoutAgenda = null;
    target.frameLayoutFragmentContainer = null;
  }
}
