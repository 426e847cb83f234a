/*
 * Loads the signed-in user's business profile into editable fields, lets the user pick a logo
 * image, and sends the edited fields back to the server. When the view is created, a Retrofit call
 * made with credentials read from PreferenceUtils fills the form from the first element of the
 * returned list. It also stores the company name in preferences. Tapping the photo button starts
 * ImagePicker, and the picked bitmap comes back through onActivityResult, where it is shown and
 * JPEG-encoded into mByteStream. Save builds a form map from the current field text plus the
 * encoded logo, if one was picked, posts it, and reports the HTTP outcome by toast.
 */
package com.selvelor.selvelor_new.fragments;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatImageView;
import android.text.Html;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvelor.selvelor_new.R;
import com.selvelor.selvelor_new.activities.BaseActivity;
import com.selvelor.selvelor_new.network.response.GetBusinessProfileModel;
import com.selvelor.selvelor_new.network.response.UpdateProfileModel;
import com.selvelor.selvelor_new.network.service.ProfileServices;
import com.selvelor.selvelor_new.utils.ErrorUtils;
import com.selvelor.selvelor_new.utils.imagepicker.ImagePicker;
import com.selvelor.selvelor_new.utils.preferences.PreferenceUtils;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BusinessEditProfileFragment extends BaseFragment {
    @BindView(R.id.input_layout_business_company_name)
    TextInputLayout mTextInputLayoutBusinessCompanyName;
    @BindView(R.id.editText_business_company_name)
    EditText mEditTextBusinessCompanyName;
    @BindView(R.id.input_layout_business_about)
    TextInputLayout mTextInputLayoutBusinessAbout;
    @BindView(R.id.editText_business_about)
    EditText mEditTextPersonalBusinessAbout;
    @BindView(R.id.input_layout_business_twitter_url)
    TextInputLayout mTextInputLayoutBusinessTwitterURL;
    @BindView(R.id.editText_business_twitter_url)
    EditText mEditTextPersonalBusinessTwitterURL;
    @BindView(R.id.input_layout_business_facebook_url)
    TextInputLayout mTextInputLayoutBusinessFacebookURL;
    @BindView(R.id.editText_business_facebook_url)
    EditText mEditTextPersonalBusinessFacebookURL;
    @BindView(R.id.input_layout_business_linkedIn_url)
    TextInputLayout mTextInputLayoutBusinessLinkedInURL;
    @BindView(R.id.editText_business_linkedIn_url)
    EditText mEditTextPersonalBusinessLinkedInURL;
    @BindView(R.id.image_business_logo)
    AppCompatImageView mAppCompatImageViewLogo;
    @BindView(R.id.fab_business_photo_edit)
    FloatingActionButton mFloatingActionButtonEdit;
    /**
     * Set from the first element of the fetched list; stays null until a successful response with
     * at least one item arrives.
     */
    private GetBusinessProfileModel mGetBusinessProfileModel;
    /**
     * JPEG bytes of the most recently picked logo, replaced on each new pick; null until an image
     * is picked, and updateBusinessProfile only sends file fields when it is non-null.
     */
    private byte[] mByteStream;

    @Override
    public int getLayoutId() {
        return R.layout.edit_business_profile_layout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setBusinessProfile();
    }


    /**
     * Reads the stored credentials and person id, with empty strings and id 0 as fallbacks, then
     * fetches the profile asynchronously, so the fields stay empty until the callback fills them.
     */
    private void setBusinessProfile() {
        ProfileServices.ProfileAPI apiService = ProfileServices.getRetrofit(getBaseActivity());
        getPreference();
        String USER_NAME = PreferenceUtils.readString("USER_NAME", "");
        getPreference();
        String PASSWORD = PreferenceUtils.readString("PASSWORD", "");
        getPreference();
        int PERSON_ID = PreferenceUtils.readInteger("PERSON_ID", 0);

        Call<List<GetBusinessProfileModel>> call = apiService.getBusinessProfile(USER_NAME, PASSWORD, PERSON_ID);
        call.enqueue(new Callback<List<GetBusinessProfileModel>>() {
            @Override
            public void onResponse(Call<List<GetBusinessProfileModel>> call, Response<List<GetBusinessProfileModel>> response) {
                // The response can arrive after the fragment is detached; returning here avoids
                // touching released views or a missing activity.
                if (!isAdded()) {
                    return;
                }
                if (response.isSuccessful()) {
                    // A null or empty list leaves the form unchanged; otherwise only the first
                    // profile is used.
                    if (response.body() == null || response.body().isEmpty()) {
                        return;
                    }
                    mGetBusinessProfileModel = response.body().get(0);
                    mEditTextBusinessCompanyName.setText(mGetBusinessProfileModel.getCompanyName());
                    // The description holds HTML, so it is rendered to styled text; the overload
                    // taking a mode exists only from API 24 (N), and older versions use the
                    // one-argument form. A null or empty description skips both branches and
                    // leaves the field as it was.
                    if (!TextUtils.isEmpty(mGetBusinessProfileModel.getDescription()))
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            mEditTextPersonalBusinessAbout.setText(Html.fromHtml(mGetBusinessProfileModel.getDescription(), Html.FROM_HTML_MODE_LEGACY));
                        } else {
                            mEditTextPersonalBusinessAbout.setText(Html.fromHtml(mGetBusinessProfileModel.getDescription()));
                        }
                    mEditTextPersonalBusinessFacebookURL.setText(mGetBusinessProfileModel.getFaceBookUrl());
                    mEditTextPersonalBusinessLinkedInURL.setText(mGetBusinessProfileModel.getLinkedIn());
                    mEditTextPersonalBusinessTwitterURL.setText(mGetBusinessProfileModel.getTwitter());

                    PreferenceUtils.writeString("COMPANY_NAME", mGetBusinessProfileModel.getCompanyName());
                } else {
                    showToast(ErrorUtils.parseError(response).toString());
                }
            }

            @Override
            public void onFailure(Call<List<GetBusinessProfileModel>> call, Throwable t) {
                // A network failure shows no message; the activity's progress indicator is hidden
                // only while the fragment is still attached.
                if (isAdded()) {
                    ((BaseActivity) getActivity()).hideProgress();
                }
            }
        });
    }

    /**
     * Receives taps from all four listed views and picks the action by view id; the logo image has
     * no case here, so only the edit button opens the picker.
     */
    @OnClick({R.id.button_business_cancel, R.id.button_business_save, R.id.image_business_logo, R.id.fab_business_photo_edit})
    void clickEvents(View view) {
        switch (view.getId()) {
            case R.id.button_business_cancel:
                getBaseActivity().onBackPressed();
                break;
            case R.id.button_business_save:
                updateBusinessProfile();
                break;
            case R.id.fab_business_photo_edit:
                ImagePicker.pickImage(BusinessEditProfileFragment.this);
                break;
        }
    }

    /**
     * ImagePicker.getImageFromResult turns the activity result into a bitmap; a null bitmap leaves
     * the current logo and mByteStream untouched.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Bitmap bitmap = ImagePicker.getImageFromResult(getBaseActivity(), requestCode, resultCode, data);
        if (bitmap != null) {
            mAppCompatImageViewLogo.setImageBitmap(bitmap);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // Quality 100 keeps the full JPEG quality, and the bytes are held for Base64 upload on
            // save.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            mByteStream = stream.toByteArray();
        }
    }

    /**
     * Sends every text field as the current EditText content, so an empty field is sent as an
     * empty string rather than left out.
     */
    private void updateBusinessProfile() {
        Map<String, String> map = new WeakHashMap<>();
        map.put("UserName", PreferenceUtils.readString("USER_NAME", ""));
        map.put("Password", PreferenceUtils.readString("PASSWORD", ""));
        // The person id is sent as a decimal string, for example 42 becomes "42", and a missing
        // preference gives "0".
        map.put("PersonId", String.valueOf(PreferenceUtils.readInteger("PERSON_ID", 0)));
        map.put("CompanyName", mEditTextBusinessCompanyName.getText().toString());
        map.put("WhiteLabelId", getResourceString(R.string.white_labeled_id));
        map.put("FacebookUrl", mEditTextPersonalBusinessFacebookURL.getText().toString());
        map.put("LinkedInUrl", mEditTextPersonalBusinessLinkedInURL.getText().toString());
        map.put("TwitterUrl", mEditTextPersonalBusinessTwitterURL.getText().toString());
        // Logo fields are added only after an image was picked while this fragment existed; flag 0
        // is Base64.DEFAULT, which wraps long output with line breaks.
        if (mByteStream != null) {
            map.put("FileName", "BusinessLogo.jpg");
            map.put("FileStream", Base64.encodeToString(mByteStream, 0));
        }
        // Sent as the field's plain text, so HTML markup from the loaded description is not
        // restored.
        map.put("Description", mEditTextPersonalBusinessAbout.getText().toString());
        Call<UpdateProfileModel> call = ProfileServices.getRetrofit(getBaseActivity()).UpdateAcademicProfile(map);
        call.enqueue(new Callback<UpdateProfileModel>() {
            @Override
            public void onResponse(Call<UpdateProfileModel> call, Response<UpdateProfileModel> response) {
                // Success depends only on the HTTP status and the body is not read; a transport
                // failure in onFailure just prints the stack trace without a toast.
                if (response.isSuccessful()) {
                    showToast("Updated Successfully");
                } else {
                    showToast("Something went wrong");
                }
            }

            @Override
            public void onFailure(Call<UpdateProfileModel> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }
}
