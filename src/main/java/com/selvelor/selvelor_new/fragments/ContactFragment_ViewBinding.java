/*
 * Binds ContactFragment's annotated fields to views found in the inflated layout. It routes clicks
 * on the contact button to onClick and clicks on the activity name label to backClick. unbind
 * reverses all of this and may run only once.
 */
package com.selvelor.selvelor_new.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvelor.selvelor_new.R;

public class ContactFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, which marks the bindings as cleared.
   */
  private ContactFragment target;

  /**
   * Kept so unbind can detach the contact button's click listener.
   */
  private View view2131362310;

  /**
   * Kept so unbind can detach the activity name label's click listener.
   */
  private View view2131364702;

  @UiThread
  public ContactFragment_ViewBinding(final ContactFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup requires the view to exist with the given type; otherwise it fails with an
    // exception whose message names the field.
    target.mEditTextFullName = Utils.findRequiredViewAsType(source, R.id.edit_text_full_name, "field 'mEditTextFullName'", EditText.class);
    target.mTextInputFullName = Utils.findRequiredViewAsType(source, R.id.text_input_full_name, "field 'mTextInputFullName'", TextInputLayout.class);
    target.mEditTextEmailId = Utils.findRequiredViewAsType(source, R.id.edit_text_email_id, "field 'mEditTextEmailId'", EditText.class);
    target.mTextInputEmailId = Utils.findRequiredViewAsType(source, R.id.text_input_email_id, "field 'mTextInputEmailId'", TextInputLayout.class);
    target.mEditTextPhone = Utils.findRequiredViewAsType(source, R.id.edit_text_phone, "field 'mEditTextPhone'", EditText.class);
    target.mTextInputPhone = Utils.findRequiredViewAsType(source, R.id.text_input_phone, "field 'mTextInputPhone'", TextInputLayout.class);
    target.mEditTextSubject = Utils.findRequiredViewAsType(source, R.id.edit_text_subject, "field 'mEditTextSubject'", EditText.class);
    target.mTextInputSubject = Utils.findRequiredViewAsType(source, R.id.text_input_subject, "field 'mTextInputSubject'", TextInputLayout.class);
    target.mEditTextDescription = Utils.findRequiredViewAsType(source, R.id.edit_text_description, "field 'mEditTextDescription'", EditText.class);
    target.mTextInputDescription = Utils.findRequiredViewAsType(source, R.id.text_input_description, "field 'mTextInputDescription'", TextInputLayout.class);
    // The button is looked up once and used both to fill the field and to attach the click
    // listener.
    view = Utils.findRequiredView(source, R.id.button_contact, "field 'mButtonContact' and method 'onClick'");
    target.mButtonContact = Utils.castView(view, R.id.button_contact, "field 'mButtonContact'", Button.class);
    view2131362310 = view;
    // The debouncing listener drops a click that follows too quickly after the previous one, which
    // limits duplicate contact requests from rapid taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The label is not stored in any field; it only gets a click handler.
    view = Utils.findRequiredView(source, R.id.text_view_activity_name, "method 'backClick'");
    view2131364702 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactFragment target = this.target;
    // A second call to unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditTextFullName = null;
    target.mTextInputFullName = null;
    target.mEditTextEmailId = null;
    target.mTextInputEmailId = null;
    target.mEditTextPhone = null;
    target.mTextInputPhone = null;
    target.mEditTextSubject = null;
    target.mTextInputSubject = null;
    target.mEditTextDescription = null;
    target.mTextInputDescription = null;
    target.mButtonContact = null;

    // Removing the listeners drops their references to the fragment.
    view2131362310.setOnClickListener(null);
    view2131362310 = null;
    view2131364702.setOnClickListener(null);
    view2131364702 = null;
  }
}
