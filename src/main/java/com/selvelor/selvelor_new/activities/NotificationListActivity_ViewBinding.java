/*
 * Connects NotificationListActivity to its layout. The constructor looks up three required views
 * and assigns them to the activity's fields, then attaches a debouncing click listener to four
 * views that all forward to onClickEvents. unbind undoes this by nulling the fields and removing
 * the listeners, and it can succeed only once per binding.
 */
package com.selvelor.selvelor_new.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvelor.selvelor_new.R;

public class NotificationListActivity_ViewBinding implements Unbinder {
  private NotificationListActivity target;

  /**
   * Each clickable view is kept in a field only so that unbind can later remove its listener.
   */
  private View view2131361940;

  private View view2131364728;

  private View view2131363899;

  private View view2131363900;

  @UiThread
  public NotificationListActivity_ViewBinding(NotificationListActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set when this constructor runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotificationListActivity_ViewBinding(final NotificationListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the id is absent or the view has a
    // different type.
    target.mTextViewNoData = Utils.findRequiredViewAsType(source, R.id.textView_NoData_notification_id, "field 'mTextViewNoData'", TextView.class);
    target.mContentLoadingProgressBar = Utils.findRequiredViewAsType(source, R.id.notification_progress_bar, "field 'mContentLoadingProgressBar'", ContentLoadingProgressBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_notification_list, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.appCompat_image_view_back, "method 'onClickEvents'");
    view2131361940 = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself on the next
    // posted frame, so a quick double tap runs onClickEvents once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickEvents(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_view_back, "method 'onClickEvents'");
    view2131364728 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickEvents(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.notification_layout_master_search_layout, "method 'onClickEvents'");
    view2131363899 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickEvents(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.notification_layout_view_chat, "method 'onClickEvents'");
    view2131363900 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickEvents(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationListActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws rather than touching views
    // that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextViewNoData = null;
    target.mContentLoadingProgressBar = null;
    target.mRecyclerView = null;

    // Clearing the listeners drops the views' references to the anonymous listeners, each of which
    // holds the activity.
    view2131361940.setOnClickListener(null);
    view2131361940 = null;
    view2131364728.setOnClickListener(null);
    view2131364728 = null;
    view2131363899.setOnClickListener(null);
    view2131363899 = null;
    view2131363900.setOnClickListener(null);
    view2131363900 = null;
  }
}
