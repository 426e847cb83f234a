/*
 * Binds ZoomableImageDialogFragment's zoomable image view and routes clicks on the close view to
 * its onClose, through ButterKnife's debouncing listener, which drops a click arriving while an
 * earlier one is still being handled. unbind clears the image field and removes that listener, so
 * the fragment gets no further clicks from the close view.
 */
package com.selvelor.selvelor_new.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvelor.selvelor_new.R;
import com.selvelor.selvelor_new.utils.zoomimage.TouchImageView;

public class ZoomableImageDialogFragment_ViewBinding implements Unbinder {
  private ZoomableImageDialogFragment target;

  /**
   * Kept only so that unbind can detach the click listener from the close view.
   */
  private View viewClose;

  @UiThread
  public ZoomableImageDialogFragment_ViewBinding(final ZoomableImageDialogFragment target, View source) {
    this.target = target;

    View view;
    target.mTouchImageView = Utils.findRequiredViewAsType(source, R.id.image_view_full, "field 'mTouchImageView'", TouchImageView.class);
    view = Utils.findRequiredView(source, R.id.image_view_close, "method 'onClose'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClose();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZoomableImageDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting this.target to null first makes a repeated unbind throw at the check above.
    this.target = null;

    target.mTouchImageView = null;

    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
