/*
 * Shows a contact form prefilled from stored preferences and posts it to a contact-us service.
 * When its host is not EventLevelActivity, it hides the host's bottom navigation and toolbar. A
 * tap on the contact button runs field checks in a fixed order and stops at the first failure,
 * marking that field and focusing it. Only when all checks pass does sendContactUs build the
 * request and enqueue it, with the loading indicator shown until the callback hides it and shows a
 * toast.
 */
package com.selvelor.selvelor_new.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvelor.selvelor_new.R;
import com.selvelor.selvelor_new.activities.EventLevelActivity;
import com.selvelor.selvelor_new.network.response.ContactUsModel;
import com.selvelor.selvelor_new.network.service.ContactUsService;
import com.selvelor.selvelor_new.utils.CommonUtils;
import com.selvelor.selvelor_new.utils.preferences.PreferenceUtils;
import com.selvelor.selvelor_new.viewpager.NonSwipeableViewPager;

import java.util.Map;
import java.util.WeakHashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ContactFragment extends BaseFragment implements BaseNavigator {

    /**
     * Tag passed to the host activity by goBack to say which fragment is leaving.
     */
    public static final String TAG = "ContactFragment";
    @BindView(R.id.edit_text_full_name)
    EditText mEditTextFullName;
    @BindView(R.id.text_input_full_name)
    TextInputLayout mTextInputFullName;
    @BindView(R.id.edit_text_email_id)
    EditText mEditTextEmailId;
    @BindView(R.id.text_input_email_id)
    TextInputLayout mTextInputEmailId;
    @BindView(R.id.edit_text_phone)
    EditText mEditTextPhone;
    @BindView(R.id.text_input_phone)
    TextInputLayout mTextInputPhone;
    @BindView(R.id.edit_text_subject)
    EditText mEditTextSubject;
    @BindView(R.id.text_input_subject)
    TextInputLayout mTextInputSubject;
    @BindView(R.id.edit_text_description)
    EditText mEditTextDescription;
    @BindView(R.id.text_input_description)
    TextInputLayout mTextInputDescription;
    @BindView(R.id.button_contact)
    Button mButtonContact;

    public ContactFragment() {
    }

    /**
     * Creates the fragment with an empty argument bundle; no arguments are read back by this
     * class.
     */
    public static ContactFragment newInstance() {
        ContactFragment fragment = new ContactFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_contact;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only hosts other than EventLevelActivity get their bars hidden. The host layout must
        // hold bottom_navigation and app_bar, because their visibility is read without a null
        // check.
        if (!EventLevelActivity.class.isInstance(getActivity())) {
            //for hide bottom navigation
            BottomNavigationView navView = getBaseActivity().findViewById(R.id.bottom_navigation);
            NonSwipeableViewPager nonSwipeableViewPager = getBaseActivity().findViewById(R.id.view_pager);
            Toolbar toolbar1 = getBaseActivity().findViewById(R.id.app_bar);
            // Acts only when both bars are visible, so a later call finds them gone and leaves
            // them as they are.
            if (navView.getVisibility() == View.VISIBLE
                    && toolbar1.getVisibility() == View.VISIBLE) {
                AppBarLayout.LayoutParams toolbarParams = (AppBarLayout.LayoutParams) toolbar1
                        .getLayoutParams();
                // Clearing the scroll flags stops the toolbar from scrolling with the app bar
                // layout before it is hidden.
                toolbarParams.setScrollFlags(0);
                navView.setVisibility(View.GONE);
                toolbar1.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Joins the stored first and last names with a space; with neither name stored, the field
        // holds just " ".
        mEditTextFullName.setText(PreferenceUtils.readString("FIRST_NAME", "") + " " + PreferenceUtils.readString("LAST_NAME", ""));
        // The stored user name is what fills the email field.
        mEditTextEmailId.setText(PreferenceUtils.readString("USER_NAME", ""));
        mEditTextPhone.setText(PreferenceUtils.readString("PHONE_NO", ""));
    }

    /**
     * Tapping the activity name label acts as the back button.
     */
    @OnClick(R.id.text_view_activity_name)
    void backClick() {
        getBaseActivity().onBackPressed();
    }


    /**
     * Checks run in this order: name present, email present, email format, phone present, phone
     * format. Each failure sets that layout's error, focuses its field and returns; each pass
     * clears that error. Subject and description are not checked. For example, if the name is
     * filled and the email is empty, the tap stops at the second check, so a phone error left by
     * an earlier tap stays shown.
     */
    @OnClick({R.id.button_contact})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_contact:
                if (CommonUtils.isEmptyString(mEditTextFullName.getText().toString()
                )) {
                    mTextInputFullName.setError("Please enter your name");
                    requestFocus(mEditTextFullName);
                    return;
                } else {
                    mTextInputFullName.setErrorEnabled(false);
                }

                if (CommonUtils.isEmptyString(mEditTextEmailId.getText().toString()
                )) {
                    mTextInputEmailId.setError("Please enter your email id");
                    requestFocus(mEditTextEmailId);
                    return;
                } else {
                    mTextInputEmailId.setErrorEnabled(false);
                }

                if (!CommonUtils.isEmailValid(mEditTextEmailId.getText().toString())) {
                    mTextInputEmailId.setError("Please enter valid email id");
                    requestFocus(mEditTextEmailId);
                    return;
                } else {
                    mTextInputEmailId.setErrorEnabled(false);
                }

                if (CommonUtils.isEmptyString(mEditTextPhone.getText().toString()
                )) {
                    mTextInputPhone.setError("Please enter your phone no.");
                    requestFocus(mEditTextPhone);
                    return;
                } else {
                    mTextInputPhone.setErrorEnabled(false);
                }

                if (!CommonUtils.isMobileValid(mEditTextPhone.getText().toString())) {
                    mTextInputPhone.setError("Please enter valid phone no.");
                    requestFocus(mEditTextPhone);
                    return;
                } else {
                    mTextInputPhone.setErrorEnabled(false);
                }

                // sendContactUs reads every field into its map before it returns, so clearing the
                // subject right after does not change the request already built.
                sendContactUs();
                mEditTextSubject.setText("");
                break;
        }
    }

    /**
     * Moves input focus to the field that failed so the user lands on it.
     */
    private void requestFocus(View view) {
        view.requestFocus();
    }

    private void sendContactUs() {
        // The loading indicator shown here is hidden again in each of the three callback paths
        // below.
        getBaseActivity().showLoading();
        // Keys are the request field names. WhiteLabelId comes from a string resource; the rest
        // come from the form as typed.
        Map<String, String> map = new WeakHashMap<>();
        map.put("WhiteLabelId", getResourceString(R.string.white_labeled_id));
        map.put("FullName", mEditTextFullName.getText().toString());
        map.put("Email", mEditTextEmailId.getText().toString());
        map.put("Phone", mEditTextPhone.getText().toString());
        map.put("Subject", mEditTextSubject.getText().toString());
        map.put("Description", mEditTextDescription.getText().toString());
        ContactUsService.getRetrofit(getBaseActivity()).postContactUs(map).enqueue(new Callback<ContactUsModel>() {
            @Override
            public void onResponse(Call<ContactUsModel> call, Response<ContactUsModel> response) {
                // A non-successful response and a network failure both end with the same retry
                // toast.
                if (response.isSuccessful()) {
                    getBaseActivity().hideLoading();
                    showToast("Will reach you soon...");
                } else {
                    getBaseActivity().hideLoading();
                    showToast("Try again...");
                }
            }

            @Override
            public void onFailure(Call<ContactUsModel> call, Throwable t) {
                getBaseActivity().hideLoading();
                showToast("Try again...");
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void goBack() {
        // Tells the host activity that this fragment is being detached, identified by TAG.
        getBaseActivity().onFragmentDetached(TAG);
    }
}
