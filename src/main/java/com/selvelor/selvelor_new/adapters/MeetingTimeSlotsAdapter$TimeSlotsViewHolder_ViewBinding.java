/*
 * Connects a TimeSlotsViewHolder to its row views. The constructor finds the start time text view
 * and the slot layout by id in the source view and stores them in the holder, and unbind sets both
 * fields back to null. A second call to unbind throws because the target reference is already
 * cleared.
 */
package com.selvelor.selvelor_new.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvelor.selvelor_new.R;

public class MeetingTimeSlotsAdapter$TimeSlotsViewHolder_ViewBinding implements Unbinder {
  private MeetingTimeSlotsAdapter.TimeSlotsViewHolder target;

  @UiThread
  public MeetingTimeSlotsAdapter$TimeSlotsViewHolder_ViewBinding(MeetingTimeSlotsAdapter.TimeSlotsViewHolder target,
      View source) {
    // Saved so that unbind can reach the same holder whose fields are filled here.
    this.target = target;

    target.mTextViewMeetingStartTime = Utils.findRequiredViewAsType(source, R.id.text_view_meeintg_start_time, "field 'mTextViewMeetingStartTime'", TextView.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.layout_meeting_slot_layout, "field 'mLinearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeetingTimeSlotsAdapter.TimeSlotsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextViewMeetingStartTime = null;
    target.mLinearLayout = null;
  }
}
