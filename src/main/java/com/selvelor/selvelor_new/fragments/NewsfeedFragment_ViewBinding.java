/*
 * Binds NewsfeedFragment's view fields to the views of an inflated layout, wires two click
 * handlers, and undoes all of it in unbind. The constructor looks up each view by id inside the
 * source view and casts it to the field's type, failing if the view is absent or of the wrong
 * type. It keeps the two clickable views so that unbind can later detach their listeners. unbind
 * may run only once: a second call throws, because target has already been cleared.
 */
package com.selvelor.selvelor_new.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvelor.selvelor_new.R;

public class NewsfeedFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and held until unbind; once it is null, the binding counts as cleared.
   */
  private NewsfeedFragment target;

  /**
   * Kept only so that unbind can remove the click listener set on it; viewMoveToTop serves the
   * same purpose.
   */
  private View viewYourMind;

  private View viewMoveToTop;

  @UiThread
  public NewsfeedFragment_ViewBinding(final NewsfeedFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerViewNewsFeed = Utils.findRequiredViewAsType(source, R.id.recycler_view_news_feed, "field 'mRecyclerViewNewsFeed'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_news_feed, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    // This view is both a field and a click source, so it is found once as a plain View, cast for
    // the field, and then reused to attach the listener.
    view = Utils.findRequiredView(source, R.id.card_view_your_mind, "field 'mCardViewYourMind' and method 'clickEvents'");
    target.mCardViewYourMind = Utils.castView(view, R.id.card_view_your_mind, "field 'mCardViewYourMind'", CardView.class);
    viewYourMind = view;
    // ButterKnife's debouncing listener suppresses rapid repeat clicks before handing the click on
    // to clickEvents.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvents(p0);
      }
    });
    target.mImageViewProfilePic = Utils.findRequiredViewAsType(source, R.id.image_view_news_feed_profile_pic, "field 'mImageViewProfilePic'", ImageView.class);
    target.mContentLoadingProgressBar = Utils.findRequiredViewAsType(source, R.id.news_feed_progressbar_id, "field 'mContentLoadingProgressBar'", ContentLoadingProgressBar.class);
    target.mTextViewNoData = Utils.findRequiredViewAsType(source, R.id.textView_NoData_id, "field 'mTextViewNoData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_view_move_to_top, "field 'mTextViewMoveToTop' and method 'moveToTop'");
    target.mTextViewMoveToTop = Utils.castView(view, R.id.text_view_move_to_top, "field 'mTextViewMoveToTop'", TextView.class);
    viewMoveToTop = view;
    // Taps on the move-to-top text call moveToTop, which takes no view argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moveToTop();
      }
    });
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'mNestedScrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsfeedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes any later call fail at the check above.
    this.target = null;

    target.mRecyclerViewNewsFeed = null;
    target.mSwipeRefreshLayout = null;
    target.mCardViewYourMind = null;
    target.mImageViewProfilePic = null;
    target.mContentLoadingProgressBar = null;
    target.mTextViewNoData = null;
    target.mTextViewMoveToTop = null;
    target.mNestedScrollView = null;

    // Removing the listeners stops these views from holding the anonymous listeners, which capture
    // the fragment.
    viewYourMind.setOnClickListener(null);
    viewYourMind = null;
    viewMoveToTop.setOnClickListener(null);
    viewMoveToTop = null;
  }
}
