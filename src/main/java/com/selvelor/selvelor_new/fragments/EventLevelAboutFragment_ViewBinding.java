/*
 * Looks up each view the about fragment uses inside the inflated source view, assigns it to the
 * fragment's field, and routes clicks on seven of those views to the fragment's single onClick
 * method. unbind reverses the work by clearing those fields and detaching the listeners. The
 * constructor has to run on the UI thread after the layout exists, because each required lookup
 * throws when its id is missing from source or the view has the wrong type. unbind may run only
 * once: it clears target, and a second call throws.
 */
package com.selvelor.selvelor_new.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvelor.selvelor_new.R;

public class EventLevelAboutFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in. unbind sets this to null, which is how a repeated unbind
   * is detected.
   */
  private EventLevelAboutFragment target;

  /**
   * Each of these view fields holds one view that received a click listener, so unbind can remove
   * that listener later. Views that are only bound to fields are not kept here.
   */
  private View view2131362391;

  private View view2131362311;

  private View view2131362214;

  private View view2131362304;

  private View view2131362316;

  private View view2131363608;

  private View view2131363660;

  /**
   * Lookups run in order. If a view is missing or has the wrong type, the exception is thrown
   * before the later fields are assigned, so the fragment is left partly bound.
   */
  @UiThread
  public EventLevelAboutFragment_ViewBinding(final EventLevelAboutFragment target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener, so that view is found once and
    // then cast.
    View view;
    target.mSwipeRefreshLayoutAbout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_about, "field 'mSwipeRefreshLayoutAbout'", SwipeRefreshLayout.class);
    target.mImageViewBanner = Utils.findRequiredViewAsType(source, R.id.image_view_banner, "field 'mImageViewBanner'", ImageView.class);
    // The about card is bound as a ViewGroup rather than a CardView. Its click goes to the same
    // onClick as the other six views, so the fragment tells clicks apart by the view it is passed.
    view = Utils.findRequiredView(source, R.id.card_view_about_container, "field 'mCardViewAbout' and method 'onClick'");
    target.mCardViewAbout = Utils.castView(view, R.id.card_view_about_container, "field 'mCardViewAbout'", ViewGroup.class);
    view2131362391 = view;
    // DebouncingOnClickListener ignores a click that arrives before the main thread has run the
    // work queued after a previous handled click. A quick double tap therefore reaches onClick
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTextViewAbout = Utils.findRequiredViewAsType(source, R.id.text_view_about, "field 'mTextViewAbout'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_expand_collapesed, "field 'mButtonExpandCollapse' and method 'onClick'");
    target.mButtonExpandCollapse = Utils.castView(view, R.id.button_expand_collapesed, "field 'mButtonExpandCollapse'", Button.class);
    view2131362311 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCardViewDateTimeVenueContainer = Utils.findRequiredViewAsType(source, R.id.card_view_date_time_venue_container, "field 'mCardViewDateTimeVenueContainer'", CardView.class);
    target.mTextViewLabelDateTime = Utils.findRequiredViewAsType(source, R.id.text_view_label_date_and_time, "field 'mTextViewLabelDateTime'", TextView.class);
    target.mTextViewDateTime = Utils.findRequiredViewAsType(source, R.id.text_view_date_and_time, "field 'mTextViewDateTime'", TextView.class);
    target.mTextViewLabelVenue = Utils.findRequiredViewAsType(source, R.id.text_view_label_venue, "field 'mTextViewLabelVenue'", TextView.class);
    target.mTextViewVenue = Utils.findRequiredViewAsType(source, R.id.text_view_venue, "field 'mTextViewVenue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.book_ticket, "field 'mButtonBookTicket' and method 'onClick'");
    target.mButtonBookTicket = Utils.castView(view, R.id.book_ticket, "field 'mButtonBookTicket'", Button.class);
    view2131362214 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCardViewAgendaContainer = Utils.findRequiredViewAsType(source, R.id.card_view_agenda_container, "field 'mCardViewAgendaContainer'", CardView.class);
    target.mLinearLayoutAgendaContainer = Utils.findRequiredViewAsType(source, R.id.linear_layout_agenda_container, "field 'mLinearLayoutAgendaContainer'", LinearLayout.class);
    target.mRecyclerViewHomeAgenda = Utils.findRequiredViewAsType(source, R.id.recycler_view_home_agenda, "field 'mRecyclerViewHomeAgenda'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.button_agenda, "field 'mButtonAgenda' and method 'onClick'");
    target.mButtonAgenda = Utils.castView(view, R.id.button_agenda, "field 'mButtonAgenda'", Button.class);
    view2131362304 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCardViewNewsFeedContainer = Utils.findRequiredViewAsType(source, R.id.card_view_newsfeed_container, "field 'mCardViewNewsFeedContainer'", CardView.class);
    target.mLinearLayoutNewsFeedContainer = Utils.findRequiredViewAsType(source, R.id.linear_layout_newsfeed_container, "field 'mLinearLayoutNewsFeedContainer'", LinearLayout.class);
    target.mRecyclerViewHomeNewsFeed = Utils.findRequiredViewAsType(source, R.id.recycler_view_home_newsfeed, "field 'mRecyclerViewHomeNewsFeed'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.button_newsfeed, "field 'mButtonNewsFeed' and method 'onClick'");
    target.mButtonNewsFeed = Utils.castView(view, R.id.button_newsfeed, "field 'mButtonNewsFeed'", Button.class);
    view2131362316 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The date-time and venue containers get a click listener but no fragment field. The fragment
    // can reach them only through the view passed to onClick.
    view = Utils.findRequiredView(source, R.id.linear_layout_date_time_container, "method 'onClick'");
    view2131363608 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_layout_venue_container, "method 'onClick'");
    view2131363660 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Drops every view reference and listener set in the constructor, so the fragment no longer
   * holds views once its view is gone. A second call throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets this.target be cleared first, marking the binding as cleared, while the
    // remaining fields are still reset through the local.
    EventLevelAboutFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayoutAbout = null;
    target.mImageViewBanner = null;
    target.mCardViewAbout = null;
    target.mTextViewAbout = null;
    target.mButtonExpandCollapse = null;
    target.mCardViewDateTimeVenueContainer = null;
    target.mTextViewLabelDateTime = null;
    target.mTextViewDateTime = null;
    target.mTextViewLabelVenue = null;
    target.mTextViewVenue = null;
    target.mButtonBookTicket = null;
    target.mCardViewAgendaContainer = null;
    target.mLinearLayoutAgendaContainer = null;
    target.mRecyclerViewHomeAgenda = null;
    target.mButtonAgenda = null;
    target.mCardViewNewsFeedContainer = null;
    target.mLinearLayoutNewsFeedContainer = null;
    target.mRecyclerViewHomeNewsFeed = null;
    target.mButtonNewsFeed = null;

    // Listeners are removed through the kept views because the two container views were never
    // stored on the fragment.
    view2131362391.setOnClickListener(null);
    view2131362391 = null;
    view2131362311.setOnClickListener(null);
    view2131362311 = null;
    view2131362214.setOnClickListener(null);
    view2131362214 = null;
    view2131362304.setOnClickListener(null);
    view2131362304 = null;
    view2131362316.setOnClickListener(null);
    view2131362316 = null;
    view2131363608.setOnClickListener(null);
    view2131363608 = null;
    view2131363660.setOnClickListener(null);
    view2131363660 = null;
  }
}
