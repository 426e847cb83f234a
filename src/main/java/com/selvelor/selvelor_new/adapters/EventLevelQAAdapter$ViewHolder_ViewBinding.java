/*
 * Binds the four fields of EventLevelQAAdapter.ViewHolder to views in a question row by id,
 * failing if any id is missing or a view has the wrong type. No click listener is attached here,
 * so unbind only nulls the holder's fields, and it may be called once.
 */
package com.selvelor.selvelor_new.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvelor.selvelor_new.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class EventLevelQAAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EventLevelQAAdapter.ViewHolder target;

  @UiThread
  public EventLevelQAAdapter$ViewHolder_ViewBinding(EventLevelQAAdapter.ViewHolder target, View source) {
    this.target = target;

    target.circleImageViewPersonPic = Utils.findRequiredViewAsType(source, R.id.circular_image_view_person_pic, "field 'circleImageViewPersonPic'", CircleImageView.class);
    target.textViewQuestion = Utils.findRequiredViewAsType(source, R.id.text_view_question, "field 'textViewQuestion'", TextView.class);
    target.textViewAskPerson = Utils.findRequiredViewAsType(source, R.id.text_view_ask_person, "field 'textViewAskPerson'", TextView.class);
    // divider is looked up without a cast, so any View type at that id is accepted.
    target.divider = Utils.findRequiredView(source, R.id.view_divider, "field 'divider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    EventLevelQAAdapter.ViewHolder target = this.target;
    // Using this binding again after unbind throws here, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.circleImageViewPersonPic = null;
    target.textViewQuestion = null;
    target.textViewAskPerson = null;
    target.divider = null;
  }
}
