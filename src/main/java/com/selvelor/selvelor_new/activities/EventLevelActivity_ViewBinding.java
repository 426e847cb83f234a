/*
 * Binds the event screen's views to EventLevelActivity. Five views are stored in activity fields,
 * and seven views get debounced click listeners that forward to either onClick or clickSearch.
 * Three of the listened views (the back button, the main search icon and the search layout) have
 * no activity field and are held only here, so that unbind can detach them. unbind clears the
 * activity fields and every listener, and throws if it is called a second time.
 */
package com.selvelor.selvelor_new.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.BottomNavigationView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvelor.selvelor_new.R;

public class EventLevelActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by the first unbind; a null value makes a later unbind throw.
   */
  private EventLevelActivity target;

  private View view2131363603;

  private View view2131364817;

  private View view2131363400;

  private View view2131363427;

  private View view2131363422;

  private View view2131363733;

  private View view2131363395;

  @UiThread
  public EventLevelActivity_ViewBinding(EventLevelActivity target) {
    // The whole window's decor view is the search root, so the layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EventLevelActivity_ViewBinding(final EventLevelActivity target, View source) {
    this.target = target;

    View view;
    // The bottom navigation view is only stored here; this class attaches no listener to it.
    target.mBottomNavigationView = Utils.findRequiredViewAsType(source, R.id.bottom_navigation_event_categories, "field 'mBottomNavigationView'", BottomNavigationView.class);
    // findRequiredView throws if the id is missing; castView then throws if the view is not a
    // LinearLayout.
    view = Utils.findRequiredView(source, R.id.linear_layout_back_to_main_exp_container, "field 'mLinearLayoutBackToMainExperiance' and method 'onClick'");
    target.mLinearLayoutBackToMainExperiance = Utils.castView(view, R.id.linear_layout_back_to_main_exp_container, "field 'mLinearLayoutBackToMainExperiance'", LinearLayout.class);
    view2131363603 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The refresh text view also forwards to onClick, so onClick receives clicks from the
    // back-to-main container, this view and the back button, and must tell them apart by the view
    // passed in.
    view = Utils.findRequiredView(source, R.id.text_view_refresh, "field 'mTextViewRotate' and method 'onClick'");
    target.mTextViewRotate = Utils.castView(view, R.id.text_view_refresh, "field 'mTextViewRotate'", TextView.class);
    view2131364817 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The chat and notification icons call clickSearch, not onClick. clickSearch therefore handles
    // four different views, which it must separate by the view it receives.
    view = Utils.findRequiredView(source, R.id.image_view_chat, "field 'mImageViewChat' and method 'clickSearch'");
    target.mImageViewChat = Utils.castView(view, R.id.image_view_chat, "field 'mImageViewChat'", ImageView.class);
    view2131363400 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSearch(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_view_notification, "field 'mImageViewNotification' and method 'clickSearch'");
    target.mImageViewNotification = Utils.castView(view, R.id.image_view_notification, "field 'mImageViewNotification'", ImageView.class);
    view2131363427 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSearch(p0);
      }
    });
    // This view is looked up with a method-only description and is never stored on the activity.
    // Its only reference is view2131363395, which unbind needs to detach the listener.
    view = Utils.findRequiredView(source, R.id.image_view_back_button, "method 'onClick'");
    view2131363395 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same as the back button: the view has no activity field and is kept only for unbind.
    view = Utils.findRequiredView(source, R.id.image_view_main_search, "method 'clickSearch'");
    view2131363422 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSearch(p0);
      }
    });
    // The whole search layout is clickable and calls the same clickSearch as the main search icon.
    view = Utils.findRequiredView(source, R.id.master_search_layout, "method 'clickSearch'");
    view2131363733 = view;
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
    EventLevelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the five views that were stored on the activity are cleared there; the other three
    // exist only in this class's fields.
    target.mBottomNavigationView = null;
    target.mLinearLayoutBackToMainExperiance = null;
    target.mTextViewRotate = null;
    target.mImageViewChat = null;
    target.mImageViewNotification = null;

    // Each listener is removed from the exact view it was set on, so no view keeps a reference to
    // the activity through its listener.
    view2131363603.setOnClickListener(null);
    view2131363603 = null;
    view2131364817.setOnClickListener(null);
    view2131364817 = null;
    view2131363400.setOnClickListener(null);
    view2131363400 = null;
    view2131363427.setOnClickListener(null);
    view2131363427 = null;
    view2131363395.setOnClickListener(null);
    view2131363395 = null;
    view2131363422.setOnClickListener(null);
    view2131363422 = null;
    view2131363733.setOnClickListener(null);
    view2131363733 = null;
  }
}
