/*
 * Connects EditNewsFeedActivity's message box and two buttons to its layout and sends taps on OK,
 * Cancel and the back container to the activity's onClick. Views that get a listener are also kept
 * here, so unbind can detach them. unbind clears everything once and throws if it is called again.
 */
package com.selvelor.selvelor_new.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvelor.selvelor_new.R;

public class EditNewsFeedActivity_ViewBinding implements Unbinder {
  private EditNewsFeedActivity target;

  private View view2131362318;

  private View view2131362308;

  private View view2131363607;

  /**
   * Looks views up under the window decor view, so the activity's layout must already be set.
   */
  @UiThread
  public EditNewsFeedActivity_ViewBinding(EditNewsFeedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditNewsFeedActivity_ViewBinding(final EditNewsFeedActivity target, View source) {
    this.target = target;

    View view;
    target.mEditTextMessage = Utils.findRequiredViewAsType(source, R.id.edit_text_feed_message, "field 'mEditTextMessage'", EditText.class);
    view = Utils.findRequiredView(source, R.id.button_ok, "field 'mButtonOk' and method 'onClick'");
    target.mButtonOk = Utils.castView(view, R.id.button_ok, "field 'mButtonOk'", Button.class);
    view2131362318 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_cancel, "field 'mButtonCancel' and method 'onClick'");
    target.mButtonCancel = Utils.castView(view, R.id.button_cancel, "field 'mButtonCancel'", Button.class);
    view2131362308 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back container is bound only for its click and has no field in the activity, so it is
    // looked up but never cast.
    view = Utils.findRequiredView(source, R.id.linear_layout_container_back, "method 'onClick'");
    view2131363607 = view;
    // Every listener calls the same onClick, which switches on the tapped view's id. The
    // debouncing listener ignores a rapid repeat tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditNewsFeedActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditTextMessage = null;
    target.mButtonOk = null;
    target.mButtonCancel = null;

    // Clearing the listeners drops their references back to the activity.
    view2131362318.setOnClickListener(null);
    view2131362318 = null;
    view2131362308.setOnClickListener(null);
    view2131362308 = null;
    view2131363607.setOnClickListener(null);
    view2131363607 = null;
  }
}
