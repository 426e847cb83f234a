/*
 * Binds LinkedInLoginActivity's one message view from its layout by id and empties it on unbind,
 * which may run only once.
 */
package com.selvelor.selvelor_new.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvelor.selvelor_new.R;

public class LinkedInLoginActivity_ViewBinding implements Unbinder {
  private LinkedInLoginActivity target;

  @UiThread
  public LinkedInLoginActivity_ViewBinding(LinkedInLoginActivity target) {
    // Looks in the whole window, so the layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LinkedInLoginActivity_ViewBinding(LinkedInLoginActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if the id is missing or the view is not a
    // TextView.
    target.mTextViewMessage = Utils.findRequiredViewAsType(source, R.id.text_view_linkedin_message, "field 'mTextViewMessage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LinkedInLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextViewMessage = null;
  }
}
