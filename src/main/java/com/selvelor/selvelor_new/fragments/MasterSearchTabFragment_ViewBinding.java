/*
 * Binds MasterSearchTabFragment's result list and its no-data text from the root view, both
 * required, and sets both back to null in unbind.
 */
package com.selvelor.selvelor_new.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvelor.selvelor_new.R;

public class MasterSearchTabFragment_ViewBinding implements Unbinder {
  private MasterSearchTabFragment target;

  @UiThread
  public MasterSearchTabFragment_ViewBinding(MasterSearchTabFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.master_search_recycler_id, "field 'mRecyclerView'", RecyclerView.class);
    target.mTextViewNoData = Utils.findRequiredViewAsType(source, R.id.master_search_no_data_id, "field 'mTextViewNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MasterSearchTabFragment target = this.target;
    // The first unbind sets this.target to null before it clears the fields, so any later call
    // fails at this check instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mTextViewNoData = null;
  }
}
