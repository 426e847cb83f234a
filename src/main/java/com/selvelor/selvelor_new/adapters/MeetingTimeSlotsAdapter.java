/*
 * Lists meeting time slots as tappable rows and keeps one of them highlighted. Each bind turns the
 * slot's time string into a display label. A tap passes the raw slot time and booth id to the
 * MeetingItemSelectListener, records the tapped position as the selection and rebinds all rows, so
 * only that row shows the selected style.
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

import java.util.List;

public class MeetingTimeSlotsAdapter extends RecyclerView.Adapter<MeetingTimeSlotsAdapter.TimeSlotsViewHolder> {
  private Context mContext;
  private List<MeetingSlotsModel.SlotDataBean> mListMeetingSlots;
  /**
   * Position of the selected row, kept as text. It stays null until the first tap.
   */
  private String mSelectedPosition;
  private MeetingItemSelectListener mMeetingItemSelectListener;

  public MeetingTimeSlotsAdapter(Context context, MeetingItemSelectListener meetingItemSelectListener, List<MeetingSlotsModel.SlotDataBean> listMeetingSlots) {
    mContext = context;
    mListMeetingSlots = listMeetingSlots;
    mMeetingItemSelectListener = meetingItemSelectListener;
  }

  @Override
  public TimeSlotsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new TimeSlotsViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_meeting_time_slots, parent, false));
  }

  @Override
  public void onBindViewHolder(TimeSlotsViewHolder holder, int position) {

    MeetingSlotsModel.SlotDataBean slotDataBean = mListMeetingSlots.get(position);

    // The slot time must contain a hyphen, or reading splitTime[1] throws, and the start part
    // needs at least three characters. For example, "10:00:00-10:30" splits into "10:00:00" and
    // "10:30". Dropping the last three characters of the start gives "10:00", and the label reads
    // "10:00 - 10:30".
    String[] splitTime = slotDataBean.getSlotTime().split("-");
    String startTime = splitTime[0];
    String endTime = splitTime[1];
    startTime = startTime.substring(0, startTime.length() - 3);
    String timeSlot = startTime + " - " + endTime;
    holder.mTextViewMeetingStartTime.setText(timeSlot);

    holder.mLinearLayout.setOnClickListener(view -> {
      // The listener gets the unformatted slot time, not the label shown in the row. The lambda
      // keeps the position from this bind.
      mMeetingItemSelectListener.onTimeSelected(view, position, slotDataBean.getSlotTime(), slotDataBean.getBoothId());
      mSelectedPosition = String.valueOf(position);
      notifyDataSetChanged();
    });

    // With no selection, every row gets the unselected drawable and grey text. Both branches set
    // both properties, so recycled holders are fully repainted.
    if (mSelectedPosition == null || !mSelectedPosition.equals(String.valueOf(position))) {
      holder.mLinearLayout.setBackground(ContextCompat.getDrawable(mContext, R.drawable.transparent_botton_unselected));
      holder.mTextViewMeetingStartTime.setTextColor(ContextCompat.getColor(mContext, R.color.tw__composer_deep_gray));
    } else {
      holder.mLinearLayout.setBackground(ContextCompat.getDrawable(mContext, R.drawable.transparent_botton_selected));
      holder.mTextViewMeetingStartTime.setTextColor(ContextCompat.getColor(mContext, R.color.colorAccent));
    }
  }

  @Override
  public int getItemCount() {
    return mListMeetingSlots.size() != 0 ? mListMeetingSlots.size() : 0;
  }

  public class TimeSlotsViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.text_view_meeintg_start_time)
    TextView mTextViewMeetingStartTime;

    @BindView(R.id.layout_meeting_slot_layout)
    LinearLayout mLinearLayout;

    public TimeSlotsViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
