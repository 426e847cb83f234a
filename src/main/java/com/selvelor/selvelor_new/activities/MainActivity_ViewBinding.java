/*
 * Finds the main screen's views inside a root view, stores them in the activity's fields, and
 * sends clicks from four of those views to the activity's clickSearch method. The constructor
 * fills the fields and attaches the listeners, and unbind later reverses both steps. The four
 * clickable views are also kept in this object's own fields so their listeners can be removed on
 * unbind.
 */
package com.selvelor.selvelor_new.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvelor.selvelor_new.R;
import com.selvelor.selvelor_new.viewpager.NonSwipeableViewPager;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Reference used by unbind; it is set to null there, and a second unbind call detects that and
   * throws.
   */
  private MainActivity target;

  /**
   * Kept only so unbind can detach the click listener that was set on this view.
   */
  private View view2131363733;

  private View view2131363422;

  private View view2131363400;

  private View view2131363427;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredViewAsType throws when the id is missing or the view has another
    // type; the quoted text names the field in that error.
    target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout_container, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mToolbar'", Toolbar.class);
    target.mBottomSheet = Utils.findRequiredView(source, R.id.bottom_sheet, "field 'mBottomSheet'");
    target.mBottomNavigationViewNew = Utils.findRequiredViewAsType(source, R.id.bottom_navigation, "field 'mBottomNavigationViewNew'", BottomNavigationView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", NonSwipeableViewPager.class);
    // This view serves as both a field and a click target, so it is looked up once and then cast
    // for the field.
    view = Utils.findRequiredView(source, R.id.master_search_layout, "field 'mLinearLayout' and method 'clickSearch'");
    target.mLinearLayout = Utils.castView(view, R.id.master_search_layout, "field 'mLinearLayout'", LinearLayout.class);
    view2131363733 = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSearch(p0);
      }
    });
    // All four views call the same clickSearch and pass the clicked view, so any per-view
    // behaviour has to come from that argument.
    view = Utils.findRequiredView(source, R.id.image_view_main_search, "method 'clickSearch'");
    view2131363422 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSearch(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_view_chat, "method 'clickSearch'");
    view2131363400 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSearch(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_view_notification, "method 'clickSearch'");
    view2131363427 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSearch(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind call fails here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCoordinatorLayout = null;
    target.mAppBarLayout = null;
    target.mToolbar = null;
    target.mBottomSheet = null;
    target.mBottomNavigationViewNew = null;
    target.mViewPager = null;
    target.mLinearLayout = null;

    // Each listener is removed before the reference is dropped, so these views can no longer call
    // into the activity.
    view2131363733.setOnClickListener(null);
    view2131363733 = null;
    view2131363422.setOnClickListener(null);
    view2131363422 = null;
    view2131363400.setOnClickListener(null);
    view2131363400 = null;
    view2131363427.setOnClickListener(null);
    view2131363427 = null;
  }
}
