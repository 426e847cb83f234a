/*
 * Shows the event-level settings screen as a preference list. On creation it loads four privacy
 * switches (meeting requests, meeting emails, messages, message emails) from the server. Tapping
 * any of them sends all four states back. The screen also opens profile editing, runs a
 * password-change dialog and shows the app version. Every request reads the stored user name,
 * password and conference id through the hosting activity, which is cast to BaseActivity, so the
 * fragment must live in one. Server replies overwrite the switch states, and a failed update
 * triggers a re-fetch. A successful password change saves the new password under the "PASSWORD"
 * key that later requests read.
 */
package com.selvelor.selvelor_new.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceScreen;
import android.preference.SwitchPreference;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.selvelor.selvelor_new.R;
import com.selvelor.selvelor_new.activities.BaseActivity;
import com.selvelor.selvelor_new.activities.EditPersonalProfileActivity;
import com.selvelor.selvelor_new.network.response.EventLevelSettingsModel;
import com.selvelor.selvelor_new.network.response.EventLevelSettingsUpdateModel;
import com.selvelor.selvelor_new.network.service.EventLevelSettingsService;
import com.selvelor.selvelor_new.utils.ErrorUtils;
import com.selvelor.selvelor_new.utils.preferences.PreferenceUtils;
import com.twitter.sdk.android.core.SessionManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Use the {@link EventLevelSettingsFragment#newInstance} factory method to
 * create an instance of this fragment.
 */

public class EventLevelSettingsFragment extends PreferenceFragment implements Preference.OnPreferenceClickListener {

    public static final String TAG = "EventLevelSettingsFragment";
    /**
     * Holds whichever plain preference was looked up last; it is reused for both the edit-profile
     * and change-password items, so it ends up pointing at the change-password one.
     */
    private Preference mPreferenceItem, mPreferenceVersion;
    private String mVersionName;
    /**
     * Set each time the password dialog is built; changePassword reads the current and new fields
     * after the dialog has been dismissed.
     */
    private EditText mEditTextCurrentPassword, mEditTextNewPassword, mEditTextConfirmPassword;
    private TextInputLayout mTextInputLayoutCurrentPassword, mTextInputLayoutNewPassword, mTextInputLayoutConfirmPassword;
    private SessionManager mSessionManager;
    private SwitchPreference mSwitchPreferenceMeetingEmails, mSwitchPreferenceMeetingRequest,
            mSwitchPreferenceMessageEmails, mSwitchPreferenceMessageRequest;
    private EventLevelSettingsUpdateModel mSettingsUpdateModel;
    private EventLevelSettingsModel mEventLevelSettingsModel;
    private SwitchPreference mSwitchPreferenceNotification;

    /**
     * Fragments are re-created by the framework through a public no-argument constructor, so no
     * state may be passed here; use newInstance.
     */
    public EventLevelSettingsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }
    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of fragment EventLevelSettingsFragment.
     */
    public static EventLevelSettingsFragment newInstance() {
        // An empty arguments bundle is attached so getArguments never returns null for this
        // fragment.
        Bundle bundle = new Bundle();
        EventLevelSettingsFragment fragment = new EventLevelSettingsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any findPreference call below, because the lookups search the hierarchy
        // inflated here.
        addPreferencesFromResource(R.xml.fragment_event_level_settings);
        // Starts the asynchronous fetch before the switch fields are assigned. Retrofit delivers
        // the reply on the main thread, which is busy with this method until it returns, so the
        // fields are set before setUpSettings uses them.
        getPrivacySettings();

        mPreferenceItem = (Preference) getPreferenceManager().findPreference(getResources().getString(R.string.settings_key_edit_profile));
        mPreferenceItem.setOnPreferenceClickListener(this);

        mPreferenceItem = (Preference) getPreferenceManager().findPreference(getResources().getString(R.string.settings_key_change_password));
        mPreferenceItem.setOnPreferenceClickListener(this);

        mPreferenceVersion = (Preference) getPreferenceScreen().findPreference(getResources().getString(R.string.settings_key_version));
        // If the package lookup fails, mVersionName keeps its default of null and the version
        // summary is cleared.
        try {
            mVersionName = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        mPreferenceVersion.setSummary(mVersionName);

        // For a switch, the framework toggles the checked state before calling the click listener,
        // so setPrivacySettings reads the value the user just chose.
        mSwitchPreferenceMeetingRequest = (SwitchPreference) getPreferenceManager().findPreference(getResources().getString(R.string.settings_key_meeting_request));
        mSwitchPreferenceMeetingRequest.setOnPreferenceClickListener(this);

        mSwitchPreferenceMeetingEmails = (SwitchPreference) getPreferenceManager().findPreference(getResources().getString(R.string.settings_key_meeting_emails));
        mSwitchPreferenceMeetingEmails.setOnPreferenceClickListener(this);

        mSwitchPreferenceMessageRequest = (SwitchPreference) getPreferenceManager().findPreference(getResources().getString(R.string.settings_key_message_request));
        mSwitchPreferenceMessageRequest.setOnPreferenceClickListener(this);

        mSwitchPreferenceMessageEmails = (SwitchPreference) getPreferenceManager().findPreference(getResources().getString(R.string.settings_key_message_emails));
        mSwitchPreferenceMessageEmails.setOnPreferenceClickListener(this);

    }

    @Override
    public boolean onPreferenceClick(Preference preference) {

        // Every action, including opening the profile screen, is gated on connectivity as reported
        // by the activity; when offline, only a snackbar is shown and no switch state is sent.
        if (((BaseActivity)getActivity()).isNetworkConnected(true)) {

            // These literal keys must equal the string resources used for the lookups in onCreate,
            // or a click will match no case and do nothing.
            switch (preference.getKey()) {
                case "key_preference_edit_profile_id":
                    startActivity(new Intent(getActivity(), EditPersonalProfileActivity.class));
                    break;

                case "key_preference_change_password":
                    displayPasswordChangeDialog();
                    break;

                // All four switch keys take the same path, because the update request always
                // carries the full set of four states rather than the one that changed.
                case "key_preference_meeting_request":
                    setPrivacySettings();
                    break;

                case "key_preference_meeting_emails":
                    setPrivacySettings();
                    break;

                case "key_preference_message_request":
                    setPrivacySettings();
                    break;
                case "key_preference_message_emails":
                    setPrivacySettings();
                    break;


            }
        } else {
            ((BaseActivity)getActivity()).showSnackBar(getString(R.string.internet_connection_not_available));
        }


        // Returning false lets the framework continue its normal click handling after this
        // listener runs.
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // Replaces the default transparent background of the preference list with the app
        // background colour.
        v.setBackgroundColor(getResources().getColor(R.color.colorBackground));
        v.setNestedScrollingEnabled(false);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // The margins are in pixels, so the list stops 120 px above the bottom of its parent on
        // every screen density.
        params.setMargins(0, 0, 0, 120);
        v.setLayoutParams(params);
        return v;
    }

    /**
     * Copies the server's four flags into the switches and ends the progress indicator started by
     * getPrivacySettings. setChecked does not fire the click listener, so this never triggers
     * another update request.
     */
    private void setUpSettings(EventLevelSettingsModel settingsModel) {
        mSwitchPreferenceMeetingRequest.setChecked(settingsModel.isReceiveMeetingRequests());
        mSwitchPreferenceMeetingEmails.setChecked(settingsModel.isReceiveMeetingEmails());
        mSwitchPreferenceMessageRequest.setChecked(settingsModel.isReceiveMessages());
        mSwitchPreferenceMessageEmails.setChecked(settingsModel.isReceiveMessageEmails());
        ((BaseActivity)getActivity()).hideProgress();
    }

    @Override
    public boolean onPreferenceTreeClick(PreferenceScreen preferenceScreen, final Preference preference) {
        return super.onPreferenceTreeClick(preferenceScreen, preference);
    }

    /**
     * Every completion path hides the progress indicator again, except when the fragment has
     * already been detached, because then no activity remains to hide it on.
     */
    private void getPrivacySettings() {
        ((BaseActivity)getActivity()).showProgress();
        EventLevelSettingsService.EventLevelSettingsAPI eventLevelSettingsAPI
                = EventLevelSettingsService.getRetrofit(getActivity());
        Call<EventLevelSettingsModel> eventLevelSettings = eventLevelSettingsAPI.
                getEventLevelPrivacySettings(((BaseActivity)getActivity()).getPreference().readString("USER_NAME", ""),
                        ((BaseActivity)getActivity()).getPreference().readString("PASSWORD", ""),
                        ((BaseActivity)getActivity()).getPreference().readInteger("CONFERENCE_ID", 0));
        eventLevelSettings.enqueue(new Callback<EventLevelSettingsModel>() {
            @Override
            public void onResponse(Call<EventLevelSettingsModel> call, Response<EventLevelSettingsModel> response) {

                // The reply can arrive after the fragment has left its activity; the casts below
                // would then fail on a null activity.
                if (getActivity() == null) {
                    return;
                }
                if (response.isSuccessful()) {
                    setUpSettings(response.body());
                }
                else {
                    ((BaseActivity)getActivity()).hideProgress();
                }

            }

            @Override
            public void onFailure(Call<EventLevelSettingsModel> call, Throwable t) {
                if (getActivity() == null) {
                    return;
                }
                ((BaseActivity)getActivity()).hideProgress();


            }
        });
    }

    /**
     * Sends the stored credentials, the conference id and the current state of all four switches.
     * The argument order is emails, requests, message emails, messages, which differs from the
     * order used in setUpSettings.
     */
    private void setPrivacySettings() {
        EventLevelSettingsService.EventLevelSettingsAPI eventLevelSettingsAPI
                = EventLevelSettingsService.getRetrofit(getActivity());
        Call<EventLevelSettingsUpdateModel> eventLevelSettings = eventLevelSettingsAPI.
                UpdatePrivacySettings(((BaseActivity)getActivity()).getPreference().readString("USER_NAME", ""),
                        ((BaseActivity)getActivity()).getPreference().readString("PASSWORD", ""),
                        ((BaseActivity)getActivity()).getPreference().readInteger("CONFERENCE_ID", 0),
                        mSwitchPreferenceMeetingEmails.isChecked(),
                        mSwitchPreferenceMeetingRequest.isChecked(),
                        mSwitchPreferenceMessageEmails.isChecked(),
                        mSwitchPreferenceMessageRequest.isChecked());
        eventLevelSettings.enqueue(new Callback<EventLevelSettingsUpdateModel>() {
            @Override
            public void onResponse(Call<EventLevelSettingsUpdateModel> call, Response<EventLevelSettingsUpdateModel> response) {

                // The server's reply is treated as the source of truth: each switch is reset to
                // the value it returned, even if that differs from what was sent.
                if (response.isSuccessful()) {
                    mSwitchPreferenceMeetingRequest.setChecked(response.body().isReceiveMeetingRequests());
                    mSwitchPreferenceMeetingEmails.setChecked(response.body().isReceiveMeetingEmails());
                    mSwitchPreferenceMessageRequest.setChecked(response.body().isReceiveMessages());
                    mSwitchPreferenceMessageEmails.setChecked(response.body().isReceiveMessageEmails());
                } else if (getActivity() != null) {
                    ((BaseActivity)getActivity()).showToast("Unable to update settings");
                    // After a rejected update the settings are fetched again, so the switch the
                    // user just toggled is put back to whatever the server still holds.
                    getPrivacySettings();
                }

            }

            @Override
            public void onFailure(Call<EventLevelSettingsUpdateModel> call, Throwable t) {
                if (getActivity() != null) {
                    ((BaseActivity)getActivity()).showToast("Unable to update settings");
                    // A network failure is handled like a rejected reply: show a toast, then
                    // re-fetch to bring the switches back in line with the server.
                    getPrivacySettings();
                }
            }
        });
    }

    /**
     * The dialog uses its own submit and cancel buttons instead of builder buttons, so a click
     * that fails validation leaves the dialog open with the error shown.
     */
    private void displayPasswordChangeDialog(){
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Inflated with no parent, because the dialog supplies the container when the view is set
        // on the builder.
        final View dialogLayout = getActivity().getLayoutInflater().inflate(R.layout.change_password_dailog_layout, null);
        builder.setView(dialogLayout);

        mEditTextCurrentPassword  = (EditText) ButterKnife.findById(dialogLayout, R.id.edit_current_password_id);
        mEditTextNewPassword = (EditText) ButterKnife.findById(dialogLayout, R.id.edit_new_password_id);
        mEditTextConfirmPassword  = (EditText) ButterKnife.findById(dialogLayout, R.id.edit_confirm_password_id);

        mTextInputLayoutCurrentPassword = (TextInputLayout) ButterKnife.findById(dialogLayout, R.id.text_input_layout_current_password_id);
        mTextInputLayoutNewPassword = (TextInputLayout) ButterKnife.findById(dialogLayout, R.id.text_input_layout_new_password_id);
        mTextInputLayoutConfirmPassword = (TextInputLayout) ButterKnife.findById(dialogLayout, R.id.text_input_layout_confirm_password_id);

        Button submitButton = (Button) dialogLayout.findViewById(R.id.button_submit_id);
        Button cancelButton = (Button) dialogLayout.findViewById(R.id.button_cancel_id);

        builder.setTitle(R.string.change_password);
        // The dialog is created before the click listeners are attached, so both listeners can
        // capture it and dismiss it.
        final AlertDialog alert = builder.create();

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Errors from an earlier submit are cleared first, so only problems in the current
                // input stay marked.
                mTextInputLayoutCurrentPassword.setError(null);
                mTextInputLayoutNewPassword.setError(null);
                mTextInputLayoutConfirmPassword.setError(null);

                // Checks stop at the first empty field. For example, if the current password is
                // filled in and the new one is empty, only the new-password field gets an error,
                // and the confirm field is not checked.
                if (TextUtils.isEmpty(mEditTextCurrentPassword.getText())) {
                    mTextInputLayoutCurrentPassword.setError(getResources().getString(R.string.error_msg_password));
                } else if (TextUtils.isEmpty(mEditTextNewPassword.getText())) {
                    mTextInputLayoutNewPassword.setError(getResources().getString(R.string.error_msg_password));
                } else if (TextUtils.isEmpty(mEditTextConfirmPassword.getText())) {
                    mTextInputLayoutConfirmPassword.setError(getResources().getString(R.string.error_msg_password));
                } else if (!mEditTextNewPassword.getText().toString().equals(mEditTextConfirmPassword.getText().toString())){
                    ((BaseActivity)getActivity()).showToast("New password and Confirm password are not same");
                } else {
                    // The request is started before dismissing. The dialog's EditText fields stay
                    // referenced, so the success callback can still read the new password later.
                    changePassword();
                    alert.dismiss();
                }
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });

        alert.show();
    }

    /**
     * Sends the stored user name and stored password for authentication, together with the typed
     * current and new passwords.
     */
    private void changePassword() {
        EventLevelSettingsService.EventLevelSettingsAPI eventLevelSettingsAPI = EventLevelSettingsService.getRetrofit(getActivity());
        Call<EventLevelSettingsModel> changePasswordCall = eventLevelSettingsAPI.getChangePassword(((BaseActivity)getActivity()).getPreference().readString("USER_NAME", ""), ((BaseActivity)getActivity()).getPreference().readString("PASSWORD", ""), mEditTextCurrentPassword.getText().toString(), mEditTextNewPassword.getText().toString());
        changePasswordCall.enqueue(new Callback<EventLevelSettingsModel>() {
            @Override
            public void onResponse(Call<EventLevelSettingsModel> call, Response<EventLevelSettingsModel> response) {
                if (response.isSuccessful()) {
                    // Only a successful reply replaces the saved password, so later settings
                    // requests authenticate with the new value; on any failure the old value is
                    // kept.
                    PreferenceUtils.writeString("PASSWORD", mEditTextNewPassword.getText().toString());
                } else if (getActivity() != null) {
                    ((BaseActivity)getActivity()).showToast(ErrorUtils.apiErrorResponse(response, getActivity()));
                }
            }

            @Override
            public void onFailure(Call<EventLevelSettingsModel> call, Throwable t) {
                if (getActivity() != null) {
                    ((BaseActivity)getActivity()).showToast("Unable to change password");
                }
            }
        });
    }

}
