/*
 * Wires a ZoomImageActivity's views to its fields and click handling, and undoes that wiring on
 * request. Construction looks up the container, the TouchImageView and the close and download
 * images inside a source view, and stores each in the activity's fields. Both images send clicks
 * to the activity's single onClick, so that method must tell them apart by the clicked view. The
 * two View fields keep those images so unbind can detach their listeners; a second unbind throws.
 */
package com.selvelor.selvelor_new.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvelor.selvelor_new.R;
import com.selvelor.selvelor_new.utils.zoomimage.TouchImageView;

public class ZoomImageActivity_ViewBinding implements Unbinder {
  private ZoomImageActivity target;

  private View view2131363401;

  private View view2131363407;

  @UiThread
  public ZoomImageActivity_ViewBinding(ZoomImageActivity target) {
    // With no explicit source, the window's decor view is searched, so the activity's content must
    // already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZoomImageActivity_ViewBinding(final ZoomImageActivity target, View source) {
    this.target = target;

    View view;
    target.mContentView = Utils.findRequiredView(source, R.id.frame_layout_full_screen_container, "field 'mContentView'");
    target.mTouchImageView = Utils.findRequiredViewAsType(source, R.id.image_view_full, "field 'mTouchImageView'", TouchImageView.class);
    // Utils.findRequiredView throws when the id is absent, naming the field and method in the
    // message rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.image_view_close, "field 'mImageViewClose' and method 'onClick'");
    target.mImageViewClose = Utils.castView(view, R.id.image_view_close, "field 'mImageViewClose'", ImageView.class);
    view2131363401 = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread re-enables clicks
    // after the previous one, so a double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_view_download, "field 'mImageViewDownload' and method 'onClick'");
    target.mImageViewDownload = Utils.castView(view, R.id.image_view_download, "field 'mImageViewDownload'", ImageView.class);
    view2131363407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZoomImageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentView = null;
    target.mTouchImageView = null;
    target.mImageViewClose = null;
    target.mImageViewDownload = null;

    // Detaching the listeners stops the views from keeping the activity reachable through the
    // anonymous listener objects.
    view2131363401.setOnClickListener(null);
    view2131363401 = null;
    view2131363407.setOnClickListener(null);
    view2131363407 = null;
  }
}
