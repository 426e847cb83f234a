/*
 * Binds the views of a profile bottom sheet layout to a ProfileBottomSheetDialogFragment and
 * forwards clicks on seven of them to the fragment's onClick method. The constructor fills 20
 * fragment fields from the source hierarchy, and it keeps the seven clickable views so that unbind
 * can later detach their listeners. unbind clears both the fragment fields and those listeners,
 * and it may be called only once.
 */
package com.selvelor.selvelor_new.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvelor.selvelor_new.R;

/**
 * Ties one fragment to one inflated hierarchy; the fields below exist only so unbind can undo the
 * click wiring.
 */
public class ProfileBottomSheetDialogFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value means the bindings are gone.
   */
  private ProfileBottomSheetDialogFragment target;

  /**
   * Seven view fields in total, one per view that received a listener; views bound without a
   * listener are not kept here.
   */
  private View mImageViewWebsiteView;

  private View mImageViewFacebookView;

  private View mImageViewTwitterView;

  private View mImageViewLinkedInView;

  private View mImageViewChatView;

  private View mButtonExpandCollapseView;

  private View mTextViewMeetingIconView;

  /**
   * The layout must contain all 20 ids, including the agenda and papers cards and the recycler
   * view. A missing id or a wrong type throws during construction.
   */
  @UiThread
  public ProfileBottomSheetDialogFragment_ViewBinding(ProfileBottomSheetDialogFragment target, View source) {
    this.target = target;

    View view;
    // The session card is only needed as a container, so it is typed as ViewGroup; any layout
    // subclass at that id passes the cast.
    target.mViewGroupSessionCard = Utils.findRequiredViewAsType(source, R.id.card_view_agenda_as_speaker, "field 'mViewGroupSessionCard'", ViewGroup.class);
    target.mImageViewProfileImage = Utils.findRequiredViewAsType(source, R.id.image_view_profile_image, "field 'mImageViewProfileImage'", ImageView.class);
    target.mTextViewName = Utils.findRequiredViewAsType(source, R.id.text_view_name, "field 'mTextViewName'", TextView.class);
    target.mTextViewDesignationCompanyName = Utils.findRequiredViewAsType(source, R.id.text_view_designation_company_name, "field 'mTextViewDesignationCompanyName'", TextView.class);
    target.mTextViewDesc = Utils.findRequiredViewAsType(source, R.id.textView_about_desc, "field 'mTextViewDesc'", TextView.class);
    // Clickable views are found, cast into the fragment field, stored locally, and then given a
    // debouncing listener; the description names both field and method for error messages.
    view = Utils.findRequiredView(source, R.id.image_view_website, "field 'mImageViewWebsite' and method 'onClick'");
    target.mImageViewWebsite = Utils.castView(view, R.id.image_view_website, "field 'mImageViewWebsite'", ImageView.class);
    mImageViewWebsiteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The same onClick receives all seven views, so the fragment must branch on the view it is
        // given.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_view_facebook, "field 'mImageViewFacebook' and method 'onClick'");
    target.mImageViewFacebook = Utils.castView(view, R.id.image_view_facebook, "field 'mImageViewFacebook'", ImageView.class);
    mImageViewFacebookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_view_twitter, "field 'mImageViewTwitter' and method 'onClick'");
    target.mImageViewTwitter = Utils.castView(view, R.id.image_view_twitter, "field 'mImageViewTwitter'", ImageView.class);
    mImageViewTwitterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_view_linkedin, "field 'mImageViewLinkedIn' and method 'onClick'");
    target.mImageViewLinkedIn = Utils.castView(view, R.id.image_view_linkedin, "field 'mImageViewLinkedIn'", ImageView.class);
    mImageViewLinkedInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_view_chat, "field 'mImageViewChat' and method 'onClick'");
    target.mImageViewChat = Utils.castView(view, R.id.image_view_chat, "field 'mImageViewChat'", ImageView.class);
    mImageViewChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mImageViewProfileLetter = Utils.findRequiredViewAsType(source, R.id.image_view_profile_letter, "field 'mImageViewProfileLetter'", ImageView.class);
    // The expand button must be a Button in the layout, otherwise castView throws.
    view = Utils.findRequiredView(source, R.id.expand_collapse_button, "field 'mButtonExpandCollapse' and method 'onClick'");
    target.mButtonExpandCollapse = Utils.castView(view, R.id.expand_collapse_button, "field 'mButtonExpandCollapse'", Button.class);
    mButtonExpandCollapseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The about section container is bound without a listener.
    target.mLlAbout = Utils.findRequiredViewAsType(source, R.id.layout_about, "field 'mLlAbout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.text_view_meeting, "field 'mTextViewMeetingIcon' and method 'onClick'");
    target.mTextViewMeetingIcon = Utils.castView(view, R.id.text_view_meeting, "field 'mTextViewMeetingIcon'", TextView.class);
    mTextViewMeetingIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining session and papers views are bound as fields only; none of them get click
    // handling here.
    target.mTextViewIconSession = Utils.findRequiredViewAsType(source, R.id.text_view_icon_session, "field 'mTextViewIconSession'", TextView.class);
    target.mTextViewSession = Utils.findRequiredViewAsType(source, R.id.text_view_agenda_result, "field 'mTextViewSession'", TextView.class);
    target.mViewGroupAgendaPapers = Utils.findRequiredViewAsType(source, R.id.card_view_agenda_papers, "field 'mViewGroupAgendaPapers'", ViewGroup.class);
    target.mTextViewIconPapers = Utils.findRequiredViewAsType(source, R.id.text_view_icon_papers, "field 'mTextViewIconPapers'", TextView.class);
    target.mTextViewPapersResult = Utils.findRequiredViewAsType(source, R.id.text_view_papers_result, "field 'mTextViewPapersResult'", TextView.class);
    target.mRecyclerViewAgendaPapers = Utils.findRequiredViewAsType(source, R.id.recycler_view_agenda_papers, "field 'mRecyclerViewAgendaPapers'", RecyclerView.class);
  }

  /**
   * Callable once only; the null check on target turns a second call into an
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    ProfileBottomSheetDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so an exception thrown later in this method still
    // leaves the binder marked as cleared.
    this.target = null;

    // After this block all 20 fragment view fields are null, and fragment code running after
    // unbind has to allow for that.
    target.mViewGroupSessionCard = null;
    target.mImageViewProfileImage = null;
    target.mTextViewName = null;
    target.mTextViewDesignationCompanyName = null;
    target.mTextViewDesc = null;
    target.mImageViewWebsite = null;
    target.mImageViewFacebook = null;
    target.mImageViewTwitter = null;
    target.mImageViewLinkedIn = null;
    target.mImageViewChat = null;
    target.mImageViewProfileLetter = null;
    target.mButtonExpandCollapse = null;
    target.mLlAbout = null;
    target.mTextViewMeetingIcon = null;
    target.mTextViewIconSession = null;
    target.mTextViewSession = null;
    target.mViewGroupAgendaPapers = null;
    target.mTextViewIconPapers = null;
    target.mTextViewPapersResult = null;
    target.mRecyclerViewAgendaPapers = null;

    // Removing the listeners breaks the path from each view back to the fragment, through the
    // captured target, for views that may outlive it.
    mImageViewWebsiteView.setOnClickListener(null);
    mImageViewWebsiteView = null;
    mImageViewFacebookView.setOnClickListener(null);
    mImageViewFacebookView = null;
    mImageViewTwitterView.setOnClickListener(null);
    mImageViewTwitterView = null;
    mImageViewLinkedInView.setOnClickListener(null);
    mImageViewLinkedInView = null;
    mImageViewChatView.setOnClickListener(null);
    mImageViewChatView = null;
    mButtonExpandCollapseView.setOnClickListener(null);
    mButtonExpandCollapseView = null;
    mTextViewMeetingIconView.setOnClickListener(null);
    mTextViewMeetingIconView = null;
  }
}
