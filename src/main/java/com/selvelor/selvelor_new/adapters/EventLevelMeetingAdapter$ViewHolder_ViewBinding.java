/*
 * Binds the meeting row's views into the fields of an EventLevelMeetingAdapter.ViewHolder and
 * routes clicks on five of them to the holder's single onClick method. The constructor looks up
 * each view in the source row by id, stores it in the matching holder field, and keeps its own
 * reference to each clickable view. unbind reverses this by nulling every holder field and
 * detaching the click listeners. It must be called at most once per binding.
 */
package com.selvelor.selvelor_new.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvelor.selvelor_new.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class EventLevelMeetingAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is set to null by unbind, and that null is how a second unbind
   * call is detected.
   */
  private EventLevelMeetingAdapter.ViewHolder target;

  /**
   * Clickable views are kept here as well as in the holder, so unbind can still detach their
   * listeners after the holder fields have been nulled.
   */
  private View acceptClickView;

  private View declineClickView;

  private View rescheduleClickView;

  private View inviteeDeclineClickView;

  private View inviteeRescheduleClickView;

  @UiThread
  public EventLevelMeetingAdapter$ViewHolder_ViewBinding(
      final EventLevelMeetingAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    // ButterKnife's required lookup fails with an exception naming the field if the id is missing
    // from the row layout or the view is not a LinearLayout, so a layout change surfaces at bind
    // time rather than at first use.
    target.linearLayoutMiddleContainer = Utils.findRequiredViewAsType(source, R.id.linear_layout_middle_container, "field 'linearLayoutMiddleContainer'", LinearLayout.class);
    target.linearLayoutMiddleContainer2 = Utils.findRequiredViewAsType(source, R.id.linear_layout_middle_container_2, "field 'linearLayoutMiddleContainer2'", LinearLayout.class);
    target.circleImageViewPic = Utils.findRequiredViewAsType(source, R.id.image_view_pic, "field 'circleImageViewPic'", CircleImageView.class);
    target.textViewName = Utils.findRequiredViewAsType(source, R.id.text_view_name, "field 'textViewName'", TextView.class);
    target.textViewTime = Utils.findRequiredViewAsType(source, R.id.text_view_time, "field 'textViewTime'", TextView.class);
    target.textViewDateTime = Utils.findRequiredViewAsType(source, R.id.text_view_date_time, "field 'textViewDateTime'", TextView.class);
    target.textViewMeetingPoint = Utils.findRequiredViewAsType(source, R.id.text_view_meeting_point, "field 'textViewMeetingPoint'", TextView.class);
    // A view that also gets a click handler is first fetched untyped. The same instance can then
    // be cast into the holder field and also kept for listener removal.
    view = Utils.findRequiredView(source, R.id.text_view_accept, "field 'textViewAccept' and method 'onClick'");
    target.textViewAccept = Utils.castView(view, R.id.text_view_accept, "field 'textViewAccept'", TextView.class);
    acceptClickView = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives before the previous
    // click has been re-enabled, and then calls the holder's one onClick. That method tells the
    // buttons apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_view_decline, "field 'textViewDecline' and method 'onClick'");
    target.textViewDecline = Utils.castView(view, R.id.text_view_decline, "field 'textViewDecline'", TextView.class);
    declineClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_view_reschedule, "field 'textViewReschedule' and method 'onClick'");
    target.textViewReschedule = Utils.castView(view, R.id.text_view_reschedule, "field 'textViewReschedule'", TextView.class);
    rescheduleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This label only displays a status, so it gets no click listener and unbind has nothing to
    // detach for it.
    target.textViewInviteeAccept = Utils.findRequiredViewAsType(source, R.id.text_view_invitee_accept, "field 'textViewInviteeAccept'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_view_invitee_decline, "field 'textViewInviteeDecline' and method 'onClick'");
    target.textViewInviteeDecline = Utils.castView(view, R.id.text_view_invitee_decline, "field 'textViewInviteeDecline'", TextView.class);
    inviteeDeclineClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_view_invitee_reschedule, "field 'textViewInviteeReschedule' and method 'onClick'");
    target.textViewInviteeReschedule = Utils.castView(view, R.id.text_view_invitee_reschedule, "field 'textViewInviteeReschedule'", TextView.class);
    inviteeRescheduleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EventLevelMeetingAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws here instead of failing later on the already-nulled click views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so a failure partway through still leaves the
    // binding marked as cleared.
    this.target = null;

    target.linearLayoutMiddleContainer = null;
    target.linearLayoutMiddleContainer2 = null;
    target.circleImageViewPic = null;
    target.textViewName = null;
    target.textViewTime = null;
    target.textViewDateTime = null;
    target.textViewMeetingPoint = null;
    target.textViewAccept = null;
    target.textViewDecline = null;
    target.textViewReschedule = null;
    target.textViewInviteeAccept = null;
    target.textViewInviteeDecline = null;
    target.textViewInviteeReschedule = null;

    // The anonymous listeners hold the target, so removing them cuts the reference from each row
    // view back to the holder.
    acceptClickView.setOnClickListener(null);
    acceptClickView = null;
    declineClickView.setOnClickListener(null);
    declineClickView = null;
    rescheduleClickView.setOnClickListener(null);
    rescheduleClickView = null;
    inviteeDeclineClickView.setOnClickListener(null);
    inviteeDeclineClickView = null;
    inviteeRescheduleClickView.setOnClickListener(null);
    inviteeRescheduleClickView = null;
  }
}
