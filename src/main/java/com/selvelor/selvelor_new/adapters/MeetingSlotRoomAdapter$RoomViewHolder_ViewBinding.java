/*
 * Connects a RoomViewHolder to the views in its row. The constructor finds the room layout and the
 * room text view by id in the source view and stores them in the holder's fields. Unbind sets
 * those fields back to null, and a second call to unbind throws.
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

public class MeetingSlotRoomAdapter$RoomViewHolder_ViewBinding implements Unbinder {
  private MeetingSlotRoomAdapter.RoomViewHolder target;

  @UiThread
  public MeetingSlotRoomAdapter$RoomViewHolder_ViewBinding(MeetingSlotRoomAdapter.RoomViewHolder target,
      View source) {
    this.target = target;

    target.mLinearLayoutRooms = Utils.findRequiredViewAsType(source, R.id.layout_meeting_rooms, "field 'mLinearLayoutRooms'", LinearLayout.class);
    target.mTextViewRoom = Utils.findRequiredViewAsType(source, R.id.text_view_room, "field 'mTextViewRoom'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeetingSlotRoomAdapter.RoomViewHolder target = this.target;
    // Clearing target right after this check makes any later unbind fail here instead of touching
    // a holder that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLinearLayoutRooms = null;
    target.mTextViewRoom = null;
  }
}
