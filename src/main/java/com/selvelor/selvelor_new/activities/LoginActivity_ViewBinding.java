/*
 * Connects a LoginActivity's views to its fields and click handlers, and later releases them. The
 * constructor searches a source view for each required id, casts the view into the matching
 * activity field, and gives six of the views a debounced click listener that forwards to an
 * activity method. Those six views are also kept in private fields so their listeners can be
 * removed. unbind() may succeed only once after construction: it nulls every activity field set
 * here and detaches the six listeners, and a second call throws.
 */
package com.selvelor.selvelor_new.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvelor.selvelor_new.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views. unbind() sets it to null, which is how a repeated unbind is
   * detected.
   */
  private LoginActivity target;

  /**
   * This field and the five below hold the views that received click listeners, so unbind() can
   * detach exactly those listeners. Each one is set in the constructor.
   */
  private View view2131362317;

  private View view2131362315;

  private View view2131362305;

  private View view2131364781;

  private View view2131364764;

  private View view2131364765;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Without an explicit root, the window's decor view is searched, so ids are looked up across
    // the activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method, and it appears in the error raised when
    // the view is absent from the layout.
    view = Utils.findRequiredView(source, R.id.button_next, "field 'mButtonNext' and method 'next'");
    target.mButtonNext = Utils.castView(view, R.id.button_next, "field 'mButtonNext'", Button.class);
    view2131362317 = view;
    // The debouncing listener drops extra clicks that arrive before the previous click has been
    // handled, so a quick double tap calls next once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_login, "field 'mButtonLogin' and method 'login'");
    target.mButtonLogin = Utils.castView(view, R.id.button_login, "field 'mButtonLogin'", Button.class);
    view2131362315 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_back, "field 'mButtonBack' and method 'back'");
    target.mButtonBack = Utils.castView(view, R.id.button_back, "field 'mButtonBack'", Button.class);
    view2131362305 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back(p0);
      }
    });
    // Views with no click handler are found and cast in a single call. A missing id or a view of
    // the wrong type fails here, during construction.
    target.mLinearLayoutLoginContainer = Utils.findRequiredViewAsType(source, R.id.linear_layout_login_container, "field 'mLinearLayoutLoginContainer'", LinearLayout.class);
    target.mLinearLayoutEmail = Utils.findRequiredViewAsType(source, R.id.linear_layout_email, "field 'mLinearLayoutEmail'", LinearLayout.class);
    target.mLinearLayoutPassword = Utils.findRequiredViewAsType(source, R.id.linear_layout_password, "field 'mLinearLayoutPassword'", LinearLayout.class);
    target.mLinearLayoutFooter = Utils.findRequiredViewAsType(source, R.id.linear_layout_footer, "field 'mLinearLayoutFooter'", LinearLayout.class);
    target.mLinearLayoutGuestLogin = Utils.findRequiredViewAsType(source, R.id.linear_layout_guest_login, "field 'mLinearLayoutGuestLogin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.text_view_login_via_social, "field 'mTextViewLoginViaSocial' and method 'socialLogin'");
    target.mTextViewLoginViaSocial = Utils.castView(view, R.id.text_view_login_via_social, "field 'mTextViewLoginViaSocial'", TextView.class);
    view2131364781 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.socialLogin(p0);
      }
    });
    target.mEditTextEmailId = Utils.findRequiredViewAsType(source, R.id.edit_text_email, "field 'mEditTextEmailId'", EditText.class);
    target.mEditTextPassword = Utils.findRequiredViewAsType(source, R.id.edit_text_password, "field 'mEditTextPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.text_view_forgot_password, "field 'mTextViewForgotPassword' and method 'forgotPassword'");
    target.mTextViewForgotPassword = Utils.castView(view, R.id.text_view_forgot_password, "field 'mTextViewForgotPassword'", TextView.class);
    view2131364764 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forgotPassword(p0);
      }
    });
    target.mCheckBoxTermAndCondition = Utils.findRequiredViewAsType(source, R.id.checkbox_term_and_condition, "field 'mCheckBoxTermAndCondition'", CheckBox.class);
    target.mTextViewTermAndConditions = Utils.findRequiredViewAsType(source, R.id.text_view_term_and_condition, "field 'mTextViewTermAndConditions'", TextView.class);
    target.mLinearLayoutTermAndConditionContaiiner = Utils.findRequiredViewAsType(source, R.id.linear_layout_term_and_condition_container, "field 'mLinearLayoutTermAndConditionContaiiner'", LinearLayout.class);
    target.mImageViewLogo = Utils.findRequiredViewAsType(source, R.id.image_view_logo, "field 'mImageViewLogo'", ImageView.class);
    // Guest login only gets a click handler. No activity field receives this view, so unbind()
    // only detaches its listener.
    view = Utils.findRequiredView(source, R.id.text_view_guest_login, "method 'onClickGuestLogin'");
    view2131364765 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGuestLogin(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind() finds target already null and throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks this binding as used before the fields are released.
    this.target = null;

    target.mButtonNext = null;
    target.mButtonLogin = null;
    target.mButtonBack = null;
    target.mLinearLayoutLoginContainer = null;
    target.mLinearLayoutEmail = null;
    target.mLinearLayoutPassword = null;
    target.mLinearLayoutFooter = null;
    target.mLinearLayoutGuestLogin = null;
    target.mTextViewLoginViaSocial = null;
    target.mEditTextEmailId = null;
    target.mEditTextPassword = null;
    target.mTextViewForgotPassword = null;
    target.mCheckBoxTermAndCondition = null;
    target.mTextViewTermAndConditions = null;
    target.mLinearLayoutTermAndConditionContaiiner = null;
    target.mImageViewLogo = null;

    // Detaching each listener drops the anonymous listener's reference to the activity, which the
    // view would otherwise keep holding.
    view2131362317.setOnClickListener(null);
    view2131362317 = null;
    view2131362315.setOnClickListener(null);
    view2131362315 = null;
    view2131362305.setOnClickListener(null);
    view2131362305 = null;
    view2131364781.setOnClickListener(null);
    view2131364781 = null;
    view2131364764.setOnClickListener(null);
    view2131364764 = null;
    view2131364765.setOnClickListener(null);
    view2131364765 = null;
  }
}
