/*
 * Shows an admin screen that sends a text notification to conference participants, either to every
 * participation type or to one chosen type. onCreate picks the conference id from the "Route"
 * argument, and onViewCreated then requests the participation types, which fill the spinner and a
 * name-to-id map. On a send click the message is checked for emptiness, and sendNotification looks
 * up the selected label in that map to choose between an IsAll flag and a single
 * ParticipationTypeIds value. The progress bar and the content layout are toggled so that one of
 * them is visible at a time.
 */
package com.selvelor.selvelor_new.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatSpinner;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonElement;
import com.selvelor.selvelor_new.R;
import com.selvelor.selvelor_new.network.response.ParticipatesTypeListModel;
import com.selvelor.selvelor_new.network.service.AdminService;
import com.selvelor.selvelor_new.utils.CommonUtils;
import com.selvelor.selvelor_new.utils.ErrorUtils;
import com.selvelor.selvelor_new.utils.preferences.PreferenceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdminNotificationFragment extends BaseFragment {
    @BindView(R.id.admin_content_progress_bar)
    ContentLoadingProgressBar adminContentProgressBar;
    @BindView(R.id.notification_message)
    EditText notificationMessage;
    @BindView(R.id.message_input_layout)
    TextInputLayout messageInputLayout;
    @BindView(R.id.send_admin_notification)
    AppCompatButton sendAdminNotification;
    @BindView(R.id.admin_notification_content)
    LinearLayout adminNotificationContent;
    @BindView(R.id.input_spinner_id)
    AppCompatSpinner mSpinnerParticipationType;
    private Bundle mBundle = null;
    /**
     * Maps each spinner label to its participation id in the same order as the spinner; the label
     * "All" maps to -1 as the marker for every type.
     */
    private LinkedHashMap<String, Integer> mParticipatesMap;
    /**
     * Sent as ConferenceId in both requests; it stays at the int default of 0 unless onCreate
     * assigns it.
     */
    private int mConferenceId;
    private String mRoute;

    public AdminNotificationFragment() {
        // Required empty public constructor
    }

    /**
     * The bundle should carry a "Route" string, which onCreate reads to decide the conference id.
     */
    public static AdminNotificationFragment newInstance(Bundle bundle) {
        AdminNotificationFragment fragment = new AdminNotificationFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.admin_notification;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBundle = getArguments();
        if (mBundle != null) {
            mRoute = mBundle.getString("Route");
            // "MainActivity" sends conference 0, "EventLevelActivity" sends the stored
            // CONFERENCE_ID (0 if none is stored), and any other route leaves the id at 0.
            if (mRoute.equals("MainActivity")) {
                mConferenceId = 0;
            } else if (mRoute.equals("EventLevelActivity")) {
                mConferenceId = PreferenceUtils.readInteger("CONFERENCE_ID", 0);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The list request starts here, after the views are bound, because its callback writes
        // into the spinner and the progress bar.
        getParticipatesTypesList();
        mBundle = getArguments();
    }

    /**
     * Posts the stored credentials, conference id and white label id. On success the spinner is
     * filled before the content is shown. On an unsuccessful status the content is shown with the
     * spinner as it was, and on a network failure a retry toast follows.
     */
    private void getParticipatesTypesList() {
        showProgressbar();
        HashMap<String, String> fields = new HashMap<>();
        fields.put("UserName", getPreference().readString("USER_NAME", ""));
        fields.put("Password", getPreference().readString("PASSWORD", ""));
        fields.put("ConferenceId", String.valueOf(mConferenceId));
        fields.put("WhiteLabelId", getResourceString(R.string.white_labeled_id));
        Call<List<ParticipatesTypeListModel>> call = AdminService.getRetrofit_v3(getBaseActivity()).getParticipatesTypesList(fields);
        call.enqueue(new Callback<List<ParticipatesTypeListModel>>() {
            @Override
            public void onResponse(Call<List<ParticipatesTypeListModel>> call, Response<List<ParticipatesTypeListModel>> response) {
                if (response.isSuccessful()) {
                    List<ParticipatesTypeListModel> participatesTypeListModels = response.body();
                    setUpSpinnerList(participatesTypeListModels);
                    hideProgressbar();
                } else {
                    hideProgressbar();
                }
            }

            @Override
            public void onFailure(Call<List<ParticipatesTypeListModel>> call, Throwable t) {
                hideProgressbar();
                showToast(getResourceString(R.string.please_try_again));
            }
        });
    }

    /**
     * Builds the labels with "All" first, then each returned name in order, and records the same
     * pairs in mParticipatesMap. For types "Speaker" (id 3) and "Guest" (id 5) the spinner shows
     * All, Speaker, Guest and the map holds All=-1, Speaker=3, Guest=5. A name repeated in the
     * response appears twice in the spinner but keeps only the later id in the map.
     */
    private void setUpSpinnerList(List<ParticipatesTypeListModel> participatesTypeListModels) {
        List<String> participatesTypeNames = new ArrayList<>();
        // The map is created once and reused, so a later load overwrites entries with equal names
        // and keeps any older ones.
        if (mParticipatesMap == null) {
            mParticipatesMap = new LinkedHashMap<>();
        }
        mParticipatesMap.put("All", -1);
        participatesTypeNames.add("All");
        for (ParticipatesTypeListModel participatesType : participatesTypeListModels) {
            participatesTypeNames.add(participatesType.getParticipationName());
            mParticipatesMap.put(participatesType.getParticipationName(), participatesType.getParticipationId());
        }
        if (participatesTypeNames != null) {
            ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getBaseActivity(), android.R.layout.simple_spinner_dropdown_item, participatesTypeNames);
            mSpinnerParticipationType.setAdapter(dataAdapter);
        }

    }

    /**
     * hideProgressbar and showProgressbar set opposite visibilities, so the loading bar and the
     * form are never shown together.
     */
    private void hideProgressbar() {
        adminContentProgressBar.setVisibility(View.GONE);
        adminNotificationContent.setVisibility(View.VISIBLE);

    }

    private void showProgressbar() {
        adminContentProgressBar.setVisibility(View.VISIBLE);
        adminNotificationContent.setVisibility(View.GONE);
    }

    /**
     * Sends the announcement only when the selected spinner label is found in mParticipatesMap;
     * before the type list has loaded the method returns with no request and no message.
     */
    private void sendNotification() {
        HashMap<String, String> fields = new HashMap<>();
        fields.put("UserName", PreferenceUtils.readString("USER_NAME", ""));
        fields.put("Password", PreferenceUtils.readString("PASSWORD", ""));
        fields.put("WhiteLabelId", getResourceString(R.string.white_labeled_id));
        fields.put("ConferenceId", String.valueOf(mConferenceId));
        Integer participationId = mParticipatesMap == null ? null : mParticipatesMap.get(mSpinnerParticipationType.getSelectedItem());
        if (participationId == null) {
            return;
        }
        // -1 is the value stored for "All", so that choice sends IsAll="true" and no type ids; any
        // other id, for example 5, is sent as ParticipationTypeIds="5".
        if (participationId == -1) {
            fields.put("IsAll", "true");
        } else {
            fields.put("ParticipationTypeIds", participationId.toString());
        }
        fields.put("Message", notificationMessage.getText().toString());
        Call<JsonElement> notification = AdminService.getRetrofit(getBaseActivity()).sendAdminAnnouncement(fields);
        notification.enqueue(new retrofit2.Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (response.isSuccessful()) {
                    // On success the message box is cleared and the spinner reset to position 0,
                    // which is "All", ready for the next announcement.
                    getBaseActivity().showSnackBar("Sent Successfully");
                    notificationMessage.setText("");
                    try {
                        mSpinnerParticipationType.setSelection(0);
                    } catch (Exception e) {

                    }
                } else {
                    // Other statuses show the error text that ErrorUtils builds from the response.
                    getBaseActivity().showSnackBar(ErrorUtils.apiErrorResponse(response, getBaseActivity()));
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                hideProgressbar();
                getBaseActivity().showSnackBar(t.getMessage());
            }
        });
    }

    /**
     * The binding class wires both the send button and the back container to this method, which
     * tells them apart by view id.
     */
    @OnClick({R.id.send_admin_notification, R.id.linear_layout_container_back})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.linear_layout_container_back:
                getBaseActivity().onBackPressed();
                break;
            case R.id.send_admin_notification:
                // An empty message puts an error on the input layout and sends nothing; a
                // non-empty one clears any earlier error before sending.
                if (!CommonUtils.isEmptyString(notificationMessage.getText().toString())) {
                    messageInputLayout.setError(null);
                    sendNotification();
                } else {
                    messageInputLayout.setError(getString(R.string.please_enter_message));
                }
                break;
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing the menu before the superclass call removes the items already in it, so this
        // screen shows no options menu entries of its own.
        menu.clear();
        super.onCreateOptionsMenu(menu, inflater);
    }

}
