/*
 * Fills the academic profile screen with college, branch, year and semester, a collapsible bio,
 * tinted social icons and a photo. The request, the Realm write and the filling of the views run
 * as a chain: the views are filled only in the write's success callback, and only while the
 * fragment is attached. Until that first callback the model field is null, so social icon clicks
 * do nothing. Edits made in the editor appear when the screen resumes and the chain runs again.
 */
package com.selvelor.selvelor_new.fragments;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvelor.selvelor_new.R;
import com.selvelor.selvelor_new.activities.BaseActivity;
import com.selvelor.selvelor_new.activities.CommonWebViewActivity;
import com.selvelor.selvelor_new.activities.EditAcademicProfileActivity;
import com.selvelor.selvelor_new.network.response.GetAcademicProfileModel;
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
 * Shows the academic profile. It is fetched on every resume, the first element of the response is
 * stored in Realm (where the account page reads it too), and the views are filled from the stored
 * row.
 */
public class AcademicProfileFragment extends BaseFragment implements BaseNavigator {

    /**
     * Passed to the activity by goBack to say which fragment has left.
     */
    public static final String TAG = "AcademicProfileFragment";

    @BindView(R.id.image_view_academic_image)
    CircleImageView mImageViewAcademicLogo;
    @BindView(R.id.text_view_academic_college_name)
    TextView mTextViewCollegeName;
    @BindView(R.id.text_view_academic_branch)
    TextView mTextViewBranch;
    @BindView(R.id.text_view_academic_year)
    TextView mTextViewYearSemester;
    @BindView(R.id.textView_academic_bio)
    TextView mTextViewBio;
    @BindView(R.id.imageView_academic_twitter_id)
    ImageView mImageViewTwitter;
    @BindView(R.id.imageView_academic_facebook_id)
    ImageView mImageViewFacebook;
    @BindView(R.id.imageView_academic_linkedIn_id)
    ImageView mImageViewLinkedIn;
    @BindView(R.id.expand_collapse_button)
    Button mButtonExpandCollapse;

    /**
     * Null until the first stored row is read in the write's success callback; the social link
     * clicks check for that.
     */
    private GetAcademicProfileModel mGetAcademicProfileModel;

    public AcademicProfileFragment() {

    }

    /**
     * The arguments bundle is empty; this fragment reads nothing from it.
     */
    public static AcademicProfileFragment newInstance() {
        Bundle args = new Bundle();
        AcademicProfileFragment fragment = new AcademicProfileFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.academic_profile_fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loaded again when the user comes back from editing the profile.
        getAcademicProfile();
    }

    @Override
    public void goBack() {
        getBaseActivity().onFragmentDetached(TAG);
    }

    /**
     * User name, password and person id come from preferences, with empty strings and 0 when
     * missing. The call runs asynchronously, and Retrofit delivers its callbacks on the main
     * thread.
     */
    private void getAcademicProfile() {
        ProfileServices.ProfileAPI profileAPI = ProfileServices.getRetrofit(getBaseActivity());
        Call<List<GetAcademicProfileModel>> call = profileAPI.getAcademicProfile(getPreference().readString("USER_NAME", ""),
                getPreference().readString("PASSWORD", ""),
                getPreference().readInteger("PERSON_ID", 0));

        call.enqueue(new Callback<List<GetAcademicProfileModel>>() {
            @Override
            public void onResponse(Call<List<GetAcademicProfileModel>> call, final Response<List<GetAcademicProfileModel>> response) {
                if (response.isSuccessful()) {
                    // An empty or missing body touches neither Realm nor the views, so the screen
                    // keeps whatever it showed before.
                    if (response.body() == null || response.body().isEmpty()) {
                        return;
                    }
                    // The write runs on a Realm background thread; copyToRealmOrUpdate replaces a
                    // stored row with the same primary key instead of adding a second one.
                    getRealm().executeTransactionAsync(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            realm.copyToRealmOrUpdate(response.body().get(0));
                        }
                    }, new Realm.Transaction.OnSuccess() {
                        @Override
                        public void onSuccess() {
                            // The success callback can arrive after the fragment has left its
                            // activity; without this check the views and resources used below may
                            // no longer be there.
                            if (isAdded()) {
                                // Reads every stored academic profile and takes the first; when
                                // one profile is stored, that is the one just written.
                                RealmResults<GetAcademicProfileModel> realmResults = getRealmDBUtility().getAllFields(GetAcademicProfileModel.class);
                                mGetAcademicProfileModel = realmResults.get(0);
                                setAcademicProfileData();
                            }
                        }
                    });
                } else {
                    // The error body is turned into a message by ErrorUtils and shown as a toast;
                    // stored data and views stay as they were.
                    showToast(ErrorUtils.parseError(response).toString());
                }
            }

            @Override
            public void onFailure(Call<List<GetAcademicProfileModel>> call, Throwable t) {
                // Network or parsing failures only show a retry message.
                showToast(getResourceString(R.string.please_try_again));
            }
        });
    }

    private void setAcademicProfileData() {
        // The college name is always set. The fields below are set only when non-empty, so an
        // empty value leaves the earlier text in its view.
        mTextViewCollegeName.setText(mGetAcademicProfileModel.getCollegeName());
        if (!CommonUtils.isEmptyString(mGetAcademicProfileModel.getGroup())) {
            mTextViewBranch.setText(fromHtml(getString(R.string.string_academic_profile_branch, mGetAcademicProfileModel.getGroup())));
        }
        if (!CommonUtils.isEmptyString(mGetAcademicProfileModel.getYear())) {
            // The stored year reads "<year>-Year,<semester>-Semester".
            mTextViewYearSemester.setText(fromHtml(getString(R.string.string_academic_profile_year,
                    CommonUtils.splitString(mGetAcademicProfileModel.getYear(), 0)[0],
                    CommonUtils.splitString(mGetAcademicProfileModel.getYear(), 1)[0])));
        }
        if (!CommonUtils.isEmptyString(mGetAcademicProfileModel.getDescription())) {
            mTextViewBio.setText(fromHtml(mGetAcademicProfileModel.getDescription()));
            // The bio is limited to three lines, and the toggle button appears only when the text
            // takes more than three.
            mTextViewBio.setMaxLines(3);
            mButtonExpandCollapse.setVisibility(mTextViewBio.getLineCount() > 3 ? View.VISIBLE : View.GONE);
        } else {
            mButtonExpandCollapse.setVisibility(View.GONE);
        }
        // Icons are tinted in their network's color only when a link exists; clickEvents likewise
        // opens only non-empty links.
        if (!CommonUtils.isEmptyString(mGetAcademicProfileModel.getFaceBookUrl())) {
            CommonUtils.vectorTint(mImageViewFacebook, getBaseActivity(), R.color.colorFacebook);
        }
        if (!CommonUtils.isEmptyString(mGetAcademicProfileModel.getTwitter())) {
            CommonUtils.vectorTint(mImageViewTwitter, getBaseActivity(), R.color.colorTwitter);
        }
        if (!CommonUtils.isEmptyString(mGetAcademicProfileModel.getLinkedIn())) {
            CommonUtils.vectorTint(mImageViewLinkedIn, getBaseActivity(), R.color.colorLinkedin);
        }
        // The photo is loaded at 320 by 320.
        BaseActivity.loadImagesFromPicasso(getBaseActivity(), mGetAcademicProfileModel.getPhotoPath(), 320, 320, mImageViewAcademicLogo);
    }

    /**
     * API 24 and later need the flag argument; legacy mode parses the same way as the one-argument
     * form used below that level.
     */
    private CharSequence fromHtml(String html) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        } else {
            return Html.fromHtml(html);
        }
    }

    @OnClick({R.id.imageView_profile_back, R.id.textView_edit_academic_profile, R.id.expand_collapse_button,
            R.id.imageView_academic_twitter_id, R.id.imageView_academic_facebook_id, R.id.imageView_academic_linkedIn_id})
    void clickEvents(View view) {
        // Stays null for the back, edit and toggle cases, so the check at the end opens a page
        // only after a social icon click with a stored link.
        String link = null;
        switch (view.getId()) {
            case R.id.imageView_profile_back:
                getBaseActivity().onBackPressed();
                break;
            case R.id.textView_edit_academic_profile:
                // Coming back from the editor triggers onResume, which loads the profile again.
                startActivity(new Intent(getBaseActivity(), EditAcademicProfileActivity.class));
                break;
            case R.id.expand_collapse_button:
                ExpandCollapseTextView.cycleTextViewExpansion(mTextViewBio, mButtonExpandCollapse);
                break;
            case R.id.imageView_academic_twitter_id:
                // Before the first load the model is null, so the link stays null and the click
                // opens nothing.
                link = mGetAcademicProfileModel != null ? mGetAcademicProfileModel.getTwitter() : null;
                break;
            case R.id.imageView_academic_facebook_id:
                link = mGetAcademicProfileModel != null ? mGetAcademicProfileModel.getFaceBookUrl() : null;
                break;
            case R.id.imageView_academic_linkedIn_id:
                link = mGetAcademicProfileModel != null ? mGetAcademicProfileModel.getLinkedIn() : null;
                break;
        }
        if (!CommonUtils.isEmptyString(link)) {
            startActivity(new Intent(getActivity(), CommonWebViewActivity.class).putExtra("WebURL", link));
        }
    }
}
