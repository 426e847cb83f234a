/*
 * Wires an EventLevelProfileAgendaPapersAdapter.ViewHolder to the views of one inflated paper row.
 * The constructor looks up each required view by id in the source view, casts it where a type is
 * needed and stores it on the holder. Clicks on the container are routed through a
 * DebouncingOnClickListener to the holder's onClick. unbind reverses all of this and may run only
 * once.
 */
package com.selvelor.selvelor_new.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvelor.selvelor_new.R;

public class EventLevelProfileAgendaPapersAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EventLevelProfileAgendaPapersAdapter.ViewHolder target;

  /**
   * Kept in its own field so unbind can still detach the container's click listener after the
   * holder's fields have been nulled.
   */
  private View linearLayoutPaperContainerView;

  @UiThread
  public EventLevelProfileAgendaPapersAdapter$ViewHolder_ViewBinding(final EventLevelProfileAgendaPapersAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the row layout; the description string
    // only names the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.linear_layout_papers_container, "field 'linearLayoutPaperContainer' and method 'onClick'");
    target.linearLayoutPaperContainer = Utils.castView(view, R.id.linear_layout_papers_container, "field 'linearLayoutPaperContainer'", LinearLayout.class);
    linearLayoutPaperContainerView = view;
    // DebouncingOnClickListener filters taps that arrive in quick succession, so a burst of taps
    // reaches the holder's onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textViewPaperTitle = Utils.findRequiredViewAsType(source, R.id.text_view_paper_title, "field 'textViewPaperTitle'", TextView.class);
    target.textViewPaperIcon = Utils.findRequiredViewAsType(source, R.id.text_view_paper_icon, "field 'textViewPaperIcon'", TextView.class);
    target.viewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    EventLevelProfileAgendaPapersAdapter.ViewHolder target = this.target;
    // A second call fails here because the first call nulls target just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearLayoutPaperContainer = null;
    target.textViewPaperTitle = null;
    target.textViewPaperIcon = null;
    target.viewDivider = null;

    linearLayoutPaperContainerView.setOnClickListener(null);
    linearLayoutPaperContainerView = null;
  }
}
