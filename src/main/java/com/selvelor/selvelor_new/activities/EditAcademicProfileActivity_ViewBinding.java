/*
 * Wires an EditAcademicProfileActivity to its views by looking up each required view by id under a
 * root view and storing it in the matching activity field. Four of those views (close image, save
 * button, logo image and logo-edit FAB) also get debounced click listeners, and each listener
 * forwards to the activity's clickEvents. Those four views are kept in fields so that unbind can
 * detach their listeners later. unbind is meant to be called once after construction: it nulls
 * every activity field the constructor set and removes the listeners, and a second call throws
 * IllegalStateException.
 */
package com.selvelor.selvelor_new.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvelor.selvelor_new.R;

public class EditAcademicProfileActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets it back to null, and that null is how a
   * repeated unbind is detected.
   */
  private EditAcademicProfileActivity target;

  /**
   * Views that carry click listeners, kept only so unbind can remove those listeners; the other
   * bound views need no such reference.
   */
  private View closeListenerView;
  private View saveListenerView;
  private View logoListenerView;
  private View logoEditListenerView;

  /**
   * Uses the window's decor view as the root, so every id below is searched across the activity's
   * whole window content.
   */
  @UiThread
  public EditAcademicProfileActivity_ViewBinding(EditAcademicProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every id below must exist under source with the stated type. ButterKnife's Utils lookups
   * throw, with the quoted field description in the message, when a view is missing or of the
   * wrong class.
   */
  @UiThread
  public EditAcademicProfileActivity_ViewBinding(final EditAcademicProfileActivity target,
      View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_edit_academic_profile, "field 'mToolbar'", Toolbar.class);
    // Views that also take a click handler are found as a plain View first and then cast, so one
    // reference serves both as the field value and as the listener holder.
    view = Utils.findRequiredView(source, R.id.image_close_academic_profile, "field 'mAppCompatImageViewClose' and method 'clickEvents'");
    target.mAppCompatImageViewClose = Utils.castView(view, R.id.image_close_academic_profile, "field 'mAppCompatImageViewClose'", AppCompatImageView.class);
    closeListenerView = view;
    // A DebouncingOnClickListener ignores further clicks until the current one has been handled,
    // so a quick double tap on close or save reaches clickEvents once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners pass the clicked view, so clickEvents has to tell the sources apart
        // by view id.
        target.clickEvents(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_save_academic_profile, "field 'mButtonSave' and method 'clickEvents'");
    target.mButtonSave = Utils.castView(view, R.id.button_save_academic_profile, "field 'mButtonSave'", Button.class);
    saveListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvents(p0);
      }
    });
    target.mTextInputLayoutCollegeName = Utils.findRequiredViewAsType(source, R.id.input_layout_college_name, "field 'mTextInputLayoutCollegeName'", TextInputLayout.class);
    target.mEditTextPersonalCollegeName = Utils.findRequiredViewAsType(source, R.id.editText_college_name, "field 'mEditTextPersonalCollegeName'", EditText.class);
    target.mSpinnerBranch = Utils.findRequiredViewAsType(source, R.id.semester_branch, "field 'mSpinnerBranch'", Spinner.class);
    target.mTextInputLayoutAcademicAbout = Utils.findRequiredViewAsType(source, R.id.input_layout_academic_about, "field 'mTextInputLayoutAcademicAbout'", TextInputLayout.class);
    target.mEditTextPersonalAcademicAbout = Utils.findRequiredViewAsType(source, R.id.editText_academic_about, "field 'mEditTextPersonalAcademicAbout'", EditText.class);
    target.mTextInputLayoutAcademicTwitterURL = Utils.findRequiredViewAsType(source, R.id.input_layout_academic_twitter_url, "field 'mTextInputLayoutAcademicTwitterURL'", TextInputLayout.class);
    target.mEditTextPersonalAcademicTwitterURL = Utils.findRequiredViewAsType(source, R.id.editText_academic_twitter_url, "field 'mEditTextPersonalAcademicTwitterURL'", EditText.class);
    target.mTextInputLayoutAcademicFacebookURL = Utils.findRequiredViewAsType(source, R.id.input_layout_academic_facebook_url, "field 'mTextInputLayoutAcademicFacebookURL'", TextInputLayout.class);
    target.mEditTextPersonalAcademicFacebookURL = Utils.findRequiredViewAsType(source, R.id.editText_academic_facebook_url, "field 'mEditTextPersonalAcademicFacebookURL'", EditText.class);
    target.mTextInputLayoutAcademicLnikedInURL = Utils.findRequiredViewAsType(source, R.id.input_layout_academic_linkedIn_url, "field 'mTextInputLayoutAcademicLnikedInURL'", TextInputLayout.class);
    target.mEditTextPersonalAcademicLinkedInURL = Utils.findRequiredViewAsType(source, R.id.editText_academic_linkedIn_url, "field 'mEditTextPersonalAcademicLinkedInURL'", EditText.class);
    view = Utils.findRequiredView(source, R.id.image_academic_logo, "field 'mAppCompatImageViewLogo' and method 'clickEvents'");
    target.mAppCompatImageViewLogo = Utils.castView(view, R.id.image_academic_logo, "field 'mAppCompatImageViewLogo'", AppCompatImageView.class);
    logoListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvents(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_academic_photo_edit, "field 'mFloatingActionButtonLogoEdit' and method 'clickEvents'");
    target.mFloatingActionButtonLogoEdit = Utils.castView(view, R.id.fab_academic_photo_edit, "field 'mFloatingActionButtonLogoEdit'", FloatingActionButton.class);
    logoEditListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvents(p0);
      }
    });
    target.mSpinnerSemester = Utils.findRequiredViewAsType(source, R.id.semster_spinner, "field 'mSpinnerSemester'", Spinner.class);
    target.mSpinnerYear = Utils.findRequiredViewAsType(source, R.id.year_spinner, "field 'mSpinnerYear'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditAcademicProfileActivity target = this.target;
    // Guards against a double unbind; the target reference has already been released by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind hits the guard above even though the rest
    // of the method does not check state.
    this.target = null;

    // Releasing the view references keeps the activity from holding the view tree after unbinding.
    target.mToolbar = null;
    target.mAppCompatImageViewClose = null;
    target.mButtonSave = null;
    target.mTextInputLayoutCollegeName = null;
    target.mEditTextPersonalCollegeName = null;
    target.mSpinnerBranch = null;
    target.mTextInputLayoutAcademicAbout = null;
    target.mEditTextPersonalAcademicAbout = null;
    target.mTextInputLayoutAcademicTwitterURL = null;
    target.mEditTextPersonalAcademicTwitterURL = null;
    target.mTextInputLayoutAcademicFacebookURL = null;
    target.mEditTextPersonalAcademicFacebookURL = null;
    target.mTextInputLayoutAcademicLnikedInURL = null;
    target.mEditTextPersonalAcademicLinkedInURL = null;
    target.mAppCompatImageViewLogo = null;
    target.mFloatingActionButtonLogoEdit = null;
    target.mSpinnerSemester = null;
    target.mSpinnerYear = null;

    // The anonymous listeners capture the final target, so removing them stops taps from reaching
    // clickEvents and drops that reference from the views.
    closeListenerView.setOnClickListener(null);
    closeListenerView = null;
    saveListenerView.setOnClickListener(null);
    saveListenerView = null;
    logoListenerView.setOnClickListener(null);
    logoListenerView = null;
    logoEditListenerView.setOnClickListener(null);
    logoEditListenerView = null;
  }
}
