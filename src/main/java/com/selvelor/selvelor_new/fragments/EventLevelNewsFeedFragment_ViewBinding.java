/*
 * Connects the news feed fragment's layout to its fields and click handlers, and undoes that on
 * unbind. The constructor finds each required view by id under the given root view, casts it to
 * the expected type and stores it on the fragment. Two of the views also get debounced click
 * listeners, which forward to clickEvents and moveToTop. Those two views are also kept in this
 * object, so unbind can detach their listeners after it has nulled the fragment's fields. unbind
 * works once; a second call throws.
 */
package com.selvelor.selvelor_new.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.ContentLoadingProgressBar;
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

public class EventLevelNewsFeedFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards is how a repeated unbind is detected.
   */
  private EventLevelNewsFeedFragment target;

  /**
   * Kept only so unbind can remove the listener after the fragment's own field has been nulled.
   */
  private View cardViewClickView;

  private View fabClickView;

  @UiThread
  public EventLevelNewsFeedFragment_ViewBinding(final EventLevelNewsFeedFragment target,
      View source) {
    this.target = target;

    View view;
    target.mRecyclerViewNewsFeed = Utils.findRequiredViewAsType(source, R.id.recycler_view_news_feed, "field 'mRecyclerViewNewsFeed'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_news_feed, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    // The untyped lookup is used here because the raw View is needed for the listener before it is
    // cast for the field. The description names both the field and the method so a missing id
    // reports what depended on it.
    view = Utils.findRequiredView(source, R.id.card_view_your_mind, "field 'mCardViewYourMind' and method 'clickEvents'");
    target.mCardViewYourMind = Utils.castView(view, R.id.card_view_your_mind, "field 'mCardViewYourMind'", CardView.class);
    cardViewClickView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, and only then calls the fragment's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvents(v);
      }
    });
    target.mImageViewProfilePic = Utils.findRequiredViewAsType(source, R.id.image_view_news_feed_profile_pic, "field 'mImageViewProfilePic'", ImageView.class);
    target.mContentLoadingProgressBar = Utils.findRequiredViewAsType(source, R.id.news_feed_progressbar_id, "field 'mContentLoadingProgressBar'", ContentLoadingProgressBar.class);
    target.mTextViewNoData = Utils.findRequiredViewAsType(source, R.id.textView_NoData_id, "field 'mTextViewNoData'", TextView.class);
    target.mTextViewMoveToTop = Utils.findRequiredViewAsType(source, R.id.text_view_move_to_top, "field 'mTextViewMoveToTop'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fab_move_to_top, "field 'mFloatingActionButtonMoveTop' and method 'moveToTop'");
    target.mFloatingActionButtonMoveTop = Utils.castView(view, R.id.fab_move_to_top, "field 'mFloatingActionButtonMoveTop'", FloatingActionButton.class);
    fabClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.moveToTop(v);
      }
    });
    target.mProgressBarPagination = Utils.findRequiredViewAsType(source, R.id.on_loading_progress_bar, "field 'mProgressBarPagination'", ContentLoadingProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventLevelNewsFeedFragment target = this.target;
    // Guards against a second unbind, which would otherwise clear an already released fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerViewNewsFeed = null;
    target.mSwipeRefreshLayout = null;
    target.mCardViewYourMind = null;
    target.mImageViewProfilePic = null;
    target.mContentLoadingProgressBar = null;
    target.mTextViewNoData = null;
    target.mTextViewMoveToTop = null;
    target.mFloatingActionButtonMoveTop = null;
    target.mProgressBarPagination = null;

    // These references are held separately from the fragment's fields, so they are still available
    // here to detach the listeners.
    cardViewClickView.setOnClickListener(null);
    cardViewClickView = null;
    fabClickView.setOnClickListener(null);
    fabClickView = null;
  }
}
