/*
 * Loads the signed-in user's profile from the server, fills an edit form with it, and sends the
 * edited values back. onCreate starts an asynchronous fetch. Its callback fills the text fields
 * and sets up the interests chip input. The save button builds a field map from the inputs, the
 * interest chips and any newly picked photo, then posts it. A successful update triggers a second
 * fetch, which copies the name, job title, company and photo path into preferences and closes the
 * screen. Every request reads the credentials and person id from preferences, and mGetProfileModel
 * holds whichever fetch answered last.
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

import butterknife.BindView;
import butterknife.OnClick;

import com.hootsuite.nachos.NachoTextView;
import com.hootsuite.nachos.chip.Chip;
import com.selvelor.selvelor_new.R;
import com.selvelor.selvelor_new.network.response.GetProfileModel;
import com.selvelor.selvelor_new.network.response.UpdateProfileModel;
import com.selvelor.selvelor_new.network.service.ProfileServices;
import com.selvelor.selvelor_new.utils.AppLogger;
import com.selvelor.selvelor_new.utils.CommonUtils;
import com.selvelor.selvelor_new.utils.ErrorUtils;
import com.selvelor.selvelor_new.utils.imagepicker.ImagePicker;
import com.selvelor.selvelor_new.utils.preferences.PreferenceUtils;
import com.pchmn.materialchips.ChipsInput;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Edit Personal Profile : edit personal profile fields
 */

public class EditPersonalProfileActivity extends BaseActivity {

    @BindView(R.id.toolbar_edit_personal_profile)
    Toolbar mToolbar;
    @BindView(R.id.image_close_personal_profile)
    AppCompatImageView mAppCompatImageViewClose;
    @BindView(R.id.button_save_personal_profile)
    Button mButtonSave;
    @BindView(R.id.circularImage_personal_person)
    CircleImageView mCircleImageViewPersonalPerson;
    @BindView(R.id.fab_personal_photo_edit)
    FloatingActionButton mFloatingActionButtonEdit;
    @BindView(R.id.editText_personal__first_name)
    EditText mEditTextPersonalFirstName;
    @BindView(R.id.editText_personal_last_name)
    EditText mEditTextPersonalLastName;
    @BindView(R.id.editText_personal_designation)
    EditText mEditTextPersonalDesignation;
    @BindView(R.id.editText_personal_company)
    EditText mEditTextPersonalCompany;
    @BindView(R.id.editText_personal_about)
    EditText mEditTextPersonalAbout;
    @BindView(R.id.editText_personal_emailId)
    EditText mEditTextPersonalEmailId;
    EditText mEditTextPersonalAddress;
    @BindView(R.id.editText_personal_phone)
    EditText mEditTextPersonalPhone;
    @BindView(R.id.editText_personal_city)
    EditText mEditTextPersonalCity;
    @BindView(R.id.editText_personal_facebook_url)
    EditText mEditTextPersonalFacebookURL;
    @BindView(R.id.editText_personal_twitter_url)
    EditText mEditTextPersonalTwitterInUrl;
    @BindView(R.id.editText_personal_linkedin_url)
    EditText mEditTextPersonalLinkedInUrl;

    @BindView(R.id.input_layout_personal_oneliner)
    TextInputLayout mTextInputLayoutOneLiner;
    @BindView(R.id.editText_personal_oneliner)
    EditText mEditTextPersonalOneLiner;
    @BindView(R.id.input_layout_personal_city)
    TextInputLayout mTextInputLayoutCity;
    @BindView(R.id.chips_input)
    ChipsInput mChipsInput;
    /**
     * Interest tags are typed here and turned into chips; on save, chip texts and any leftover
     * typed tokens are joined into the single Interests field.
     */
    @BindView(R.id.nacho_text_view_interests)
    NachoTextView mNachoTextViewAreaOfInterests;

    @BindView(R.id.input_layout_personal_first_name)
    TextInputLayout mTextInputLayoutFirstName;
    @BindView(R.id.input_layout_personal_last_name)
    TextInputLayout mTextInputLayoutLastName;
    @BindView(R.id.input_layout_personal_company)
    TextInputLayout mTextInputLayoutPersonalCompany;
    @BindView(R.id.input_layout_personal_about)
    TextInputLayout mTextInputLayoutAbout;
    @BindView(R.id.input_layout_personal_emailId)
    TextInputLayout mTextInputLayoutEmailId;
    @BindView(R.id.input_layout_personal_phone)
    TextInputLayout mTextInputLayoutPhone;
    @BindView(R.id.input_layout_personal_facebook_url)
    TextInputLayout mTextInputLayoutFacebookUrl;
    @BindView(R.id.input_layout_personal_twitter_url)
    TextInputLayout mTextInputLayoutTwitterUrl;
    @BindView(R.id.input_layout_personal_linkedin_url)
    TextInputLayout mTextInputLayoutLinkedInUrl;
    @BindView(R.id.input_layout_personal_interests)
    TextInputLayout mTextInputLayoutInterests;
    @BindView(R.id.input_layout_personal_designation)
    TextInputLayout mTextInputLayoutPersonalDesignation;

    //region ImageByte
    private byte[] mImageByte;
    //endregion

    //region Model Results
    private GetProfileModel mGetProfileModel;
    //endregion

    //region ArrayList
    private ArrayList<String> mAreaOfInterestsSelectedTagsArrayList;
    //endregion

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The bound views, such as mToolbar and the interests field, are used right after this
        // call, so the layout from getLayoutId must already be set and bound when it returns.
        super.onCreate(savedInstanceState);

        // region Toolbar Implementation
        setSupportActionBar(mToolbar);
        // End Region

        // area of interests suggestions start after one typed character
        mAreaOfInterestsSelectedTagsArrayList = new ArrayList<>();
        mNachoTextViewAreaOfInterests.setThreshold(1);

        // The fetch is asynchronous, so the form shows empty fields until the response arrives; a
        // save pressed before then sends whatever the fields hold at that moment.
        setOnlineProfileData();
    }

    /**
     * The request uses the stored user name, password and person id, with the id passed for both
     * id parameters and 0 if none is stored, plus the white-label id parsed from a string
     * resource; Integer.valueOf throws NumberFormatException if that resource is not an integer.
     */
    private void setOnlineProfileData() {
        ProfileServices.ProfileAPI mProfileAPI = ProfileServices.getRetrofit(EditPersonalProfileActivity.this);
        Call<GetProfileModel> mGetProfileModelCall = mProfileAPI.getProfileData(getPreference().readString("USER_NAME", ""),
                getPreference().readString("PASSWORD", ""),
                getPreference().readInteger("PERSON_ID", 0),
                getPreference().readInteger("PERSON_ID", 0),
                Integer.valueOf(getResourceString(R.string.white_labeled_id)));

        // Retrofit on Android delivers this callback on the main thread by default, which is what
        // allows the view setters below to run directly inside it.
        mGetProfileModelCall.enqueue(new Callback<GetProfileModel>() {
            @Override
            public void onResponse(Call<GetProfileModel> call, Response<GetProfileModel> response) {
                //region Online
                if (response.isSuccessful()) {
                    // Only a 2xx response fills the form; any other status leaves the fields as
                    // they were and keeps the screen open.
                    mGetProfileModel = response.body();
                    // A photo is loaded only when the server returns a path. centerInside needs a
                    // target size, and fit() supplies it from the measured view; the placeholder
                    // and error images are the same default avatar.
                    if (!TextUtils.isEmpty(mGetProfileModel.getPhotoPath())) {
                        Picasso.with(getApplicationContext())
                                .load(!CommonUtils.isEmptyString(CommonUtils.urlPrefix(mGetProfileModel.getPhotoPath()))
                                        ? CommonUtils.urlPrefix(mGetProfileModel.getPhotoPath()) : String.valueOf(R.mipmap.ic_user_placeholder))
                                .centerInside()
                                .placeholder(R.mipmap.ic_user_placeholder)
                                .error(R.mipmap.ic_user_placeholder)
                                .fit()
                                .into(mCircleImageViewPersonalPerson);
                    }

                    mEditTextPersonalFirstName.setText(mGetProfileModel.getFirstName());
                    mEditTextPersonalLastName.setText(mGetProfileModel.getLastName());
                    mEditTextPersonalDesignation.setText(mGetProfileModel.getJobTitle());
                    mEditTextPersonalCompany.setText(mGetProfileModel.getCompanyName());
                    // Unlike the other fields, About is written only when the server value is
                    // non-empty, so an empty value leaves whatever text the field already had.
                    if (!CommonUtils.isEmptyString(mGetProfileModel.getPersonalProfile())) {
                        mEditTextPersonalAbout.setText(mGetProfileModel.getPersonalProfile());
                    }
                    mEditTextPersonalFacebookURL.setText(mGetProfileModel.getFaceBookUrl());
                    mEditTextPersonalTwitterInUrl.setText(mGetProfileModel.getTwitter());
                    mEditTextPersonalLinkedInUrl.setText(mGetProfileModel.getLinkedIn());
                    mEditTextPersonalEmailId.setText(mGetProfileModel.getEmail());
                    mEditTextPersonalPhone.setText(mGetProfileModel.getPhone());
                    mEditTextPersonalCity.setText(mGetProfileModel.getCity());
                    mEditTextPersonalOneLiner.setText(mGetProfileModel.getOneLiner());

                    //Nacho Auto Complete TextView
                    mNachoTextViewAreaOfInterests.setText(mGetProfileModel.getInterests());
                    // Suggestions come from a fixed string-array resource; with the threshold of 1
                    // set in onCreate, typing "m" already lists every tag that matches it.
                    String[] areaOfInterests = getResources().getStringArray(R.array.area_of_interests_tags);
                    ArrayAdapter<String> adapter = new ArrayAdapter<>(EditPersonalProfileActivity.this,
                            android.R.layout.simple_dropdown_item_1line, areaOfInterests);
                    mNachoTextViewAreaOfInterests.setAdapter(adapter);
                    mGetProfileModel.getInterests();
                    // add the "space" terminator to ChipsMultiAutoCompleteTextview Chips
                    mNachoTextViewAreaOfInterests.addChipTerminator(' ', 2);
                    //endregion

                }
            }

            // Any network failure or conversion error shows a generic toast and leaves the screen
            // at once; there is no retry.
            @Override
            public void onFailure(Call<GetProfileModel> call, Throwable t) {
                showToast("Something went wrong");
                onBackPressed();
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_personal_profile;
    }

    //region OnClick

    @OnClick({R.id.image_close_personal_profile, R.id.fab_personal_photo_edit,
            R.id.button_save_personal_profile})
    void update(View v) {
        // One handler serves all three views and dispatches on the clicked view's id; clicks on
        // any other id fall through the switch and do nothing.
        switch (v.getId()) {
            case R.id.image_close_personal_profile:
                onBackPressed();
                break;
            case R.id.fab_personal_photo_edit:
                // The picked image comes back later through onActivityResult, which stores it for
                // the next save.
                ImagePicker.pickImage(EditPersonalProfileActivity.this);
                break;
            case R.id.button_save_personal_profile:
                updatePersonalProfile();
                break;
        }
    }
    //endregion

    //region OnActivityResults

    /**
     * Receives the picked image, shows it and keeps it as JPEG bytes for upload.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result that yields a bitmap changes anything; when no bitmap comes back, the
        // shown photo and any bytes from an earlier pick stay as they are.
        Bitmap bitmap = ImagePicker.getImageFromResult(this, requestCode, resultCode, data);
        if (bitmap != null) {
            mCircleImageViewPersonalPerson.setImageBitmap(bitmap);
            //convert bitmap to byte to share on online API as base64 string
            ByteArrayOutputStream mByteArrayOutputStream = new ByteArrayOutputStream();
            // Quality 100 gives the largest JPEG. The bytes are Base64-encoded only at save time,
            // and a later pick replaces the earlier bytes.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, mByteArrayOutputStream);
            mImageByte = mByteArrayOutputStream.toByteArray();
        }
    }
    //endregion

    //region online

    private void updatePersonalProfile() {
        // Each key is a field name sent by updatePersonalProfile. Text values are taken raw from
        // the inputs, so an empty input is sent as an empty string rather than being left out.
        Map<String, String> mHashMap = new WeakHashMap<String, String>();
        mHashMap.put("UserName", PreferenceUtils.readString("USER_NAME", ""));
        mHashMap.put("Password", PreferenceUtils.readString("PASSWORD", ""));
        // The person id is sent as text, so a missing preference becomes "0".
        mHashMap.put("PersonId", String.valueOf(PreferenceUtils.readInteger("PERSON_ID", 0)));
        mHashMap.put("FirstName", mEditTextPersonalFirstName.getText().toString());
        mHashMap.put("LastName", mEditTextPersonalLastName.getText().toString());
        mHashMap.put("Designation", mEditTextPersonalDesignation.getText().toString());
        mHashMap.put("CompanyName", mEditTextPersonalCompany.getText().toString());
        mHashMap.put("Description", mEditTextPersonalAbout.getText().toString());
        mHashMap.put("Email", mEditTextPersonalEmailId.getText().toString());
        mHashMap.put("PhoneNumber", mEditTextPersonalPhone.getText().toString());
        mHashMap.put("City", mEditTextPersonalCity.getText().toString());
        mHashMap.put("OneLiner", mEditTextPersonalOneLiner.getText().toString());
        //Chips Interests
        mAreaOfInterestsSelectedTagsArrayList.clear();
        // Chip texts come first, then the token values that are still typed but not yet chipified;
        // for example, chips "Design" and "Music" plus typed "art" give "Design,Music,art".
        List<Chip> allChips = mNachoTextViewAreaOfInterests.getAllChips();
        if (allChips != null) {
            for (Chip chip : allChips) {
                CharSequence chipText = chip.getText();
                mAreaOfInterestsSelectedTagsArrayList.add(chipText.toString());
                chip.getData();
            }
        }
        mAreaOfInterestsSelectedTagsArrayList.addAll(mNachoTextViewAreaOfInterests.getTokenValues());
        // separating selected Arraylist by comma(,) join separator
        mHashMap.put("Interests", String.valueOf(TextUtils.join(",", mAreaOfInterestsSelectedTagsArrayList)));

        mHashMap.put("FaceBook", mEditTextPersonalFacebookURL.getText().toString());
        mHashMap.put("LinkediIn", mEditTextPersonalLinkedInUrl.getText().toString());
        mHashMap.put("Twitter", mEditTextPersonalTwitterInUrl.getText().toString());
        // The photo fields are added only when an image was picked on this screen; otherwise the
        // request carries no filename or filestream key.
        if (mImageByte != null) {
            mHashMap.put("filename", "ProfilePic.jpg");
            // Base64.DEFAULT inserts a line break every 76 output characters, so large images are
            // sent as multi-line text.
            mHashMap.put("filestream", Base64.encodeToString(mImageByte, Base64.DEFAULT));
        }

        ProfileServices.ProfileAPI mProfileAPI = ProfileServices.getRetrofit(EditPersonalProfileActivity.this);
        Call<UpdateProfileModel> updateProfileModelCall = mProfileAPI.updatePersonalProfile(mHashMap);
        updateProfileModelCall.enqueue(new Callback<UpdateProfileModel>() {
            @Override
            public void onResponse(Call<UpdateProfileModel> call, Response<UpdateProfileModel> response) {
                // A successful update is followed by a fresh fetch, so the preference copies
                // reflect what the server stored and not just what was typed.
                if (response.isSuccessful()) {

                    AppLogger.d("updatePersonalProfile", "isSuccessful");

                    getProfileData();

                } else {

                    // error case
                    ErrorUtils.parseError(response);
                    // On a non-2xx update, the response is passed to ErrorUtils and logged, and
                    // the screen stays open so the user can edit and save again.
                    AppLogger.d("updatePersonalProfile", "fail else");
                }
            }

            @Override
            public void onFailure(Call<UpdateProfileModel> call, Throwable t) {
                // A network failure on update is only logged; the screen stays open with the edits
                // intact.
                AppLogger.d("updatePersonalProfile", "fail exception");
            }
        });
    }

    /**
     * Reloads the profile, stores its basic fields in preferences and closes the screen.
     */

    private void getProfileData() {
        // This builds the same request as setOnlineProfileData, but its result updates preferences
        // instead of the form.
        ProfileServices.ProfileAPI mProfileAPI = ProfileServices.getRetrofit(EditPersonalProfileActivity.this);
        Call<GetProfileModel> mGetProfileModelCall = mProfileAPI.getProfileData(getPreference().readString("USER_NAME", ""),
                getPreference().readString("PASSWORD", ""),
                getPreference().readInteger("PERSON_ID", 0),
                getPreference().readInteger("PERSON_ID", 0),
                Integer.valueOf(getResourceString(R.string.white_labeled_id)));

        mGetProfileModelCall.enqueue(new Callback<GetProfileModel>() {
            @Override
            public void onResponse(Call<GetProfileModel> call, Response<GetProfileModel> response) {
                if (response.isSuccessful()) {
                    mGetProfileModel = response.body();
                    // Only these five values are copied to preferences, and onBackPressed is
                    // called only after all of them are written. If the reload fails or returns
                    // non-2xx, the screen stays open and the earlier preference values remain.
                    getPreference().writeString("FIRST_NAME", mGetProfileModel.getFirstName());
                    getPreference().writeString("LAST_NAME", mGetProfileModel.getLastName());
                    PreferenceUtils.writeString("DESIGNATION", mGetProfileModel.getJobTitle());
                    PreferenceUtils.writeString("COMPANY_NAME", mGetProfileModel.getCompanyName());
                    PreferenceUtils.writeString("PHOTO_PATH", mGetProfileModel.getPhotoPath());
                    onBackPressed();
                }
            }

            @Override
            public void onFailure(Call<GetProfileModel> call, Throwable t) {

            }
        });
    }

    //endregion

}
