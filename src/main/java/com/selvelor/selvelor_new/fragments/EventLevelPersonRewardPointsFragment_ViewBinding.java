/*
 * Binds the views of the EventLevelPersonRewardPointsFragment layout into the fragment's fields
 * and routes toolbar clicks to its clickEvent method, then undoes both in unbind. The constructor
 * looks up each view by id under the source view and throws if a view is missing or has the wrong
 * type. unbind may run only once, because it clears target first and a second call then finds it
 * null and throws.
 */
package com.selvelor.selvelor_new.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvelor.selvelor_new.R;

public class EventLevelPersonRewardPointsFragment_ViewBinding implements Unbinder {
  private EventLevelPersonRewardPointsFragment target;

  /**
   * Keeps the toolbar view so that unbind can remove the click listener set on it.
   */
  private View view2131364893;

  @UiThread
  public EventLevelPersonRewardPointsFragment_ViewBinding(
      final EventLevelPersonRewardPointsFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_reward_point, "field 'recyclerView'", RecyclerView.class);
    target.mTextViewRewardPoints = Utils.findRequiredViewAsType(source, R.id.text_view_reward_points_count, "field 'mTextViewRewardPoints'", TextView.class);
    target.mSwipeRefreshLayoutPersonPoint = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout_person_point, "field 'mSwipeRefreshLayoutPersonPoint'", SwipeRefreshLayout.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBarLayout'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.toolbar, "method 'clickEvent'");
    view2131364893 = view;
    // ButterKnife's DebouncingOnClickListener collapses rapid repeat clicks before forwarding the
    // clicked view to the fragment's clickEvent.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickEvent(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EventLevelPersonRewardPointsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call throw instead of clearing the
    // fields a second time.
    this.target = null;

    target.recyclerView = null;
    target.mTextViewRewardPoints = null;
    target.mSwipeRefreshLayoutPersonPoint = null;
    target.mAppBarLayout = null;

    view2131364893.setOnClickListener(null);
    view2131364893 = null;
  }
}
