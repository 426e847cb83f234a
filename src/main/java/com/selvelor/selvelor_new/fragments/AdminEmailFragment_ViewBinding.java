/*
 * Binds the views of an admin email screen to fields of an AdminEmailFragment and routes clicks on
 * its send button and back container to that fragment's onClick. The constructor looks up each
 * view in the given root and assigns it to the fragment. unbind later nulls those fields and
 * detaches the two click listeners. Construction comes first, and unbind may run once per
 * instance, since a second call finds target already null and throws.
 */
package com.selvelor.selvelor_new.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvelor.selvelor_new.R;

public class AdminEmailFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value is how unbind detects that the
   * bindings were already released.
   */
  private AdminEmailFragment target;

  /**
   * Kept so unbind can still remove the send button's click listener after the fragment's own
   * field has been nulled.
   */
  private View sendAdminEmailView;

  private View backView;

  /**
   * Each lookup is required: if an id is absent from source, or the view is not of the expected
   * class, the Butter Knife helper throws, and the quoted text names the field or method in that
   * error.
   */
  @UiThread
  public AdminEmailFragment_ViewBinding(final AdminEmailFragment target, View source) {
    this.target = target;

    View view;
    target.adminContentProgressBar = Utils.findRequiredViewAsType(source, R.id.admin_content_progress_bar, "field 'adminContentProgressBar'", ContentLoadingProgressBar.class);
    target.emailMessage = Utils.findRequiredViewAsType(source, R.id.email_message, "field 'emailMessage'", EditText.class);
    target.messageInputLayout = Utils.findRequiredViewAsType(source, R.id.message_input_layout, "field 'messageInputLayout'", TextInputLayout.class);
    // The send button is found as a plain View first, so the same reference can be cast into the
    // field and also receive a listener.
    view = Utils.findRequiredView(source, R.id.send_admin_email, "field 'sendAdminEmail' and method 'onClick'");
    target.sendAdminEmail = Utils.castView(view, R.id.send_admin_email, "field 'sendAdminEmail'", AppCompatButton.class);
    sendAdminEmailView = view;
    // The debouncing listener drops a further click that arrives before the previous one has been
    // handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.adminEmailContent = Utils.findRequiredViewAsType(source, R.id.admin_email_content, "field 'adminEmailContent'", LinearLayout.class);
    target.participantsSpinnerId = Utils.findRequiredViewAsType(source, R.id.participants_spinner_id, "field 'participantsSpinnerId'", AppCompatSpinner.class);
    target.emailFiltersSpinnerId = Utils.findRequiredViewAsType(source, R.id.email_filters_spinner_id, "field 'emailFiltersSpinnerId'", AppCompatSpinner.class);
    target.adminEmailTemplates = Utils.findRequiredViewAsType(source, R.id.admin_email_templates, "field 'adminEmailTemplates'", AppCompatSpinner.class);
    target.mLinearLayoutReloadLayout = Utils.findRequiredViewAsType(source, R.id.reload_layout_id, "field 'mLinearLayoutReloadLayout'", LinearLayout.class);
    target.mTextViewReloadIcon = Utils.findRequiredViewAsType(source, R.id.textView_reload_icon_id, "field 'mTextViewReloadIcon'", TextView.class);
    target.mTextViewReload = Utils.findRequiredViewAsType(source, R.id.textView_reload_text_id, "field 'mTextViewReload'", TextView.class);
    target.mSwipeRefreshLayoutId = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_admin_id, "field 'mSwipeRefreshLayoutId'", SwipeRefreshLayout.class);
    // The back container has no field in the fragment; it is looked up only to attach the click
    // listener.
    view = Utils.findRequiredView(source, R.id.linear_layout_container_back, "method 'onClick'");
    backView = view;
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
    AdminEmailFragment target = this.target;
    // target is read into a local and the field cleared before any work, so a repeated call fails
    // here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adminContentProgressBar = null;
    target.emailMessage = null;
    target.messageInputLayout = null;
    target.sendAdminEmail = null;
    target.adminEmailContent = null;
    target.participantsSpinnerId = null;
    target.emailFiltersSpinnerId = null;
    target.adminEmailTemplates = null;
    target.mLinearLayoutReloadLayout = null;
    target.mTextViewReloadIcon = null;
    target.mTextViewReload = null;
    target.mSwipeRefreshLayoutId = null;

    // Listeners are removed through the saved views because the fragment's sendAdminEmail field
    // was already set to null above.
    sendAdminEmailView.setOnClickListener(null);
    sendAdminEmailView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
