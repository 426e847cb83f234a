package com.selvelor.selvelor_new.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvelor.selvelor_new.R;
import com.selvelor.selvelor_new.adapters.EventLevelMeetingAdapter;
import com.selvelor.selvelor_new.interfaces.OnItemClickListener;
import com.selvelor.selvelor_new.network.response.CommonModel;
import com.selvelor.selvelor_new.network.response.EventLevelMeetingModel;
import com.selvelor.selvelor_new.network.service.EventLevelMeetingService;
import com.selvelor.selvelor_new.utils.CommonUtils;
import com.selvelor.selvelor_new.utils.preferences.PreferenceUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Class used for show meeting data for conference
 */
public class EventLevelMeetingFragment extends BaseFragment implements
        OnItemClickListener,
        AppBarLayout.OnOffsetChangedListener {
    @BindView(R.id.recycler_view_meeting)
    RecyclerView mRecyclerViewMeeting;
    @BindView(R.id.nested_scroll_view_meeting_container)
    NestedScrollView mNestedScrollViewMeetingContainer;
    @BindView(R.id.fab_add_meeting)
    FloatingActionButton mFloatingActionButtonAddMeeting;
    @BindView(R.id.text_view_error)
    TextView mTextViewError;
    @BindView(R.id.frame_layout_main_container)
    FrameLayout mFrameLayoutMainContainer;
    private AppBarLayout mAppBarLayout;
    private Toolbar mToolbar;
    private List<EventLevelMeetingModel> mEventLevelMeetingModelList;

    /**
     * Empty constructor
     */
    public EventLevelMeetingFragment() {
    }

    /**
     * Method used to create new instance of this fragment
     * @return EventLevelMeetingFragment
     */
    public static EventLevelMeetingFragment newInstance() {
        Bundle args = new Bundle();
        EventLevelMeetingFragment fragment = new EventLevelMeetingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_event_level_meeting;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mAppBarLayout = getBaseActivity().findViewById(R.id.appbarEvent);
        mToolbar = getBaseActivity().findViewById(R.id.app_bar);
        mAppBarLayout.addOnOffsetChangedListener(this);
        mAppBarLayout.setExpanded(false);
        if (isNetworkConnected(false)) {
            getMeetings(0);
        } else {
            showError("No internet connection. please try again later");
        }
    }

    /**
     * Method used to show errors
     * @param errorMessage pass error message to be displayed if no data found
     */
    private void showError(String errorMessage) {

        try {
            mNestedScrollViewMeetingContainer.setVisibility(View.GONE);
            mTextViewError
                    .setCompoundDrawablesWithIntrinsicBounds(null, CommonUtils
                            .setNavIcon(getContext(), getString(R.string.string_no_internet_icon),
                                    getResources().getDimensionPixelSize(R.dimen.size_text_primary),
                                    R.color.colorTabLayoutTextUnselected), null, null);
            mTextViewError.setVisibility(View.VISIBLE);
            mTextViewError.setText(errorMessage);
        } catch (Exception e) {
            //Ignored
        }
    }

    /**
     * Method used for to fetch meetings
     */
    private void getMeetings(int pos) {
        ProgressBar progressBar = CommonUtils.progressBar(getBaseActivity(),
                mFrameLayoutMainContainer, 1);
        WeakHashMap<String, String> queryParams = new WeakHashMap<>();
        queryParams.put("UserName", PreferenceUtils.readString("USER_NAME", ""));
        queryParams.put("Password", PreferenceUtils.readString("PASSWORD", ""));
        queryParams.put("ConferenceId",
                String.valueOf(PreferenceUtils.readInteger("CONFERENCE_ID", 0)));
        queryParams.put("MeetingType", "All");

        EventLevelMeetingService.getRetrofit_v3(getBaseActivity()).getEventMeetings(queryParams)
                .enqueue(new Callback<List<EventLevelMeetingModel>>() {
                    @Override
                    public void onResponse(@NonNull Call<List<EventLevelMeetingModel>> call,
                                           @NonNull Response<List<EventLevelMeetingModel>> response) {
                        if (response.isSuccessful()) {
                            mEventLevelMeetingModelList = response.body();
                            setupAdapter(pos);
                            progressBar.setVisibility(View.GONE);
                        } else {
                            progressBar.setVisibility(View.GONE);
                            showError("No meeting scheduled. press button to schedule a meeting.");
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<List<EventLevelMeetingModel>> call,
                                          @NonNull Throwable t) {
                        progressBar.setVisibility(View.GONE);
                        showError("No meeting scheduled. press button to schedule a meeting.");
                    }
                });
    }

    /**
     * Method for padter setup of meeting
     */
    private void setupAdapter(int pos) {
        if (isAdded()) {
            mRecyclerViewMeeting.setLayoutManager(new LinearLayoutManager(getContext(),
                    LinearLayoutManager.VERTICAL, false));
            mRecyclerViewMeeting.setItemAnimator(new DefaultItemAnimator());
            EventLevelMeetingAdapter eventLevelMeetingAdapter =
                    new EventLevelMeetingAdapter(getContext(),
                            mEventLevelMeetingModelList);
            eventLevelMeetingAdapter.setClickListener(this);
            mRecyclerViewMeeting.setNestedScrollingEnabled(false);
            mRecyclerViewMeeting.setAdapter(eventLevelMeetingAdapter);
            eventLevelMeetingAdapter.notifyItemChanged(pos);
        }
    }

    @OnClick(R.id.fab_add_meeting)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fab_add_meeting:
                replaceFragment(R.id.event_level_main_activity_container,
                        MeetingDirectoryListFragment.newInstance(), true);
                return;
            default:
                break;
        }
    }

    /**
     * Mehod for adapter item click
     */
    @Override
    public void onItemClick(View child, int position) {
        switch (child.getId()) {

            case R.id.text_view_decline:
            case R.id.text_view_invitee_decline:
                declineMeeting(position);
                break;
            case R.id.text_view_invitee_reschedule:
            case R.id.text_view_reschedule:
                if (isNetworkConnected(true)) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("MeetingData",
                            mEventLevelMeetingModelList.get(position));
                    bundle.putBoolean("IsMeetingReschedule", true);
                    replaceFragment(R.id.event_level_main_activity_container,
                            MeetingRequestFragment.newInstance(bundle), true);
                } else {
                    showSnackBar(getString(R.string.internet_connection_not_available));
                }
                break;
            case R.id.text_view_accept:
                acceptMeeting(position);
                break;
            default:
                break;
        }
    }

    /**
     * Method used for accept the meeting
     */
    private void acceptMeeting(int position) {
        // Getting the query parameters to the Map
        Map<String, String> queryParams = new HashMap<>();
        getPreference();
        queryParams.put("UserName",
                PreferenceUtils.readString("USER_NAME", ""));
        getPreference();
        queryParams.put("Password",
                PreferenceUtils.readString("PASSWORD", ""));
        getPreference();
        queryParams.put("ConferenceId",
                String.valueOf(PreferenceUtils.readInteger("CONFERENCE_ID", 0)));
        queryParams.put("PersonId",
                PreferenceUtils.readInteger("PERSON_ID", 0) ==
                        mEventLevelMeetingModelList.get(position).getInvitedById() ?
                        String.valueOf(mEventLevelMeetingModelList.get(position).getInviteeId()) :
                        String.valueOf(mEventLevelMeetingModelList.get(position).getInvitedById()));
        queryParams.put("MeetingId",
                String.valueOf(mEventLevelMeetingModelList.get(position).getMeetingId()));
        queryParams.put("Comments",
                String.valueOf(mEventLevelMeetingModelList.get(position).getMeetingId()));
        queryParams.put("IsFreeSlots",
                String.valueOf(true));
        EventLevelMeetingService.getRetrofit(getBaseActivity()).postAcceptMeeting(queryParams)
                .enqueue(new Callback<CommonModel>() {
                    @Override
                    public void onResponse(@NonNull Call<CommonModel> call,
                                           @NonNull Response<CommonModel> response) {
                        if (response.isSuccessful()) {
                            getMeetings(position);
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<CommonModel> call,
                                          @NonNull Throwable t) {
                        //Ignored
                    }
                });
    }

    /**
     * Method used for decline the meeting
     */
    private void declineMeeting(int position) {
        // Getting the query parameters to the Map
        Map<String, String> queryParams = new HashMap<>();
        getPreference();
        queryParams.put("UserName",
                PreferenceUtils.readString("USER_NAME", ""));
        getPreference();
        queryParams.put("Password",
                PreferenceUtils.readString("PASSWORD", ""));
        getPreference();
        queryParams.put("ConferenceId",
                String.valueOf(PreferenceUtils.readInteger("CONFERENCE_ID", 0)));
        queryParams.put("PersonId",
                PreferenceUtils.readInteger("PERSON_ID", 0) ==
                        mEventLevelMeetingModelList.get(position).getInvitedById() ?
                        String.valueOf(mEventLevelMeetingModelList.get(position).getInviteeId()) :
                        String.valueOf(mEventLevelMeetingModelList.get(position).getInvitedById()));
        queryParams.put("MeetingId",
                String.valueOf(mEventLevelMeetingModelList.get(position).getMeetingId()));
        queryParams.put("Comments",
                String.valueOf(mEventLevelMeetingModelList.get(position).getMeetingId()));
        queryParams.put("IsFreeSlots",
                String.valueOf(true));
        EventLevelMeetingService.getRetrofit(getBaseActivity()).postDeclineMeeting(queryParams)
                .enqueue(new Callback<CommonModel>() {
                    @Override
                    public void onResponse(@NonNull Call<CommonModel> call,
                                           @NonNull Response<CommonModel> response) {
                        if (response.isSuccessful()) {
                            getMeetings(position);
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<CommonModel> call,
                                          @NonNull Throwable t) {
                    }
                });
    }

    @Override
    public void onOffsetChanged(@NonNull AppBarLayout appBarLayout, int i) {
        //Ignored if fragment not attached
        if (!isAdded() || getActivity() == null) {
            return;
        }
        int offset = Math.abs(i);
        if (offset == 0) {
            mFloatingActionButtonAddMeeting
                    .animate()
                    .scaleX(0)
                    .scaleY(0)
                    .setDuration(300)
                    .start();

        } else if (offset >= appBarLayout.getTotalScrollRange()) {
            mFloatingActionButtonAddMeeting
                    .animate()
                    .scaleX(1)
                    .scaleY(1)
                    .setDuration(300)
                    .start();
        }
    }

    @Override
    public void onDestroyView() {
        mAppBarLayout.removeOnOffsetChangedListener(this);
        super.onDestroyView();
    }
}
