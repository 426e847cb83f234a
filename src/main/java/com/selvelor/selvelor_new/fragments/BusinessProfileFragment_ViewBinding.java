/*
 * Connects BusinessProfileFragment's @BindView fields and its clickEvents method to the views
 * under a given root. The constructor looks up each required view by id, casts it to the field's
 * type and assigns it. For every id listed in @OnClick, it installs a DebouncingOnClickListener
 * that forwards to target.clickEvents. Each clickable view is also held in a field so unbind can
 * remove its listener later. unbind clears the fragment's view fields and the listeners and may be
 * called once; a second call throws.
 */
package com.selvelor.selvelor_new.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvelor.selvelor_new.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class BusinessProfileFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value means the bindings were already
   * cleared.
   */
  private BusinessProfileFragment target;

  /**
   * Clickable views are held only so unbind can detach the listeners set in the constructor; there
   * is one such field for each of the eight clickable ids.
   */
  private View view2131364731;

  private View view2131364730;

  private View view2131363360;

  private View view2131363357;

  private View view2131363358;

  private View view2131362974;

  private View view2131363366;

  private View view2131364661;

  @UiThread
  public BusinessProfileFragment_ViewBinding(final BusinessProfileFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has the wrong type, and the
    // quoted field name appears in the error message.
    target.mImageViewBusinessLogo = Utils.findRequiredViewAsType(source, R.id.image_view_business_image, "field 'mImageViewBusinessLogo'", CircleImageView.class);
    // Name is both a bound field and a click target, so the view is fetched once, then cast,
    // stored and given a listener; the same pattern repeats for the other clickable fields.
    view = Utils.findRequiredView(source, R.id.text_view_business_name, "field 'mTextViewPersonName' and method 'clickEvents'");
    target.mTextViewPersonName = Utils.castView(view, R.id.text_view_business_name, "field 'mTextViewPersonName'", TextView.class);
    view2131364731 = view;
    // A DebouncingOnClickListener ignores further clicks from any such listener until a task it
    // posts to the main thread has run, so a fast double tap reaches clickEvents once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvents(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_view_business_designation, "field 'mTextViewDesignation' and method 'clickEvents'");
    target.mTextViewDesignation = Utils.castView(view, R.id.text_view_business_designation, "field 'mTextViewDesignation'", TextView.class);
    view2131364730 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvents(p0);
      }
    });
    // Company and bio are display-only, so they get a field but no listener or held view.
    target.mTextViewBusinessCompany = Utils.findRequiredViewAsType(source, R.id.text_view_business_Company, "field 'mTextViewBusinessCompany'", TextView.class);
    target.mTextViewBio = Utils.findRequiredViewAsType(source, R.id.textView_business_bio, "field 'mTextViewBio'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imageView_business_twitter_id, "field 'mImageViewTwitterId' and method 'clickEvents'");
    target.mImageViewTwitterId = Utils.castView(view, R.id.imageView_business_twitter_id, "field 'mImageViewTwitterId'", ImageView.class);
    view2131363360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvents(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView_business_facebook_id, "field 'mImageViewFacebook' and method 'clickEvents'");
    target.mImageViewFacebook = Utils.castView(view, R.id.imageView_business_facebook_id, "field 'mImageViewFacebook'", ImageView.class);
    view2131363357 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvents(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView_business_linkedIn_id, "field 'mImageViewLinkedIn' and method 'clickEvents'");
    target.mImageViewLinkedIn = Utils.castView(view, R.id.imageView_business_linkedIn_id, "field 'mImageViewLinkedIn'", ImageView.class);
    view2131363358 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvents(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.expand_collapse_button, "field 'mButtonExpandCollapse' and method 'clickEvents'");
    target.mButtonExpandCollapse = Utils.castView(view, R.id.expand_collapse_button, "field 'mButtonExpandCollapse'", Button.class);
    view2131362974 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvents(p0);
      }
    });
    // The back and edit views have no matching field in the fragment, so only the listener and the
    // held view are set up.
    view = Utils.findRequiredView(source, R.id.imageView_profile_back, "method 'clickEvents'");
    view2131363366 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvents(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView_edit_business_profile, "method 'clickEvents'");
    view2131364661 = view;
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
    BusinessProfileFragment target = this.target;
    // Guards against a second unbind, because target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields drops its references to the old view hierarchy.
    target.mImageViewBusinessLogo = null;
    target.mTextViewPersonName = null;
    target.mTextViewDesignation = null;
    target.mTextViewBusinessCompany = null;
    target.mTextViewBio = null;
    target.mImageViewTwitterId = null;
    target.mImageViewFacebook = null;
    target.mImageViewLinkedIn = null;
    target.mButtonExpandCollapse = null;

    // Clearing each listener removes the link from the view back to this binding and the fragment
    // before the held reference is dropped.
    view2131364731.setOnClickListener(null);
    view2131364731 = null;
    view2131364730.setOnClickListener(null);
    view2131364730 = null;
    view2131363360.setOnClickListener(null);
    view2131363360 = null;
    view2131363357.setOnClickListener(null);
    view2131363357 = null;
    view2131363358.setOnClickListener(null);
    view2131363358 = null;
    view2131362974.setOnClickListener(null);
    view2131362974 = null;
    view2131363366.setOnClickListener(null);
    view2131363366 = null;
    view2131364661.setOnClickListener(null);
    view2131364661 = null;
  }
}
