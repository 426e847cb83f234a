/*
 * Connects HomeFragment's four view fields to views in its layout and later disconnects them. The
 * constructor finds each view by id under the given root and assigns it, cast to the field's type.
 * unbind clears the fields and refuses to run a second time.
 */
package com.selvelor.selvelor_new.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvelor.selvelor_new.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // If a view is missing or has the wrong type, this fails with an exception that names the
    // field.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mLinearLayoutRecyclerView = Utils.findRequiredViewAsType(source, R.id.linear_layout_recycler_view, "field 'mLinearLayoutRecyclerView'", LinearLayout.class);
    target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.relative_layout_container, "field 'mRelativeLayout'", RelativeLayout.class);
    target.mLinearLayoutCardView = Utils.findRequiredViewAsType(source, R.id.linear_layout_card_view, "field 'mLinearLayoutCardView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated unbind hits the check above.
    this.target = null;

    target.mRecyclerView = null;
    target.mLinearLayoutRecyclerView = null;
    target.mRelativeLayout = null;
    target.mLinearLayoutCardView = null;
  }
}
