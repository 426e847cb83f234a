/*
 * Shows the signed-in user's profile, fetched from the profile service with the user name,
 * password and person id kept in preferences, each time the fragment is resumed while visible. A
 * successful response fills the text views, tints each social icon whose link is present, and
 * loads the photo. It also caches the job title, company and photo path in preferences, and keeps
 * the model so the icon clicks can open those links in a web view. Turning the import switch on
 * opens the LinkedIn login screen for a result. The returned JSON is mapped onto update fields,
 * and the profile picture is downloaded and Base64-encoded on a background thread before the
 * update is sent. A successful update triggers a fresh fetch. The switch listener is removed
 * whenever the code sets the switch itself, so only a user toggle starts the login.
 */
package com.selvelor.selvelor_new.fragments;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.SwitchCompat;
import android.text.Html;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.selvelor.selvelor_new.R;
import com.selvelor.selvelor_new.activities.BaseActivity;
import com.selvelor.selvelor_new.activities.CommonWebViewActivity;
import com.selvelor.selvelor_new.activities.EditPersonalProfileActivity;
import com.selvelor.selvelor_new.activities.LinkedInLoginActivity;
import com.selvelor.selvelor_new.network.response.GetProfileModel;
import com.selvelor.selvelor_new.network.response.LinkedInProfileDataResponse;
import com.selvelor.selvelor_new.network.response.UpdateProfileModel;
import com.selvelor.selvelor_new.network.service.ProfileServices;
import com.selvelor.selvelor_new.utils.CommonUtils;
import com.selvelor.selvelor_new.utils.ExpandCollapseTextView;
import com.selvelor.selvelor_new.utils.preferences.PreferenceUtils;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PersonalProfileFragment extends BaseFragment implements BaseNavigator {

    /**
     * Passed to the activity's onFragmentDetached in goBack and used as the log tag for the update
     * map.
     */
    public static final String TAG = "PersonalProfileFragment";
    private Bitmap bitmap;
    private byte[] mImageByte;
    @BindView(R.id.imageView_personal_profile)
    ImageView mImageViewCircular;
    @BindView(R.id.imageView_facebook_id)
    ImageView mImageViewFacebook;
    @BindView(R.id.imageView_twitter_id)
    ImageView mImageViewTwitterId;
    @BindView(R.id.imageView_linkedIn_id)
    ImageView mImageViewLinkedIn;

    @BindView(R.id.switch_import_profile_linkedIn)
    SwitchCompat mSwitchCompatImportProfileLinkedIn;

    @BindView(R.id.textView_edit_personal_profile)
    TextView mTextViewEditPersonalProfile;

    @BindView(R.id.imageView_import_profile_linkedIn_id)
    AppCompatImageView mImageLinkedInImportProfile;

    @BindView(R.id.text_view_myProfile_Company)
    TextView mTextViewProfileCompany;

    @BindView(R.id.text_view_myProfile_designation)
    TextView mTextViewDesignation;

    @BindView(R.id.text_view_myProfile_name)
    TextView mTextViewPersonName;

    @BindView(R.id.textView_myProfile_emailId)
    TextView mTextViewEmailId;

    @BindView(R.id.textView_myProfile_bio)
    TextView mTextViewBio;

    @BindView(R.id.textView_myProfile_city)
    TextView mTextViewPersonalCity;

    @BindView(R.id.textView_myProfile_contact_no)
    TextView mTextViewContactNo;

    @BindView(R.id.textView_myProfile_interest)
    TextView mTextViewInterest;

    @BindView(R.id.textView_myProfile_oneLiner)
    TextView mTextViewOneLiner;

    @BindView(R.id.image_view_myProfile_image)
    CircleImageView mCircleImageViewPerson;

    @BindView(R.id.expand_collapse_button)
    Button mButtonExpandCollapse;

    /**
     * Holds the last successful profile response and stays null until one arrives, which is why
     * the link clicks check it for null before reading it.
     */
    private GetProfileModel getProfileModel;


    /**
     * Creates the fragment with an empty argument bundle, so no state is passed in from the
     * caller.
     */
    public static PersonalProfileFragment newInstance() {
        Bundle args = new Bundle();
        PersonalProfileFragment fragment = new PersonalProfileFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.personal_profile_fragment;
    }

    @Override
    public void goBack() {
        // Passes this fragment's TAG so the host activity can tell which fragment is leaving.
        getBaseActivity().onFragmentDetached(PersonalProfileFragment.TAG);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    /**
     * When the fragment is already resumed but hidden, onResume below skips the fetch. Calling
     * onResume here when the page becomes visible makes up for that, so the profile loads as soon
     * as it is shown.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            onResume();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Without this check a resumed but hidden fragment would fire a network request whose
        // result nobody sees.
        if (!getUserVisibleHint()) {
            return;
        }
        // Runs on every visible resume, so returning from the edit screen or the web view reloads
        // the server copy.
        getProfileInfo();
    }

    /**
     * Enqueues the fetch and fills the views in the callback. A view is only overwritten when its
     * field is non-empty, so a blank field leaves the earlier text in place. The progress
     * indicator is hidden after a success, after an unsuccessful status and after a failure while
     * attached.
     */
    private void getProfileInfo() {
        ProfileServices.ProfileAPI getprofilddata = ProfileServices.getRetrofit(getBaseActivity());
        // The stored PERSON_ID is passed for two parameters, and the white-label id string
        // resource is parsed as an integer. A non-numeric resource would throw
        // NumberFormatException here.
        Call<GetProfileModel> call = getprofilddata.getProfileData(getPreference().readString("USER_NAME", ""),
                getPreference().readString("PASSWORD", ""),
                getPreference().readInteger("PERSON_ID", 0),
                getPreference().readInteger("PERSON_ID", 0),
                Integer.valueOf(getResourceString(R.string.white_labeled_id)));
        call.enqueue(new Callback<GetProfileModel>() {
            @Override
            public void onResponse(Call<GetProfileModel> call, Response<GetProfileModel> response) {
                // The response can arrive after the fragment is detached. Returning here keeps the
                // code away from getActivity() and the bound views in that case.
                if (!isAdded()) {
                    return;
                }
                // On an unsuccessful status the previous model and views stay as they were, and
                // only the progress is hidden below.
                if (response.isSuccessful()) {
                    getProfileModel = response.body();

                    // Facebook and Twitter icons are only tinted when a link is present. They are
                    // never set back to the unselected color here, so a link removed later keeps
                    // the old tint until the view is recreated.
                    if (!CommonUtils.isEmptyString(getProfileModel.getFaceBookUrl()))
                        CommonUtils.vectorTint(mImageViewFacebook, getBaseActivity(), R.color.colorFacebook);

                    if (!CommonUtils.isEmptyString(getProfileModel.getTwitter()))
                        CommonUtils.vectorTint(mImageViewTwitterId, getBaseActivity(), R.color.colorTwitter);

                    // Detached before setChecked below. Otherwise checking the switch to reflect
                    // an existing LinkedIn link would fire the listener and open the login screen.
                    mSwitchCompatImportProfileLinkedIn.setOnCheckedChangeListener(null);

                    if (!CommonUtils.isEmptyString(getProfileModel.getLinkedIn())) {
                        CommonUtils.vectorTint(mImageViewLinkedIn, getBaseActivity(), R.color.colorLinkedin);
                        CommonUtils.vectorTint(mImageLinkedInImportProfile, getBaseActivity(), R.color.colorLinkedin);
                        mSwitchCompatImportProfileLinkedIn.setChecked(true);
                    } else {
                        CommonUtils.vectorTint(mImageViewLinkedIn, getBaseActivity(), R.color.icon_unselected_Color);
                        CommonUtils.vectorTint(mImageLinkedInImportProfile, getBaseActivity(), R.color.icon_unselected_Color);
                        mSwitchCompatImportProfileLinkedIn.setChecked(false);
                    }

                    // Attached only after the switch is set, so it reacts just to user toggles.
                    // Checking it starts the LinkedIn login, and unchecking only greys the import
                    // icon without changing the stored link.
                    mSwitchCompatImportProfileLinkedIn.setOnCheckedChangeListener((buttonView, isChecked) -> {
                        if (isChecked) {
                            getProfileDataFromLinkedIn();
                        } else {
                            mSwitchCompatImportProfileLinkedIn.setChecked(false);
                            CommonUtils.vectorTint(mImageLinkedInImportProfile, getBaseActivity(), R.color.icon_unselected_Color);
                        }
                    });

                    if (!TextUtils.isEmpty(getProfileModel.getFirstName())) {
                        // Formats the trimmed first name and the untrimmed last name through a
                        // string resource. The first name must be non-empty, while the last name
                        // is passed as it is.
                        mTextViewPersonName.setText(getActivity().getString(R.string.string_full_name, getProfileModel.getFirstName().trim(), getProfileModel.getLastName()));
                    }

                    if (!TextUtils.isEmpty(getProfileModel.getJobTitle())) {
                        // Marking the view selected is what lets a TextView with marquee
                        // ellipsizing scroll long titles.
                        mTextViewDesignation.setSelected(true);
                        mTextViewDesignation.setVisibility(View.VISIBLE);
                        mTextViewDesignation.setText(getProfileModel.getJobTitle());
                        // Only written when the title is non-empty, so a cleared title leaves the
                        // old cached value in preferences.
                        PreferenceUtils.writeString("DESIGNATION", getProfileModel.getJobTitle());
                    } else {
                        mTextViewDesignation.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(getProfileModel.getCompanyName())) {
                        mTextViewProfileCompany.setSelected(true);
                        mTextViewProfileCompany.setVisibility(View.VISIBLE);
                        mTextViewProfileCompany.setText(getProfileModel.getCompanyName());
                        PreferenceUtils.writeString("COMPANY_NAME", getProfileModel.getCompanyName());
                    } else {
                        mTextViewProfileCompany.setVisibility(View.GONE);
                    }

                    // Picasso loads the prefixed photo URL and shows the user placeholder while
                    // loading and on error. The raw path, without the prefix, is cached under
                    // PHOTO_PATH.
                    if (getProfileModel.getPhotoPath() != null) {
                        if (!TextUtils.isEmpty(getProfileModel.getPhotoPath())) {

                            Picasso.with(getActivity())
                                    .load(!CommonUtils.isEmptyString(CommonUtils.urlPrefix(getProfileModel.getPhotoPath())) ? CommonUtils.urlPrefix(getProfileModel.getPhotoPath()) : String.valueOf(R.mipmap.ic_user_placeholder))
                                    .centerInside()
                                    .placeholder(R.mipmap.ic_user_placeholder)
                                    .error(R.mipmap.ic_user_placeholder)
                                    .fit()
                                    .into(mCircleImageViewPerson);
                            PreferenceUtils.writeString("PHOTO_PATH", getProfileModel.getPhotoPath());
                        }

                    }
                    if (!TextUtils.isEmpty(getProfileModel.getPersonalProfile())) {
                        // FROM_HTML_MODE_COMPACT exists only from API 24. Older devices use the
                        // single-argument fromHtml.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            mTextViewBio.setText(Html.fromHtml(getProfileModel.getPersonalProfile(), Html.FROM_HTML_MODE_COMPACT));
                        } else {
                            mTextViewBio.setText(Html.fromHtml(getProfileModel.getPersonalProfile()));
                        }
                        // The bio is limited to three lines, and the expand button is shown only
                        // when the text reports more than three. A two-line bio, for example,
                        // hides the button.
                        mTextViewBio.setLines(3);
                        if (mTextViewBio.getLineCount() > 3) {
                            mButtonExpandCollapse.setVisibility(View.VISIBLE);
                        } else {
                            mButtonExpandCollapse.setVisibility(View.GONE);
                        }
                    } else {
                        mButtonExpandCollapse.setVisibility(View.GONE);
                    }
                    if (!CommonUtils.isEmptyString(getProfileModel.getEmail())) {

                        mTextViewEmailId.setText(getProfileModel.getEmail());
                    }
                    if (!CommonUtils.isEmptyString(getProfileModel.getPhone())) {

                        mTextViewContactNo.setText(getProfileModel.getPhone());
                    }
                    if (!CommonUtils.isEmptyString(getProfileModel.getCity())) {

                        mTextViewPersonalCity.setText(getProfileModel.getCity());
                    }
                    if (!CommonUtils.isEmptyString(getProfileModel.getInterests())) {

                        mTextViewInterest.setText(getProfileModel.getInterests());
                    }
                    if (!CommonUtils.isEmptyString(getProfileModel.getOneLiner())) {

                        mTextViewOneLiner.setText(getProfileModel.getOneLiner());
                    }
                }
                ((BaseActivity) getActivity()).hideProgress();

            }

            @Override
            public void onFailure(Call<GetProfileModel> call, Throwable t) {
                if (isAdded()) {
                    ((BaseActivity) getActivity()).hideProgress();
                }
            }
        });
    }

    @OnClick({R.id.textView_edit_personal_profile, R.id.imageView_facebook_id, R.id.imageView_linkedIn_id, R.id.imageView_personal_profile,
            R.id.imageView_twitter_id, R.id.view_my_profile_id, R.id.view_myProfile_attendee_id, R.id.view_upcoming_event_id, R.id.view_my_receipts_id,
            R.id.button_createEvent_id, R.id.textView_save_changes_myProfile_id, R.id.textView_cancel_id, R.id.textView_change_password,
            R.id.textView_delete_profile, R.id.expand_collapse_button})
    void clickEvents(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.imageView_personal_profile:
                // The profile image view acts as a back control here rather than opening anything.
                getBaseActivity().onBackPressed();
                break;

            case R.id.expand_collapse_button:
                // Toggles the bio between its three-line and full height, and updates the button
                // along with it.
                ExpandCollapseTextView.cycleTextViewExpansion(mTextViewBio, mButtonExpandCollapse);
                break;

            case R.id.imageView_facebook_id:
                if (getProfileModel != null && !CommonUtils.isEmptyString(getProfileModel.getFaceBookUrl())) {
                    intent = new Intent(getActivity(), CommonWebViewActivity.class);
                    intent.putExtra("WebURL", getProfileModel.getFaceBookUrl());
                }
                break;

            case R.id.imageView_linkedIn_id:
                if (getProfileModel != null && !CommonUtils.isEmptyString(getProfileModel.getLinkedIn())) {
                    intent = new Intent(getActivity(), CommonWebViewActivity.class);
                    intent.putExtra("WebURL", getProfileModel.getLinkedIn());
                }
                break;

            case R.id.imageView_twitter_id:
                if (getProfileModel != null && !CommonUtils.isEmptyString(getProfileModel.getTwitter())) {
                    intent = new Intent(getActivity(), CommonWebViewActivity.class);
                    intent.putExtra("WebURL", getProfileModel.getTwitter());
                }
                break;


            case R.id.textView_edit_personal_profile:
                // Edit is started directly, without a result. The refreshed data comes back
                // through onResume when the user returns.
                getBaseActivity().startActivity(new Intent(getBaseActivity(), EditPersonalProfileActivity.class));
                break;
        }
        if (intent != null) {
            startActivity(intent);
        }
    }

    private void getProfileDataFromLinkedIn() {

        // CLEAR_TOP and REORDER_TO_FRONT reuse a login activity already on the stack instead of
        // stacking a new one. The answer comes back in onActivityResult.
        startActivityForResult(new Intent(getBaseActivity(), LinkedInLoginActivity.class)
                        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT),
                301);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 301 is the request code used for the LinkedIn login screen
        if (requestCode == 301) {
            // Removed before the switch is set in code so the change does not start another login.
            // It is not put back here, so the switch stays without a listener until the next
            // profile fetch attaches one.
            mSwitchCompatImportProfileLinkedIn.setOnCheckedChangeListener(null);
            // Any result carrying data counts as a successful import, whatever resultCode says. A
            // missing intent turns the switch back off.
            if (data != null) {
                updateProfileFromLinkedIn(data);
                mSwitchCompatImportProfileLinkedIn.setChecked(true);
                CommonUtils.vectorTint(mImageLinkedInImportProfile, getBaseActivity(), R.color.colorLinkedin);

            } else {
                mSwitchCompatImportProfileLinkedIn.setChecked(false);
                CommonUtils.vectorTint(mImageLinkedInImportProfile, getBaseActivity(), R.color.icon_unselected_Color);
            }
        }
    }

    /**
     * Builds the form fields for the update call from the JSON under jsonData, plus the stored
     * credentials and person id. Designation comes only from the first listed position, and
     * CompanyName only when that position is marked current.
     */
    private void updateProfileFromLinkedIn(Intent intent) {
        LinkedInProfileDataResponse getLinkedInData = new Gson().fromJson(intent.getStringExtra("jsonData"), LinkedInProfileDataResponse.class);
        Map<String, String> map = new WeakHashMap<>();
        map.put("UserName", PreferenceUtils.readString("USER_NAME", ""));
        map.put("Password", PreferenceUtils.readString("PASSWORD", ""));
        map.put("PersonId", String.valueOf(PreferenceUtils.readInteger("PERSON_ID", 0)));
        map.put("FirstName", getLinkedInData.getFirstName());
        map.put("LastName", getLinkedInData.getLastName());
        // LinkedIn leaves the values out when the profile lists no positions.
        if (getLinkedInData.getPositions() != null && getLinkedInData.getPositions().getValues() != null
                && !getLinkedInData.getPositions().getValues().isEmpty()) {
            // With a first position titled, say, Engineer that is not current, Designation is sent
            // but CompanyName is left out of the map.
            map.put("Designation", getLinkedInData.getPositions().getValues().get(0).getTitle());
            if (getLinkedInData.getPositions().getValues().get(0).isIsCurrent()) {
                map.put("CompanyName", getLinkedInData.getPositions().getValues().get(0).getCompany().getName());
            }
        }
        map.put("Description", getLinkedInData.getSummary());
        map.put("Addressline1", getLinkedInData.getLocation().getName());
        // The key spelling LinkediIn is the field name sent to the service, so changing it changes
        // what the server receives.
        map.put("LinkediIn", getLinkedInData.getPublicProfileUrl());
        if (getLinkedInData.getPictureUrl() != null) {
            // The photo is shown right away from the LinkedIn URL with NO_CACHE, so Picasso
            // fetches it from the network instead of using a cached copy. This happens while the
            // upload is still in progress.
            PreferenceUtils.writeString("PHOTO_PATH", getLinkedInData.getPictureUrl().substring(8));
            Picasso.with(getBaseActivity())
                    .load(getLinkedInData.getPictureUrl())
                    .networkPolicy(NetworkPolicy.NO_CACHE)
                    .placeholder(R.drawable.person_placeholder)
                    .fit()
                    .into(mCircleImageViewPerson);
            // The file name is added only when a picture exists, matching the filestream added on
            // the background thread.
            map.put("filename", "ProfilePic.jpg");
        }
        ProfileServices.ProfileAPI updatePersonalProfile = ProfileServices.getRetrofit(getBaseActivity());
        // The picture is downloaded off the main thread, which may not use the network; the
        // profile is sent once it is in.
        new Thread(() -> {
            if (getLinkedInData.getPictureUrl() != null) {
                // A failed download returns null, which is still put under filestream.
                map.put("filestream", getByteArrayFromImageURL(getLinkedInData.getPictureUrl()));
            }
            // Logs only the keys, so the password value stays out of the log.
            Log.d(TAG, "map :" + map.keySet());
            // Enqueued from the worker thread. On success the toast is shown and the profile is
            // refetched so the views show the values the server stored.
            Call<UpdateProfileModel> call = updatePersonalProfile.updatePersonalProfile(map);
            call.enqueue(new Callback<UpdateProfileModel>() {
                @Override
                public void onResponse(Call<UpdateProfileModel> call, Response<UpdateProfileModel> response) {
                    // The upload can finish after the user has left the screen. This check stops
                    // the toast and refetch in that case.
                    if (!isAdded()) {
                        return;
                    }
                    if (response.isSuccessful()) {
                        showToast("Profile has been updated");
                        getProfileInfo();

                    } else {
                        showToast("Please try again");
                    }


                }

                @Override
                public void onFailure(Call<UpdateProfileModel> call, Throwable t) {
                    // Unlike onResponse, this path does not check isAdded before showing the
                    // toast.
                    showToast("Please try again");
                }
            });
        }).start();
    }

    /**
     * Reads the whole response body into memory in 1024-byte chunks until read returns -1. For
     * example, a 2500-byte image is read as 1024, 1024 and 452 bytes. The bytes are then
     * Base64-encoded with flag 0, which is Base64.DEFAULT and inserts line breaks. Any exception
     * is logged and null is returned. The stream is not closed in either case.
     */
    private String getByteArrayFromImageURL(String imagePath) {


        try {

            URL url = new URL(imagePath);
            // This does blocking network I/O, so it must be called off the main thread, as
            // updateProfileFromLinkedIn does.
            InputStream is = url.openConnection().getInputStream();
            ByteArrayOutputStream output = new ByteArrayOutputStream();

            byte[] buffer = new byte[1024];
            int read;

            while ((read = is.read(buffer, 0, buffer.length)) != -1) {
                output.write(buffer, 0, read);
            }

            output.flush();

            byte[] result = output.toByteArray();
            String strByte64 = Base64.encodeToString(result, 0);
            return strByte64;

        } catch (Exception e) {
            Log.d("Error", e.toString());
        }
        return null;
    }


}
