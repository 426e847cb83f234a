/*
 * Wires the views of a personal profile layout into a PersonalProfileFragment and routes their
 * clicks to it, then undoes that wiring when unbind is called. The constructor looks up each
 * required view in the source hierarchy, casts it, and stores it in a field of the fragment. For
 * 15 clickable views it also attaches a listener that forwards the clicked view to the fragment's
 * clickEvents method. unbind must follow the constructor and may run only once: it clears the
 * fragment's view fields and detaches every listener.
 */
package com.selvelor.selvelor_new.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvelor.selvelor_new.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the state linking one fragment instance to one inflated view tree, from the constructor
 * until unbind.
 */
public class PersonalProfileFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null, and a later unbind call uses
   * that null to detect that the bindings were already cleared.
   */
  private PersonalProfileFragment target;

  /**
   * Each of these 15 fields keeps a view that got a click listener, so unbind can detach that
   * listener even after the fragment's own field has been nulled.
   */
  private View mTextViewPersonNameView;

  private View mTextViewDesignationView;

  private View mTextViewEmailIdView;

  private View mTextViewContactNoView;

  private View mImageViewTwitterIdView;

  private View mImageViewFacebookView;

  private View mImageViewLinkedInView;

  private View mImageViewCircularView;

  private View mTextViewPersonalCityView;

  private View mTextViewInterestView;

  private View mTextViewOneLinerView;

  private View mTextViewEditPersonalProfileView;

  private View mButtonExpandCollapseView;

  private View mTextViewHeaderContactView;

  private View mTextViewHeaderOthersView;

  /**
   * Every id below must exist in source with a compatible type, or construction fails with an
   * exception whose message uses the quoted description. Those descriptions name the fragment
   * field and, where it applies, the click method.
   */
  @UiThread
  public PersonalProfileFragment_ViewBinding(PersonalProfileFragment target, View source) {
    this.target = target;

    View view;
    // Finds and casts in one call; the view has no listener, so only the fragment field refers to
    // it and no copy is kept here.
    target.mCircleImageViewPerson = Utils.findRequiredViewAsType(source, R.id.image_view_myProfile_image, "field 'mCircleImageViewPerson'", CircleImageView.class);
    // Clickable views follow four steps: find the view, cast it into the fragment field, remember
    // it locally, attach the listener. The description names both the field and clickEvents so a
    // lookup failure points at both uses.
    view = Utils.findRequiredView(source, R.id.text_view_myProfile_name, "field 'mTextViewPersonName' and method 'clickEvents'");
    target.mTextViewPersonName = Utils.castView(view, R.id.text_view_myProfile_name, "field 'mTextViewPersonName'", TextView.class);
    mTextViewPersonNameView = view;
    // ButterKnife's debouncing listener shares one enabled flag across all its instances and
    // resets it with a posted runnable. A second click that arrives before that reset is dropped,
    // even when it lands on a different view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through unchanged, so clickEvents receives all 15 sources and
        // must tell them apart, for example by view id.
        target.clickEvents(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_view_myProfile_designation, "field 'mTextViewDesignation' and method 'clickEvents'");
    target.mTextViewDesignation = Utils.castView(view, R.id.text_view_myProfile_designation, "field 'mTextViewDesignation'", TextView.class);
    mTextViewDesignationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvents(p0);
      }
    });
    // The bio text is bound as a field only and gets no click handling here.
    target.mTextViewBio = Utils.findRequiredViewAsType(source, R.id.textView_myProfile_bio, "field 'mTextViewBio'", TextView.class);
    view = Utils.findRequiredView(source, R.id.textView_myProfile_emailId, "field 'mTextViewEmailId' and method 'clickEvents'");
    target.mTextViewEmailId = Utils.castView(view, R.id.textView_myProfile_emailId, "field 'mTextViewEmailId'", TextView.class);
    mTextViewEmailIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvents(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView_myProfile_contact_no, "field 'mTextViewContactNo' and method 'clickEvents'");
    target.mTextViewContactNo = Utils.castView(view, R.id.textView_myProfile_contact_no, "field 'mTextViewContactNo'", TextView.class);
    mTextViewContactNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvents(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView_twitter_id, "field 'mImageViewTwitterId' and method 'clickEvents'");
    target.mImageViewTwitterId = Utils.castView(view, R.id.imageView_twitter_id, "field 'mImageViewTwitterId'", ImageView.class);
    mImageViewTwitterIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvents(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView_facebook_id, "field 'mImageViewFacebook' and method 'clickEvents'");
    target.mImageViewFacebook = Utils.castView(view, R.id.imageView_facebook_id, "field 'mImageViewFacebook'", ImageView.class);
    mImageViewFacebookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvents(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView_linkedIn_id, "field 'mImageViewLinkedIn' and method 'clickEvents'");
    target.mImageViewLinkedIn = Utils.castView(view, R.id.imageView_linkedIn_id, "field 'mImageViewLinkedIn'", ImageView.class);
    mImageViewLinkedInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvents(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView_personal_profile, "field 'mImageViewCircular' and method 'clickEvents'");
    target.mImageViewCircular = Utils.castView(view, R.id.imageView_personal_profile, "field 'mImageViewCircular'", ImageView.class);
    mImageViewCircularView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvents(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView_myProfile_city, "field 'mTextViewPersonalCity' and method 'clickEvents'");
    target.mTextViewPersonalCity = Utils.castView(view, R.id.textView_myProfile_city, "field 'mTextViewPersonalCity'", TextView.class);
    mTextViewPersonalCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvents(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView_myProfile_interest, "field 'mTextViewInterest' and method 'clickEvents'");
    target.mTextViewInterest = Utils.castView(view, R.id.textView_myProfile_interest, "field 'mTextViewInterest'", TextView.class);
    mTextViewInterestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvents(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView_myProfile_oneLiner, "field 'mTextViewOneLiner' and method 'clickEvents'");
    target.mTextViewOneLiner = Utils.castView(view, R.id.textView_myProfile_oneLiner, "field 'mTextViewOneLiner'", TextView.class);
    mTextViewOneLinerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvents(p0);
      }
    });
    // The company text is read-only from this class's point of view: it gets a field but no
    // listener.
    target.mTextViewProfileCompany = Utils.findRequiredViewAsType(source, R.id.text_view_myProfile_Company, "field 'mTextViewProfileCompany'", TextView.class);
    view = Utils.findRequiredView(source, R.id.textView_edit_personal_profile, "field 'mTextViewEditPersonalProfile' and method 'clickEvents'");
    target.mTextViewEditPersonalProfile = Utils.castView(view, R.id.textView_edit_personal_profile, "field 'mTextViewEditPersonalProfile'", TextView.class);
    mTextViewEditPersonalProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvents(p0);
      }
    });
    // castView throws if the layout declares this id with a type that is not a Button.
    view = Utils.findRequiredView(source, R.id.expand_collapse_button, "field 'mButtonExpandCollapse' and method 'clickEvents'");
    target.mButtonExpandCollapse = Utils.castView(view, R.id.expand_collapse_button, "field 'mButtonExpandCollapse'", Button.class);
    mButtonExpandCollapseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvents(p0);
      }
    });
    // The switch and the import image are bound as fields without listeners, so any interaction
    // with them has to be wired by the fragment itself.
    target.mSwitchCompatImportProfileLinkedIn = Utils.findRequiredViewAsType(source, R.id.switch_import_profile_linkedIn, "field 'mSwitchCompatImportProfileLinkedIn'", SwitchCompat.class);
    target.mImageLinkedInImportProfile = Utils.findRequiredViewAsType(source, R.id.imageView_import_profile_linkedIn_id, "field 'mImageLinkedInImportProfile'", AppCompatImageView.class);
    // The two header views are bound for their click only. The fragment gets no field for them, so
    // mTextViewHeaderContactView and mTextViewHeaderOthersView are the only references this class
    // keeps.
    view = Utils.findRequiredView(source, R.id.textView_header_contact, "method 'clickEvents'");
    mTextViewHeaderContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvents(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView_header_others, "method 'clickEvents'");
    mTextViewHeaderOthersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvents(p0);
      }
    });
  }

  /**
   * Must be called at most once after construction. A second call throws IllegalStateException
   * because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    PersonalProfileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before any other step means a repeated call fails immediately instead of
    // partly redoing the cleanup.
    this.target = null;

    // All 18 fragment view fields become null here, so fragment code that runs after unbind must
    // not dereference them.
    target.mCircleImageViewPerson = null;
    target.mTextViewPersonName = null;
    target.mTextViewDesignation = null;
    target.mTextViewBio = null;
    target.mTextViewEmailId = null;
    target.mTextViewContactNo = null;
    target.mImageViewTwitterId = null;
    target.mImageViewFacebook = null;
    target.mImageViewLinkedIn = null;
    target.mImageViewCircular = null;
    target.mTextViewPersonalCity = null;
    target.mTextViewInterest = null;
    target.mTextViewOneLiner = null;
    target.mTextViewProfileCompany = null;
    target.mTextViewEditPersonalProfile = null;
    target.mButtonExpandCollapse = null;
    target.mSwitchCompatImportProfileLinkedIn = null;
    target.mImageLinkedInImportProfile = null;

    // The anonymous listeners capture the fragment. Detaching them stops a view that outlives the
    // fragment from keeping it reachable or delivering clicks to it.
    mTextViewPersonNameView.setOnClickListener(null);
    mTextViewPersonNameView = null;
    mTextViewDesignationView.setOnClickListener(null);
    mTextViewDesignationView = null;
    mTextViewEmailIdView.setOnClickListener(null);
    mTextViewEmailIdView = null;
    mTextViewContactNoView.setOnClickListener(null);
    mTextViewContactNoView = null;
    mImageViewTwitterIdView.setOnClickListener(null);
    mImageViewTwitterIdView = null;
    mImageViewFacebookView.setOnClickListener(null);
    mImageViewFacebookView = null;
    mImageViewLinkedInView.setOnClickListener(null);
    mImageViewLinkedInView = null;
    mImageViewCircularView.setOnClickListener(null);
    mImageViewCircularView = null;
    mTextViewPersonalCityView.setOnClickListener(null);
    mTextViewPersonalCityView = null;
    mTextViewInterestView.setOnClickListener(null);
    mTextViewInterestView = null;
    mTextViewOneLinerView.setOnClickListener(null);
    mTextViewOneLinerView = null;
    mTextViewEditPersonalProfileView.setOnClickListener(null);
    mTextViewEditPersonalProfileView = null;
    mButtonExpandCollapseView.setOnClickListener(null);
    mButtonExpandCollapseView = null;
    mTextViewHeaderContactView.setOnClickListener(null);
    mTextViewHeaderContactView = null;
    mTextViewHeaderOthersView.setOnClickListener(null);
    mTextViewHeaderOthersView = null;
  }
}
