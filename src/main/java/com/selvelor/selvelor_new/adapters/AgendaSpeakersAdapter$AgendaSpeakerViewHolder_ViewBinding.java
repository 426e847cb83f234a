/*
 * Binds the eight views of one speaker item to the fields of an AgendaSpeakerViewHolder and clears
 * them again. The layout holds a vertical variant (photo, name, designation, company) and a
 * horizontal variant (photo and full name). Both sets are bound whichever variant
 * AgendaSpeakersAdapter shows, so the item layout must contain every id. A missing id or a view of
 * another class throws during construction, with the field name in the message. No listeners are
 * attached, so unbind only nulls fields, once.
 */
package com.selvelor.selvelor_new.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvelor.selvelor_new.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AgendaSpeakersAdapter$AgendaSpeakerViewHolder_ViewBinding implements Unbinder {
  private AgendaSpeakersAdapter.AgendaSpeakerViewHolder target;

  @UiThread
  public AgendaSpeakersAdapter$AgendaSpeakerViewHolder_ViewBinding(
      AgendaSpeakersAdapter.AgendaSpeakerViewHolder target, View source) {
    this.target = target;

    // The lookup depends on the resource ids exactly as spelled here, so renaming one side without
    // the other breaks it.
    target.mCircleImageView = Utils.findRequiredViewAsType(source, R.id.circuclar_image_speaker, "field 'mCircleImageView'", CircleImageView.class);
    target.mTextViewSpeakerName = Utils.findRequiredViewAsType(source, R.id.text_view_speaker_name, "field 'mTextViewSpeakerName'", TextView.class);
    target.mTextViewSpeakerDesignation = Utils.findRequiredViewAsType(source, R.id.text_view_speaker_designation, "field 'mTextViewSpeakerDesignation'", TextView.class);
    target.mTextViewSpeakerCompany = Utils.findRequiredViewAsType(source, R.id.text_view_speaker_company, "field 'mTextViewSpeakerCompany'", TextView.class);
    // Both variant containers are looked up so the adapter can switch visibility between them on
    // each bind.
    target.mLinearLayoutHorizontalList = Utils.findRequiredViewAsType(source, R.id.view_horizontal_list, "field 'mLinearLayoutHorizontalList'", LinearLayout.class);
    target.mLinearLayoutVerticalList = Utils.findRequiredViewAsType(source, R.id.view_vertical_list, "field 'mLinearLayoutVerticalList'", LinearLayout.class);
    target.mCircleImageViewHoriz = Utils.findRequiredViewAsType(source, R.id.circuclar_horiz_image_speaker, "field 'mCircleImageViewHoriz'", CircleImageView.class);
    target.mTextViewHorizSpeakerFullName = Utils.findRequiredViewAsType(source, R.id.text_view_horiz_speaker_name, "field 'mTextViewHorizSpeakerFullName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgendaSpeakersAdapter.AgendaSpeakerViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the item's views.
    target.mCircleImageView = null;
    target.mTextViewSpeakerName = null;
    target.mTextViewSpeakerDesignation = null;
    target.mTextViewSpeakerCompany = null;
    target.mLinearLayoutHorizontalList = null;
    target.mLinearLayoutVerticalList = null;
    target.mCircleImageViewHoriz = null;
    target.mTextViewHorizSpeakerFullName = null;
  }
}
