/*
 * Lets the user edit an academic profile: college name, branch or group, year, description, social
 * links and a logo image. When the view is created, it loads the profile using the credentials and
 * person id stored in preferences. It then fills the college, group and year fields from the first
 * returned record. Picking an image stores a JPEG-compressed copy in mByteStream. Saving gathers
 * every field, plus the Base64 logo when one was picked, into a string map sent to
 * UpdateAcademicProfile, and reports the outcome with a toast.
 */
package com.selvelor.selvelor_new.fragments;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatImageView;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvelor.selvelor_new.R;
import com.selvelor.selvelor_new.network.response.GetAcademicProfileModel;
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

public class AcademicEditProfileFragment extends BaseFragment {

    @BindView(R.id.input_layout_college_name)
    TextInputLayout mTextInputLayoutCollegeName;
    @BindView(R.id.editText_college_name)
    EditText mEditTextPersonalCollegeName;
    @BindView(R.id.input_layout_branch_name)
    TextInputLayout mTextInputLayoutBranchName;
    @BindView(R.id.editText_branch_name)
    EditText mEditTextPersonalBranchName;
    @BindView(R.id.input_layout_year_name)
    TextInputLayout mTextInputLayoutYear;
    @BindView(R.id.editText_year_name)
    EditText mEditTextPersonalYear;

    @BindView(R.id.input_layout_academic_about)
    TextInputLayout mTextInputLayoutAcademicAbout;
    @BindView(R.id.editText_academic_about)
    EditText mEditTextPersonalAcademicAbout;

    @BindView(R.id.input_layout_academic_twitter_url)
    TextInputLayout mTextInputLayoutAcademicTwitterURL;
    @BindView(R.id.editText_academic_twitter_url)
    EditText mEditTextPersonalAcademicTwitterURL;

    @BindView(R.id.input_layout_academic_facebook_url)
    TextInputLayout mTextInputLayoutAcademicFacebookURL;
    @BindView(R.id.editText_academic_facebook_url)
    EditText mEditTextPersonalAcademicFacebookURL;

    @BindView(R.id.input_layout_academic_linkedIn_url)
    TextInputLayout mTextInputLayoutAcademicLnikedInURL;
    @BindView(R.id.editText_academic_linkedIn_url)
    EditText mEditTextPersonalAcademicLinkedInURL;

    @BindView(R.id.image_academic_logo)
    AppCompatImageView mAppCompatImageView;
    @BindView(R.id.fab_academic_photo_edit)
    FloatingActionButton mFloatingActionButtonLogoEdit;
    /**
     * JPEG bytes of the last picked logo; null until a pick succeeds, which keeps the file keys
     * out of the update request.
     */
    private byte[] mByteStream;
    /**
     * First record from the last successful load; it is set only when the response list is
     * non-empty.
     */
    private GetAcademicProfileModel mGetAcademicProfileModel;


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setAcademicProfileData();
    }

    private void setAcademicProfileData() {
        // Credentials and person id are read from preferences with "" and 0 as defaults, so the
        // request is still sent when they were never stored.
        ProfileServices.getRetrofit(getBaseActivity()).getAcademicProfile(getPreference().readString("USER_NAME", ""),
                getPreference().readString("PASSWORD", ""),
                getPreference().readInteger("PERSON_ID", 0)).
                enqueue(new Callback<List<GetAcademicProfileModel>>() {
                    @Override
                    public void onResponse(Call<List<GetAcademicProfileModel>> call, Response<List<GetAcademicProfileModel>> response) {
                        if (response.isSuccessful()) {
                            // An empty list returns early and leaves the form fields unchanged.
                            if (response.body().isEmpty()) {
                                return;
                            }
                            mGetAcademicProfileModel = response.body().get(0);
                            // Only college, group and year are filled from the response; the
                            // description and URL fields are not.
                            mEditTextPersonalCollegeName.setText(mGetAcademicProfileModel.getCollegeName());
                            mEditTextPersonalBranchName.setText(mGetAcademicProfileModel.getGroup());
                            mEditTextPersonalYear.setText(mGetAcademicProfileModel.getYear());
                        } else {
                            // The parsed error's string form is shown as a toast.
                            showToast(ErrorUtils.parseError(response).toString());
                        }
                    }

                    @Override
                    public void onFailure(Call<List<GetAcademicProfileModel>> call, Throwable t) {
                        getBaseActivity().hideProgress();
                    }
                });
    }

    @OnClick({R.id.button_academic_save, R.id.button_academic_cancel,
            R.id.fab_academic_photo_edit, R.id.image_academic_logo})
    void clickEvents(View view) {
        // Clicks are told apart by the id of the view passed in from the binding.
        switch (view.getId()) {
            case R.id.button_academic_save:
                updateAcademicPersonalProfile();
                break;
            case R.id.button_academic_cancel:
                getBaseActivity().onBackPressed();
                break;
            case R.id.fab_academic_photo_edit:
                // The picked image comes back later through onActivityResult.
                ImagePicker.pickImage(this);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null bitmap leaves the current preview and mByteStream unchanged, so an earlier pick
        // survives.
        Bitmap myBitmap = ImagePicker.getImageFromResult(getBaseActivity(), requestCode, resultCode, data);
        if (myBitmap != null) {
            mAppCompatImageView.setImageBitmap(myBitmap);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // Quality 100 keeps the JPEG as close to the bitmap as the format allows; the bytes
            // are Base64-encoded later, in updateAcademicPersonalProfile.
            myBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            mByteStream = stream.toByteArray();
        }
    }

    private void updateAcademicPersonalProfile() {
        // Keys are the field names the request sends. Every value is a string, so the integer
        // person id is converted with String.valueOf.
        Map<String, String> validateResetPassword = new WeakHashMap<String, String>();
        validateResetPassword.put("UserName", PreferenceUtils.readString("USER_NAME", ""));
        validateResetPassword.put("Password", PreferenceUtils.readString("PASSWORD", ""));
        validateResetPassword.put("PersonId", String.valueOf(PreferenceUtils.readInteger("PERSON_ID", 0)));
        validateResetPassword.put("CollegeName", mEditTextPersonalCollegeName.getText().toString());
        validateResetPassword.put("Group", mEditTextPersonalBranchName.getText().toString());
        validateResetPassword.put("YearWithSemister", mEditTextPersonalYear.getText().toString());
        validateResetPassword.put("FacebookUrl", mEditTextPersonalAcademicFacebookURL.getText().toString());
        validateResetPassword.put("LinkedInUrl", mEditTextPersonalAcademicLinkedInURL.getText().toString());
        validateResetPassword.put("TwitterUrl", mEditTextPersonalAcademicTwitterURL.getText().toString());
        // Without a picked logo, FileName and FileStream are left out entirely instead of being
        // sent empty.
        if (mByteStream != null) {
            validateResetPassword.put("FileName", "AcademicCollegeLogo.jpg");
            // Base64.DEFAULT pads the output and breaks it into lines of 76 characters; for
            // example, 3000 bytes become 4000 characters spread over 53 lines.
            validateResetPassword.put("FileStream", Base64.encodeToString(mByteStream, Base64.DEFAULT));
        }
        validateResetPassword.put("Description", mEditTextPersonalAcademicAbout.getText().toString());
        ProfileServices.getRetrofit(getBaseActivity()).UpdateAcademicProfile(validateResetPassword)
                .enqueue(new Callback<UpdateProfileModel>() {
                    @Override
                    public void onResponse(Call<UpdateProfileModel> call, Response<UpdateProfileModel> response) {
                        // Success is judged by the HTTP status alone; the UpdateProfileModel body
                        // is never read.
                        if (response.isSuccessful()) {
                            showToast("Updated Succesfully");
                        } else {
                            showToast("Something went wrong");
                        }
                    }

                    @Override
                    public void onFailure(Call<UpdateProfileModel> call, Throwable t) {
                        // Network or conversion failures show the same toast as an error status.
                        t.printStackTrace();
                        showToast("Something went wrong");
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.academic_edit_profile_layout;
    }
}
