/*
 * Shows the signed-in user's business profile. Each time the fragment resumes, it requests the
 * profile over Retrofit with credentials read from preferences. It writes the first returned
 * record into Realm in an async transaction, then reads it back from Realm and fills the bound
 * views. The record read back is kept in mGetBusinessProfileModel, which the click handler later
 * uses to open the social links in a web view. Views are injected through @BindView, and every
 * click is routed to the single @OnClick method. Two dialog helpers change the bio, or the name
 * and designation, on screen only.
 */
package com.selvelor.selvelor_new.fragments;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvelor.selvelor_new.R;
import com.selvelor.selvelor_new.activities.BaseActivity;
import com.selvelor.selvelor_new.activities.CommonWebViewActivity;
import com.selvelor.selvelor_new.activities.EditBusinessProfileActivity;
import com.selvelor.selvelor_new.network.response.GetBusinessProfileModel;
import com.selvelor.selvelor_new.network.service.ProfileServices;
import com.selvelor.selvelor_new.utils.CommonUtils;
import com.selvelor.selvelor_new.utils.ErrorUtils;
import com.selvelor.selvelor_new.utils.ExpandCollapseTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements BaseNavigator so the host can ask it to go back; goBack reports TAG to
 * onFragmentDetached.
 */
public class BusinessProfileFragment extends BaseFragment implements BaseNavigator {

    @BindView(R.id.image_view_business_image)
    CircleImageView mImageViewBusinessLogo;

    @BindView(R.id.text_view_business_name)
    TextView mTextViewPersonName;
    @BindView(R.id.text_view_business_designation)
    TextView mTextViewDesignation;

    @BindView(R.id.text_view_business_Company)
    TextView mTextViewBusinessCompany;
    @BindView(R.id.textView_business_bio)
    TextView mTextViewBio;
    @BindView(R.id.imageView_business_twitter_id)
    ImageView mImageViewTwitterId;
    @BindView(R.id.imageView_business_facebook_id)
    ImageView mImageViewFacebook;
    @BindView(R.id.imageView_business_linkedIn_id)
    ImageView mImageViewLinkedIn;
    @BindView(R.id.expand_collapse_button)
    Button mButtonExpandCollapse;

    /**
     * Realm query result filled after each successful save; only index 0 is ever read, so with one
     * stored profile this is that profile.
     */
    private RealmResults<GetBusinessProfileModel> mRealmResults;
    /**
     * Null until the first load completes; clickEvents checks for null, so taps on social icons
     * before then do nothing.
     */
    private GetBusinessProfileModel mGetBusinessProfileModel;

    /**
     * Passed to the host activity's onFragmentDetached in goBack to identify which fragment is
     * leaving.
     */
    public static final String TAG = "BusinessProfileFragment";

    /**
     * Returns a fragment with an empty arguments Bundle; no parameters are needed because the data
     * is fetched in onResume.
     */
    public static BusinessProfileFragment newInstance() {

        Bundle args = new Bundle();
        BusinessProfileFragment fragment = new BusinessProfileFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading here rather than in onCreate refreshes the screen again after returning from
        // EditBusinessProfileActivity, which clickEvents starts.
        getBusinessProfile();

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Layout that must contain every id bound above; the binding class throws if a required view
     * is missing.
     */
    @Override
    public int getLayoutId() {
        return R.layout.business_profile_fragment;
    }

    @Override
    public void goBack() {
        getBaseActivity().onFragmentDetached(TAG);
    }

    private void getBusinessProfile() {
        // Sends the user name, password and person id from preferences; missing values fall back
        // to empty strings and 0, so the request is still sent.
        ProfileServices.ProfileAPI accountAPI = ProfileServices.getRetrofit(getBaseActivity());

        Call<List<GetBusinessProfileModel>> userProfileCall = accountAPI.getBusinessProfile(getPreference().readString("USER_NAME", ""),
                getPreference().readString("PASSWORD", ""),
                getPreference().readInteger("PERSON_ID", 0));

        // On Android, Retrofit runs the call off the main thread and delivers both callbacks on
        // the main thread, so the code below may touch views.
        userProfileCall.enqueue(new Callback<List<GetBusinessProfileModel>>() {
            @Override
            public void onResponse(Call<List<GetBusinessProfileModel>> call, retrofit2.Response<List<GetBusinessProfileModel>> response) {

                // A non-2xx response skips the database and shows the parsed error message
                // instead.
                if (response.isSuccessful()) {
                    // The write runs on a Realm background thread; OnSuccess and OnError then run
                    // back on this calling thread, where the views can be updated.
                    getRealm().executeTransactionAsync(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            // Only the first element of the body is stored; copyToRealmOrUpdate
                            // replaces an existing row with the same primary key instead of adding
                            // a second one.
                            realm.copyToRealmOrUpdate(response.body().get(0));
                        }
                    }, new Realm.Transaction.OnSuccess() {
                        @Override
                        public void onSuccess() {
                            // The views are filled from the managed Realm object read back here,
                            // not from the response object; with one stored profile, index 0 is
                            // the record just written.
                            mRealmResults = getRealmDBUtility().getAllFields(GetBusinessProfileModel.class);
                            mGetBusinessProfileModel = mRealmResults.get(0);

                            // Each social icon is tinted in its brand colour only when its link is
                            // non-empty; an icon with no link keeps its plain look, and
                            // clickEvents ignores taps on it.
                            if (!CommonUtils.isEmptyString(mGetBusinessProfileModel.getFaceBookUrl())) {
                                CommonUtils.vectorTint(mImageViewFacebook, getBaseActivity(), R.color.colorFacebook);
                            }
                            if (!CommonUtils.isEmptyString(mGetBusinessProfileModel.getTwitter())) {
                                CommonUtils.vectorTint(mImageViewTwitterId, getBaseActivity(), R.color.colorTwitter);
                            }
                            if (!CommonUtils.isEmptyString(mGetBusinessProfileModel.getLinkedIn())) {
                                CommonUtils.vectorTint(mImageViewLinkedIn, getBaseActivity(), R.color.colorLinkedin);
                            }
                            if (!CommonUtils.isEmptyString(mGetBusinessProfileModel.getCompanyName())) {
                                mTextViewBusinessCompany.setText(mGetBusinessProfileModel.getCompanyName());
                            }
                            // The description is HTML; API 24 and up use the fromHtml overload
                            // that takes a mode flag, and older versions use the single-argument
                            // form.
                            if (!CommonUtils.isEmptyString(mGetBusinessProfileModel.getDescription())) {
                                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    mTextViewBio.setText(Html.fromHtml(mGetBusinessProfileModel.getDescription(), Html.FROM_HTML_MODE_COMPACT));
                                } else {
                                    mTextViewBio.setText(Html.fromHtml(mGetBusinessProfileModel.getDescription()));
                                }
                                // Clamps the bio to three lines and shows the expand button only
                                // when the text has more lines; for example, a five-line bio gives
                                // count 5, and 5 > 3 shows the button.
                                mTextViewBio.setMaxLines(3);
                                int count = mTextViewBio.getLineCount();
                                if (count > 3) {
                                    mButtonExpandCollapse.setVisibility(View.VISIBLE);
                                } else {
                                    mButtonExpandCollapse.setVisibility(View.GONE);
                                }
                            } else {
                                // With no description there is nothing to expand, so the button is
                                // hidden.
                                mButtonExpandCollapse.setVisibility(View.GONE);
                            }

                            // Loads the photo at 320 by 320 into the circular logo view, but only
                            // when a path is set.
                            if (!TextUtils.isEmpty(mGetBusinessProfileModel.getPhotoPath()))
                                BaseActivity.loadImagesFromPicasso(getBaseActivity(), mGetBusinessProfileModel.getPhotoPath(), 320, 320, mImageViewBusinessLogo);
                        }
                    }, new Realm.Transaction.OnError() {
                        // Realm write failure: the stack trace is printed and a generic retry
                        // message is shown; the views keep whatever they showed before.
                        @Override
                        public void onError(Throwable error) {
                            error.printStackTrace();
                            showToast(getResourceString(R.string.please_try_again));
                        }
                    });
                } else {
                    showToast(ErrorUtils.parseError(response).toString());
                }
            }

            @Override
            public void onFailure(Call<List<GetBusinessProfileModel>> call, Throwable t) {
                t.printStackTrace();
                showToast(getResourceString(R.string.please_try_again));
            }
        });
    }


    /**
     * One handler serves every bound click target; intent stays null for the cases that act
     * directly or do nothing, and only the three social icon cases can set it.
     */
    @OnClick({R.id.imageView_profile_back, R.id.imageView_business_linkedIn_id, R.id.imageView_business_facebook_id,
            R.id.imageView_business_twitter_id, R.id.text_view_business_name, R.id.text_view_business_designation,
            R.id.textView_edit_business_profile, R.id.expand_collapse_button})
    void clickEvents(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.imageView_profile_back:
                getBaseActivity().onBackPressed();
                break;
            case R.id.textView_edit_business_profile:
                getBaseActivity().startActivity(new Intent(getBaseActivity(), EditBusinessProfileActivity.class));
                break;
            // Name and designation are click targets but take no action in this handler.
            case R.id.text_view_business_name:
                break;
            case R.id.text_view_business_designation:
                break;
            case R.id.expand_collapse_button:
                // Hands the bio view and its button to ExpandCollapseTextView to switch the bio
                // between its clamped and full states.
                ExpandCollapseTextView.cycleTextViewExpansion(mTextViewBio, mButtonExpandCollapse);
                break;
            case R.id.imageView_business_linkedIn_id:
                // Opens the link in CommonWebViewActivity under the "WebURL" extra only if the
                // profile has loaded and this link is non-empty; otherwise the tap does nothing.
                if (mGetBusinessProfileModel != null && !CommonUtils.isEmptyString(mGetBusinessProfileModel.getLinkedIn())) {
                    intent = new Intent(getActivity(), CommonWebViewActivity.class);
                    intent.putExtra("WebURL", mGetBusinessProfileModel.getLinkedIn());
                }

                break;
            case R.id.imageView_business_facebook_id:
                if (mGetBusinessProfileModel != null && !CommonUtils.isEmptyString(mGetBusinessProfileModel.getFaceBookUrl())) {
                    intent = new Intent(getActivity(), CommonWebViewActivity.class);
                    intent.putExtra("WebURL", mGetBusinessProfileModel.getFaceBookUrl());
                }
                break;
            case R.id.imageView_business_twitter_id:
                if (mGetBusinessProfileModel != null && !CommonUtils.isEmptyString(mGetBusinessProfileModel.getTwitter())) {
                    intent = new Intent(getActivity(), CommonWebViewActivity.class);
                    intent.putExtra("WebURL", mGetBusinessProfileModel.getTwitter());
                }
                break;
        }
        // Reached after every case; only a social icon case with a loaded, non-empty link leaves
        // intent set.
        if (null != intent)
            startActivity(intent);
    }


    /**
     * Shows a non-cancelable dialog prefilled with viewStatus; Update copies the edited text into
     * the bio view only, and nothing here writes it to Realm or the server.
     */
    private void displayEditProfileDataDialog(String title, String viewStatus) {

        try {
            AlertDialog.Builder alertaBuilder = new AlertDialog.Builder(getBaseActivity());
            LayoutInflater layoutInflater = getLayoutInflater();
            View dialog_delete = layoutInflater.inflate(R.layout.update_profile_dialog, null);
            alertaBuilder.setView(dialog_delete);
            alertaBuilder.setCancelable(false);
            final AlertDialog show = alertaBuilder.create();
            show.show();

            TextView mTextViewTitle = (TextView) dialog_delete.findViewById(R.id.textView_dialog_title);

            final EditText mEditTextMessage = (EditText) dialog_delete.findViewById(R.id.edit_text_compose_message);
            ImageView mTextViewClose = (ImageView) dialog_delete.findViewById(R.id.text_view_close);
            Button mButtonUpdate = (Button) dialog_delete.findViewById(R.id.button_update);

            mTextViewTitle.setText(title);
            mEditTextMessage.setText(viewStatus);
            // Because setCancelable(false) blocks back and outside taps, this close icon and the
            // Update button are the only ways to dismiss the dialog.
            mTextViewClose.setOnClickListener((View v) -> {
                show.dismiss();
            });
            mButtonUpdate.setOnClickListener((View v) -> {
                mTextViewBio.setText(mEditTextMessage.getText().toString());
                show.dismiss();

            });
        } catch (Exception e) {
            // Any failure while inflating or wiring the dialog is printed, and the screen stays as
            // it was.
            e.printStackTrace();
        }
    }

    /**
     * Non-cancelable dialog with contact fields and a caller-supplied title; the fields start
     * empty because nothing is prefilled.
     */
    private void displayEditProfileFieldDialog(String title) {
        try {
            AlertDialog.Builder alertaBuilder = new AlertDialog.Builder(getBaseActivity());
            LayoutInflater layoutInflater = getLayoutInflater();
            View editFieldDialog = layoutInflater.inflate(R.layout.update_profile_fields_dialog, null);
            alertaBuilder.setView(editFieldDialog);
            alertaBuilder.setCancelable(false);
            AlertDialog show = alertaBuilder.create();
            show.show();

            TextView mTextViewTitle = (TextView) editFieldDialog.findViewById(R.id.textView_dialog_contact_title);
            ImageView mTextViewClose = (ImageView) editFieldDialog.findViewById(R.id.image_view_close);
            EditText mEditTextUserFirstName = (EditText) editFieldDialog.findViewById(R.id.editText_user_first_name);
            EditText mEditTextUserLastName = (EditText) editFieldDialog.findViewById(R.id.editText_user_last_name);

            EditText mEditTextDesignation = (EditText) editFieldDialog.findViewById(R.id.editText_designation);
            EditText mEditTextCompany = (EditText) editFieldDialog.findViewById(R.id.editText_company);
            EditText mEditTextEmailID = (EditText) editFieldDialog.findViewById(R.id.editText_email_id);
            EditText mEditTextContactNumber = (EditText) editFieldDialog.findViewById(R.id.editText_contact_id);
            EditText mEditTextAddressID = (EditText) editFieldDialog.findViewById(R.id.editText_Address_id);
            EditText mEditTextCity = (EditText) editFieldDialog.findViewById(R.id.editText_city_id);
            Button mButtonUpdate = (Button) editFieldDialog.findViewById(R.id.button_update);

            mTextViewTitle.setText(title);
            mTextViewClose.setOnClickListener((View v) -> {
                show.dismiss();
            });

            mButtonUpdate.setOnClickListener((View v) -> {
                // Joins the trimmed first and last names with one space; for example, "  X " and
                // "Y" give "X Y". The designation is copied untrimmed.
                mTextViewPersonName.setText(mEditTextUserFirstName.getText().toString().trim() + " " + mEditTextUserLastName.getText().toString().trim());
                mTextViewDesignation.setText(mEditTextDesignation.getText().toString());
                show.dismiss();

            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
