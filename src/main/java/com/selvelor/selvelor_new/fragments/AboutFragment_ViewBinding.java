/*
 * Connects AboutFragment's annotated fields and click handler to views found under a root view,
 * and later releases them. The constructor looks up the image view, the description text view and
 * the navigation layout, failing if any is missing or of the wrong type. It then wires both the
 * navigation layout and the back button to backClick through debouncing listeners. unbind clears
 * those fields and listeners and may run only once.
 */
package com.selvelor.selvelor_new.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvelor.selvelor_new.R;

public class AboutFragment_ViewBinding implements Unbinder {
  private AboutFragment target;

  /**
   * Kept so unbind can detach the listener from the navigation layout.
   */
  private View view2131361803;

  /**
   * Kept for the back button view, which has no field of its own in the fragment.
   */
  private View view2131363395;

  @UiThread
  public AboutFragment_ViewBinding(final AboutFragment target, View source) {
    this.target = target;

    View view;
    target.mAppCompatImageView = Utils.findRequiredViewAsType(source, R.id.imageView_about_page, "field 'mAppCompatImageView'", AppCompatImageView.class);
    target.mTextViewDescription = Utils.findRequiredViewAsType(source, R.id.textView_about_page_description, "field 'mTextViewDescription'", TextView.class);
    // One lookup serves both the mViewBack field and the click listener, so the view is cast
    // instead of being found twice.
    view = Utils.findRequiredView(source, R.id.about_navigation_layout, "field 'mViewBack' and method 'backClick'");
    target.mViewBack = Utils.castView(view, R.id.about_navigation_layout, "field 'mViewBack'", LinearLayout.class);
    view2131361803 = view;
    // DebouncingOnClickListener filters out clicks that arrive too close together, which keeps a
    // quick double tap from calling backClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.image_view_back_button, "method 'backClick'");
    view2131363395 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutFragment target = this.target;
    // A second unbind throws instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAppCompatImageView = null;
    target.mTextViewDescription = null;
    target.mViewBack = null;

    // Removing the listeners stops the views from holding the fragment through the anonymous
    // listener classes.
    view2131361803.setOnClickListener(null);
    view2131361803 = null;
    view2131363395.setOnClickListener(null);
    view2131363395 = null;
  }
}
