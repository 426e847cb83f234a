/*
 * Lets an organiser add one person to an event. When the view is created, the screen fetches
 * participation types from the server into a spinner and keeps a map from each type's name to its
 * id. On the create button, it checks the first name and email, then posts the trimmed text fields
 * with the selected participation id. onCreate resolves the conference id from the "Route"
 * argument before either request runs, and both requests also send the stored user name, password
 * and white-label id. A successful add clears the four text fields and leaves the spinner
 * selection as it was.
 */
package com.selvelor.selvelor_new.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v7.widget.AppCompatButton;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvelor.selvelor_new.R;
import com.selvelor.selvelor_new.network.response.ParticipatesTypeListModel;
import com.selvelor.selvelor_new.network.response.UpdateProfileModel;
import com.selvelor.selvelor_new.network.service.AdminService;
import com.selvelor.selvelor_new.utils.ErrorUtils;
import com.selvelor.selvelor_new.utils.preferences.PreferenceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Relies on BaseFragment to inflate getLayoutId() and bind the annotated fields before
 * onViewCreated runs.
 */
public class AddPeopleFragment extends BaseFragment {

    private static final String TAG = AddPeopleFragment.class.getSimpleName();

    @BindView(R.id.input_first_name)
    EditText mEditTextFirstName;
    @BindView(R.id.input_last_name)
    EditText mEditTextLastName;
    @BindView(R.id.input_email)
    EditText mEditTextEmailId;
    @BindView(R.id.input_mobile)
    EditText mEditTextMobileNo;
    @BindView(R.id.input_spinner_id)
    Spinner mSpinnerParticipationType;
    @BindView(R.id.btn_create_account)
    AppCompatButton mAppCompatButtonCreateAccount;
    @BindView(R.id.scroll_main_content_id)
    ViewGroup mViewGroupMainContent;
    @BindView(R.id.add_people_progress_bar_id)
    ContentLoadingProgressBar mContentLoadingProgressBar;
    @BindView(R.id.text_input_first_name)
    TextInputLayout mTextInputLayoutFirstName;
    @BindView(R.id.text_input_email)
    TextInputLayout mTextInputLayoutEmail;

    /**
     * Spinner label to server participation id, read by addPersonToEvent to turn the selected
     * label back into an id; insertion order matches the order the server returned, and a
     * duplicate name keeps only the last id seen.
     */
    private LinkedHashMap<String, Integer> mParticipatesMap;

    private Bundle mBundle;

    /**
     * Stays 0 when there are no arguments or the route is neither recognised value; it is sent as
     * a decimal string, so the server receives "0" in those cases.
     */
    private int mConferenceId;
    private String mRoute;

    /**
     * The bundle is stored as the fragment arguments, and onCreate expects it to carry a "Route"
     * string.
     */
    public static AddPeopleFragment newInstance(Bundle bundle) {
        AddPeopleFragment myFragment = new AddPeopleFragment();
        myFragment.setArguments(bundle);
        return myFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.add_people_fragment_layout;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBundle = getArguments();
        // With route "MainActivity" the requests are not tied to a conference (id 0); with
        // "EventLevelActivity" they use the CONFERENCE_ID preference, which also falls back to 0
        // if unset.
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
        // Runs on every view creation, so coming back to this fragment from the back stack fetches
        // the types again.
        getParticipatesTypesList();
    }

    private void getParticipatesTypesList() {
        HashMap<String, String> event_levelParams = new HashMap<>();
        getPreference();
        event_levelParams.put("UserName", PreferenceUtils.readString("USER_NAME", ""));
        getPreference();
        event_levelParams.put("Password", PreferenceUtils.readString("PASSWORD", ""));
        event_levelParams.put("ConferenceId", String.valueOf(mConferenceId));
        event_levelParams.put("WhiteLabelId", getResourceString(R.string.white_labeled_id));

        // The type list goes through the getRetrofit_v3 client, while addPersonToEvent posts
        // through getRetrofit.
        Call<List<ParticipatesTypeListModel>> call = AdminService.getRetrofit_v3(getBaseActivity()).getParticipatesTypesList(event_levelParams);
        call.enqueue(new Callback<List<ParticipatesTypeListModel>>() {
            @Override
            public void onResponse(Call<List<ParticipatesTypeListModel>> call, Response<List<ParticipatesTypeListModel>> response) {
                // Only a successful response fills the spinner; on an error status the toast is
                // shown only while the fragment is still attached, because the error text needs
                // the host activity.
                if (response.isSuccessful()) {
                    List<ParticipatesTypeListModel> participatesTypesList = response.body();
                    setUpSpinnerList(participatesTypesList);
                } else if (isAdded()) {
                    showToast(ErrorUtils.apiErrorResponse(response, getBaseActivity()));
                }
            }

            @Override
            public void onFailure(Call<List<ParticipatesTypeListModel>> call, Throwable t) {
                // Makes the main content visible again and hides the loading bar before telling
                // the user to retry.
                hideProgressbar();
                showToast(getResourceString(R.string.please_try_again));
            }
        });
    }

    private void setUpSpinnerList(List<ParticipatesTypeListModel> event_levelModels) {
        List<String> participatesTypesList = new ArrayList<>();
        // The map is created once and never cleared, so a second fetch overwrites existing names
        // and adds new ones, while the spinner list is rebuilt from scratch each time.
        if (mParticipatesMap == null) {
            mParticipatesMap = new LinkedHashMap<>();
        }
        for (ParticipatesTypeListModel model : event_levelModels) {
            participatesTypesList.add(model.getParticipationName());
            mParticipatesMap.put(model.getParticipationName(), model.getParticipationId());
        }
        if (participatesTypesList != null) {
            // Spinner positions follow the server's order, which is the same order the map was
            // filled in.
            ArrayAdapter<String> participatesTypesListAdapter = new ArrayAdapter<>(getBaseActivity(), android.R.layout.simple_spinner_dropdown_item, participatesTypesList);
            mSpinnerParticipationType.setAdapter(participatesTypesListAdapter);
        }
    }

    private void addPersonToEvent() {
        HashMap<String, String> addPersonParams = new HashMap<>();
        addPersonParams.put("UserName", PreferenceUtils.readString("USER_NAME", ""));
        addPersonParams.put("Password", PreferenceUtils.readString("PASSWORD", ""));
        addPersonParams.put("ConferenceId", String.valueOf(mConferenceId));
        addPersonParams.put("WhiteLabelId", getResourceString(R.string.white_labeled_id));
        addPersonParams.put("Email", mEditTextEmailId.getText().toString().trim());
        addPersonParams.put("FirstName", mEditTextFirstName.getText().toString().trim());
        addPersonParams.put("LastName", mEditTextLastName.getText().toString().trim());
        addPersonParams.put("Mobile", mEditTextMobileNo.getText().toString().trim());
        // getSelectedItem is null while the spinner has no adapter or no items; ParticipationId is
        // then left out of the request, otherwise the selected label is looked up in the map and
        // its Integer id sent as text.
        if (mSpinnerParticipationType.getSelectedItem() != null)
            addPersonParams.put("ParticipationId", mParticipatesMap.get(mSpinnerParticipationType.getSelectedItem()).toString().trim());
        Call<UpdateProfileModel> event_levelCall = AdminService.getRetrofit(getBaseActivity()).addPersonByOrganiser(addPersonParams);

        event_levelCall.enqueue(new Callback<UpdateProfileModel>() {
            @Override
            public void onResponse(Call<UpdateProfileModel> call, Response<UpdateProfileModel> response) {
                // On success the form is emptied so another person can be entered; on an error
                // status the server's message, as extracted by ErrorUtils, is shown instead.
                if (response.isSuccessful()) {
                    getBaseActivity().showToast(getBaseActivity().getResourceString(R.string.add_person_msg));
                    clearEditTextFields();
                } else {
                    String error_msg = ErrorUtils.apiErrorResponse(response, getBaseActivity());
                    getBaseActivity().showToast(error_msg);
                }
            }

            @Override
            public void onFailure(Call<UpdateProfileModel> call, Throwable t) {
                showToast(getResourceString(R.string.please_try_again));
            }
        });
    }

    /**
     * The spinner keeps its current selection so several people of the same type can be added in a
     * row.
     */
    private void clearEditTextFields() {
        mEditTextFirstName.setText("");
        mEditTextLastName.setText("");
        mEditTextMobileNo.setText("");
        mEditTextEmailId.setText("");
    }

    /**
     * ContentLoadingProgressBar may delay appearing or disappearing briefly to avoid flicker,
     * while the content view switches at once.
     */
    private void showProgressbar() {
        mViewGroupMainContent.setVisibility(View.GONE);
        mContentLoadingProgressBar.show();
    }

    private void hideProgressbar() {
        mContentLoadingProgressBar.hide();
        mViewGroupMainContent.setVisibility(View.VISIBLE);
    }

    /**
     * Both the create button and the back container route here; the back case just delegates to
     * the activity's back handling.
     */
    @OnClick({R.id.btn_create_account, R.id.linear_layout_container_back})
    public void clickEvents(View view) {
        switch (view.getId()) {
            case R.id.btn_create_account:
                if (validate()) {
                    addPersonToEvent();

                }

                break;
            case R.id.linear_layout_container_back:
                getBaseActivity().onBackPressed();
                break;
        }
    }

    /**
     * First name is checked before email and the method returns at the first failure, so at most
     * one error is set per click; only emptiness of the raw text is tested.
     */
    private boolean validate() {
        if (mEditTextFirstName == null || mEditTextFirstName.getText().toString().isEmpty()) {
            mTextInputLayoutFirstName.setError(getBaseActivity().getResourceString(R.string.first_name_error_msg));
            return false;
        } else if (mEditTextEmailId == null || mEditTextEmailId.getText().toString().isEmpty()) {
            mTextInputLayoutEmail.setError(getBaseActivity().getResourceString(R.string.email_error_msg));
            return false;
        }
        return true;
    }

    /**
     * Empties the menu it is handed before the superclass runs, so this screen shows no options
     * items.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.clear();
        super.onCreateOptionsMenu(menu, inflater);
    }


}
