/*
 * Wires an OthersFragment to the views of its layout: the constructor looks up each view by
 * resource id under the given root and casts it to the expected type. It then stores the view in
 * the matching field of the fragment. Ten of the views also get a click listener that forwards to
 * target.clickEvents, and those ten are also kept in this object's own view fields. Calls come in
 * a fixed order: construct once after the layout exists, then call unbind once. A second unbind
 * throws IllegalStateException.
 */
package com.selvelor.selvelor_new.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.CardView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvelor.selvelor_new.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Acts as the Unbinder handed back for one fragment. It owns the link between the fragment and its
 * views from construction until unbind.
 */
public class OthersFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Null means the bindings were already cleared, and
   * unbind checks for exactly that.
   */
  private OthersFragment target;

  /**
   * This field and the nine view fields below it each keep one view that was given a click
   * listener. Each is assigned once in the constructor and read only by unbind, which needs them
   * to detach the listeners.
   */
  private View view2131886182;

  private View view2131887600;

  private View view2131887608;

  private View view2131887571;

  private View view2131887583;

  private View view2131887587;

  private View view2131887594;

  private View view2131887595;

  private View view2131887590;

  private View view2131887567;

  /**
   * Must run on the main thread, since it touches views. Every lookup is required, so if one id is
   * missing the exception leaves the fragment with only the fields assigned before that point.
   */
  @UiThread
  public OthersFragment_ViewBinding(final OthersFragment target, View source) {
    this.target = target;

    // Reused as scratch for each clickable view. It is then copied into the matching view field so
    // unbind can reach it later.
    View view;
    // The description string names both the field and the handler method. Butter Knife puts it
    // into the error it raises when the id is not found under source.
    view = Utils.findRequiredView(source, R.id.text_view_logout, "field 'mTextViewLogout' and method 'clickEvents'");
    target.mTextViewLogout = Utils.castView(view, R.id.text_view_logout, "field 'mTextViewLogout'", TextView.class);
    view2131886182 = view;
    // The anonymous listener captures the final target parameter, so the view keeps the fragment
    // reachable until the listener is removed. All ten listeners call the same clickEvents, which
    // can tell them apart only by the clicked view. The debouncing base class drops a repeat click
    // that arrives before the previous one has been dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickEvents(clickedView);
      }
    });
    // Views that need no listener use findRequiredViewAsType, which does the lookup and the cast
    // in one call. Nothing is kept for them here, because unbind only has to null the fragment's
    // fields.
    target.mTextViewPersonalName = Utils.findRequiredViewAsType(source, R.id.account_textView_name, "field 'mTextViewPersonalName'", TextView.class);
    target.mTextViewPersonalDesignation = Utils.findRequiredViewAsType(source, R.id.account_textview_designation, "field 'mTextViewPersonalDesignation'", TextView.class);
    target.mTextViewPersonalCompany = Utils.findRequiredViewAsType(source, R.id.account_textview_company_name, "field 'mTextViewPersonalCompany'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imageView_personal_profile_link, "field 'mNavPersonalProfile' and method 'clickEvents'");
    target.mNavPersonalProfile = Utils.castView(view, R.id.imageView_personal_profile_link, "field 'mNavPersonalProfile'", AppCompatImageView.class);
    view2131887600 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickEvents(clickedView);
      }
    });
    target.mCircleImageViewPersonal = Utils.findRequiredViewAsType(source, R.id.account_Personal_profile_image, "field 'mCircleImageViewPersonal'", CircleImageView.class);
    target.mImageViewPersonal = Utils.findRequiredViewAsType(source, R.id.account_Personal_profile_letter, "field 'mImageViewPersonal'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_personal_profile, "field 'mPersonalProfileLayout' and method 'clickEvents'");
    // The card and the link icon above it share the same clickEvents handler. Either one therefore
    // triggers the same method, separated only by the view passed in.
    target.mPersonalProfileLayout = Utils.castView(view, R.id.layout_personal_profile, "field 'mPersonalProfileLayout'", CardView.class);
    view2131887608 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickEvents(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.business_profile_layout, "field 'mBusinessProfileLayout' and method 'clickEvents'");
    target.mBusinessProfileLayout = Utils.castView(view, R.id.business_profile_layout, "field 'mBusinessProfileLayout'", CardView.class);
    view2131887571 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickEvents(clickedView);
      }
    });
    target.mTextViewOrganisationName = Utils.findRequiredViewAsType(source, R.id.business_account_textview_name, "field 'mTextViewOrganisationName'", TextView.class);
    target.mTextViewBusinessDesignation = Utils.findRequiredViewAsType(source, R.id.business_account_textview_designation, "field 'mTextViewBusinessDesignation'", TextView.class);
    target.mTextViewBusinessCompanyName = Utils.findRequiredViewAsType(source, R.id.business_account_textview_company_name, "field 'mTextViewBusinessCompanyName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imageView_business_profile_link, "field 'mNavBusinessProfile' and method 'clickEvents'");
    target.mNavBusinessProfile = Utils.castView(view, R.id.imageView_business_profile_link, "field 'mNavBusinessProfile'", AppCompatImageView.class);
    view2131887583 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickEvents(clickedView);
      }
    });
    target.mLinearLayoutBusinessContent = Utils.findRequiredViewAsType(source, R.id.business_profile_content, "field 'mLinearLayoutBusinessContent'", LinearLayout.class);
    target.mTextViewBusinessProfileText = Utils.findRequiredViewAsType(source, R.id.textView_business_profile_text, "field 'mTextViewBusinessProfileText'", TextView.class);
    // Cast to CircleImageView despite the field's name. The field's declared type must therefore
    // accept a CircleImageView, or the cast fails when binding.
    target.mAppCompatImageViewBusinessLogo = Utils.findRequiredViewAsType(source, R.id.business_account_profile_image, "field 'mAppCompatImageViewBusinessLogo'", CircleImageView.class);
    target.mAppCompatImageViewAcedemicLogo = Utils.findRequiredViewAsType(source, R.id.account_academic_image, "field 'mAppCompatImageViewAcedemicLogo'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.academic_profile_layout, "field 'mAcademicProfileLayout' and method 'clickEvents'");
    target.mAcademicProfileLayout = Utils.castView(view, R.id.academic_profile_layout, "field 'mAcademicProfileLayout'", CardView.class);
    view2131887587 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickEvents(clickedView);
      }
    });
    target.mTextViewCollegeName = Utils.findRequiredViewAsType(source, R.id.academic_account_textview_college_name, "field 'mTextViewCollegeName'", TextView.class);
    target.mTextViewYearSemester = Utils.findRequiredViewAsType(source, R.id.academic_account_textView_year, "field 'mTextViewYearSemester'", TextView.class);
    target.mTextViewBranch = Utils.findRequiredViewAsType(source, R.id.company_account_textView_branch, "field 'mTextViewBranch'", TextView.class);
    // Bound as a field only. Unlike the personal and business link icons, it gets no click
    // listener and no entry among the view fields.
    target.mNavAcademicProfile = Utils.findRequiredViewAsType(source, R.id.imageView_academic_profile_link, "field 'mNavAcademicProfile'", AppCompatImageView.class);
    target.mLinearLayoutAcademicContent = Utils.findRequiredViewAsType(source, R.id.academic_profile_content, "field 'mLinearLayoutAcademicContent'", LinearLayout.class);
    target.mTextViewAcademicProfileText = Utils.findRequiredViewAsType(source, R.id.textView_academic_profile_text, "field 'mTextViewAcademicProfileText'", TextView.class);
    target.mTextViewAdminHeader = Utils.findRequiredViewAsType(source, R.id.text_view_admin_header, "field 'mTextViewAdminHeader'", TextView.class);
    // The admin card and its header are bound without listeners. Only the three admin action text
    // views below it forward clicks.
    target.mCardViewAdminView = Utils.findRequiredViewAsType(source, R.id.admin_options_view, "field 'mCardViewAdminView'", CardView.class);
    view = Utils.findRequiredView(source, R.id.text_view_admin_add_people, "field 'mTextViewAdminAddPeople' and method 'clickEvents'");
    target.mTextViewAdminAddPeople = Utils.castView(view, R.id.text_view_admin_add_people, "field 'mTextViewAdminAddPeople'", TextView.class);
    view2131887594 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickEvents(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_view_admin_send_email, "field 'mTextViewAdminSendEmail' and method 'clickEvents'");
    target.mTextViewAdminSendEmail = Utils.castView(view, R.id.text_view_admin_send_email, "field 'mTextViewAdminSendEmail'", TextView.class);
    view2131887595 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickEvents(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_view_admin_send_notifications, "field 'mTextViewAdminSendNotification' and method 'clickEvents'");
    target.mTextViewAdminSendNotification = Utils.castView(view, R.id.text_view_admin_send_notifications, "field 'mTextViewAdminSendNotification'", TextView.class);
    view2131887590 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickEvents(clickedView);
      }
    });
    // Cast to the general ViewGroup type, so any layout container with this id is accepted.
    view = Utils.findRequiredView(source, R.id.reward_point_layout, "field 'mViewGroupRewardPoints' and method 'clickEvents'");
    target.mViewGroupRewardPoints = Utils.castView(view, R.id.reward_point_layout, "field 'mViewGroupRewardPoints'", ViewGroup.class);
    view2131887567 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickEvents(clickedView);
      }
    });
    target.mTextViewRewardPointsCount = Utils.findRequiredViewAsType(source, R.id.reward_point_count, "field 'mTextViewRewardPointsCount'", TextView.class);
    target.mTextViewPointLabel = Utils.findRequiredViewAsType(source, R.id.reward_point_label, "field 'mTextViewPointLabel'", TextView.class);
    target.mCircularImageView = Utils.findRequiredViewAsType(source, R.id.reward_point_image, "field 'mCircularImageView'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local first, because the field is nulled before the fragment's view fields are
    // cleared.
    OthersFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so a later call sees null and throws instead of clearing
    // twice.
    this.target = null;

    // Dropping every view reference lets the fragment outlive its layout without holding on to it.
    // Code in the fragment must not use these fields after unbind, since they are now null.
    target.mTextViewLogout = null;
    target.mTextViewPersonalName = null;
    target.mTextViewPersonalDesignation = null;
    target.mTextViewPersonalCompany = null;
    target.mNavPersonalProfile = null;
    target.mCircleImageViewPersonal = null;
    target.mImageViewPersonal = null;
    target.mPersonalProfileLayout = null;
    target.mBusinessProfileLayout = null;
    target.mTextViewOrganisationName = null;
    target.mTextViewBusinessDesignation = null;
    target.mTextViewBusinessCompanyName = null;
    target.mNavBusinessProfile = null;
    target.mLinearLayoutBusinessContent = null;
    target.mTextViewBusinessProfileText = null;
    target.mAppCompatImageViewBusinessLogo = null;
    target.mAppCompatImageViewAcedemicLogo = null;
    target.mAcademicProfileLayout = null;
    target.mTextViewCollegeName = null;
    target.mTextViewYearSemester = null;
    target.mTextViewBranch = null;
    target.mNavAcademicProfile = null;
    target.mLinearLayoutAcademicContent = null;
    target.mTextViewAcademicProfileText = null;
    target.mTextViewAdminHeader = null;
    target.mCardViewAdminView = null;
    target.mTextViewAdminAddPeople = null;
    target.mTextViewAdminSendEmail = null;
    target.mTextViewAdminSendNotification = null;
    target.mViewGroupRewardPoints = null;
    target.mTextViewRewardPointsCount = null;
    target.mTextViewPointLabel = null;
    target.mCircularImageView = null;

    // Removing each listener breaks the path from the view back to the fragment through the
    // captured target. None of these views can be null here, because the constructor either
    // assigned all ten or threw.
    view2131886182.setOnClickListener(null);
    view2131886182 = null;
    view2131887600.setOnClickListener(null);
    view2131887600 = null;
    view2131887608.setOnClickListener(null);
    view2131887608 = null;
    view2131887571.setOnClickListener(null);
    view2131887571 = null;
    view2131887583.setOnClickListener(null);
    view2131887583 = null;
    view2131887587.setOnClickListener(null);
    view2131887587 = null;
    view2131887594.setOnClickListener(null);
    view2131887594 = null;
    view2131887595.setOnClickListener(null);
    view2131887595 = null;
    view2131887590.setOnClickListener(null);
    view2131887590 = null;
    // The reward-points container is detached last. After this the binder holds no references to
    // views or to the fragment.
    view2131887567.setOnClickListener(null);
    view2131887567 = null;
  }
}
