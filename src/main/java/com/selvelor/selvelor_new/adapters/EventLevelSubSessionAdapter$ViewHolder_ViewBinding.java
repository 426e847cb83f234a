/*
 * Wires a sub-session row's layout to its EventLevelSubSessionAdapter.ViewHolder. The constructor
 * looks up each required child view by id and stores it in the holder's fields. It also routes
 * taps on the paper-link view to the holder's onClick through a debouncing listener. The
 * constructor must run before the holder reads any field. unbind reverses it by emptying every
 * field and detaching the listener, and it may run only once per binding.
 */
package com.selvelor.selvelor_new.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvelor.selvelor_new.R;

public class EventLevelSubSessionAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; unbind sets this to null so that a second call can be detected.
   */
  private EventLevelSubSessionAdapter.ViewHolder target;

  /**
   * Held apart from the holder field so that unbind can still remove the listener after it has
   * cleared the holder's references.
   */
  private View viewPaperLink;

  @UiThread
  public EventLevelSubSessionAdapter$ViewHolder_ViewBinding(
      final EventLevelSubSessionAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the quoted field, when the id is missing from source or the view
    // is not of the given class.
    target.textViewSubSessionAbstract =
        Utils.findRequiredViewAsType(source, R.id.text_view_sub_session_abstract, "field 'textViewSubSessionAbstract'", TextView.class);
    target.textViewSubSessionTitle =
        Utils.findRequiredViewAsType(source, R.id.text_view_sub_session_title, "field 'textViewSubSessionTitle'", TextView.class);
    target.textViewSessionCode =
        Utils.findRequiredViewAsType(source, R.id.text_view_sub_session_code, "field 'textViewSessionCode'", TextView.class);
    target.textViewSubSessionDescription =
        Utils.findRequiredViewAsType(source, R.id.text_view_sub_session_description, "field 'textViewSubSessionDescription'", TextView.class);
    target.textViewSubSessionTime =
        Utils.findRequiredViewAsType(source, R.id.text_view_sub_session_time, "field 'textViewSubSessionTime'", TextView.class);
    // The paper link is both a bound field and a click target, so it is found once as a plain
    // View, then cast, then given the listener.
    view = Utils.findRequiredView(source, R.id.text_view_sub_session_paper_link, "field 'textViewSubSessionPaperLink' and method 'onClick'");
    target.textViewSubSessionPaperLink = Utils.castView(view, R.id.text_view_sub_session_paper_link, "field 'textViewSubSessionPaperLink'", TextView.class);
    viewPaperLink = view;
    // ButterKnife's debouncing listener ignores further taps until its reset is posted to the main
    // thread, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerViewSubSessionSpeakers =
        Utils.findRequiredViewAsType(source, R.id.recycler_view_sub_session_speakers, "field 'recyclerViewSubSessionSpeakers'", RecyclerView.class);
    target.mLinearLayoutMaterialChipViewContainer =
        Utils.findRequiredViewAsType(source, R.id.linear_layout_material_chip_view_container, "field 'mLinearLayoutMaterialChipViewContainer'", LinearLayout.class);
    target.linearLayoutDescriptionContainer =
        Utils.findRequiredViewAsType(source, R.id.linear_layout_description_container, "field 'linearLayoutDescriptionContainer'", LinearLayout.class);
    target.linearLayoutTimeContainer =
        Utils.findRequiredViewAsType(source, R.id.linear_layout_time_container, "field 'linearLayoutTimeContainer'", LinearLayout.class);
    target.viewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    EventLevelSubSessionAdapter.ViewHolder target = this.target;
    // Copying target to a local and nulling the field first makes a repeated unbind throw instead
    // of touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewSubSessionAbstract = null;
    target.textViewSubSessionTitle = null;
    target.textViewSessionCode = null;
    target.textViewSubSessionDescription = null;
    target.textViewSubSessionTime = null;
    target.textViewSubSessionPaperLink = null;
    target.recyclerViewSubSessionSpeakers = null;
    target.mLinearLayoutMaterialChipViewContainer = null;
    target.linearLayoutDescriptionContainer = null;
    target.linearLayoutTimeContainer = null;
    target.viewDivider = null;

    // Without this step the view would keep a listener that still refers to the holder after
    // unbinding.
    viewPaperLink.setOnClickListener(null);
    viewPaperLink = null;
  }
}
