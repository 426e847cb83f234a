/*
 * Connects EditBusinessProfileActivity's view fields to the views in its layout and sends taps on
 * four of them to the activity's clickEvents method. The constructor looks up each required view
 * by id, casts it to the field's type and stores it in the activity. For each clickable view it
 * also keeps its own reference, so unbind can detach the listener later. unbind reverses all of
 * this once, nulling the activity's fields and the listeners, and throws if it is called a second
 * time.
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

import com.selvelor.selvelor_new.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class EditBusinessProfileActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private EditBusinessProfileActivity target;

  /**
   * The close image, kept only so unbind can remove its click listener. The other three view
   * fields below do the same for the save button, the logo image and the edit button.
   */
  private View view2131363380;

  private View view2131362323;

  private View view2131363377;

  private View view2131362987;

  /**
   * Looks views up under the activity's window decor view, so every id must already exist in the
   * window's view tree; the layout has to be set before this runs.
   */
  @UiThread
  public EditBusinessProfileActivity_ViewBinding(EditBusinessProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView and findRequiredViewAsType throw if an id is missing or, for typed lookups,
   * if the view is of another class. A layout change that drops or retypes one of these views
   * therefore fails here rather than later through a null field.
   */
  @UiThread
  public EditBusinessProfileActivity_ViewBinding(final EditBusinessProfileActivity target,
      View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_edit_business_profile, "field 'mToolbar'", Toolbar.class);
    // The close image both fills a field and gets a click handler, so it is looked up untyped
    // first and then cast. The save button, logo and edit button use the same two-step pattern.
    view = Utils.findRequiredView(source, R.id.image_close_business_profile, "field 'mAppCompatImageViewClose' and method 'clickEvents'");
    target.mAppCompatImageViewClose = Utils.castView(view, R.id.image_close_business_profile, "field 'mAppCompatImageViewClose'", AppCompatImageView.class);
    view2131363380 = view;
    // The debouncing listener ignores a rapid repeat tap. All four clickable views call the same
    // clickEvents, which receives the tapped view and so can tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvents(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_save_business_profile, "field 'mButtonSave' and method 'clickEvents'");
    target.mButtonSave = Utils.castView(view, R.id.button_save_business_profile, "field 'mButtonSave'", Button.class);
    view2131362323 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvents(p0);
      }
    });
    target.mTextInputLayoutBusinessCompanyName = Utils.findRequiredViewAsType(source, R.id.input_layout_business_company_name, "field 'mTextInputLayoutBusinessCompanyName'", TextInputLayout.class);
    target.mEditTextBusinessCompanyName = Utils.findRequiredViewAsType(source, R.id.editText_business_company_name, "field 'mEditTextBusinessCompanyName'", EditText.class);
    target.mTextInputLayoutBusinessAbout = Utils.findRequiredViewAsType(source, R.id.input_layout_business_about, "field 'mTextInputLayoutBusinessAbout'", TextInputLayout.class);
    target.mEditTextPersonalBusinessAbout = Utils.findRequiredViewAsType(source, R.id.editText_business_about, "field 'mEditTextPersonalBusinessAbout'", EditText.class);
    target.mTextInputLayoutBusinessTwitterURL = Utils.findRequiredViewAsType(source, R.id.input_layout_business_twitter_url, "field 'mTextInputLayoutBusinessTwitterURL'", TextInputLayout.class);
    target.mEditTextPersonalBusinessTwitterURL = Utils.findRequiredViewAsType(source, R.id.editText_business_twitter_url, "field 'mEditTextPersonalBusinessTwitterURL'", EditText.class);
    target.mTextInputLayoutBusinessFacebookURL = Utils.findRequiredViewAsType(source, R.id.input_layout_business_facebook_url, "field 'mTextInputLayoutBusinessFacebookURL'", TextInputLayout.class);
    target.mEditTextPersonalBusinessFacebookURL = Utils.findRequiredViewAsType(source, R.id.editText_business_facebook_url, "field 'mEditTextPersonalBusinessFacebookURL'", EditText.class);
    target.mTextInputLayoutBusinessLinkedInURL = Utils.findRequiredViewAsType(source, R.id.input_layout_business_linkedIn_url, "field 'mTextInputLayoutBusinessLinkedInURL'", TextInputLayout.class);
    target.mEditTextPersonalBusinessLinkedInURL = Utils.findRequiredViewAsType(source, R.id.editText_business_linkedIn_url, "field 'mEditTextPersonalBusinessLinkedInURL'", EditText.class);
    view = Utils.findRequiredView(source, R.id.image_business_logo, "field 'mAppCompatImageViewLogo' and method 'clickEvents'");
    // The logo field is cast to CircleImageView, so the layout must use that view class for this
    // id.
    target.mAppCompatImageViewLogo = Utils.castView(view, R.id.image_business_logo, "field 'mAppCompatImageViewLogo'", CircleImageView.class);
    view2131363377 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvents(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_business_photo_edit, "field 'mFloatingActionButtonEdit' and method 'clickEvents'");
    target.mFloatingActionButtonEdit = Utils.castView(view, R.id.fab_business_photo_edit, "field 'mFloatingActionButtonEdit'", FloatingActionButton.class);
    view2131362987 = view;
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
    // Copying target to a local and nulling the field first makes a repeated unbind throw instead
    // of clearing twice.
    EditBusinessProfileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these activity fields sees null.
    target.mToolbar = null;
    target.mAppCompatImageViewClose = null;
    target.mButtonSave = null;
    target.mTextInputLayoutBusinessCompanyName = null;
    target.mEditTextBusinessCompanyName = null;
    target.mTextInputLayoutBusinessAbout = null;
    target.mEditTextPersonalBusinessAbout = null;
    target.mTextInputLayoutBusinessTwitterURL = null;
    target.mEditTextPersonalBusinessTwitterURL = null;
    target.mTextInputLayoutBusinessFacebookURL = null;
    target.mEditTextPersonalBusinessFacebookURL = null;
    target.mTextInputLayoutBusinessLinkedInURL = null;
    target.mEditTextPersonalBusinessLinkedInURL = null;
    target.mAppCompatImageViewLogo = null;
    target.mFloatingActionButtonEdit = null;

    // Removing the listeners drops the anonymous classes' references back to the activity.
    view2131363380.setOnClickListener(null);
    view2131363380 = null;
    view2131362323.setOnClickListener(null);
    view2131362323 = null;
    view2131363377.setOnClickListener(null);
    view2131363377 = null;
    view2131362987.setOnClickListener(null);
    view2131362987 = null;
  }
}
