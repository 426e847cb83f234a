/*
 * Connects EventLevelMenuFragment to its inflated layout. The constructor looks up each bound view
 * by ID and casts it into the fragment's field. For the eight clickable views it also installs a
 * listener that calls clickEvents, and it keeps references to those views so the listeners can be
 * removed later. unbind reverses the constructor by nulling the fragment's view fields and the
 * kept references, and it may be called only once.
 */
package com.selvelor.selvelor_new.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvelor.selvelor_new.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class EventLevelMenuFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private EventLevelMenuFragment target;

  /**
   * Each of these eight fields holds one clickable view, kept only so unbind can detach its
   * listener; views without listeners are not stored.
   */
  private View view2131364782;

  private View view2131364849;

  private View view2131362526;

  private View view2131362327;

  private View view2131364704;

  private View view2131364706;

  private View view2131364707;

  private View view2131363432;

  /**
   * Must run on the main thread with source as the inflated root; a missing ID throws, and the
   * description string names the field and method in that error.
   */
  @UiThread
  public EventLevelMenuFragment_ViewBinding(final EventLevelMenuFragment target, View source) {
    this.target = target;

    View view;
    // The logout view is both a field and a click target, so it is found once as a plain View,
    // then cast for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.text_view_logout, "field 'mTextViewLogout' and method 'clickEvents'");
    target.mTextViewLogout = Utils.castView(view, R.id.text_view_logout, "field 'mTextViewLogout'", TextView.class);
    view2131364782 = view;
    // The debouncing listener drops a second click that arrives before the main thread re-enables
    // clicks, so a quick double tap calls clickEvents once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvents(p0);
      }
    });
    // These views have no click handler, so each is looked up and cast in one call and not kept in
    // this object.
    target.mRecyclerViewMenu = Utils.findRequiredViewAsType(source, R.id.recycler_view_menus, "field 'mRecyclerViewMenu'", RecyclerView.class);
    target.mTextViewVersion = Utils.findRequiredViewAsType(source, R.id.text_view_app_version, "field 'mTextViewVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_view_user_name, "field 'mTextViewUserName' and method 'clickEvents'");
    target.mTextViewUserName = Utils.castView(view, R.id.text_view_user_name, "field 'mTextViewUserName'", TextView.class);
    view2131364849 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvents(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.circular_image_view_profile_pic, "field 'mCircleImageViewProfilePic' and method 'clickEvents'");
    target.mCircleImageViewProfilePic = Utils.castView(view, R.id.circular_image_view_profile_pic, "field 'mCircleImageViewProfilePic'", CircleImageView.class);
    view2131362526 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvents(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_view_user_profile, "field 'mButtonViewProfile' and method 'clickEvents'");
    target.mButtonViewProfile = Utils.castView(view, R.id.button_view_user_profile, "field 'mButtonViewProfile'", Button.class);
    view2131362327 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvents(p0);
      }
    });
    target.mLinearLayoutAdminContainer = Utils.findRequiredViewAsType(source, R.id.linear_layout_admin_container, "field 'mLinearLayoutAdminContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.text_view_admin_add_people, "field 'mTextViewAdminAddPeople' and method 'clickEvents'");
    target.mTextViewAdminAddPeople = Utils.castView(view, R.id.text_view_admin_add_people, "field 'mTextViewAdminAddPeople'", TextView.class);
    view2131364704 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvents(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_view_admin_send_email, "field 'mTextViewAdminSendEmail' and method 'clickEvents'");
    target.mTextViewAdminSendEmail = Utils.castView(view, R.id.text_view_admin_send_email, "field 'mTextViewAdminSendEmail'", TextView.class);
    view2131364706 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvents(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_view_admin_send_notifications, "field 'mTextViewAdminSendNotification' and method 'clickEvents'");
    target.mTextViewAdminSendNotification = Utils.castView(view, R.id.text_view_admin_send_notifications, "field 'mTextViewAdminSendNotification'", TextView.class);
    view2131364707 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvents(p0);
      }
    });
    target.mLinearLayoutPoweredByContainer = Utils.findRequiredViewAsType(source, R.id.linear_layout_powered_by_container, "field 'mLinearLayoutPoweredByContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.image_view_powered_by_icon, "field 'mImageViewPoweredBy' and method 'clickEvents'");
    target.mImageViewPoweredBy = Utils.castView(view, R.id.image_view_powered_by_icon, "field 'mImageViewPoweredBy'", ImageView.class);
    view2131363432 = view;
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
    EventLevelMenuFragment target = this.target;
    // A second unbind fails here instead of reaching the view references that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the work below so the guard above catches any later call.
    this.target = null;

    // Nulling the fragment's fields leaves it with no references into the old view tree; code that
    // touches them after unbind meets null.
    target.mTextViewLogout = null;
    target.mRecyclerViewMenu = null;
    target.mTextViewVersion = null;
    target.mTextViewUserName = null;
    target.mCircleImageViewProfilePic = null;
    target.mButtonViewProfile = null;
    target.mLinearLayoutAdminContainer = null;
    target.mTextViewAdminAddPeople = null;
    target.mTextViewAdminSendEmail = null;
    target.mTextViewAdminSendNotification = null;
    target.mLinearLayoutPoweredByContainer = null;
    target.mImageViewPoweredBy = null;

    // Removing each listener breaks the link from the view back to the fragment held by the
    // listener's captured target.
    view2131364782.setOnClickListener(null);
    view2131364782 = null;
    view2131364849.setOnClickListener(null);
    view2131364849 = null;
    view2131362526.setOnClickListener(null);
    view2131362526 = null;
    view2131362327.setOnClickListener(null);
    view2131362327 = null;
    view2131364704.setOnClickListener(null);
    view2131364704 = null;
    view2131364706.setOnClickListener(null);
    view2131364706 = null;
    view2131364707.setOnClickListener(null);
    view2131364707 = null;
    view2131363432.setOnClickListener(null);
    view2131363432 = null;
  }
}
