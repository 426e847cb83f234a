/*
 * Binds each view of a meeting request fragment's layout to a field of that fragment, and sends
 * clicks on seven of those views to the fragment's clickEvents method. The constructor looks up
 * every view by resource id inside the given source view and casts it to the field's type. It also
 * keeps each clickable view in a field of its own, so that unbind can later detach that view's
 * listener. Unbind nulls the fragment's view fields, clears all seven listeners and drops the
 * fragment reference. It works once per binding: a second call throws.
 */
package com.selvelor.selvelor_new.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvelor.selvelor_new.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MeetingRequestFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being filled in. The constructor sets it and unbind nulls it, and unbind reads a
   * null value here as a sign that it has already run.
   */
  private MeetingRequestFragment target;

  /**
   * Views that carry a click listener, saved so unbind can remove each listener. Three of them
   * (request meeting, start date, end date) have no matching field on the fragment, so this class
   * is the only holder of those references.
   */
  private View dateClickView;
  private View startTimeClickView;
  private View endTimeClickView;
  private View resetMeetingClickView;
  private View requestMeetingClickView;
  private View startDateClickView;
  private View endDateClickView;

  /**
   * Runs on the UI thread. Each required lookup throws if the id is not found under source, or if
   * the view cannot be cast to the field's type. The quoted text names the field or method that
   * the error concerns. Fields are assigned in the order written, so a failing lookup stops
   * binding partway through.
   */
  @UiThread
  public MeetingRequestFragment_ViewBinding(final MeetingRequestFragment target, View source) {
    this.target = target;

    // Reused for every view that needs both a typed field and a listener, so the same object is
    // cast for the field and also saved untyped for unbinding.
    View view;
    target.mTextViewDateIcon =
        Utils.findRequiredViewAsType(source, R.id.text_view_date_icon, "field 'mTextViewDateIcon'",
            TextView.class);
    // The description names both the field and clickEvents because one view serves both. Lookup
    // and cast are split so the untyped view stays available for the listener.
    view = Utils.findRequiredView(source, R.id.text_view_date, "field 'mEditTextDate' and method 'clickEvents'");
    target.mEditTextDate =
        Utils.castView(view, R.id.text_view_date, "field 'mEditTextDate'", EditText.class);
    dateClickView = view;
    // The debouncing listener ignores further clicks until the one being handled has been released
    // on the main thread. Every listener here forwards the clicked view, so clickEvents has to
    // tell the seven views apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvents(p0);
      }
    });
    target.mLinearLayoutSlotParent =
        Utils.findRequiredViewAsType(source, R.id.slot_feature_layout, "field 'mLinearLayoutSlotParent'",
            LinearLayout.class);
    target.mTextViewSlotLocationIcon = Utils.findRequiredViewAsType(source,
        R.id.text_view_slot_location_icon, "field 'mTextViewSlotLocationIcon'", TextView.class);
    target.mTextViewSlotLocation =
        Utils.findRequiredViewAsType(source, R.id.text_view_slot_location_title, "field 'mTextViewSlotLocation'",
            TextView.class);
    target.mRecyclerViewSlotRooms =
        Utils.findRequiredViewAsType(source, R.id.recycler_view_rooms, "field 'mRecyclerViewSlotRooms'",
            RecyclerView.class);
    target.mLinearLayoutPicker =
        Utils.findRequiredViewAsType(source, R.id.time_picker_layout, "field 'mLinearLayoutPicker'",
            LinearLayout.class);
    target.mTextViewStartTimeIcon = Utils.findRequiredViewAsType(source,
        R.id.text_view_start_time_icon, "field 'mTextViewStartTimeIcon'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edit_view_start_time, "field 'mEditTextStartTime' and method 'clickEvents'");
    target.mEditTextStartTime =
        Utils.castView(view, R.id.edit_view_start_time, "field 'mEditTextStartTime'", EditText.class);
    startTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvents(p0);
      }
    });
    target.mTextViewEndTimeIcon = Utils.findRequiredViewAsType(source,
        R.id.text_view_end_time_icon, "field 'mTextViewEndTimeIcon'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edit_text_end_time, "field 'mEditTextEndTime' and method 'clickEvents'");
    target.mEditTextEndTime =
        Utils.castView(view, R.id.edit_text_end_time, "field 'mEditTextEndTime'", EditText.class);
    endTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvents(p0);
      }
    });
    target.mEditTextMessage =
        Utils.findRequiredViewAsType(source, R.id.edit_text_message, "field 'mEditTextMessage'",
            EditText.class);
    target.mEditTextLocation =
        Utils.findRequiredViewAsType(source, R.id.edit_text_location, "field 'mEditTextLocation'",
            EditText.class);
    target.mLinearLayoutLocation =
        Utils.findRequiredViewAsType(source, R.id.location_layout, "field 'mLinearLayoutLocation'",
            LinearLayout.class);
    target.mTextViewLocationIcon = Utils.findRequiredViewAsType(source,
        R.id.text_view_location_icon, "field 'mTextViewLocationIcon'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_view_reset_meeting, "field 'mTextViewResetMeeting' and method 'clickEvents'");
    target.mTextViewResetMeeting =
        Utils.castView(view, R.id.text_view_reset_meeting, "field 'mTextViewResetMeeting'",
            TextView.class);
    resetMeetingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvents(p0);
      }
    });
    target.mTextViewMessageIcon = Utils.findRequiredViewAsType(source,
        R.id.text_view_message_icon, "field 'mTextViewMessageIcon'", TextView.class);
    target.mPersonImage = Utils.findRequiredViewAsType(source, R.id.image_view_person_image, "field 'mPersonImage'",
        CircleImageView.class);
    target.mTextViewPersonName = Utils.findRequiredViewAsType(source,
        R.id.text_view_person_name, "field 'mTextViewPersonName'", TextView.class);
    target.mTextViewPersonDesignation = Utils.findRequiredViewAsType(source,
        R.id.text_view_person_designation, "field 'mTextViewPersonDesignation'", TextView.class);
    target.mTextViewButton =
        Utils.findRequiredViewAsType(source, R.id.text_view_button, "field 'mTextViewButton'",
            TextView.class);
    target.mLinearLayoutImageBackground = Utils.findRequiredViewAsType(source,
        R.id.image_background_layout, "field 'mLinearLayoutImageBackground'", LinearLayout.class);
    target.mRecyclerViewTimeSlots = Utils.findRequiredViewAsType(source,
        R.id.recycler_view_time_slots, "field 'mRecyclerViewTimeSlots'", RecyclerView.class);
    target.mLinearLayoutTimeIcon = Utils.findRequiredViewAsType(source,
        R.id.meeting_slot_time_icon_layout, "field 'mLinearLayoutTimeIcon'", LinearLayout.class);
    // Only a listener is bound here: this view has no fragment field, so its description names
    // just the method.
    view = Utils.findRequiredView(source, R.id.button_request_meeting, "method 'clickEvents'");
    requestMeetingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvents(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_start_date, "method 'clickEvents'");
    startDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvents(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_end_date, "method 'clickEvents'");
    endDateClickView = view;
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
    // Copied to a local so the field can be cleared before the rest of the work. A second call
    // then sees null and throws, and never reaches setOnClickListener on views that were already
    // nulled.
    MeetingRequestFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextViewDateIcon = null;
    target.mEditTextDate = null;
    target.mLinearLayoutSlotParent = null;
    target.mTextViewSlotLocationIcon = null;
    target.mTextViewSlotLocation = null;
    target.mRecyclerViewSlotRooms = null;
    target.mLinearLayoutPicker = null;
    target.mTextViewStartTimeIcon = null;
    target.mEditTextStartTime = null;
    target.mTextViewEndTimeIcon = null;
    target.mEditTextEndTime = null;
    target.mEditTextMessage = null;
    target.mEditTextLocation = null;
    target.mLinearLayoutLocation = null;
    target.mTextViewLocationIcon = null;
    target.mTextViewResetMeeting = null;
    target.mTextViewMessageIcon = null;
    target.mPersonImage = null;
    target.mTextViewPersonName = null;
    target.mTextViewPersonDesignation = null;
    target.mTextViewButton = null;
    target.mLinearLayoutImageBackground = null;
    target.mRecyclerViewTimeSlots = null;
    target.mLinearLayoutTimeIcon = null;

    // Removing the listener drops the anonymous object that holds the fragment through its
    // captured target. After that the saved view itself is released.
    dateClickView.setOnClickListener(null);
    dateClickView = null;
    startTimeClickView.setOnClickListener(null);
    startTimeClickView = null;
    endTimeClickView.setOnClickListener(null);
    endTimeClickView = null;
    resetMeetingClickView.setOnClickListener(null);
    resetMeetingClickView = null;
    requestMeetingClickView.setOnClickListener(null);
    requestMeetingClickView = null;
    startDateClickView.setOnClickListener(null);
    startDateClickView = null;
    endDateClickView.setOnClickListener(null);
    endDateClickView = null;
  }
}
