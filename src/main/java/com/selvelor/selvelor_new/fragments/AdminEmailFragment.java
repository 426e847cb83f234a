/*
 * Lets an organiser email event participants. It fills three spinners (template, filter and
 * participation type), two from server lists, and the send button posts the message text with the
 * chosen template id, filter number and participation id. Template names and ids are held in
 * parallel lists indexed by spinner position. Participation names map to ids, plus an "All" entry
 * mapped to -1. The conference id is resolved from the "Route" argument in onCreate. Sending is
 * refused with a snackbar until both server lists have arrived, and pulling to refresh requests
 * both again.
 */
package com.selvelor.selvelor_new.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatSpinner;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonElement;
import com.selvelor.selvelor_new.R;
import com.selvelor.selvelor_new.network.response.AdminEmailResponseListModel;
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

public class AdminEmailFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.admin_email_content)
    LinearLayout adminEmailContent;
    @BindView(R.id.participants_spinner_id)
    AppCompatSpinner participantsSpinnerId;
    @BindView(R.id.admin_content_progress_bar)
    ContentLoadingProgressBar adminContentProgressBar;
    @BindView(R.id.email_filters_spinner_id)
    AppCompatSpinner emailFiltersSpinnerId;
    @BindView(R.id.admin_email_templates)
    AppCompatSpinner adminEmailTemplates;
    @BindView(R.id.swipe_refresh_admin_id)
    SwipeRefreshLayout mSwipeRefreshLayoutId;

    @BindView(R.id.reload_layout_id)
    LinearLayout mLinearLayoutReloadLayout;

    @BindView(R.id.textView_reload_text_id)
    TextView mTextViewReload;

    @BindView(R.id.textView_reload_icon_id)
    TextView mTextViewReloadIcon;
    @BindView(R.id.send_admin_email)
    AppCompatButton sendAdminEmail;
    @BindView(R.id.message_input_layout)
    TextInputLayout messageInputLayout;
    @BindView(R.id.email_message)
    EditText emailMessage;
    /**
     * Position i holds the name shown at spinner position i, and the id list below holds that
     * template's id at the same index; both stay null until the first successful template
     * response.
     */
    private ArrayList<String> mEmailTemplateNames;
    private ArrayList<Integer> mEmailTemplateIds;
    /**
     * Label to participation id, including "All" mapped to -1; created once and never cleared, so
     * later loads overwrite or add entries.
     */
    private LinkedHashMap<String, Integer> mParticipatesMap;

    private Bundle mBundle;

    private int mConferenceId;
    private String mRoute;

    public static AdminEmailFragment newInstance(Bundle bundle) {
        AdminEmailFragment myFragment = new AdminEmailFragment();
        myFragment.setArguments(bundle);
        return myFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.admin_email;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBundle = getArguments();
        // With route "MainActivity" the conference id is 0; with "EventLevelActivity" it is the
        // stored CONFERENCE_ID, which also defaults to 0.
        if (mBundle != null) {
            mRoute = mBundle.getString("Route");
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
        // Needed for onCreateOptionsMenu to be called, where the inherited menu items are removed.
        setHasOptionsMenu(true);

        mSwipeRefreshLayoutId.setOnRefreshListener(this);


        // The two requests run at the same time and may finish in either order; only the template
        // request shows the progress bar, and each fills its own spinner.
        getEmailTemplateTypes();
        getParticipatesTypesList();
        mBundle = getArguments();
    }

    private void getEmailTemplateTypes() {
        // The form stays hidden until the template list returns, fails, or errors.
        showProgressbar();
        AdminEmailResponseListModel adminParams = new AdminEmailResponseListModel();
        adminParams.setUserName(PreferenceUtils.readString("USER_NAME", ""));
        adminParams.setPassword(PreferenceUtils.readString("PASSWORD", ""));
        adminParams.setRequestConferenceId(String.valueOf(mConferenceId));
        adminParams.setWhiteLabelId(getResourceString(R.string.white_labeled_id));

        AdminService.getRetrofit_v3(getBaseActivity()).getEmailTemplate(adminParams).enqueue(new Callback<List<AdminEmailResponseListModel>>() {
            @Override
            public void onResponse(Call<List<AdminEmailResponseListModel>> call, Response<List<AdminEmailResponseListModel>> response) {
                // Success shows the form, hides the reload panel and fills the template spinner
                // before hiding the progress bar.
                if (response.isSuccessful()) {
                    adminEmailContent.setVisibility(View.VISIBLE);
                    mLinearLayoutReloadLayout.setVisibility(View.GONE);
                    List<AdminEmailResponseListModel> list = response.body();
                    setEmailTemplatesSpinner(list);
                    hideProgressbar();
                } else {
                    // An error status leaves the form hidden and shows the reload panel with a
                    // message; the bar is hidden directly because hideProgressbar would make the
                    // form visible again.
                    adminEmailContent.setVisibility(View.GONE);
                    mLinearLayoutReloadLayout.setVisibility(View.VISIBLE);
                    mTextViewReload.setText(getBaseActivity().getResourceString(R.string.admin_template_error));
                    adminContentProgressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<List<AdminEmailResponseListModel>> call, Throwable t) {
                // A network failure shows the form again, using whatever spinner contents it
                // already had, and reports the exception message.
                hideProgressbar();
                getBaseActivity().showSnackBar(t.getMessage());
            }
        });

    }

    private void setEmailTemplatesSpinner(List<AdminEmailResponseListModel> tempList) {
        // Both lists are replaced on every load, so their indexes always describe the adapter set
        // in this call.
        mEmailTemplateNames = new ArrayList<>();
        mEmailTemplateIds = new ArrayList<>();

        // Any exception ends the loop silently; entries added before it are kept and still shown.
        try {
            for (AdminEmailResponseListModel adminEmailResponseListModel : tempList) {
                mEmailTemplateNames.add(adminEmailResponseListModel.getTemplateName().toString());
                mEmailTemplateIds.add(Integer.valueOf(adminEmailResponseListModel.getTemplateId()));
            }
        } catch (Exception ex) {
        }

        ArrayAdapter arrayAdapter = new ArrayAdapter<String>(getBaseActivity(),
                android.R.layout.simple_spinner_dropdown_item, mEmailTemplateNames);

        // With no templates the send button is disabled and the previous adapter, if any, stays on
        // the spinner.
        if (mEmailTemplateNames != null && mEmailTemplateNames.size() > 0) {
            adminEmailTemplates.setAdapter(arrayAdapter);
            sendAdminEmail.setEnabled(true);
        } else {
            sendAdminEmail.setEnabled(false);
            getBaseActivity().showToast(getString(R.string.admin_template_error));
        }


    }

    @OnClick({R.id.send_admin_email, R.id.linear_layout_container_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.send_admin_email:

                // A blank message only sets the field error; the error is cleared once text is
                // present.
                if (CommonUtils.isEmptyString(emailMessage.getText().toString())) {
                    messageInputLayout.setError(getString(R.string.field_required));
                } else {
                    messageInputLayout.setError(null);
                    // Either reference is still null if its first successful response has not
                    // arrived, in which case sendAdminEmail would have nothing to index.
                    if (mEmailTemplateIds == null || mParticipatesMap == null) {
                        getBaseActivity().showSnackBar("Unable to load email options, please refresh");
                    } else {
                        sendAdminEmail();
                    }
                }

                break;

            case R.id.linear_layout_container_back:
                getBaseActivity().onBackPressed();
                break;
        }
    }

    private void sendAdminEmail() {
        showProgressbar();
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("UserName", PreferenceUtils.readString("USER_NAME", ""));
        hashMap.put("Password", PreferenceUtils.readString("PASSWORD", ""));
        hashMap.put("WhiteLabelId", getResourceString(R.string.white_labeled_id));
        hashMap.put("ConferenceId", String.valueOf(mConferenceId));
        hashMap.put("EmailSubject", emailMessage.getText().toString());
        // The selected spinner position indexes the parallel id list; for example, position 2
        // sends the third template's id.
        hashMap.put("TemplateId", String.valueOf(mEmailTemplateIds.get(adminEmailTemplates.getSelectedItemPosition())));
        // filter types on the server are numbered from 1
        hashMap.put("FilterType", String.valueOf((emailFiltersSpinnerId.getSelectedItemPosition() + 1)));
        // The selected label is turned back into its id; choosing "All" sends "-1".
        hashMap.put("ParticipationTypeIds", mParticipatesMap.get(participantsSpinnerId.getSelectedItem()).toString());
        Call<JsonElement> jsonCall = AdminService.getRetrofit(getBaseActivity()).sendAdminEmail(hashMap);

        jsonCall.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (response.isSuccessful()) {
                    getBaseActivity().showSnackBar("Mail Sent Successfully");
                    // The form is reset only after a successful send, and the progress bar is
                    // hidden in both branches.
                    resetAll();
                } else {
                    getBaseActivity().showSnackBar(ErrorUtils.apiErrorResponse(response, getBaseActivity()));
                }
                hideProgressbar();
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                hideProgressbar();
                getBaseActivity().showSnackBar(t.getMessage());
            }
        });
    }

    private void resetAll() {
        // Clears the message and returns each spinner to its first entry, which for participants
        // is "All"; any exception is ignored.
        try {
            emailMessage.setText("");
            participantsSpinnerId.setSelection(0);
            emailFiltersSpinnerId.setSelection(0);
            adminEmailTemplates.setSelection(0);
        } catch (Exception ex) {

        }
    }

    /**
     * No progress bar is shown for this request, and a non-success status is ignored, so the
     * participant spinner simply stays as it was.
     */
    private void getParticipatesTypesList() {
        HashMap<String, String> event_levelParams = new HashMap<>();
        getPreference();
        event_levelParams.put("UserName", PreferenceUtils.readString("USER_NAME", ""));
        getPreference();
        event_levelParams.put("Password", PreferenceUtils.readString("PASSWORD", ""));
        event_levelParams.put("ConferenceId", String.valueOf(mConferenceId));
        event_levelParams.put("WhiteLabelId", getResourceString(R.string.white_labeled_id));

        Call<List<ParticipatesTypeListModel>> call = AdminService.getRetrofit_v3(getBaseActivity()).getParticipatesTypesList(event_levelParams);
        call.enqueue(new Callback<List<ParticipatesTypeListModel>>() {
            @Override
            public void onResponse(Call<List<ParticipatesTypeListModel>> call, Response<List<ParticipatesTypeListModel>> response) {
                if (response.isSuccessful()) {
                    List<ParticipatesTypeListModel> participatesTypesList = response.body();
                    setUpSpinnerList(participatesTypesList);

                }
            }

            @Override
            public void onFailure(Call<List<ParticipatesTypeListModel>> call, Throwable t) {
                // Shows the form again in case the template request had hidden it, then asks the
                // user to retry.
                hideProgressbar();
                showToast(getResourceString(R.string.please_try_again));
            }
        });
    }

    private void hideProgressbar() {
        adminContentProgressBar.setVisibility(View.GONE);
        adminEmailContent.setVisibility(View.VISIBLE);
    }

    private void showProgressbar() {
        adminEmailContent.setVisibility(View.GONE);
        adminContentProgressBar.setVisibility(View.VISIBLE);
    }

    private void setUpSpinnerList(List<ParticipatesTypeListModel> event_levelModels) {
        List<String> participatesTypesList = new ArrayList<>();
        if (mParticipatesMap == null) {
            mParticipatesMap = new LinkedHashMap<>();
        }
        // "All" is always placed at index 0 with id -1; if the server also returns a type named
        // "All", its id replaces -1 in the map and the spinner lists the label twice.
        mParticipatesMap.put("All", -1);
        participatesTypesList.add("All");
        for (ParticipatesTypeListModel model : event_levelModels) {
            participatesTypesList.add(model.getParticipationName());
            mParticipatesMap.put(model.getParticipationName(), model.getParticipationId());
        }
        // The adapter order is "All" followed by the server order, matching the map's insertion
        // order on the first load.
        if (participatesTypesList != null) {
            ArrayAdapter<String> participatesTypesListAdapter = new ArrayAdapter<>(getBaseActivity(), android.R.layout.simple_spinner_dropdown_item, participatesTypesList);
            participantsSpinnerId.setAdapter(participatesTypesListAdapter);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Removes items contributed by the activity or other fragments, so this screen shows no
        // options menu.
        menu.clear();
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Both lists are requested again, and the swipe indicator is stopped at once rather than when
     * the responses arrive; the template request's progress bar shows that loading is still under
     * way.
     */
    @Override
    public void onRefresh() {
        getEmailTemplateTypes();
        getParticipatesTypesList();
        mSwipeRefreshLayoutId.setRefreshing(false);
    }
}
