/*
 * Loads the user's academic profile from the profile service into an edit form and sends the
 * edited values back. onCreate first fills the semester, year and branch spinners from array
 * resources. It then requests the profile using the stored user name, password and person id, and
 * the async response copies the first record into the text fields, spinners and logo. A picked
 * logo is compressed to JPEG in onActivityResult and held until saving. Saving needs a college
 * name; it builds a field map from the form and the stored credentials, adds the image only if one
 * was picked, and closes the screen when the update call succeeds.
 */
package com.selvelor.selvelor_new.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvelor.selvelor_new.R;
import com.selvelor.selvelor_new.network.response.GetAcademicProfileModel;
import com.selvelor.selvelor_new.network.response.UpdateProfileModel;
import com.selvelor.selvelor_new.network.service.ProfileServices;
import com.selvelor.selvelor_new.utils.CommonUtils;
import com.selvelor.selvelor_new.utils.imagepicker.ImagePicker;
import com.selvelor.selvelor_new.utils.preferences.PreferenceUtils;
import com.squareup.picasso.Picasso;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditAcademicProfileActivity extends BaseActivity{


    @BindView(R.id.toolbar_edit_academic_profile)
    Toolbar mToolbar;

    @BindView(R.id.input_layout_college_name)
    TextInputLayout mTextInputLayoutCollegeName;

    @BindView(R.id.input_layout_academic_about)
    TextInputLayout mTextInputLayoutAcademicAbout;

    @BindView(R.id.semester_branch)
    Spinner mSpinnerBranch;

    @BindView(R.id.semster_spinner)
    Spinner mSpinnerSemester;

    @BindView(R.id.year_spinner)
    Spinner mSpinnerYear;

    @BindView(R.id.editText_college_name)
    EditText mEditTextPersonalCollegeName;

    @BindView(R.id.editText_academic_about)
    EditText mEditTextPersonalAcademicAbout;


    @BindView(R.id.button_save_academic_profile)
    Button mButtonSave;

    @BindView(R.id.image_close_academic_profile)
    AppCompatImageView mAppCompatImageViewClose;

    @BindView(R.id.image_academic_logo)
    AppCompatImageView mAppCompatImageViewLogo;

    @BindView(R.id.fab_academic_photo_edit)
    FloatingActionButton mFloatingActionButtonLogoEdit;

    @BindView(R.id.editText_academic_facebook_url)
    EditText mEditTextPersonalAcademicFacebookURL;

    @BindView(R.id.editText_academic_twitter_url)
    EditText mEditTextPersonalAcademicTwitterURL;

    @BindView(R.id.editText_academic_linkedIn_url)
    EditText mEditTextPersonalAcademicLinkedInURL;

    @BindView(R.id.input_layout_academic_facebook_url)
    TextInputLayout mTextInputLayoutAcademicFacebookURL;

    @BindView(R.id.input_layout_academic_twitter_url)
    TextInputLayout mTextInputLayoutAcademicTwitterURL;

    @BindView(R.id.input_layout_academic_linkedIn_url)
    TextInputLayout mTextInputLayoutAcademicLnikedInURL;


    /**
     * JPEG bytes of a logo picked on this screen. It stays null until a pick returns a bitmap, and
     * while it is null the save request leaves out FileName and FileStream.
     */
    private byte[] mByteStream;

    /**
     * Kept as fields because the profile response later looks up spinner positions in these
     * adapters.
     */
    private ArrayAdapter<CharSequence> mAdapterSemester, mAdapterYear, mAdapterBranch;

    private GetAcademicProfileModel mGetAcademicProfileModel;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapters are created before the request is sent, so they already exist when the
        // response callback calls getPosition on them.
        setUpSemsterYearAdapter();
        setAcademicProfileData();

    }


    private void setUpSemsterYearAdapter() {

        // Each spinner shows its array resource, using simple_spinner_item for the closed state
        // and the dropdown layout for the open list.
        mAdapterSemester = ArrayAdapter.createFromResource(this, R.array.semster, android.R.layout.simple_spinner_item);
        mAdapterSemester.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mSpinnerSemester.setAdapter(mAdapterSemester);


        mAdapterYear = ArrayAdapter.createFromResource(this, R.array.year, android.R.layout.simple_spinner_item);
        mAdapterYear.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mSpinnerYear.setAdapter(mAdapterYear);


        mAdapterBranch = ArrayAdapter.createFromResource(this, R.array.branch, android.R.layout.simple_spinner_item);
        mAdapterBranch.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mSpinnerBranch.setAdapter(mAdapterBranch);


    }


    private void setAcademicProfileData() {

        ProfileServices.ProfileAPI profileAPI = ProfileServices.getRetrofit(this);

        getPreference();
        // Credentials come from preferences, with "" and 0 as defaults when nothing is stored.
        String userName = PreferenceUtils.readString("USER_NAME", "");
        getPreference();
        String password = PreferenceUtils.readString("PASSWORD", "");
        getPreference();
        Call<List<GetAcademicProfileModel>> call = profileAPI.getAcademicProfile(userName, password, PreferenceUtils.readInteger("PERSON_ID", 0));

        call.enqueue(new Callback<List<GetAcademicProfileModel>>() {
            @Override
            public void onResponse(Call<List<GetAcademicProfileModel>> call, Response<List<GetAcademicProfileModel>> response) {
                // The form is filled only from a successful reply with a non-empty list. Any other
                // reply leaves the form as laid out, and a transport or conversion failure goes to
                // onFailure instead.
                if (response.isSuccessful() && response.body() != null && !response.body().isEmpty()) {

                    // Only the first record is used. The logo is then loaded from the prefixed
                    // photo path, or from the placeholder mipmap when that path is empty, and
                    // scaled to fit the logo view.
                    mGetAcademicProfileModel = response.body().get(0);
                    mEditTextPersonalCollegeName.setText(mGetAcademicProfileModel.getCollegeName());
                    if (!CommonUtils.isEmptyString(mGetAcademicProfileModel.getGroup())) {
                        // getPosition matches the stored group text against the branch entries by
                        // equality.
                        mSpinnerBranch.setSelection(mAdapterBranch.getPosition(mGetAcademicProfileModel.getGroup()));
                    }

                    if (!TextUtils.isEmpty(mGetAcademicProfileModel.getDescription())) {
                        mEditTextPersonalAcademicAbout.setText(mGetAcademicProfileModel.getDescription());

                    }

                    (!CommonUtils.isEmptyString(CommonUtils.urlPrefix(mGetAcademicProfileModel.getPhotoPath())) ? Picasso.with(EditAcademicProfileActivity.this).load(CommonUtils.urlPrefix(mGetAcademicProfileModel.getPhotoPath())) : Picasso.with(EditAcademicProfileActivity.this).load(R.mipmap.ic_user_placeholder))
                            .centerInside().placeholder(R.drawable.ic_placeholder_24dp).error(R.drawable.ic_placeholder_24dp).fit().
                            into(mAppCompatImageViewLogo);

                    if (!CommonUtils.isEmptyString(mGetAcademicProfileModel.getYear())) {

                        // Both the year and the semester come from the single year string.
                        // updateAcademicPersonalProfile writes it as, for example, "3-<year
                        // text>,5-<semester text>". splitString is called with index 0 here and 1
                        // below to pick the part for each spinner, and its first element is
                        // matched against the entries.
                        mSpinnerYear.setSelection(mAdapterYear.getPosition(CommonUtils.splitString(mGetAcademicProfileModel.getYear(), 0)[0]));
                    }
                    if (!CommonUtils.isEmptyString(mGetAcademicProfileModel.getYear())) {

                        mSpinnerSemester.setSelection(mAdapterSemester.getPosition(CommonUtils.splitString(mGetAcademicProfileModel.getYear(), 1)[0]));
                    }

                    if (!CommonUtils.isEmptyString(mGetAcademicProfileModel.getFaceBookUrl())) {

                        mEditTextPersonalAcademicFacebookURL.setText(mGetAcademicProfileModel.getFaceBookUrl());

                    }

                    if (!CommonUtils.isEmptyString(mGetAcademicProfileModel.getLinkedIn())) {

                        mEditTextPersonalAcademicLinkedInURL.setText(mGetAcademicProfileModel.getLinkedIn());

                    }

                    if (!CommonUtils.isEmptyString(mGetAcademicProfileModel.getTwitter())) {

                        mEditTextPersonalAcademicTwitterURL.setText(mGetAcademicProfileModel.getTwitter());

                    }


                }
            }

            @Override
            public void onFailure(Call<List<GetAcademicProfileModel>> call, Throwable t) {
                // On failure only a toast is shown, and the form keeps its empty defaults.
                showToast("Something went wrong");
            }
        });
    }


    /**
     * One handler serves all four ids and dispatches on the clicked view's id.
     */
    @OnClick({R.id.image_academic_logo, R.id.button_save_academic_profile, R.id.fab_academic_photo_edit, R.id.image_close_academic_profile})
    void clickEvents(View view) {
        switch (view.getId()) {

            case R.id.image_close_academic_profile:
                onBackPressed();
                break;
            case R.id.fab_academic_photo_edit:

                pickImageFromSdCard();

                break;

            case R.id.button_save_academic_profile:

                // An empty college name blocks the request and shows the error on its input layout
                // instead.
                if (!CommonUtils.isEmptyString(mEditTextPersonalCollegeName.getText().toString())) {

                    updateAcademicPersonalProfile();
                } else {
                    mTextInputLayoutCollegeName.setError(getResourceString(R.string.collage_edit_text_error));
                }

                break;

            // A tap on the logo itself is consumed with no action; only the fab opens the picker.
            case R.id.image_academic_logo:

                break;
        }
    }


    private void pickImageFromSdCard() {
        // The picked image comes back through onActivityResult.
        ImagePicker.pickImage(this);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, including results for unrelated request codes, is passed to ImagePicker. A
        // null bitmap leaves both the preview and mByteStream unchanged.
        Bitmap bitmap = ImagePicker.getImageFromResult(this, requestCode, resultCode, data);
        if (bitmap != null) {
            mAppCompatImageViewLogo.setImageBitmap(bitmap);
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // Quality 100 keeps the most detail at the cost of a larger upload.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
            mByteStream = byteArrayOutputStream.toByteArray();
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_academic_profile;
    }

    private void updateAcademicPersonalProfile() {
        // Holds every field of the update request under the key names that UpdateAcademicProfile
        // sends.
        Map<String, String> mMap = new WeakHashMap<>();
        mMap.put("UserName", PreferenceUtils.readString("USER_NAME", ""));
        mMap.put("Password", PreferenceUtils.readString("PASSWORD", ""));
        // The person id is sent as a decimal string, for example 42 becomes "42", or "0" when none
        // is stored.
        mMap.put("PersonId", String.valueOf(PreferenceUtils.readInteger("PERSON_ID", 0)));
        mMap.put("CollegeName", mEditTextPersonalCollegeName.getText().toString());
        mMap.put("Group", mSpinnerBranch.getSelectedItem().toString());
        // This joins both spinners into the format that setAcademicProfileData parses. For
        // example, year "3" and semester "5" become "3-" plus the year string, then "," and "5-"
        // plus the semester string.
        mMap.put("YearWithSemister", mSpinnerYear.getSelectedItem().toString() + "-" + getResourceString(R.string.year) + "," + mSpinnerSemester.getSelectedItem().toString() + "-" + getResourceString(R.string.semester));
        mMap.put("FacebookUrl", mEditTextPersonalAcademicFacebookURL.getText().toString());
        mMap.put("LinkedInUrl", mEditTextPersonalAcademicLinkedInURL.getText().toString());
        mMap.put("TwitterUrl", mEditTextPersonalAcademicTwitterURL.getText().toString());
        mMap.put("Description", mEditTextPersonalAcademicAbout.getText().toString());

        // The image fields are sent only when a new logo was picked; otherwise the request carries
        // no image.
        if (mByteStream != null) {
            mMap.put("FileName", "AcademicCollegeLogo.jpg");
            // With Base64.DEFAULT the encoded text is wrapped with newline characters.
            mMap.put("FileStream", Base64.encodeToString(mByteStream, Base64.DEFAULT));
        }
        Call<UpdateProfileModel> call = ProfileServices.getRetrofit(this).UpdateAcademicProfile(mMap);

        call.enqueue(new Callback<UpdateProfileModel>() {
            @Override
            public void onResponse(Call<UpdateProfileModel> call, Response<UpdateProfileModel> response) {
                // A successful reply closes the screen. A non-2xx reply keeps the form open with a
                // toast so the user can retry.
                if (response.isSuccessful()) {
                    onBackPressed();
                } else {
                    showToast("Something went wrong");
                }
            }

            @Override
            public void onFailure(Call<UpdateProfileModel> call, Throwable t) {
                // The stack trace is printed, and the user sees the same toast as for an
                // unsuccessful reply.
                t.printStackTrace();
                showToast("Something went wrong");
            }
        });
    }
}
