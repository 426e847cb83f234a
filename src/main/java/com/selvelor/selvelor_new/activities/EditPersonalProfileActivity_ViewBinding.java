/*
 * Binds the views of the edit-personal-profile screen to fields on EditPersonalProfileActivity and
 * routes clicks on three of them to the activity's update method. The constructor finds each view
 * by resource id under a root view, checks its type, and stores it on the target. The close image,
 * save button and photo-edit button are also kept in this class's own fields, so unbind can later
 * detach their listeners. Both the constructor and unbind are meant for the UI thread, and unbind
 * works only once.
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

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hootsuite.nachos.NachoTextView;
import com.selvelor.selvelor_new.R;
import com.pchmn.materialchips.ChipsInput;

import de.hdodenhof.circleimageview.CircleImageView;

public class EditPersonalProfileActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by the first unbind; unbind reads it as null to detect that
   * it has already run.
   */
  private EditPersonalProfileActivity target;

  /**
   * The close image view, kept here so unbind can remove its click listener after it has cleared
   * the activity's field for the same view.
   */
  private View view2131363381;

  private View view2131362324;

  private View view2131362989;

  @UiThread
  public EditPersonalProfileActivity_ViewBinding(EditPersonalProfileActivity target) {
    // Searches from the window's decor view, so every view in the activity's layout can be found.
    // The activity's content view must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditPersonalProfileActivity_ViewBinding(final EditPersonalProfileActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the id is not found under source, and the
    // message names the field and method. A missing layout id therefore fails at bind time instead
    // of causing a later NullPointerException in the activity.
    view = Utils.findRequiredView(source, R.id.image_close_personal_profile, "field 'mAppCompatImageViewClose' and method 'update'");
    // castView checks that the found view is an AppCompatImageView and throws with the field
    // description if it is not.
    target.mAppCompatImageViewClose = Utils.castView(view, R.id.image_close_personal_profile, "field 'mAppCompatImageViewClose'", AppCompatImageView.class);
    view2131363381 = view;
    // The debouncing listener ignores a click that comes before the main thread has re-enabled
    // clicks after the previous one. A quick double tap therefore calls update once, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The close, save and photo-edit views all call the same update method with the clicked
        // view, so update must tell them apart from that argument, for example by its id.
        target.update(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one call for views that get no
    // listener. It throws in the same way if the id is missing or the type differs.
    target.mTextInputLayoutFirstName = Utils.findRequiredViewAsType(source, R.id.input_layout_personal_first_name, "field 'mTextInputLayoutFirstName'", TextInputLayout.class);
    target.mEditTextPersonalFirstName = Utils.findRequiredViewAsType(source, R.id.editText_personal__first_name, "field 'mEditTextPersonalFirstName'", EditText.class);
    target.mTextInputLayoutLastName = Utils.findRequiredViewAsType(source, R.id.input_layout_personal_last_name, "field 'mTextInputLayoutLastName'", TextInputLayout.class);
    target.mEditTextPersonalLastName = Utils.findRequiredViewAsType(source, R.id.editText_personal_last_name, "field 'mEditTextPersonalLastName'", EditText.class);
    target.mTextInputLayoutPersonalDesignation = Utils.findRequiredViewAsType(source, R.id.input_layout_personal_designation, "field 'mTextInputLayoutPersonalDesignation'", TextInputLayout.class);
    target.mEditTextPersonalDesignation = Utils.findRequiredViewAsType(source, R.id.editText_personal_designation, "field 'mEditTextPersonalDesignation'", EditText.class);
    target.mTextInputLayoutPersonalCompany = Utils.findRequiredViewAsType(source, R.id.input_layout_personal_company, "field 'mTextInputLayoutPersonalCompany'", TextInputLayout.class);
    target.mEditTextPersonalCompany = Utils.findRequiredViewAsType(source, R.id.editText_personal_company, "field 'mEditTextPersonalCompany'", EditText.class);
    target.mTextInputLayoutAbout = Utils.findRequiredViewAsType(source, R.id.input_layout_personal_about, "field 'mTextInputLayoutAbout'", TextInputLayout.class);
    target.mEditTextPersonalAbout = Utils.findRequiredViewAsType(source, R.id.editText_personal_about, "field 'mEditTextPersonalAbout'", EditText.class);
    target.mTextInputLayoutLinkedInUrl = Utils.findRequiredViewAsType(source, R.id.input_layout_personal_linkedin_url, "field 'mTextInputLayoutLinkedInUrl'", TextInputLayout.class);
    target.mEditTextPersonalLinkedInUrl = Utils.findRequiredViewAsType(source, R.id.editText_personal_linkedin_url, "field 'mEditTextPersonalLinkedInUrl'", EditText.class);
    target.mTextInputLayoutFacebookUrl = Utils.findRequiredViewAsType(source, R.id.input_layout_personal_facebook_url, "field 'mTextInputLayoutFacebookUrl'", TextInputLayout.class);
    target.mEditTextPersonalFacebookURL = Utils.findRequiredViewAsType(source, R.id.editText_personal_facebook_url, "field 'mEditTextPersonalFacebookURL'", EditText.class);
    target.mTextInputLayoutTwitterUrl = Utils.findRequiredViewAsType(source, R.id.input_layout_personal_twitter_url, "field 'mTextInputLayoutTwitterUrl'", TextInputLayout.class);
    target.mEditTextPersonalTwitterInUrl = Utils.findRequiredViewAsType(source, R.id.editText_personal_twitter_url, "field 'mEditTextPersonalTwitterInUrl'", EditText.class);
    target.mTextInputLayoutEmailId = Utils.findRequiredViewAsType(source, R.id.input_layout_personal_emailId, "field 'mTextInputLayoutEmailId'", TextInputLayout.class);
    target.mEditTextPersonalEmailId = Utils.findRequiredViewAsType(source, R.id.editText_personal_emailId, "field 'mEditTextPersonalEmailId'", EditText.class);
    target.mTextInputLayoutPhone = Utils.findRequiredViewAsType(source, R.id.input_layout_personal_phone, "field 'mTextInputLayoutPhone'", TextInputLayout.class);
    target.mEditTextPersonalPhone = Utils.findRequiredViewAsType(source, R.id.editText_personal_phone, "field 'mEditTextPersonalPhone'", EditText.class);
    // Second of the three views bound to update; its reference is kept for unbind in the same way
    // as the close image.
    view = Utils.findRequiredView(source, R.id.button_save_personal_profile, "field 'mButtonSave' and method 'update'");
    target.mButtonSave = Utils.castView(view, R.id.button_save_personal_profile, "field 'mButtonSave'", Button.class);
    view2131362324 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.update(p0);
      }
    });
    target.mTextInputLayoutCity = Utils.findRequiredViewAsType(source, R.id.input_layout_personal_city, "field 'mTextInputLayoutCity'", TextInputLayout.class);
    target.mEditTextPersonalCity = Utils.findRequiredViewAsType(source, R.id.editText_personal_city, "field 'mEditTextPersonalCity'", EditText.class);
    target.mTextInputLayoutOneLiner = Utils.findRequiredViewAsType(source, R.id.input_layout_personal_oneliner, "field 'mTextInputLayoutOneLiner'", TextInputLayout.class);
    target.mEditTextPersonalOneLiner = Utils.findRequiredViewAsType(source, R.id.editText_personal_oneliner, "field 'mEditTextPersonalOneLiner'", EditText.class);
    // For interests only the TextInputLayout is bound here; the text-entry views for interests are
    // the NachoTextView and ChipsInput bound at the end.
    target.mTextInputLayoutInterests = Utils.findRequiredViewAsType(source, R.id.input_layout_personal_interests, "field 'mTextInputLayoutInterests'", TextInputLayout.class);
    target.mCircleImageViewPersonalPerson = Utils.findRequiredViewAsType(source, R.id.circularImage_personal_person, "field 'mCircleImageViewPersonalPerson'", CircleImageView.class);
    // Third and last view routed to update; the profile image bound just above has no listener.
    view = Utils.findRequiredView(source, R.id.fab_personal_photo_edit, "field 'mFloatingActionButtonEdit' and method 'update'");
    target.mFloatingActionButtonEdit = Utils.castView(view, R.id.fab_personal_photo_edit, "field 'mFloatingActionButtonEdit'", FloatingActionButton.class);
    view2131362989 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.update(p0);
      }
    });
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_edit_personal_profile, "field 'mToolbar'", Toolbar.class);
    target.mNachoTextViewAreaOfInterests = Utils.findRequiredViewAsType(source, R.id.nacho_text_view_interests, "field 'mNachoTextViewAreaOfInterests'", NachoTextView.class);
    target.mChipsInput = Utils.findRequiredViewAsType(source, R.id.chips_input, "field 'mChipsInput'", ChipsInput.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local first, because this.target is set to null before the activity's fields are
    // cleared through the local.
    EditPersonalProfileActivity target = this.target;
    // Calling unbind a second time throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the views be garbage-collected even if the activity
    // object outlives its layout.
    target.mAppCompatImageViewClose = null;
    target.mTextInputLayoutFirstName = null;
    target.mEditTextPersonalFirstName = null;
    target.mTextInputLayoutLastName = null;
    target.mEditTextPersonalLastName = null;
    target.mTextInputLayoutPersonalDesignation = null;
    target.mEditTextPersonalDesignation = null;
    target.mTextInputLayoutPersonalCompany = null;
    target.mEditTextPersonalCompany = null;
    target.mTextInputLayoutAbout = null;
    target.mEditTextPersonalAbout = null;
    target.mTextInputLayoutLinkedInUrl = null;
    target.mEditTextPersonalLinkedInUrl = null;
    target.mTextInputLayoutFacebookUrl = null;
    target.mEditTextPersonalFacebookURL = null;
    target.mTextInputLayoutTwitterUrl = null;
    target.mEditTextPersonalTwitterInUrl = null;
    target.mTextInputLayoutEmailId = null;
    target.mEditTextPersonalEmailId = null;
    target.mTextInputLayoutPhone = null;
    target.mEditTextPersonalPhone = null;
    target.mButtonSave = null;
    target.mTextInputLayoutCity = null;
    target.mEditTextPersonalCity = null;
    target.mTextInputLayoutOneLiner = null;
    target.mEditTextPersonalOneLiner = null;
    target.mTextInputLayoutInterests = null;
    target.mCircleImageViewPersonalPerson = null;
    target.mFloatingActionButtonEdit = null;
    target.mToolbar = null;
    target.mNachoTextViewAreaOfInterests = null;
    target.mChipsInput = null;

    // Removing each listener drops the view's reference to the anonymous listener, which holds
    // target, so the view can no longer call update. The constructor assigns these fields, so they
    // are not null on the first unbind.
    view2131363381.setOnClickListener(null);
    view2131363381 = null;
    view2131362324.setOnClickListener(null);
    view2131362324 = null;
    view2131362989.setOnClickListener(null);
    view2131362989 = null;
  }
}
