/*
 * Shows the account screen. It holds a personal profile card filled from stored preferences,
 * business and academic cards filled from the first Realm record of each model, a reward points
 * entry, and admin and logout options offered only inside MainActivity. onViewCreated sets the
 * parts that depend on the login record and preferences once per view. onResume refreshes the
 * profile cards only while the page is visible to the user, and setUserVisibleHint reruns onResume
 * when the page becomes visible after it has already resumed. clickEvents maps each tapped view to
 * the next fragment and swaps it into the others container, but only when the network check
 * passes.
 */
package com.selvelor.selvelor_new.fragments;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.CardView;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvelor.selvelor_new.R;
import com.selvelor.selvelor_new.network.response.AppInfoModel;
import com.selvelor.selvelor_new.network.response.GetAcademicProfileModel;
import com.selvelor.selvelor_new.network.response.GetBusinessProfileModel;
import com.selvelor.selvelor_new.network.response.LoginModel;
import com.selvelor.selvelor_new.utils.CommonUtils;
import com.selvelor.selvelor_new.utils.preferences.PreferenceUtils;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import io.realm.RealmResults;

public class OthersFragment extends BaseFragment implements BaseNavigator {
    public static final String TAG = "OthersFragment";

    @BindView(R.id.imageView_personal_profile_link)
    AppCompatImageView mNavPersonalProfile;
    @BindView(R.id.imageView_business_profile_link)
    AppCompatImageView mNavBusinessProfile;
    @BindView(R.id.imageView_academic_profile_link)
    AppCompatImageView mNavAcademicProfile;
    @BindView(R.id.layout_personal_profile)
    CardView mPersonalProfileLayout;
    @BindView(R.id.business_profile_layout)
    CardView mBusinessProfileLayout;
    @BindView(R.id.academic_profile_layout)
    CardView mAcademicProfileLayout;

    @BindView(R.id.account_Personal_profile_image)
    CircleImageView mCircleImageViewPersonal;
    @BindView(R.id.account_Personal_profile_letter)
    ImageView mImageViewPersonal;
    @BindView(R.id.account_textView_name)
    TextView mTextViewPersonalName;
    @BindView(R.id.account_textview_designation)
    TextView mTextViewPersonalDesignation;
    @BindView(R.id.account_textview_company_name)
    TextView mTextViewPersonalCompany;

    @BindView(R.id.business_account_profile_image)
    CircleImageView mAppCompatImageViewBusinessLogo;
    @BindView(R.id.business_account_textview_name)
    TextView mTextViewOrganisationName;
    @BindView(R.id.business_account_textview_designation)
    TextView mTextViewBusinessDesignation;
    @BindView(R.id.business_account_textview_company_name)
    TextView mTextViewBusinessCompanyName;

    @BindView(R.id.account_academic_image)
    CircleImageView mAppCompatImageViewAcedemicLogo;
    @BindView(R.id.academic_account_textview_college_name)
    TextView mTextViewCollegeName;
    @BindView(R.id.company_account_textView_branch)
    TextView mTextViewBranch;
    @BindView(R.id.academic_account_textView_year)
    TextView mTextViewYearSemester;


    @BindView(R.id.reward_point_image)
    CircleImageView mCircularImageView;
    @BindView(R.id.reward_point_layout)
    ViewGroup mViewGroupRewardPoints;
    @BindView(R.id.reward_point_label)
    TextView mTextViewPointLabel;
    @BindView(R.id.reward_point_count)
    TextView mTextViewRewardPointsCount;
    @BindView(R.id.business_profile_content)
    LinearLayout mLinearLayoutBusinessContent;
    @BindView(R.id.textView_business_profile_text)
    TextView mTextViewBusinessProfileText;
    @BindView(R.id.academic_profile_content)
    LinearLayout mLinearLayoutAcademicContent;
    @BindView(R.id.textView_academic_profile_text)
    TextView mTextViewAcademicProfileText;
    @BindView(R.id.admin_options_view)
    CardView mCardViewAdminView;
    @BindView(R.id.text_view_admin_add_people)
    TextView mTextViewAdminAddPeople;
    @BindView(R.id.text_view_admin_send_email)
    TextView mTextViewAdminSendEmail;
    @BindView(R.id.text_view_admin_send_notifications)
    TextView mTextViewAdminSendNotification;
    @BindView(R.id.text_view_admin_header)
    TextView mTextViewAdminHeader;
    @BindView(R.id.text_view_logout)
    TextView mTextViewLogout;

    /**
     * Realm results are queried again each time the matching setUp method runs; only the first
     * record is ever shown.
     */
    private RealmResults<GetBusinessProfileModel> mRealmResultsBusiness;
    private RealmResults<GetAcademicProfileModel> mRealmResultsAcademic;

    /**
     * Loaded in onViewCreated and read in onResume to decide whether the academic card appears, so
     * onResume expects it to hold at least one record.
     */
    private RealmResults<AppInfoModel> mRealmResultsAppInfoModel;

    /**
     * Takes no parameters; the empty Bundle is attached so that getArguments returns a bundle
     * rather than null.
     */
    public static OthersFragment newInstance() {
        Bundle args = new Bundle();
        OthersFragment fragment = new OthersFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getPreference();

        if (PreferenceUtils.readInteger("CONFERENCE_ID", 0) != 0) {
            mViewGroupRewardPoints.setVisibility(View.GONE);
        } else {
            mViewGroupRewardPoints.setVisibility(View.GONE);
        }

        mRealmResultsAppInfoModel = getRealmDBUtility().getAllFields(AppInfoModel.class);
        // The first LoginModel record decides admin status; an empty result falls through to
        // hiding the admin options.
        RealmResults<LoginModel> realmResults = getRealmDBUtility().getAllFields(LoginModel.class);

        // Admin options are only offered to admins inside the main screen
        if (realmResults.size() > 0 && realmResults.get(0).isIsAdmin() && getActivity().getClass().getSimpleName().equals("MainActivity")) {
            mCardViewAdminView.setVisibility(View.VISIBLE);
            mTextViewAdminHeader.setVisibility(View.VISIBLE);

            // Each admin entry gets a left drawable from CommonUtils.setNavIcon, built from its
            // own label string, a size value and a color; the top, right and bottom drawables are
            // cleared.
            mTextViewAdminAddPeople.setCompoundDrawablesWithIntrinsicBounds(CommonUtils.setNavIcon(getBaseActivity(), getString(R.string.string_admin_add_people), 22, R.color.colorBlack), null, null, null);
            mTextViewAdminSendEmail.setCompoundDrawablesWithIntrinsicBounds(CommonUtils.setNavIcon(getBaseActivity(), getString(R.string.string_admin_send_email), 22, R.color.colorBlack), null, null, null);
            mTextViewAdminSendNotification.setCompoundDrawablesWithIntrinsicBounds(CommonUtils.setNavIcon(getBaseActivity(), getString(R.string.string_admin_send_notification), 22, R.color.colorBlack), null, null, null);
        } else {
            mCardViewAdminView.setVisibility(View.GONE);
            mTextViewAdminHeader.setVisibility(View.GONE);
        }

        // The host is matched by its simple class name as a string, so logout and the admin
        // options appear only when that name is exactly MainActivity.
        if (getActivity().getClass().getSimpleName().equals("MainActivity")) {
            mTextViewLogout.setVisibility(View.VISIBLE);
            mTextViewLogout.setCompoundDrawablesWithIntrinsicBounds(CommonUtils.setNavIcon(getBaseActivity(), getString(R.string.string_logout), 20, R.color.colorSecondaryText), null, null, null);
        } else {
            mTextViewLogout.setVisibility(View.GONE);
        }


        // A total of zero, including the default when the key was never written, shows the text
        // Reward Points with the label hidden; a stored 120 shows "120" with the label visible.
        if (PreferenceUtils.readInteger("TotalRewardPoints", 0) == 0) {
            mTextViewRewardPointsCount.setText("Reward Points");
            mTextViewPointLabel.setVisibility(View.GONE);
        } else {
            mTextViewRewardPointsCount.setText(String.valueOf(PreferenceUtils.readInteger("TotalRewardPoints", 0)));
            mTextViewPointLabel.setVisibility(View.VISIBLE);
        }
    }

    // Refresh the profile data when the page becomes visible while already resumed
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The isResumed guard keeps onResume from running before the fragment has actually
        // resumed; inside onResume the visibility check then passes, because the hint was just
        // set.
        if (isVisibleToUser && isResumed()) {
            onResume();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Pages that are off screen can be resumed too, so profile data is loaded only when this
        // page is visible; setUserVisibleHint covers the later switch to visible.
        if (!getUserVisibleHint()) {
            return;
        }

        setUpPersonalProfileData();
        setUpBusinessProfileData();

        // The first AppInfoModel record's flag decides whether the academic card appears; when it
        // is hidden, no academic data is read.
        if (mRealmResultsAppInfoModel.get(0).isAcademicProfileShow()) {
            setUpAcademicProfileData();
        } else {
            mAcademicProfileLayout.setVisibility(View.GONE);
        }
    }

    private void setUpPersonalProfileData() {
        // A photo is shown only when PHOTO_PATH is non-empty and not exactly the fixed
        // upload-folder path, which counts the same as having no photo; otherwise an initials
        // drawable built from the first and last names goes into a separate ImageView.
        if (!CommonUtils.isEmptyString(PreferenceUtils.readString("PHOTO_PATH", "")) &&
                !PreferenceUtils.readString("PHOTO_PATH", "").equals("eventapp.example/UploadFiles/")) {

            mCircleImageViewPersonal.setVisibility(View.VISIBLE);
            mImageViewPersonal.setVisibility(View.GONE);

            // Picasso loads the prefixed URL into the circle view and shows the placeholder while
            // loading and on error; fit sizes the request to the view's measured bounds.
            Picasso.with(getActivity())
                    .load((!CommonUtils.isEmptyString(CommonUtils.urlPrefix(PreferenceUtils.readString("PHOTO_PATH", "")))) ? CommonUtils.urlPrefix(PreferenceUtils.readString("PHOTO_PATH", "")) : String.valueOf(R.mipmap.ic_user_placeholder))
                    .centerInside()
                    .placeholder(R.mipmap.ic_user_placeholder)
                    .error(R.mipmap.ic_user_placeholder)
                    .fit()
                    .into(mCircleImageViewPersonal);

        } else {
            mCircleImageViewPersonal.setVisibility(View.GONE);
            mImageViewPersonal.setVisibility(View.VISIBLE);

            mImageViewPersonal.setImageDrawable(CommonUtils.initialDrawable(getActivity(), PreferenceUtils.readString("FIRST_NAME", ""), PreferenceUtils.readString("LAST_NAME", "")));
        }

        // The first and last names are joined with a single space, so an empty last name leaves a
        // trailing space; first name A with no last name gives "A ".
        mTextViewPersonalName.setText(PreferenceUtils.readString("FIRST_NAME", "")
                + " " + PreferenceUtils.readString("LAST_NAME", ""));
        // The designation and company lines collapse when their stored values are empty; their
        // text is set in either case.
        mTextViewPersonalDesignation.setVisibility((!CommonUtils.isEmptyString(PreferenceUtils.readString("DESIGNATION", ""))) ? View.VISIBLE : View.GONE);
        mTextViewPersonalCompany.setVisibility((CommonUtils.isEmptyString(PreferenceUtils.readString("COMPANY_NAME", ""))) ? View.GONE : View.VISIBLE);
        mTextViewPersonalDesignation.setText(PreferenceUtils.readString("DESIGNATION", ""));
        mTextViewPersonalCompany.setText(PreferenceUtils.readString("COMPANY_NAME", ""));
    }

    private void setUpBusinessProfileData() {
        // Queried on every visible resume, so a business profile saved on another screen shows up
        // when the user returns here.
        mRealmResultsBusiness = getRealmDBUtility().getAllFields(GetBusinessProfileModel.class);
        if (mRealmResultsBusiness.size() > 0) {
            Picasso.with(getActivity())
                    .load((!CommonUtils.isEmptyString(CommonUtils.urlPrefix(mRealmResultsBusiness.get(0).getPhotoPath()))) ? CommonUtils.urlPrefix(mRealmResultsBusiness.get(0).getPhotoPath()) : String.valueOf(R.drawable.ic_placeholder_24dp))
                    .centerInside()
                    .placeholder(R.drawable.ic_placeholder_24dp)
                    .error(R.drawable.ic_placeholder_24dp)
                    .fit()
                    .into(mAppCompatImageViewBusinessLogo);
            mTextViewAcademicProfileText.setVisibility(View.GONE);
            mLinearLayoutBusinessContent.setVisibility(View.VISIBLE);
            // Only the company name is filled in; in this branch the designation line is hidden.
            mTextViewOrganisationName.setText(mRealmResultsBusiness.get(0).getCompanyName());
            mTextViewBusinessDesignation.setVisibility(View.GONE);
            mTextViewBusinessProfileText.setVisibility(View.GONE);
        } else {
            // With no business record, the content block is hidden and the prompt text is shown in
            // its place.
            mLinearLayoutBusinessContent.setVisibility(View.GONE);
            mTextViewBusinessProfileText.setVisibility(View.VISIBLE);
            mTextViewAcademicProfileText.setVisibility(View.VISIBLE);
        }
    }

    private void setUpAcademicProfileData() {
        // Same pattern as the business card: the first record fills the card, and an empty result
        // shows the prompt text instead.
        mRealmResultsAcademic = getRealmDBUtility().getAllFields(GetAcademicProfileModel.class);
        if (mRealmResultsAcademic.size() > 0) {
            Picasso.with(getActivity())
                    .load((!CommonUtils.isEmptyString(CommonUtils.urlPrefix(mRealmResultsAcademic.get(0).getPhotoPath()))) ? CommonUtils.urlPrefix(mRealmResultsAcademic.get(0).getPhotoPath()) : String.valueOf(R.drawable.ic_placeholder_24dp))
                    .centerInside()
                    .placeholder(R.drawable.ic_placeholder_24dp)
                    .error(R.drawable.ic_placeholder_24dp)
                    .fit()
                    .into(mAppCompatImageViewAcedemicLogo);
            mTextViewAcademicProfileText.setVisibility(View.GONE);
            mLinearLayoutAcademicContent.setVisibility(View.VISIBLE);

            mTextViewCollegeName.setSelected(true);
            mTextViewCollegeName.setText(mRealmResultsAcademic.get(0).getCollegeName());
            // The branch and year lines are set only when their values are non-empty; otherwise
            // they keep whatever text they already had.
            if (!CommonUtils.isEmptyString(mRealmResultsAcademic.get(0).getGroup())) {
                // The flags overload of Html.fromHtml exists only from Android N, so older
                // versions use the one-argument form; in both cases the formatted string resource
                // is rendered through fromHtml.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    mTextViewBranch.setText(Html.fromHtml(getString(R.string.string_academic_profile_branch, mRealmResultsAcademic.get(0).getGroup()), Html.FROM_HTML_MODE_LEGACY));
                } else {
                    mTextViewBranch.setText(Html.fromHtml(getString(R.string.string_academic_profile_branch, mRealmResultsAcademic.get(0).getGroup())));
                }

            }
            if (!CommonUtils.isEmptyString(mRealmResultsAcademic.get(0).getYear())) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // The year value goes through CommonUtils.splitString twice, with 0 and with
                    // 1, and the first element of each result fills the two format arguments of
                    // the year string resource.
                    mTextViewYearSemester.setText(Html.fromHtml(getString(R.string.string_academic_profile_year, CommonUtils.splitString(mRealmResultsAcademic.get(0).getYear(), 0)[0], CommonUtils.splitString(mRealmResultsAcademic.get(0).getYear(), 1)[0]), Html.FROM_HTML_MODE_LEGACY));
                } else {
                    mTextViewYearSemester.setText(Html.fromHtml(getString(R.string.string_academic_profile_year, CommonUtils.splitString(mRealmResultsAcademic.get(0).getYear(), 0)[0], CommonUtils.splitString(mRealmResultsAcademic.get(0).getYear(), 1)[0])));
                }

            }
        } else {
            mLinearLayoutAcademicContent.setVisibility(View.GONE);
            mTextViewAcademicProfileText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * One handler serves every listed view. Each branch either picks a destination fragment or,
     * for logout, acts directly; the replace at the end runs only when a fragment was chosen.
     */
    @OnClick({R.id.text_view_logout, R.id.business_profile_layout, R.id.layout_personal_profile, R.id.academic_profile_layout, R.id.reward_point_layout, R.id.text_view_admin_add_people, R.id.text_view_admin_send_email, R.id.text_view_admin_send_notifications, R.id.imageView_personal_profile_link, R.id.imageView_business_profile_link})
    void clickEvents(View view) {
        // Stays null for logout and for any id not matched below, so the replace at the end is
        // skipped.
        BaseFragment fragment = null;

        switch (view.getId()) {
            // The profile link icons and the card layouts lead to the same screens; the personal
            // link and the personal card both open PersonalProfileFragment.
            case R.id.imageView_personal_profile_link:
                fragment = PersonalProfileFragment.newInstance();
                break;

            case R.id.imageView_business_profile_link:
                fragment = BusinessProfileFragment.newInstance();
                break;

            case R.id.layout_personal_profile:
                fragment = PersonalProfileFragment.newInstance();
                break;
            case R.id.business_profile_layout:
                fragment = BusinessProfileFragment.newInstance();
                break;
            case R.id.academic_profile_layout:
                fragment = AcademicProfileFragment.newInstance();
                break;
            case R.id.reward_point_layout:
                // The reward points screen gets a fromRewardPoints marker, and the three admin
                // screens get a Route marker, each set to MainActivity.
                Bundle bundlePoints = new Bundle();
                bundlePoints.putString("fromRewardPoints", "MainActivity");
                fragment = EventLevelPersonRewardPointsFragment.newInstance(bundlePoints);
                break;
            case R.id.text_view_admin_add_people:
                Bundle addPeopleBundle = new Bundle();
                addPeopleBundle.putString("Route", "MainActivity");
                fragment = AddPeopleFragment.newInstance(addPeopleBundle);
                break;
            case R.id.text_view_admin_send_email:
                Bundle emailBundle = new Bundle();
                emailBundle.putString("Route", "MainActivity");
                fragment = AdminEmailFragment.newInstance(emailBundle);
                break;
            case R.id.text_view_admin_send_notifications:
                Bundle notificationBundle = new Bundle();
                notificationBundle.putString("Route", "MainActivity");
                fragment = AdminNotificationFragment.newInstance(notificationBundle);
                break;

            case R.id.text_view_logout:
                // Logout needs the network; when the check fails, nothing happens here.
                if (isNetworkConnected(true)) {
                    logout();
                }
                break;
        }

        // Navigation also needs a network connection; the new fragment replaces the contents of
        // others_main_container.
        if (fragment != null && isNetworkConnected(true)) {
            replaceFragment(R.id.others_main_container, fragment, true);
        }
    }


    @Override
    public void goBack() {
        // Reports this fragment's TAG to the host activity's onFragmentDetached.
        getBaseActivity().onFragmentDetached(TAG);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_others;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
