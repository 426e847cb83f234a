/*
 * Attaches AcademicEditProfileFragment's input layouts, edit texts, logo image and edit button
 * fields to views found under a root view. It also routes clicks on four views to clickEvents.
 * Each lookup fails at once if the id is missing or the view has another type. The four click
 * views are kept in fields so that unbind, which may run only once, can null every fragment field
 * and then remove their listeners.
 */
package com.selvelor.selvelor_new.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvelor.selvelor_new.R;

public class AcademicEditProfileFragment_ViewBinding implements Unbinder {
  private AcademicEditProfileFragment target;

  /**
   * Holds the logo image view, set at the same time as its click listener.
   */
  private View view2131363370;

  /**
   * Holds the save button so unbind can remove its listener.
   */
  private View view2131362303;

  /**
   * Holds the photo edit button, which is also a fragment field and a click source.
   */
  private View view2131362985;

  /**
   * Holds the cancel button so unbind can remove its listener.
   */
  private View view2131362302;

  @UiThread
  public AcademicEditProfileFragment_ViewBinding(final AcademicEditProfileFragment target,
      View source) {
    this.target = target;

    View view;
    target.mTextInputLayoutCollegeName = Utils.findRequiredViewAsType(source, R.id.input_layout_college_name, "field 'mTextInputLayoutCollegeName'", TextInputLayout.class);
    target.mEditTextPersonalCollegeName = Utils.findRequiredViewAsType(source, R.id.editText_college_name, "field 'mEditTextPersonalCollegeName'", EditText.class);
    target.mTextInputLayoutBranchName = Utils.findRequiredViewAsType(source, R.id.input_layout_branch_name, "field 'mTextInputLayoutBranchName'", TextInputLayout.class);
    target.mEditTextPersonalBranchName = Utils.findRequiredViewAsType(source, R.id.editText_branch_name, "field 'mEditTextPersonalBranchName'", EditText.class);
    target.mTextInputLayoutYear = Utils.findRequiredViewAsType(source, R.id.input_layout_year_name, "field 'mTextInputLayoutYear'", TextInputLayout.class);
    target.mEditTextPersonalYear = Utils.findRequiredViewAsType(source, R.id.editText_year_name, "field 'mEditTextPersonalYear'", EditText.class);
    target.mTextInputLayoutAcademicAbout = Utils.findRequiredViewAsType(source, R.id.input_layout_academic_about, "field 'mTextInputLayoutAcademicAbout'", TextInputLayout.class);
    target.mEditTextPersonalAcademicAbout = Utils.findRequiredViewAsType(source, R.id.editText_academic_about, "field 'mEditTextPersonalAcademicAbout'", EditText.class);
    target.mTextInputLayoutAcademicTwitterURL = Utils.findRequiredViewAsType(source, R.id.input_layout_academic_twitter_url, "field 'mTextInputLayoutAcademicTwitterURL'", TextInputLayout.class);
    target.mEditTextPersonalAcademicTwitterURL = Utils.findRequiredViewAsType(source, R.id.editText_academic_twitter_url, "field 'mEditTextPersonalAcademicTwitterURL'", EditText.class);
    target.mTextInputLayoutAcademicFacebookURL = Utils.findRequiredViewAsType(source, R.id.input_layout_academic_facebook_url, "field 'mTextInputLayoutAcademicFacebookURL'", TextInputLayout.class);
    target.mEditTextPersonalAcademicFacebookURL = Utils.findRequiredViewAsType(source, R.id.editText_academic_facebook_url, "field 'mEditTextPersonalAcademicFacebookURL'", EditText.class);
    target.mTextInputLayoutAcademicLnikedInURL = Utils.findRequiredViewAsType(source, R.id.input_layout_academic_linkedIn_url, "field 'mTextInputLayoutAcademicLnikedInURL'", TextInputLayout.class);
    target.mEditTextPersonalAcademicLinkedInURL = Utils.findRequiredViewAsType(source, R.id.editText_academic_linkedIn_url, "field 'mEditTextPersonalAcademicLinkedInURL'", EditText.class);
    // The logo image is both a field and a click source, so one lookup is cast for the field and
    // reused for the listener.
    view = Utils.findRequiredView(source, R.id.image_academic_logo, "field 'mAppCompatImageView' and method 'clickEvents'");
    target.mAppCompatImageView = Utils.castView(view, R.id.image_academic_logo, "field 'mAppCompatImageView'", AppCompatImageView.class);
    view2131363370 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so that clickEvents can switch on its id.
        target.clickEvents(p0);
      }
    });
    // The photo edit button follows the same pattern; its click starts the image pick.
    view = Utils.findRequiredView(source, R.id.fab_academic_photo_edit, "field 'mFloatingActionButtonLogoEdit' and method 'clickEvents'");
    target.mFloatingActionButtonLogoEdit = Utils.castView(view, R.id.fab_academic_photo_edit, "field 'mFloatingActionButtonLogoEdit'", FloatingActionButton.class);
    view2131362985 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvents(p0);
      }
    });
    // Cancel and save have no fragment fields; they are looked up only so listeners can be
    // attached.
    view = Utils.findRequiredView(source, R.id.button_academic_cancel, "method 'clickEvents'");
    view2131362302 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvents(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_academic_save, "method 'clickEvents'");
    view2131362303 = view;
    // Save reaches updateAcademicPersonalProfile through clickEvents. The debouncing listener
    // filters out clicks that arrive too close together, which limits repeated update requests
    // from rapid taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvents(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AcademicEditProfileFragment target = this.target;
    // A second unbind throws instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before anything else, so any later unbind call hits the guard above even
    // if a step below fails.
    this.target = null;

    // Nulling every bound field drops the fragment's references to views that belong to the
    // discarded layout.
    target.mTextInputLayoutCollegeName = null;
    target.mEditTextPersonalCollegeName = null;
    target.mTextInputLayoutBranchName = null;
    target.mEditTextPersonalBranchName = null;
    target.mTextInputLayoutYear = null;
    target.mEditTextPersonalYear = null;
    target.mTextInputLayoutAcademicAbout = null;
    target.mEditTextPersonalAcademicAbout = null;
    target.mTextInputLayoutAcademicTwitterURL = null;
    target.mEditTextPersonalAcademicTwitterURL = null;
    target.mTextInputLayoutAcademicFacebookURL = null;
    target.mEditTextPersonalAcademicFacebookURL = null;
    target.mTextInputLayoutAcademicLnikedInURL = null;
    target.mEditTextPersonalAcademicLinkedInURL = null;
    target.mAppCompatImageView = null;
    target.mFloatingActionButtonLogoEdit = null;

    // Each stored click view loses its listener, because those anonymous listeners capture the
    // fragment as target.
    view2131363370.setOnClickListener(null);
    view2131363370 = null;
    view2131362985.setOnClickListener(null);
    view2131362985 = null;
    view2131362302.setOnClickListener(null);
    view2131362302 = null;
    view2131362303.setOnClickListener(null);
    view2131362303 = null;
  }
}
