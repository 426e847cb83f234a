/*
 * Shows each room name from a MeetingSlotsModel as a tappable row and keeps one room highlighted.
 * A tap reports the room to the MeetingItemSelectListener, stores the tapped position as the
 * selection and rebinds every row. Each bind then paints its row as selected or unselected by
 * comparing its own position with that stored selection.
 */
package com.selvelor.selvelor_new.adapters;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvelor.selvelor_new.R;
import com.selvelor.selvelor_new.interfaces.MeetingItemSelectListener;
import com.selvelor.selvelor_new.network.response.MeetingSlotsModel;

public class MeetingSlotRoomAdapter extends RecyclerView.Adapter<MeetingSlotRoomAdapter.RoomViewHolder> {

  public static final int deep_grey_color = R.color.tw__composer_deep_gray;
  private Context mContext;
  private MeetingSlotsModel mMeetingSlotsModel;
  private MeetingItemSelectListener mMeetingItemSelectListener;
  /**
   * Position of the highlighted row, kept as text. It is null until the first tap and is compared
   * with String.valueOf(position) during bind.
   */
  private String mSelectedPosition;

  public MeetingSlotRoomAdapter(Context context, MeetingItemSelectListener meetingItemSelectListener, MeetingSlotsModel meetingSlotsModels) {
    mContext = context;
    mMeetingItemSelectListener = meetingItemSelectListener;
    mMeetingSlotsModel = meetingSlotsModels;
  }

  @Override
  public RoomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new RoomViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_meeting_slot_rooms, parent, false));
  }

  @Override
  public void onBindViewHolder(RoomViewHolder holder, int position) {

    holder.mTextViewRoom.setText(mMeetingSlotsModel.getRoomNames().get(position));

    // The lambda keeps the position from this bind. notifyDataSetChanged makes every visible row
    // rebind, so the row that was highlighted before is repainted as unselected and only the
    // tapped row shows the accent color.
    holder.mLinearLayoutRooms.setOnClickListener(view -> {
      mMeetingItemSelectListener.onRoomSelected(view, position, mMeetingSlotsModel.getRoomNames().get(position));
      mSelectedPosition = String.valueOf(position);
      notifyDataSetChanged();
    });

    // Both branches set the background and the text color, so a recycled holder never keeps the
    // look of its previous row. For example, with a selection of "2", row 2 gets the selected
    // drawable and accent text, while rows 0, 1 and 3 get the unselected drawable and grey text.
    if (mSelectedPosition == null || !mSelectedPosition.equals(String.valueOf(position))) {
      holder.mLinearLayoutRooms.setBackground(ContextCompat.getDrawable(mContext, R.drawable.transparent_botton_unselected));
      holder.mTextViewRoom.setTextColor(ContextCompat.getColor(mContext, deep_grey_color));
    } else {
      holder.mLinearLayoutRooms.setBackground(ContextCompat.getDrawable(mContext, R.drawable.transparent_botton_selected));
      holder.mTextViewRoom.setTextColor(ContextCompat.getColor(mContext, R.color.colorAccent));
    }

  }

  @Override
  public int getItemCount() {
    // A null model gives an empty list. Otherwise the count follows the model's room name list.
    return mMeetingSlotsModel != null ? mMeetingSlotsModel.getRoomNames().size() : 0;
  }

  public class RoomViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.layout_meeting_rooms)
    LinearLayout mLinearLayoutRooms;

    @BindView(R.id.text_view_room)
    TextView mTextViewRoom;

    public RoomViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
      mTextViewRoom.setText(deep_grey_color);
    }
  }
}
