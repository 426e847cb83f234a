/*
 * Looks up the partners header's title view in a header row by id, stores it in the holder, and
 * nulls it again on unbind.
 */
package com.selvelor.selvelor_new.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvelor.selvelor_new.R;

public class EventLevelPartnersFragmentAdapter$PartnersHeaderViewHolder_ViewBinding implements Unbinder {
  private EventLevelPartnersFragmentAdapter.PartnersHeaderViewHolder target;

  @UiThread
  public EventLevelPartnersFragmentAdapter$PartnersHeaderViewHolder_ViewBinding(
      EventLevelPartnersFragmentAdapter.PartnersHeaderViewHolder target, View source) {
    this.target = target;

    target.mTextViewHeaderItem = Utils.findRequiredViewAsType(source, R.id.text_view_partners_header, "field 'mTextViewHeaderItem'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventLevelPartnersFragmentAdapter.PartnersHeaderViewHolder target = this.target;
    // A second unbind call throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextViewHeaderItem = null;
  }
}
