/*
 * Wires the views of an inflated EventLevelQAFragment layout into the fragment's fields and routes
 * its UI events to the fragment's handlers. The constructor looks up each required view by id,
 * casts it to the field's type and assigns it. It attaches item-selected listeners to the two
 * spinners and debounced click listeners to the sort-by text and the ask-question card. unbind()
 * must be called once after the constructor; it nulls every assigned field and detaches the four
 * listeners, using the views kept in the view fields.
 */
package com.selvelor.selvelor_new.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvelor.selvelor_new.R;

public class EventLevelQAFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; set to null by unbind() so that a second unbind() can be
   * detected.
   */
  private EventLevelQAFragment target;

  /**
   * Raw views that received listeners, kept only so unbind() can detach those listeners without
   * another lookup.
   */
  private View view2131364499;

  private View view2131364500;

  private View view2131364832;

  private View view2131362395;

  /**
   * Assigns fields in layout-id order; Utils.findRequiredView reports the named field or method
   * when an id is not in source.
   */
  @UiThread
  public EventLevelQAFragment_ViewBinding(final EventLevelQAFragment target, View source) {
    this.target = target;

    View view;
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    // The view is looked up untyped first so the same reference can serve the field cast, the
    // stored view field and the listener setup.
    view = Utils.findRequiredView(source, R.id.spinner_dates, "field 'mSpinnerDates' and method 'onItemSelect'");
    target.mSpinnerDates = Utils.castView(view, R.id.spinner_dates, "field 'mSpinnerDates'", Spinner.class);
    view2131364499 = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(
        AdapterView<?> p0,
        View p1,
        int p2,
        long p3
      ) {
        // Forwards the spinner and position only; the clicked row view and row id are dropped, so
        // onItemSelect must tell the two spinners apart by its Spinner argument.
        target.onItemSelect(Utils.castParam(p0, "onItemSelected", 0, "onItemSelect", 0, Spinner.class), p2);
      }

      // Empty on purpose: clearing a spinner selection triggers no fragment call.
      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    // Same handler as the dates spinner, so a selection in either spinner reaches onItemSelect.
    view = Utils.findRequiredView(source, R.id.spinner_sessions, "field 'mSpinnerSessions' and method 'onItemSelect'");
    target.mSpinnerSessions = Utils.castView(view, R.id.spinner_sessions, "field 'mSpinnerSessions'", Spinner.class);
    view2131364500 = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(
        AdapterView<?> p0,
        View p1,
        int p2,
        long p3
      ) {
        target.onItemSelect(Utils.castParam(p0, "onItemSelected", 0, "onItemSelect", 0, Spinner.class), p2);
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    target.mRecyclerViewQuestion = Utils.findRequiredViewAsType(source, R.id.recycler_view_questions, "field 'mRecyclerViewQuestion'", RecyclerView.class);
    target.mTextViewQuestionCount = Utils.findRequiredViewAsType(source, R.id.text_view_question_count, "field 'mTextViewQuestionCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_view_sort_by, "field 'mTextViewSortBy' and method 'onCLick'");
    target.mTextViewSortBy = Utils.castView(view, R.id.text_view_sort_by, "field 'mTextViewSortBy'", TextView.class);
    view2131364832 = view;
    // DebouncingOnClickListener calls doClick instead of onClick, filtering out rapid repeat
    // clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    target.mLinearLayoutQuestionContainer = Utils.findRequiredViewAsType(source, R.id.linear_layout_question_container, "field 'mLinearLayoutQuestionContainer'", LinearLayout.class);
    target.mLinearLayoutNoQuestionApproved = Utils.findRequiredViewAsType(source, R.id.linear_layout_no_question_approved_container, "field 'mLinearLayoutNoQuestionApproved'", LinearLayout.class);
    target.mLinearLayoutQuestionApproved = Utils.findRequiredViewAsType(source, R.id.linear_layout_question_approved_container, "field 'mLinearLayoutQuestionApproved'", LinearLayout.class);
    // The ask-question card shares the onCLick handler with the sort-by text, so onCLick must
    // branch on the view it receives.
    view = Utils.findRequiredView(source, R.id.card_view_ask_question, "field 'mCardViewAskQuestion' and method 'onCLick'");
    target.mCardViewAskQuestion = Utils.castView(view, R.id.card_view_ask_question, "field 'mCardViewAskQuestion'", CardView.class);
    view2131362395 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    target.mCardViewDates = Utils.findRequiredViewAsType(source, R.id.card_view_dates, "field 'mCardViewDates'", CardView.class);
  }

  /**
   * Subclasses overriding this must call super so the fields and listeners here are also released.
   */
  @Override
  @CallSuper
  public void unbind() {
    EventLevelQAFragment target = this.target;
    // A second unbind() finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mSpinnerDates = null;
    target.mSpinnerSessions = null;
    target.mRecyclerViewQuestion = null;
    target.mTextViewQuestionCount = null;
    target.mTextViewSortBy = null;
    target.mLinearLayoutQuestionContainer = null;
    target.mLinearLayoutNoQuestionApproved = null;
    target.mLinearLayoutQuestionApproved = null;
    target.mCardViewAskQuestion = null;
    target.mCardViewDates = null;

    ((AdapterView<?>) view2131364499).setOnItemSelectedListener(null);
    view2131364499 = null;
    ((AdapterView<?>) view2131364500).setOnItemSelectedListener(null);
    view2131364500 = null;
    view2131364832.setOnClickListener(null);
    view2131364832 = null;
    view2131362395.setOnClickListener(null);
    view2131362395 = null;
  }
}
