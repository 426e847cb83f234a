/*
 * Loads the signed-in person's business profile from the server when the screen is created, fills
 * the form and the logo from it, and sends the edited values back when the user saves. The
 * credentials and person id for both requests are read from PreferenceUtils. Both calls run
 * through Retrofit's enqueue, and the UI is updated only from their callbacks. A logo chosen
 * through ImagePicker is compressed into mByteStream in onActivityResult, and it goes into the
 * update request as Base64 only if such a pick happened. A successful save closes the screen;
 * errors are shown as toasts.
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
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvelor.selvelor_new.R;
import com.selvelor.selvelor_new.network.response.GetBusinessProfileModel;
import com.selvelor.selvelor_new.network.response.UpdateProfileModel;
import com.selvelor.selvelor_new.network.service.ProfileServices;
import com.selvelor.selvelor_new.utils.CommonUtils;
import com.selvelor.selvelor_new.utils.ErrorUtils;
import com.selvelor.selvelor_new.utils.imagepicker.ImagePicker;
import com.selvelor.selvelor_new.utils.preferences.PreferenceUtils;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditBusinessProfileActivity extends BaseActivity {

    /**
     * Toolbar of the App
     */
    @BindView(R.id.toolbar_edit_business_profile)
    Toolbar mToolbar;

    /**
     * business logo image
     */
    @BindView(R.id.image_business_logo)
    CircleImageView mAppCompatImageViewLogo;

    /**
     * FAB EDIT
     */
    @BindView(R.id.fab_business_photo_edit)
    FloatingActionButton mFloatingActionButtonEdit;

    /**
     * TextInputLayout For mEditText Business Company Name
     */
    @BindView(R.id.input_layout_business_company_name)
    TextInputLayout mTextInputLayoutBusinessCompanyName;

    /**
     * EditText For Edit Personal Business CompanyName
     */
    @BindView(R.id.editText_business_company_name)
    EditText mEditTextBusinessCompanyName;

    /**
     * TextInputLayout For mEditText Business About
     */
    @BindView(R.id.input_layout_business_about)
    TextInputLayout mTextInputLayoutBusinessAbout;

    /**
     * EditText For Edit Personal Business About
     */
    @BindView(R.id.editText_business_about)
    EditText mEditTextPersonalBusinessAbout;

    /**
     * TextInputLayout For mEditText Business Twitter URL
     */
    @BindView(R.id.input_layout_business_twitter_url)
    TextInputLayout mTextInputLayoutBusinessTwitterURL;

    /**
     * EditText For Edit Personal Business Twitter URL
     */
    @BindView(R.id.editText_business_twitter_url)
    EditText mEditTextPersonalBusinessTwitterURL;

    /**
     * TextInputLayout For mEditText Business FaceBook URL
     */
    @BindView(R.id.input_layout_business_facebook_url)
    TextInputLayout mTextInputLayoutBusinessFacebookURL;

    /**
     * EditText For Edit Personal Business FaceBook URL
     */
    @BindView(R.id.editText_business_facebook_url)
    EditText mEditTextPersonalBusinessFacebookURL;

    /**
     * TextInputLayout For mEditText Business Linked In URL
     */
    @BindView(R.id.input_layout_business_linkedIn_url)
    TextInputLayout mTextInputLayoutBusinessLinkedInURL;

    /**
     * EditText For Edit Personal Business Linked In URL
     */
    @BindView(R.id.editText_business_linkedIn_url)
    EditText mEditTextPersonalBusinessLinkedInURL;

    /**
     * Button is used to update the Company Details
     */
    @BindView(R.id.button_save_business_profile)
    Button mButtonSave;

    /**
     * CLOSE Image
     */
    @BindView(R.id.image_close_business_profile)
    AppCompatImageView mAppCompatImageViewClose;

    /**
     * Model Class of Business Profile
     */
    private GetBusinessProfileModel mGetBusinessProfileModel;

    /**
     * To Store Business Logo
     */
    private byte[] mByteStream;

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fetch is asynchronous, so the form shows the layout's defaults until the response
        // callback fills it in.
        setBusinessProfile();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getLayoutId() {
        // Every id bound above must exist in this layout, otherwise binding fails.
        return R.layout.activity_edit_business_profile;
    }

    /**
     * sets business profile
     */

    private void setBusinessProfile() {
        ProfileServices.ProfileAPI profileAPI = ProfileServices.getRetrofit(this);
        getPreference();
        // A missing preference falls back to an empty user name or password, or to person id 0,
        // and the request is still sent with those values.
        String userName = PreferenceUtils.readString("USER_NAME", "");
        getPreference();
        String password = PreferenceUtils.readString("PASSWORD", "");
        getPreference();
        Call<List<GetBusinessProfileModel>> call = profileAPI.getBusinessProfile(
                userName,
                password,
                PreferenceUtils.readInteger("PERSON_ID", 0));
        // On Android, Retrofit runs the request off the main thread and delivers these callbacks
        // on the main thread, which is why they can touch views directly.
        call.enqueue(new Callback<List<GetBusinessProfileModel>>() {
            @Override
            public void onResponse(Call<List<GetBusinessProfileModel>> call, Response<List<GetBusinessProfileModel>> response) {
                if (response.isSuccessful()) {
                    // An empty list means no business profile exists; the form is left as the
                    // layout defined it, and no message is shown.
                    if (response.body().isEmpty()) {
                        return;
                    }
                    // Only the first profile in the list is used; any further entries are ignored.
                    mGetBusinessProfileModel = response.body().get(0);
                    // The company name is set unconditionally, while the fields below are written
                    // only when the server value is non-empty, so empty server values keep
                    // whatever the layout holds.
                    mEditTextBusinessCompanyName.setText(mGetBusinessProfileModel.getCompanyName());
                    if (!TextUtils.isEmpty(mGetBusinessProfileModel.getDescription()))
                        mEditTextPersonalBusinessAbout.setText(mGetBusinessProfileModel.getDescription());

                    // The photo path is passed through CommonUtils.urlPrefix before the emptiness
                    // check. Because the placeholder and error drawables below are the same
                    // mipmap, the user sees the default image whenever no photo loads.
                    String url = CommonUtils.isEmptyString(CommonUtils.urlPrefix(mGetBusinessProfileModel.getPhotoPath())) ? String.valueOf(R.mipmap.ic_user_placeholder) : CommonUtils.urlPrefix(mGetBusinessProfileModel.getPhotoPath());
                    // fit() makes Picasso wait until the view has been measured and then resize to
                    // its bounds; centerInside keeps the whole logo visible inside the circle.
                    Picasso.with(EditBusinessProfileActivity.this)
                            .load(url).centerInside()
                            .placeholder(R.mipmap.ic_user_placeholder)
                            .error(R.mipmap.ic_user_placeholder)
                            .fit()
                            .into(mAppCompatImageViewLogo);
                    if (!CommonUtils.isEmptyString(mGetBusinessProfileModel.getFaceBookUrl()))
                        mEditTextPersonalBusinessFacebookURL.setText(mGetBusinessProfileModel.getFaceBookUrl());

                    if (!CommonUtils.isEmptyString(mGetBusinessProfileModel.getLinkedIn()))
                        mEditTextPersonalBusinessLinkedInURL.setText(mGetBusinessProfileModel.getLinkedIn());

                    if (!CommonUtils.isEmptyString(mGetBusinessProfileModel.getTwitter()))
                        mEditTextPersonalBusinessTwitterURL.setText(mGetBusinessProfileModel.getTwitter());
                    // Stores the company name as the server returned it, not any later edit; the
                    // save path does not update this preference.
                    PreferenceUtils.writeString("COMPANY_NAME", mGetBusinessProfileModel.getCompanyName());
                } else {
                    // On an HTTP error the toast shows ErrorUtils' parsed error body and the
                    // screen stays open with the layout's content.
                    showToast(ErrorUtils.parseError(response).toString());
                }
            }

            @Override
            public void onFailure(Call<List<GetBusinessProfileModel>> call, Throwable t) {
                // A transport failure gives up on the screen: it hides any progress indicator,
                // shows the toast and navigates back.
                hideProgress();
                showToast("Something went wrong");
                onBackPressed();
            }
        });
    }

    /**
     * ClickEvents for the UI
     *
     * @param view as source form whom the event is being fired
     */
    @OnClick({R.id.image_close_business_profile, R.id.button_save_business_profile, R.id.fab_business_photo_edit, R.id.image_business_logo})
    void clickEvents(View view) {
        // Dispatches on the id of the clicked view; the ids listed in @OnClick are the only views
        // wired to this method.
        switch (view.getId()) {
            case R.id.fab_business_photo_edit:/*Edit Button*/
                // The picked image comes back asynchronously through onActivityResult, not here.
                ImagePicker.pickImage(this);
                break;
            case R.id.image_close_business_profile:/*Close*/
                onBackPressed();
                break;
            case R.id.button_save_business_profile:/*Save*/
                updateBusinessProfile();
                break;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null bitmap, meaning nothing was decoded from this result, leaves both the shown logo
        // and mByteStream unchanged.
        Bitmap bitmap = ImagePicker.getImageFromResult(this, requestCode, resultCode, data);
        if (bitmap != null) {
            mAppCompatImageViewLogo.setImageBitmap(bitmap);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // Quality 100 keeps the most detail in the JPEG. Each new pick replaces the earlier
            // bytes, so only the latest chosen logo is uploaded.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            mByteStream = baos.toByteArray();
        }
    }

    /**
     * Service Call to Update Business Profile
     */
    private void updateBusinessProfile() {
        // Keys are the server's form field names. Values are read from the fields at save time, so
        // they include any edits made after the profile loaded.
        Map<String, String> params = new WeakHashMap<>();
        params.put("UserName", PreferenceUtils.readString("USER_NAME", ""));
        params.put("Password", PreferenceUtils.readString("PASSWORD", ""));
        params.put("PersonId", String.valueOf(PreferenceUtils.readInteger("PERSON_ID", 0)));
        params.put("CompanyName", mEditTextBusinessCompanyName.getText().toString());
        params.put("WhiteLabelId", getResourceString(R.string.white_labeled_id));
        params.put("FacebookUrl", mEditTextPersonalBusinessFacebookURL.getText().toString());
        params.put("LinkedInUrl", mEditTextPersonalBusinessLinkedInURL.getText().toString());
        params.put("TwitterUrl", mEditTextPersonalBusinessTwitterURL.getText().toString());
        // FileName and FileStream are sent only when a logo was picked on this screen; otherwise
        // the request carries no file fields at all.
        if (mByteStream != null) {
            params.put("FileName", "BusinessLogo.jpg");
            // With Base64.DEFAULT, Android wraps the encoded text with line breaks, so the server
            // receives a multi-line string.
            params.put("FileStream", Base64.encodeToString(mByteStream, Base64.DEFAULT));
        }
        params.put("Description", mEditTextPersonalBusinessAbout.getText().toString());
        ProfileServices.ProfileAPI profileAPI = ProfileServices.getRetrofit(this);
        Call<UpdateProfileModel> call = profileAPI.UpdateBusinessProfile(params);
        call.enqueue(new Callback<UpdateProfileModel>() {
            @Override
            public void onResponse(Call<UpdateProfileModel> call, Response<UpdateProfileModel> response) {
                if (response.isSuccessful()) {
                    // Success is judged by the HTTP status only; the returned UpdateProfileModel
                    // is not inspected before the screen closes.
                    onBackPressed();
                } else {
                    // On an HTTP error the screen stays open with the user's edits intact, so the
                    // save can be tried again.
                    showToast("Something went wrong");
                }
            }

            @Override
            public void onFailure(Call<UpdateProfileModel> call, Throwable t) {
                // A network failure also keeps the screen open; the stack trace goes to the log
                // and the user only sees the generic toast.
                t.printStackTrace();
                showToast("Something went wrong");
            }
        });
    }
}
