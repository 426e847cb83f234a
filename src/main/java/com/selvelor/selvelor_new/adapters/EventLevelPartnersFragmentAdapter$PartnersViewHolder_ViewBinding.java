/*
 * Fills a partner row holder's logo and name fields from the row view by id, and clears both on
 * unbind. Each lookup fails with an exception if the id is missing or the view has the wrong type.
 */
package com.selvelor.selvelor_new.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvelor.selvelor_new.R;

public class EventLevelPartnersFragmentAdapter$PartnersViewHolder_ViewBinding implements Unbinder {
  private EventLevelPartnersFragmentAdapter.PartnersViewHolder target;

  @UiThread
  public EventLevelPartnersFragmentAdapter$PartnersViewHolder_ViewBinding(
      EventLevelPartnersFragmentAdapter.PartnersViewHolder target, View source) {
    this.target = target;

    target.mImageViewPartners = Utils.findRequiredViewAsType(source, R.id.image_view_partners, "field 'mImageViewPartners'", ImageView.class);
    target.mTextViewItem = Utils.findRequiredViewAsType(source, R.id.text_view_item, "field 'mTextViewItem'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventLevelPartnersFragmentAdapter.PartnersViewHolder target = this.target;
    // A second unbind call throws once the target has been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageViewPartners = null;
    target.mTextViewItem = null;
  }
}
