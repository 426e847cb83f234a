/*
 * Lets the user request or reschedule a meeting with another conference attendee, either through
 * free-form date, time and location fields or by picking a room time slot. The arguments choose
 * the mode: a "PersonDetails" parcel starts a new request, while "IsMeetingReschedule" with
 * "MeetingData" prefills the form from an existing meeting and shows the other participant. Once
 * the view exists, the slot-date call decides the layout; if dates come back, the date field opens
 * a bounded picker whose choice loads rooms, choosing a room lists its time slots, and choosing a
 * slot stores its time and booth. The submit button validates and then posts a new request or a
 * reschedule, or posts a slot request when validation fails but a slot time was picked. Each
 * network callback shows the server's message and closes the screen on success.
 */
package com.selvelor.selvelor_new.fragments;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.selvelor.selvelor_new.R;
import com.selvelor.selvelor_new.adapters.MeetingSlotRoomAdapter;
import com.selvelor.selvelor_new.adapters.MeetingTimeSlotsAdapter;
import com.selvelor.selvelor_new.interfaces.MeetingItemSelectListener;
import com.selvelor.selvelor_new.network.response.CommonModel;
import com.selvelor.selvelor_new.network.response.EventLevelDirectoryModel;
import com.selvelor.selvelor_new.network.response.EventLevelMeetingModel;
import com.selvelor.selvelor_new.network.response.MeetingSlotsModel;
import com.selvelor.selvelor_new.network.service.EventLevelMeetingService;
import com.selvelor.selvelor_new.utils.CommonUtils;
import com.selvelor.selvelor_new.utils.preferences.PreferenceUtils;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MeetingRequestFragment extends BaseFragment implements MeetingItemSelectListener {

    @BindView(R.id.image_view_person_image)
    CircleImageView mPersonImage;
    @BindView(R.id.text_view_person_name)
    TextView mTextViewPersonName;
    @BindView(R.id.text_view_person_designation)
    TextView mTextViewPersonDesignation;
    @BindView(R.id.image_background_layout)
    LinearLayout mLinearLayoutImageBackground;
    @BindView(R.id.location_layout)
    LinearLayout mLinearLayoutLocation;
    @BindView(R.id.text_view_reset_meeting)
    TextView mTextViewResetMeeting;
    @BindView(R.id.meeting_slot_time_icon_layout)
    LinearLayout mLinearLayoutTimeIcon;
    @BindView(R.id.text_view_date_icon)
    TextView mTextViewDateIcon;
    @BindView(R.id.text_view_location_icon)
    TextView mTextViewLocationIcon;
    @BindView(R.id.text_view_message_icon)
    TextView mTextViewMessageIcon;
    @BindView(R.id.edit_text_location)
    EditText mEditTextLocation;
    @BindView(R.id.text_view_date)
    EditText mEditTextDate;
    @BindView(R.id.edit_view_start_time)
    EditText mEditTextStartTime;
    @BindView(R.id.edit_text_end_time)
    EditText mEditTextEndTime;
    @BindView(R.id.edit_text_message)
    EditText mEditTextMessage;
    @BindView(R.id.text_view_button)
    TextView mTextViewButton;
    @BindView(R.id.text_view_start_time_icon)
    TextView mTextViewStartTimeIcon;
    @BindView(R.id.text_view_end_time_icon)
    TextView mTextViewEndTimeIcon;
    @BindView(R.id.recycler_view_rooms)
    RecyclerView mRecyclerViewSlotRooms;
    @BindView(R.id.time_picker_layout)
    LinearLayout mLinearLayoutPicker;
    @BindView(R.id.slot_feature_layout)
    LinearLayout mLinearLayoutSlotParent;
    @BindView(R.id.text_view_slot_location_icon)
    TextView mTextViewSlotLocationIcon;
    @BindView(R.id.text_view_slot_location_title)
    TextView mTextViewSlotLocation;
    @BindView(R.id.recycler_view_time_slots)
    RecyclerView mRecyclerViewTimeSlots;
    /**
     * Profile of the person being invited, read from the "PersonDetails" argument only when the
     * screen is not in reschedule mode.
     */
    private EventLevelDirectoryModel.PersonDetailsBean mPersonDetails;
    /**
     * Id of the other participant; it is sent as the target person with a new request and with a
     * slot request.
     */
    private int mSelectedPersonId;
    /**
     * Selected slot date in unpadded year-month-day form, for example year, 3 and 5 joined by
     * hyphens; it is sent as the slot date when loading rooms.
     */
    private String mSelectedDate;
    /**
     * Dates that have slots, filled by getMeetingSlotDates; it stays null until that call
     * succeeds. When non-empty, the date field opens the slot picker, and its first and last
     * entries bound that picker.
     */
    private String[] mDates;
    private Calendar mCalendar;
    /**
     * Hour (0–23) and minute that the time picker opens with, worked out in showTimePicker before
     * each dialog is shown.
     */
    private int mYear, mMonth, mDay, mHrhs, mMins;
    private String AM_PM;
    private TimePickerDialog mTimePickerDialog;
    /**
     * Time picked in the dialog, after the hour is converted to the 12-hour clock for display.
     */
    private int mHours, mMinutes;
    private String mSelectedRoom;
    /**
     * Last rooms-and-slots response, kept so that a later room selection can filter its slots
     * without another request.
     */
    private MeetingSlotsModel mMeetingSlotsModel;
    /**
     * Slots of the currently selected room; it is rebuilt on each room selection.
     */
    private ArrayList<MeetingSlotsModel.SlotDataBean> mListDataSlots;
    /**
     * Fragment arguments; later steps read "IsMeetingReschedule" from them to choose between the
     * prefill and the reschedule call.
     */
    private Bundle mBundle;
    /**
     * Existing meeting being rescheduled; it is only set in reschedule mode, and rescheduleMeeting
     * reads its ids.
     */
    private EventLevelMeetingModel mMeetingModel;
    /**
     * Values taken from the existing meeting and written into the form fields once the view is
     * created.
     */
    private String mMeetingDate, mMeetingStartTime, mMeetingEndTime, mMeetingLocation, mMeetingDescription;
    /**
     * Booth id of the picked time slot, sent with a slot request.
     */
    private int mBoothId;
    /**
     * Slot time picked from the time-slot list; while non-empty, a failed validation on submit
     * sends a slot request instead of doing nothing.
     */
    private String mSelectedTime;
    /**
     * Photo path, name and subtitle shown in the profile header, taken from whichever argument set
     * the mode.
     */
    private String mPicUrl;
    private String mName;
    private String mDesignation;


    public MeetingRequestFragment() {
        // Required empty public constructor
    }

    /**
     * Creates the fragment with the given arguments, which must carry either "PersonDetails" or
     * "IsMeetingReschedule" plus "MeetingData" for onAttach and onViewCreated to read.
     */
    public static MeetingRequestFragment newInstance(Bundle args) {
        MeetingRequestFragment fragment = new MeetingRequestFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Arguments are read on attach so that the header and prefill values exist before any view
        // is bound.
        mBundle = getArguments();

        if (mBundle != null) {
            // Reschedule mode: the header must show whoever is not the logged-in user, so the
            // stored PERSON_ID is compared with the inviter's id.
            if (mBundle.getBoolean("IsMeetingReschedule")) {
                mMeetingModel = mBundle.getParcelable("MeetingData");

                // If the current user sent the invitation, the invitee is the other participant;
                // otherwise the inviter is, and their id becomes mSelectedPersonId.
                if (PreferenceUtils.readInteger("PERSON_ID", 0) == mMeetingModel.getInvitedById()) {
                    mPicUrl = mMeetingModel.getInviteePhoto();
                    mName = mMeetingModel.getInviteeName();
                    mDesignation = mMeetingModel.getInviteeCompanyName();
                    mSelectedPersonId = mMeetingModel.getInviteeId();
                } else {
                    mPicUrl = mMeetingModel.getInvitedByPhoto();
                    mName = mMeetingModel.getInvitedByName();
                    mDesignation = mMeetingModel.getInvitedByCompanyName();
                    mSelectedPersonId = mMeetingModel.getInvitedById();
                }

                try {
                    // The meeting date is converted between the two patterns by
                    // CommonUtils.convertDate; if a ParseException is thrown, only the stack trace
                    // is printed and mMeetingDate keeps its previous value, null on first use.
                    mMeetingDate = CommonUtils.convertDate(mMeetingModel.getMeetingDate(), "MM-dd-yyyy", "yyyy-MM-dd'T'HH:mm:ss");
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // The stored slot time is split on hyphens into start and end; the parts keep any
                // spaces around the hyphen, and a slot time without a hyphen throws
                // ArrayIndexOutOfBoundsException on the second index.
                mMeetingStartTime = mMeetingModel.getSlotTime().split("-")[0];
                mMeetingEndTime = mMeetingModel.getSlotTime().split("-")[1];
                mMeetingLocation = mMeetingModel.getMeetingPoint();
                mMeetingDescription = mMeetingModel.getMeetingOverview();
            }
            else {
                // New-request mode: the invited person's profile supplies the header and the
                // target id.
                mPersonDetails = mBundle.getParcelable("PersonDetails");
                mPicUrl = mPersonDetails.getPhotoPath();
                mName = mPersonDetails.getFullName();
                mDesignation = mPersonDetails.getJobTitle();
                mSelectedPersonId = mPersonDetails.getPersonId();
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The current date and time serve as the default position for the date and time pickers.
        mCalendar = Calendar.getInstance();

        // Repeats the argument reading done in onAttach, so the header and prefill fields are set
        // again right before the views use them.
        if (mBundle != null) {
            if (mBundle.getBoolean("IsMeetingReschedule")) {
                mMeetingModel = mBundle.getParcelable("MeetingData");

                if (PreferenceUtils.readInteger("PERSON_ID", 0) == mMeetingModel.getInvitedById()) {
                    mPicUrl = mMeetingModel.getInviteePhoto();
                    mName = mMeetingModel.getInviteeName();
                    mDesignation = mMeetingModel.getInviteeCompanyName();
                    mSelectedPersonId = mMeetingModel.getInviteeId();
                } else {
                    mPicUrl = mMeetingModel.getInvitedByPhoto();
                    mName = mMeetingModel.getInvitedByName();
                    mDesignation = mMeetingModel.getInvitedByCompanyName();
                    mSelectedPersonId = mMeetingModel.getInvitedById();
                }

                try {
                    mMeetingDate = CommonUtils.convertDate(mMeetingModel.getMeetingDate(), "MM-dd-yyyy", "yyyy-MM-dd'T'HH:mm:ss");
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                mMeetingStartTime = mMeetingModel.getSlotTime().split("-")[0];
                mMeetingEndTime = mMeetingModel.getSlotTime().split("-")[1];
                mMeetingLocation = mMeetingModel.getMeetingPoint();
                mMeetingDescription = mMeetingModel.getMeetingOverview();
            }
            else {
                mPersonDetails = mBundle.getParcelable("PersonDetails");
                mPicUrl = mPersonDetails.getPhotoPath();
                mName = mPersonDetails.getFullName();
                mDesignation = mPersonDetails.getJobTitle();
                mSelectedPersonId = mPersonDetails.getPersonId();
            }
        }

        // Rooms scroll horizontally in a single row.
        mRecyclerViewSlotRooms.setLayoutManager(new LinearLayoutManager(getBaseActivity(), LinearLayoutManager.HORIZONTAL, false));
        mRecyclerViewSlotRooms.setItemAnimator(new DefaultItemAnimator());

        // Time slots are laid out in a two-column grid.
        mRecyclerViewTimeSlots.setLayoutManager(new GridLayoutManager(getBaseActivity(), 2));
        mRecyclerViewTimeSlots.setItemAnimator(new DefaultItemAnimator());


        /**Api call to get date for slots*/
        getMeetingSlotDates();


        // Loads the prefixed photo URL when it is non-empty, and otherwise the placeholder
        // resource id as a string; the placeholder and error images cover loading and failed
        // loads.
        Picasso.with(getBaseActivity())
                .load(((!CommonUtils.isEmptyString(CommonUtils.urlPrefix(mPicUrl))) ?
                        CommonUtils.urlPrefix(mPicUrl) : String.valueOf(R.mipmap.ic_user_placeholder)))
                .centerInside()
                .placeholder(R.mipmap.ic_user_placeholder)
                .error(R.mipmap.ic_user_placeholder)
                .fit()
                .into(mPersonImage);

        mTextViewPersonName.setText(mName);
        mTextViewPersonDesignation.setText(mDesignation);

        // Method call to set background drawable of profile layout
        mLinearLayoutImageBackground.setBackground(ContextCompat.getDrawable(getBaseActivity(), R.drawable.meeting_page_profile_background));

        // In reschedule mode the form is prefilled with the existing meeting's values, and the
        // button text changes so that submitting goes through rescheduleMeeting.
        if (mBundle.getBoolean("IsMeetingReschedule")) {
            mEditTextDate.setText(mMeetingDate);
            mEditTextStartTime.setText(mMeetingStartTime);
            mEditTextEndTime.setText(mMeetingEndTime);
            mEditTextLocation.setText(mMeetingLocation);
            mEditTextMessage.setText(mMeetingDescription);
            mTextViewButton.setText("Reschedule Meeting");
        }
    }


    /**
     * One click handler for the submit button, the date field, both time fields with their
     * layouts, and the reset link.
     */
    @OnClick({R.id.button_request_meeting, R.id.text_view_date,
            R.id.edit_view_start_time, R.id.edit_text_end_time, R.id.layout_start_date,
            R.id.layout_end_date, R.id.text_view_reset_meeting})
    void clickEvents(View view) {
        switch (view.getId()) {
            case R.id.button_request_meeting:
                // validationCheck stops at the first empty field and flags it; only when every
                // field is filled does the mode flag choose between rescheduling and a new
                // request.
                if (validationCheck()) {
                    if (mBundle.getBoolean("IsMeetingReschedule")) {
                        rescheduleMeeting();
                    }
                    else {
                        requestMeeting();
                    }
                }
                else {
                    // When validation fails but a slot was picked from the list, the slot request
                    // is sent anyway, so the slot flow does not need the free-form time fields.
                    if (mSelectedTime != null && mSelectedTime.length() > 0) {
                        meetingRequestForSlots();
                    }
                }
                break;
            case R.id.text_view_date:
                // Once slot dates are loaded the date picker is limited to their range and also
                // loads rooms; otherwise a plain picker from today onward is shown.
                if (mDates != null && mDates.length > 0) {
                    showSlotDateView();
                } else {
                    showDateView();
                }
                break;
            case R.id.edit_view_start_time:
            // The start-time field and its surrounding layout open the same picker; index 0 makes
            // it start at the current start time.
            case R.id.layout_start_date:
                showTimePicker("START_TIME", 0);
                break;
            case R.id.edit_text_end_time:
            case R.id.layout_end_date:
                // Index 1 makes the end-time picker open one hour after the entered start time.
                showTimePicker("END_TIME", 1);
                break;
            case R.id.text_view_reset_meeting:
                // Clears only the five text fields; the slot selections in mSelectedTime and
                // mBoothId stay as they were.
                resetAllFields();
                break;
        }
    }


    /**
     * Set Up
     * UI to initially set
     *
     * @param dates to show date type UI
     */
    private void setUpUI(String[] dates) {

        // With slot dates, the slot layout, time pickers and location stay hidden until rooms
        // load; without them, the free-form layout is shown and its icons are set at size 18.
        if (dates != null && dates.length > 0) { // if dates present, show with slot layout
            mLinearLayoutSlotParent.setVisibility(View.GONE);
            mLinearLayoutPicker.setVisibility(View.GONE);
            mLinearLayoutLocation.setVisibility(View.GONE);
        } else { // show without slot layout
            mLinearLayoutSlotParent.setVisibility(View.GONE);
            mLinearLayoutPicker.setVisibility(View.VISIBLE);
            mLinearLayoutLocation.setVisibility(View.VISIBLE);

            mTextViewDateIcon.setText(getString(R.string.string_calendar));
            mTextViewDateIcon.setTextSize(18);

            mTextViewLocationIcon.setText(getString(R.string.location_icon_ttf));
            mTextViewLocationIcon.setTextSize(18);

            mTextViewResetMeeting.setCompoundDrawablesWithIntrinsicBounds(CommonUtils.setNavIcon(
                    getBaseActivity(), getString(R.string.reset_meeting_icon_ttf), 18, R.color.colorBlack),
                    null, null, null);

            mEditTextStartTime.setCompoundDrawablesWithIntrinsicBounds(CommonUtils.setNavIcon(getBaseActivity(),
                    getString(R.string.time_icon_ttf), 18, R.color.colorBlack),
                    null, null, null);

            mEditTextEndTime.setCompoundDrawablesWithIntrinsicBounds(CommonUtils.setNavIcon(getBaseActivity(),
                    getString(R.string.time_icon_ttf), 18, R.color.colorBlack),
                    null, null, null);

        }
        // The message icon is set in both cases, since the message field is used by every request
        // type.
        mTextViewMessageIcon.setText(getString(R.string.message_icon_ttf));
        mTextViewMessageIcon.setTextSize(18);
    }

    /**
     * Service to get
     * dates to which the slots available
     */
    private void getMeetingSlotDates() {
        // Asks the server which dates have meeting slots for the current conference, sending the
        // stored credentials and conference id.
        EventLevelMeetingService.getRetrofit(getBaseActivity()).getDateSlots(
                PreferenceUtils.readString("USER_NAME", ""),
                PreferenceUtils.readString("PASSWORD", ""),
                PreferenceUtils.readInteger("CONFERENCE_ID", 0)
        ).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (response.isSuccessful()) {
                    // The body is read as a JSON array, and each element's string value is copied
                    // into mDates in the same order.
                    JsonArray jsonArray = response.body().getAsJsonArray();

                    // mDates is replaced on every successful response, so an empty array leaves a
                    // zero-length array and setUpUI shows the free-form layout.
                    mDates = new String[jsonArray.size()];

                    if (jsonArray.isJsonArray()) {
                        for (int index = 0; index < jsonArray.size(); index++) {
                            mDates[index] = jsonArray.get(index).getAsString();
                            Log.d("jsonArray", "dates[index] :" + mDates[index]);
                        }
                    }
                    // Each branch ends in setUpUI, passing the slot dates or null, so the screen
                    // always leaves its initial state.
                    setUpUI(mDates);
                } else {
                    // An unsuccessful response is treated like having no slot dates.
                    Log.d("jsonArray", "else");
                    // Setting up UI with no slot features and with message fields
                    setUpUI(null);
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                Log.d("jsonArray", "onFail");
                // Setting up UI with no slot features and with message fields
                if (isAdded()) {
                    setUpUI(null);
                }
            }
        });
    }

    /**
     * Service to
     * send a meeting request to the person
     */
    private void requestMeeting() {
        // The loading indicator is hidden in each callback branch, whether the call succeeds, is
        // refused or fails.
        getBaseActivity().showLoading();
        // Sends a free-form request; the time goes as one string made of start, " - " and end, for
        // example "10:00 AM - 11:00 AM", with a fixed title and the typed date, location and
        // message.
        EventLevelMeetingService.getRetrofit(getBaseActivity()).sendMeetingRequest(
                PreferenceUtils.readString("USER_NAME", ""),
                PreferenceUtils.readString("PASSWORD", ""),
                PreferenceUtils.readInteger("CONFERENCE_ID", 0),
                mSelectedPersonId,
                mEditTextDate.getText().toString(),
                mEditTextStartTime.getText() + " - " + mEditTextEndTime.getText(),
                mEditTextLocation.getText().toString(),
                "Meeting Request",
                mEditTextMessage.getText().toString()
        ).enqueue(new Callback<CommonModel>() {
            @Override
            public void onResponse(Call<CommonModel> call, Response<CommonModel> response) {
                if (response.isSuccessful()) {
                    CommonModel commonModel = response.body();
                    // On success the server's message is shown and the screen is closed via the
                    // back action.
                    showToast(commonModel.getMessage().toString());
                    getBaseActivity().onBackPressed();
                } else {
                    try {
                        // A refused request carries a JSON error body whose "Message" value is
                        // shown; if the body cannot be read or parsed, only the stack trace is
                        // printed.
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        showToast(jsonObject.getString("Message"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                getBaseActivity().hideLoading();
            }

            @Override
            public void onFailure(Call<CommonModel> call, Throwable t) {
                // Network-level failures get a fixed toast, and the screen stays open so the user
                // can retry.
                getBaseActivity().hideLoading();
                showToast("Unable to send meeting request. Please try again.");
            }
        });
    }


    /**
     * Rescheduling meeting
     */
    private void rescheduleMeeting() {
        getBaseActivity().showLoading();
        // The reschedule request is sent as a string map of form fields, so numbers and the
        // boolean are converted to text.
        Map<String, String> rescheduleData = new HashMap<>();
        getPreference();
        rescheduleData.put("UserName", PreferenceUtils.readString("USER_NAME", ""));
        getPreference();
        rescheduleData.put("Password", PreferenceUtils.readString("PASSWORD", ""));
        getPreference();
        rescheduleData.put("ConferenceId", String.valueOf(PreferenceUtils.readInteger("CONFERENCE_ID", 0)));
        // PersonId is the other participant, chosen the same way as the header: the invitee when
        // the logged-in user sent the invite, otherwise the inviter.
        rescheduleData.put("PersonId", (PreferenceUtils.readInteger("PERSON_ID", 0) == mMeetingModel.getInvitedById() ?
                String.valueOf(mMeetingModel.getInviteeId()) : String.valueOf(mMeetingModel.getInvitedById())));
        rescheduleData.put("MeetingId", String.valueOf(mMeetingModel.getMeetingId()));
        rescheduleData.put("MeetingDate", mEditTextDate.getText().toString());
        rescheduleData.put("StartTime", mEditTextStartTime.getText().toString());
        rescheduleData.put("EndTime", mEditTextEndTime.getText().toString());
        rescheduleData.put("Location", mEditTextLocation.getText().toString());
        rescheduleData.put("Comments", mEditTextMessage.getText().toString());
        // IsFreeSlots is always sent as "true" from this screen.
        rescheduleData.put("IsFreeSlots", String.valueOf(true));

        // Same response handling as requestMeeting: show the message and close the screen on
        // success, show the error body's "Message" on refusal, and show a fixed toast on failure.
        EventLevelMeetingService.getRetrofit(getBaseActivity()).postRescheduleMeeting(rescheduleData)
                .enqueue(new Callback<CommonModel>() {
                    @Override
                    public void onResponse(Call<CommonModel> call, Response<CommonModel> response) {
                        if (response.isSuccessful()) {
                            CommonModel commonModel = response.body();
                            showToast(commonModel.getMessage().toString());
                            getBaseActivity().onBackPressed();
                        } else {
                            try {
                                JSONObject jsonObject = new JSONObject(response.errorBody().string());
                                showToast(jsonObject.getString("Message"));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        getBaseActivity().hideLoading();
                    }

                    @Override
                    public void onFailure(Call<CommonModel> call, Throwable t) {
                        getBaseActivity().hideLoading();
                        showToast("Unable to send meeting request. Please try again.");
                    }
                });
    }

    /**
     * Show a date view on click
     */
    private void showDateView() {
        DatePickerDialog mDatePickerDialog = new DatePickerDialog(getBaseActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // DatePicker months are zero-based, so 1 is added; month index 2 and day 5 give
                // "3-5-" followed by the year, without zero padding.
                mEditTextDate.setText((monthOfYear + 1) + "-" + dayOfMonth + "-" + year);
            }
        }, mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DAY_OF_MONTH));
        // Dates before the present moment cannot be picked.
        mDatePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
        mDatePickerDialog.show();
    }


    /**
     * Show a date view on click for slot
     */
    private void showSlotDateView() {

        // The field gets the month-day-year text, while the unpadded year-month-day form goes to
        // mSelectedDate for the rooms request; rooms are loaded right after each pick.
        DatePickerDialog mDatePickerDialog = new DatePickerDialog(getBaseActivity(), (view, year, month, dayOfMonth) -> {
                    mEditTextDate.setText((month + 1) + "-" + dayOfMonth + "-" + year);
                    // onDateSelected and the next line both store the same year-month-day string,
                    // so mSelectedDate is set before getMeetingRoomsAndSlots reads it.
                    onDateSelected(null, 0, year + "-" + (month + 1) + "-" + dayOfMonth);

                    mSelectedDate = year + "-" + (month + 1) + "-" + dayOfMonth;
                    getMeetingRoomsAndSlots();
                }, mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DAY_OF_MONTH));
        // The picker allows only dates from the first to the last entry of mDates, both converted
        // by CommonUtils.getDateTimeInFormat and parsed as Long; every date inside that range
        // stays selectable.
        mDatePickerDialog.getDatePicker().setMinDate(Long.valueOf(CommonUtils.getDateTimeInFormat(mDates[0])));
        mDatePickerDialog.getDatePicker().setMaxDate(Long.valueOf(CommonUtils.getDateTimeInFormat(mDates[mDates.length-1])));

        mDatePickerDialog.show();
    }

    /**
     * To show Time Picker For Start Time and End Time
     *
     * @param timeType to get details of start time or end time while selecting
     * @param i        0 for start time, 1 for end time (starts one hour after the entered start time)
     */
    private void showTimePicker(final String timeType, int i) {

        // If a start time is entered, it is parsed with the same "hh:mm aa" pattern the picker
        // writes; a parse failure leaves mHrhs and mMins as they were.
        if (mEditTextStartTime.getText() != null
                && !mEditTextStartTime.getText().toString().isEmpty() && i == 0) {
            SimpleDateFormat stf = new SimpleDateFormat("hh:mm aa");
            try {
                Date d = stf.parse(mEditTextStartTime.getText().toString());
                mHrhs = d.getHours();
                mMins = d.getMinutes();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else if (mEditTextStartTime.getText() != null
                && !mEditTextStartTime.getText().toString().isEmpty() && i == 1) {
            SimpleDateFormat stf = new SimpleDateFormat("hh:mm aa");
            try {
                Date d = stf.parse(mEditTextStartTime.getText().toString());
                // The end picker opens one hour after the start, so a start of "10:30 AM" opens it
                // at 11:30.
                mHrhs = d.getHours() + 1;
                mMins = d.getMinutes();
            } catch (ParseException e) {
                e.printStackTrace();
            }

        } else {
            // Without an entered start time, both pickers open at the time taken from mCalendar
            // when the view was created.
            mHrhs = mCalendar.get(Calendar.HOUR_OF_DAY);
            mMins = mCalendar.get(Calendar.MINUTE);
        }
        // The dialog uses a 12-hour face, and the listener formats the picked time as text.
        mTimePickerDialog = new TimePickerDialog(getBaseActivity(), new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                // convert the picked 24-hour time into 12-hour format with AM/PM
                mHours = hourOfDay;
                mMinutes = minute;
                String amPm;
                // Converts the picked hour to the 12-hour clock: 13:05 becomes "1:05 PM", 0:07
                // becomes "12:07 AM", 12:30 stays "12:30 PM", and 9:00 stays "9:00 AM".
                if (mHours > 12) {
                    mHours = mHours - 12;
                    amPm = "PM";
                } else if (mHours == 0) {
                    // Midnight hour 0 is shown as 12 AM; the unary plus does not change the value.
                    mHours = +mHours + 12;
                    amPm = "AM";
                } else
                    amPm = mHours == 12 ? "PM" : "AM";


                // Minutes are padded to two digits, so 5 becomes "05", while the hour is not
                // padded.
                String minString = mMinutes < 10 ? "0" + mMinutes : String.valueOf(mMinutes);
                String time = mHours + ":" + minString + " " + amPm;


                // Both callers pass the string literals "START_TIME" and "END_TIME", and equal
                // literals refer to the same interned String, so the reference comparison matches
                // the intended field.
                if ("START_TIME" == timeType) {
                    mEditTextStartTime.setText(time);
                } else if ("END_TIME" == timeType) {
                    mEditTextEndTime.setText(time);
                }
            }
        }, mHrhs, mMins, false);

        mTimePickerDialog.show();
    }


    /**
     * Service call to
     * get details of meeting rooms and slots
     */
    private void getMeetingRoomsAndSlots() {
        // The rooms request is a model object filled with the stored credentials, the conference
        // id as text and the selected slot date.
        MeetingSlotsModel meetingSlotsModel = new MeetingSlotsModel();
        meetingSlotsModel.setUserName(PreferenceUtils.readString("USER_NAME", ""));
        meetingSlotsModel.setPassword(PreferenceUtils.readString("PASSWORD", ""));
        meetingSlotsModel.setConferenceId(String.valueOf(PreferenceUtils.readInteger("CONFERENCE_ID", 0)));
        meetingSlotsModel.setSlotDate(mSelectedDate);

        // Loads rooms and slots through the v3 service for the date chosen in the slot picker.
        EventLevelMeetingService.getRetrofit_v3(getBaseActivity()).getMeetingRooms(meetingSlotsModel).enqueue(new Callback<MeetingSlotsModel>() {
            @Override
            public void onResponse(Call<MeetingSlotsModel> call, Response<MeetingSlotsModel> response) {
                if (response.isSuccessful()) {
                    Log.d("getMeetingRoomsAndSlots", "Success");
                    // On success the slot section appears, but the time-slot grid stays hidden
                    // until a room is picked.
                    mLinearLayoutSlotParent.setVisibility(View.VISIBLE);
                    mRecyclerViewTimeSlots.setVisibility(View.GONE);
                    // The response is kept for onRoomSelected, which filters its slots by room.
                    mMeetingSlotsModel = response.body();
                    setUpRoomsAdapter(response.body());
                } else {
                    // Unsuccessful and failed calls are only logged, so the slot section stays as
                    // it was.
                    Log.d("getMeetingRoomsAndSlots", "onFail");
                }
            }

            @Override
            public void onFailure(Call<MeetingSlotsModel> call, Throwable t) {
                Log.d("getMeetingRoomsAndSlots", "onFail");
            }
        });
    }

    /**
     * Method Call to set up rooms adapter
     *
     * @param meetingSlotsModel to get details of rooms and its slot
     */
    private void setUpRoomsAdapter(MeetingSlotsModel meetingSlotsModel) {
        // The adapter gets this fragment as its listener, so room taps reach onRoomSelected.
        mRecyclerViewSlotRooms.setAdapter(new MeetingSlotRoomAdapter(getBaseActivity(),
                MeetingRequestFragment.this,
                meetingSlotsModel));
    }

    /**
     * Method Call to clear all field
     * for given request when clicked on reset button
     */
    private void resetAllFields() {
        // Each Editable is cleared in place, which also clears all five fields in reschedule mode.
        mEditTextDate.getText().clear();
        mEditTextLocation.getText().clear();
        mEditTextMessage.getText().clear();
        mEditTextStartTime.getText().clear();
        mEditTextEndTime.getText().clear();
    }

    /**
     * Checks that all request fields are filled, marking the first empty one with an error
     */
    private boolean validationCheck() {
        // Fields are checked in order (date, start, end, message, location); only the first empty
        // one gets an error, and the method returns false there.
        if (CommonUtils.isEmptyString(mEditTextDate.getText().toString())) {
            mEditTextDate.setError(getString(R.string.please_select_date));
            return false;
        } else if (CommonUtils.isEmptyString(mEditTextStartTime.getText().toString())) {
            mEditTextStartTime.setError(getString(R.string.please_select_time));
            return false;
        } else if (CommonUtils.isEmptyString(mEditTextEndTime.getText().toString())) {
            mEditTextEndTime.setError(getString(R.string.please_select_time));
            return false;
        } else if (CommonUtils.isEmptyString(mEditTextMessage.getText().toString())) {
            mEditTextMessage.setError(getString(R.string.please_enter_message));
            return false;
        } else if (CommonUtils.isEmptyString(mEditTextLocation.getText().toString())) {
            mEditTextLocation.setError(getString(R.string.please_enter_location));
            return false;
        }
        return true;
    }


    @Override
    public int getLayoutId() {
        // Layout inflated by the base fragment for this screen.
        return R.layout.fragment_meeting_request_page;
    }

    @Override
    public void onDateSelected(View view, int position, String item) {
        // Stores the date string as given; showSlotDateView calls it with a null view and position
        // 0.
        mSelectedDate = item;
    }

    @Override
    public void onRoomSelected(View view, int position, String item) {
        // Only taps coming from a room item change the selection; other views are ignored.
        if (view.getId() == R.id.layout_meeting_rooms) {
            mSelectedRoom = item;

            // The old slot list is emptied before a new list is built for the new room.
            if (mListDataSlots != null) {
                mListDataSlots.clear();
            }
            // The slot grid and its time icon appear only after a room is chosen.
            mRecyclerViewTimeSlots.setVisibility(View.VISIBLE);
            mLinearLayoutTimeIcon.setVisibility(View.VISIBLE);
            setUpSelectedDateSlotAdapter(mSelectedRoom, mMeetingSlotsModel);
        }
    }

    @Override
    public void onTimeSelected(View view, int position, String item, int boothId) {

        // Only taps from a slot item store the time and booth id that meetingRequestForSlots
        // sends.
        if (view.getId() == R.id.layout_meeting_slot_layout) {
            mSelectedTime = item;
            mBoothId = boothId;
        }
    }


    /**
     * Setup room slots based on selected room
     *
     * @param selectedRoom selected room name
     */
    private void setUpSelectedDateSlotAdapter(String selectedRoom, MeetingSlotsModel meetingSlotsModel) {
        // Nested scrolling is turned off so the grid scrolls together with its parent layout.
        mRecyclerViewTimeSlots.setNestedScrollingEnabled(false);

        mListDataSlots = new ArrayList<>();

        // Keeps the slots whose room name equals mSelectedRoom, ignoring case; onRoomSelected sets
        // that field just before calling, so it holds the same value as selectedRoom.
        for (int index = 0; index < meetingSlotsModel.getSlotData().size(); index++) {
            if (meetingSlotsModel.getSlotData().get(index).getRoomName().equalsIgnoreCase(mSelectedRoom)) {
                mListDataSlots.add(meetingSlotsModel.getSlotData().get(index));
            }
        }

        // The adapter gets this fragment as its listener, so slot taps reach onTimeSelected.
        mRecyclerViewTimeSlots.setAdapter(new MeetingTimeSlotsAdapter(getBaseActivity(), MeetingRequestFragment.this, mListDataSlots));

    }


    /**
     * Service call to
     * Request slot details when booked
     */
    private void meetingRequestForSlots() {
        // The loading indicator is hidden in each callback branch, as in requestMeeting.
        getBaseActivity().showLoading();
        // Sends the picked slot time and booth id with the typed date, location and message; the
        // free-form start and end fields are not sent here.
        EventLevelMeetingService.getRetrofit(getBaseActivity()).sendSlotMeetingRequest(
                PreferenceUtils.readString("USER_NAME", ""),
                PreferenceUtils.readString("PASSWORD", ""),
                PreferenceUtils.readInteger("CONFERENCE_ID", 0),
                mSelectedPersonId,
                mEditTextDate.getText().toString(),
                mSelectedTime,
                mEditTextLocation.getText().toString(),
                "Meeting Request",
                mEditTextMessage.getText().toString(),
                mBoothId
        ).enqueue(new Callback<CommonModel>() {
            @Override
            public void onResponse(Call<CommonModel> call, Response<CommonModel> response) {
                // Response handling matches the other request calls: show the message and close
                // the screen on success, show the error body's "Message" on refusal, and show a
                // fixed toast on failure.
                if (response.isSuccessful()) {
                    CommonModel commonModel = response.body();
                    showToast(commonModel.getMessage().toString());
                    getBaseActivity().onBackPressed();
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        showToast(jsonObject.getString("Message"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                getBaseActivity().hideLoading();
            }

            @Override
            public void onFailure(Call<CommonModel> call, Throwable t) {
                getBaseActivity().hideLoading();
                showToast("Unable to send meeting request. Please try again.");
            }
        });
    }
}
