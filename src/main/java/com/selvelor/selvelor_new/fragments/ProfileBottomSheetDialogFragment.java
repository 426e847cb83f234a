/*
 * Shows one person's profile in a bottom sheet dialog. setupDialog inflates and binds the layout
 * and reads the caller's arguments. It then picks one of two profile requests based on the hosting
 * activity and finally sizes the sheet to nearly the full screen. Each successful response is
 * stored in mGetProfileModel and copied into the views. The click handlers read that stored model,
 * so until a response arrives onClick ignores every tap except the description expand button. The
 * speaker-session card records its collapsed height on its first pre-draw, and later expand and
 * collapse toggles compare against that height.
 */
package com.selvelor.selvelor_new.fragments;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selvelor.selvelor_new.R;
import com.selvelor.selvelor_new.activities.AgendaDetailActivity;
import com.selvelor.selvelor_new.activities.BaseActivity;
import com.selvelor.selvelor_new.activities.CommonWebViewActivity;
import com.selvelor.selvelor_new.activities.EventLevelActivity;
import com.selvelor.selvelor_new.activities.ExhibitorsDetailActivity;
import com.selvelor.selvelor_new.activities.FullScreenNewsFeedActivity;
import com.selvelor.selvelor_new.activities.MainActivity;
import com.selvelor.selvelor_new.activities.MasterSearchActivity;
import com.selvelor.selvelor_new.adapters.EventLevelProfileAgendaPapersAdapter;
import com.selvelor.selvelor_new.interfaces.OnItemClickListener;
import com.selvelor.selvelor_new.network.response.EventLevelDirectoryModel;
import com.selvelor.selvelor_new.network.response.GetProfileModel;
import com.selvelor.selvelor_new.network.service.ProfileServices;
import com.selvelor.selvelor_new.utils.AppsflyUtility;
import com.selvelor.selvelor_new.utils.CommonUtils;
import com.selvelor.selvelor_new.utils.ExpandCollapseTextView;
import com.selvelor.selvelor_new.utils.UtilityApplozic;
import com.selvelor.selvelor_new.utils.preferences.PreferenceUtils;
import com.selvelor.selvelor_new.utils.resizeabletextview.ResizeableTextView;
import com.selvelor.selvelor_new.utils.textdrawable.ColorGenerator;
import com.squareup.picasso.Picasso;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static com.selvelor.selvelor_new.utils.CommonUtils.getTTFIcon;
import static com.selvelor.selvelor_new.utils.CommonUtils.isEmptyString;
import static com.selvelor.selvelor_new.utils.CommonUtils.urlPrefix;
import static com.selvelor.selvelor_new.utils.CommonUtils.vectorTint;

/**
 * Bottom sheet that loads a profile by person id and acts as the click listener for the papers
 * list adapter, receiving taps in onItemClick.
 */
public class ProfileBottomSheetDialogFragment extends BottomSheetDialogFragment implements OnItemClickListener {

    @BindView(R.id.image_view_profile_image)
    ImageView mImageViewProfileImage;
    @BindView(R.id.image_view_profile_letter)
    ImageView mImageViewProfileLetter;
    @BindView(R.id.image_view_chat)
    ImageView mImageViewChat;
    @BindView(R.id.text_view_meeting)
    TextView mTextViewMeetingIcon;
    @BindView(R.id.text_view_name)
    TextView mTextViewName;
    @BindView(R.id.text_view_designation_company_name)
    TextView mTextViewDesignationCompanyName;
    @BindView(R.id.text_view_agenda_result)
    TextView mTextViewSession;
    @BindView(R.id.text_view_papers_result)
    TextView mTextViewPapersResult;
    @BindView(R.id.image_view_facebook)
    ImageView mImageViewFacebook;
    @BindView(R.id.image_view_twitter)
    ImageView mImageViewTwitter;
    @BindView(R.id.image_view_linkedin)
    ImageView mImageViewLinkedIn;
    @BindView(R.id.image_view_website)
    ImageView mImageViewWebsite;
    @BindView(R.id.card_view_agenda_as_speaker)
    ViewGroup mViewGroupSessionCard;
    @BindView(R.id.text_view_icon_session)
    TextView mTextViewIconSession;
    @BindView(R.id.text_view_icon_papers)
    TextView mTextViewIconPapers;
    @BindView(R.id.recycler_view_agenda_papers)
    RecyclerView mRecyclerViewAgendaPapers;
    @BindView(R.id.card_view_agenda_papers)
    ViewGroup mViewGroupAgendaPapers;
    @BindView(R.id.textView_about_desc)
    TextView mTextViewDesc;
    @BindView(R.id.expand_collapse_button)
    Button mButtonExpandCollapse;
    @BindView(R.id.layout_about)
    LinearLayout mLlAbout;
    ColorGenerator mGenerator = ColorGenerator.MATERIAL;
    /**
     * Collapsed height of the session card, captured once in the pre-draw listener;
     * toggleCardViewnHeight treats the card as collapsed only when its height equals this value
     * exactly.
     */
    private int minHeight;
    /**
     * Id of the person being shown, read from the "PersonId" argument (0 if the argument is
     * absent); it is sent to the profile APIs and compared with the logged-in PERSON_ID to hide
     * chat and meeting actions on one's own profile.
     */
    private int mPersonId;
    /**
     * Null until a successful response arrives; onClick returns early while it is null, and it is
     * replaced by each later successful response.
     */
    private GetProfileModel mGetProfileModel;
    /**
     * Value of the "Type" argument; it only affects the choice of request when the host is
     * MasterSearchActivity, where true selects the general profile and false the event profile.
     */
    private boolean mIsSearchType;
    /**
     * From "IS_MEETING_REQUEST_ENABLE"; it controls the meeting icon only on the event-profile
     * path.
     */
    private boolean mIsMeetingRequestEnable;
    /**
     * From "IS_MESSAGE_ENABLE"; it controls the chat icon only on the event-profile path.
     */
    private boolean mIsMessageEnable;
    /**
     * Dismisses the dialog when the sheet reaches STATE_HIDDEN, so swiping the sheet away closes
     * the dialog instead of leaving it open with nothing visible.
     */
    private BottomSheetBehavior.BottomSheetCallback mBottomSheetBehaviorCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss();
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {

        }
    };

    /**
     * Builds the whole sheet. Content view and bindings come first because every later step
     * touches bound views. Arguments must be read before the request is chosen, and the
     * own-profile check runs after the branch so it overrides the visibility set there. Sizing
     * comes last because it needs the inflated view's parent, which exists only after
     * setContentView.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        // Inflated with a null root because the dialog becomes its parent through setContentView
        // on the next line.
        View view = View.inflate(getContext(), R.layout.profile_bottom_sheet, null);
        dialog.setContentView(view);

        /**
         * Bind views
         */
        ButterKnife.bind(this, view);
        // Registered before any data arrives, so the height captured is the card's laid-out height
        // from the layout alone, before session text is loaded or any expansion happens.
        mViewGroupSessionCard.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {

                    // Wait until layout to call
                    // mViewGroupSessionCard.getHeight().
                    @Override
                    public boolean onPreDraw() {
                        // Removing the listener inside its first call makes the capture run once;
                        // otherwise every frame would overwrite minHeight and re-pin the card,
                        // undoing expansions.
                        mViewGroupSessionCard.getViewTreeObserver()
                                .removeOnPreDrawListener(this);
                        minHeight = mViewGroupSessionCard.getHeight();

                        // The card is measured now; fix its height to the collapsed height.
                        ViewGroup.LayoutParams params = mViewGroupSessionCard.getLayoutParams();
                        // Pinning the height to an explicit pixel value lets the expand and
                        // collapse animations change layoutParams.height from a known starting
                        // point.
                        params.height = minHeight;
                        mViewGroupSessionCard.setLayoutParams(params);
                        return true;
                    }
                });
        /**
         * getting arguments passed by the caller
         */
        if (getArguments() != null) {
            // Bundle getters return 0 or false for missing keys, so a caller that omits these
            // arguments gets person id 0 and all flags off.
            mPersonId = getArguments().getInt("PersonId");
            mIsSearchType = getArguments().getBoolean("Type");
            mIsMeetingRequestEnable = getArguments().getBoolean("IS_MEETING_REQUEST_ENABLE");
            mIsMessageEnable = getArguments().getBoolean("IS_MESSAGE_ENABLE");
        }

        /**
         * Check type of activity and api hit call respectively
         */

        if (MainActivity.class.isInstance(getActivity()) || FullScreenNewsFeedActivity.class.isInstance(getActivity()) ||
                (MasterSearchActivity.class.isInstance(getActivity()) && mIsSearchType)) {
            // The host activity decides the request. MainActivity, FullScreenNewsFeedActivity, and
            // MasterSearchActivity with Type true use the general profile.
            // FullScreenNewsFeedActivity also appears in the second test, but the first test
            // already matches it, so it always takes the general path. A host matching neither
            // test sends no request, and the sheet keeps its layout defaults.
            prepareProfile();
        } else if (EventLevelActivity.class.isInstance(getActivity()) ||
                AgendaDetailActivity.class.isInstance(getActivity()) || ExhibitorsDetailActivity.class.isInstance(getActivity()) || FullScreenNewsFeedActivity.class.isInstance(getActivity()) ||
                (MasterSearchActivity.class.isInstance(getActivity()) && !mIsSearchType)) {

            // Only on the event path do the argument flags set the meeting and chat icons; on the
            // general path those icons keep whatever visibility the layout gives them.
            if (mIsMeetingRequestEnable) {
                mTextViewMeetingIcon.setVisibility(View.VISIBLE);
            } else {
                mTextViewMeetingIcon.setVisibility(View.GONE);
            }
            if (mIsMessageEnable) {
                mImageViewChat.setVisibility(View.VISIBLE);
            } else {
                mImageViewChat.setVisibility(View.GONE);
            }

            prepareEventProfile();
        }

        // Runs after either branch, so on one's own profile (mPersonId equal to the stored
        // PERSON_ID) both icons are hidden even if the flags enabled them.
        if (mPersonId == PreferenceUtils.readInteger("PERSON_ID", 0)) {
            mTextViewMeetingIcon.setVisibility(View.GONE);
            mImageViewChat.setVisibility(View.GONE);
        }
        // The inflated view's parent is the dialog's bottom sheet container; the cast assumes that
        // container sits in a CoordinatorLayout, as BottomSheetDialog provides.
        CoordinatorLayout.LayoutParams layoutParams =
                (CoordinatorLayout.LayoutParams) ((View) view.getParent()).getLayoutParams();
        CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
        ((View) view.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));

        // The instanceof test also rejects null, so the explicit null check adds nothing beyond
        // readability.
        if (behavior != null && behavior instanceof BottomSheetBehavior) {
            ((BottomSheetBehavior) behavior).setBottomSheetCallback(mBottomSheetBehaviorCallback);
        }
        // The same container is both styled here and resized below with the layout params fetched
        // above.
        View bottomSheetInternal = (View) view.getParent();
        bottomSheetInternal.setFitsSystemWindows(true);
        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetInternal);

        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Peek height is the screen height in pixels minus 20. For example, a 1920 px display
        // gives 1900 px, so the sheet opens almost fully expanded.
        int height = displayMetrics.heightPixels;
        int maxHeight = height - 20;
        bottomSheetBehavior.setPeekHeight(maxHeight);

        // Sets the same dismiss callback again on the same behavior; the later call simply
        // replaces the earlier one.
        if (layoutParams.getBehavior() instanceof BottomSheetBehavior)
            ((BottomSheetBehavior) layoutParams.getBehavior()).setBottomSheetCallback(mBottomSheetBehaviorCallback);
        // Height and margins are raw pixels, not dp, so the 20 px gaps look narrower on denser
        // screens.
        layoutParams.height = maxHeight;
        layoutParams.rightMargin = 20;
        layoutParams.leftMargin = 20;
        layoutParams.topMargin = 20;
        bottomSheetInternal.setLayoutParams(layoutParams);
    }

    /**
     * prepareProfile Normal bottomsheet call outside an event
     */
    private void prepareProfile() {
        ProfileServices.ProfileAPI profileAPI = ProfileServices.getRetrofit((BaseActivity) getActivity());
        ((BaseActivity) getActivity()).getPreference();
        String username = PreferenceUtils.readString("USER_NAME", "");
        ((BaseActivity) getActivity()).getPreference();
        String password = PreferenceUtils.readString("PASSWORD", "");
        ((BaseActivity) getActivity()).getPreference();
        profileAPI.getProfileData(username, password, mPersonId, PreferenceUtils.readInteger("PERSON_ID", 0), Integer.valueOf(((BaseActivity) getActivity()).getResourceString(R.string.white_labeled_id))).enqueue(new Callback<GetProfileModel>() {
            @Override
            public void onResponse(Call<GetProfileModel> call, Response<GetProfileModel> response) {
                // The isAdded check drops responses that arrive after the sheet was dismissed,
                // when getActivity() and the views can no longer be used. Unsuccessful responses
                // and onFailure leave the views unchanged.
                if (response.isSuccessful() && isAdded()) {
                    mGetProfileModel = response.body();

                    // The name is set when at least one part is non-empty. The first name is
                    // passed as it comes, while an empty last name is replaced by "".
                    if (!isEmptyString(mGetProfileModel.getFirstName()) || !isEmptyString(mGetProfileModel.getLastName())) {
                        mTextViewName.setText(getActivity().getString(R.string.string_full_name, mGetProfileModel.getFirstName(), (!isEmptyString(mGetProfileModel.getLastName())) ? mGetProfileModel.getLastName() : ""));
                    }
                    // Selection is what allows a TextView with marquee ellipsizing to scroll its
                    // text, so a long title and company line can be read in full.
                    mTextViewDesignationCompanyName.setSelected(true);
                    // The separator " | " is added only when both job title and company are
                    // non-empty. For example, title "Manager" with no company passes ("Manager",
                    // "", ""), so no stray bar is shown.
                    mTextViewDesignationCompanyName.setText(getActivity().getString(R.string.string_designation_company_name, (isEmptyString(response.body().getJobTitle()) ? "" : response.body().getJobTitle()), ((!isEmptyString(response.body().getJobTitle()) && !isEmptyString(response.body().getCompanyName())) ? " | " : ""), (isEmptyString(response.body().getCompanyName()) ? "" : response.body().getCompanyName())));

                    // A photo path that is empty, or equal to the bare upload folder path with no
                    // file name, counts as no photo. In that case the initials drawable built from
                    // the first and last names is shown instead.
                    if (!isEmptyString(mGetProfileModel.getPhotoPath()) && !mGetProfileModel.getPhotoPath().equals("eventhub.example/UploadFiles/")) {
                        mImageViewProfileImage.setVisibility(View.VISIBLE);
                        mImageViewProfileLetter.setVisibility(View.GONE);
                        // Loads the prefixed URL, scaled to the view's size by fit() and
                        // centerInside(). The placeholder image shows while loading and also
                        // replaces a failed load.
                        Picasso.with(getActivity())
                                .load(!isEmptyString(urlPrefix(mGetProfileModel.getPhotoPath())) ? urlPrefix(response.body().getPhotoPath()) : String.valueOf(R.mipmap.ic_user_placeholder))
                                .centerInside()
                                .placeholder(R.mipmap.ic_user_placeholder)
                                .error(R.mipmap.ic_user_placeholder)
                                .fit()
                                .into(mImageViewProfileImage);
                    } else {
                        mImageViewProfileImage.setVisibility(View.GONE);
                        mImageViewProfileLetter.setVisibility(View.VISIBLE);
                        mImageViewProfileLetter.setImageDrawable(CommonUtils.initialDrawable(getActivity(), mGetProfileModel.getFirstName(), mGetProfileModel.getLastName()));
                    }

                    // Only a non-empty personal profile shows the About section. The text is
                    // passed through CommonUtils.replace, wrapped by a string resource, and parsed
                    // as HTML. API 24 and up use the flag-taking fromHtml, and older versions use
                    // the single-argument form.
                    if (!isEmptyString(mGetProfileModel.getPersonalProfile())) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            mTextViewDesc.setText(Html.fromHtml(getString(R.string.string_personal_profile_about, CommonUtils.replace(mGetProfileModel.getPersonalProfile())), Html.FROM_HTML_MODE_LEGACY));
                        } else {
                            mTextViewDesc.setText(Html.fromHtml(getString(R.string.string_personal_profile_about, CommonUtils.replace(mGetProfileModel.getPersonalProfile()))));
                        }
                        if (!CommonUtils.isEmptyString(mTextViewDesc.getText().toString())) {
                            // Text longer than two lines is cut to three lines with a "View More"
                            // link by ResizeableTextView.
                            if (mTextViewDesc.getLineCount() > 2) {
                                ResizeableTextView.doResizeTextView(mTextViewDesc, 3, "View More", true);
                            }
                        }
                        mTextViewDesc.setVisibility(View.VISIBLE);
                        mLlAbout.setVisibility(View.VISIBLE);
                    } else {
                        mTextViewDesc.setVisibility(View.GONE);
                        mLlAbout.setVisibility(View.GONE);
                    }
                    // Each social icon becomes clickable and is tinted its brand colour only when
                    // its URL is present. Otherwise it keeps its layout state, and onClick also
                    // rechecks the URL before opening anything.
                    if (!isEmptyString(mGetProfileModel.getFaceBookUrl())) {
                        mImageViewFacebook.setClickable(true);
                        vectorTint(mImageViewFacebook, getContext(), R.color.colorFacebook);
                    }
                    if (!isEmptyString(mGetProfileModel.getTwitter())) {
                        mImageViewTwitter.setClickable(true);
                        vectorTint(mImageViewTwitter, getContext(), R.color.colorTwitter);
                    }
                    if (!isEmptyString(mGetProfileModel.getLinkedIn())) {
                        mImageViewLinkedIn.setClickable(true);
                        vectorTint(mImageViewLinkedIn, getContext(), R.color.colorLinkedin);
                    }

                    // The chat icon is tinted white on every successful load, whatever its
                    // visibility.
                    vectorTint(mImageViewChat, getContext(), R.color.colorWhite);

                }
            }

            @Override
            public void onFailure(Call<GetProfileModel> call, Throwable t) {

            }
        });
    }

    /**
     * prepareEventProfile Event bottomSheet call
     */
    private void prepareEventProfile() {
        ProfileServices.ProfileAPI profileAPI = ProfileServices.getRetrofit(getActivity());
        ((BaseActivity) getActivity()).getPreference();
        String username = PreferenceUtils.readString("USER_NAME", "");
        ((BaseActivity) getActivity()).getPreference();
        String password = PreferenceUtils.readString("PASSWORD", "");
        ((BaseActivity) getActivity()).getPreference();
        int loggedInPersonId = PreferenceUtils.readInteger("PERSON_ID", 0);
        ((BaseActivity) getActivity()).getPreference();
        profileAPI.getEventProfileData(username, password, mPersonId, loggedInPersonId, PreferenceUtils.readInteger("CONFERENCE_ID", 0)).enqueue(new Callback<GetProfileModel>() {
            @Override
            public void onResponse(Call<GetProfileModel> call, Response<GetProfileModel> response) {
                // Same guard as the general request: results for an unsuccessful call or a
                // detached fragment are ignored.
                if (response.isSuccessful() && isAdded()) {
                    mGetProfileModel = response.body();

                    if (!isEmptyString(mGetProfileModel.getFirstName()) || !isEmptyString(mGetProfileModel.getLastName())) {
                        mTextViewName.setText(getActivity().getString(R.string.string_full_name, mGetProfileModel.getFirstName(), (!isEmptyString(mGetProfileModel.getLastName())) ? mGetProfileModel.getLastName() : ""));
                    }
                    mTextViewDesignationCompanyName.setSelected(true);
                    mTextViewDesignationCompanyName.setText(getActivity().getString(R.string.string_designation_company_name, (isEmptyString(response.body().getJobTitle()) ? "" : response.body().getJobTitle()), ((!isEmptyString(response.body().getJobTitle()) && !isEmptyString(response.body().getCompanyName())) ? " | " : ""), (isEmptyString(response.body().getCompanyName()) ? "" : response.body().getCompanyName())));

                    // Photo, About text and social icons are filled by the same rules as in
                    // prepareProfile.
                    if (!isEmptyString(mGetProfileModel.getPhotoPath()) && !mGetProfileModel.getPhotoPath().equals("eventhub.example/UploadFiles/")) {
                        mImageViewProfileImage.setVisibility(View.VISIBLE);
                        mImageViewProfileLetter.setVisibility(View.GONE);
                        Picasso.with(getActivity())
                                .load(!isEmptyString(urlPrefix(mGetProfileModel.getPhotoPath())) ? urlPrefix(response.body().getPhotoPath()) : String.valueOf(R.mipmap.ic_user_placeholder))
                                .centerInside()
                                .placeholder(R.mipmap.ic_user_placeholder)
                                .error(R.mipmap.ic_user_placeholder)
                                .fit()
                                .into(mImageViewProfileImage);
                    } else {
                        mImageViewProfileImage.setVisibility(View.GONE);
                        mImageViewProfileLetter.setVisibility(View.VISIBLE);
                        mImageViewProfileLetter.setImageDrawable(CommonUtils.initialDrawable(getActivity(), mGetProfileModel.getFirstName(), mGetProfileModel.getLastName()));
                    }

                    if (!isEmptyString(mGetProfileModel.getPersonalProfile())) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            mTextViewDesc.setText(Html.fromHtml(getString(R.string.string_personal_profile_about, CommonUtils.replace(mGetProfileModel.getPersonalProfile())), Html.FROM_HTML_MODE_LEGACY));
                        } else {
                            mTextViewDesc.setText(Html.fromHtml(getString(R.string.string_personal_profile_about, CommonUtils.replace(mGetProfileModel.getPersonalProfile()))));
                        }
                        if (!CommonUtils.isEmptyString(mTextViewDesc.getText().toString())) {
                            if (mTextViewDesc.getLineCount() > 2) {
                                ResizeableTextView.doResizeTextView(mTextViewDesc, 3, "View More", true);
                            }
                        }
                        mTextViewDesc.setVisibility(View.VISIBLE);
                        mLlAbout.setVisibility(View.VISIBLE);
                    } else {
                        mTextViewDesc.setVisibility(View.GONE);
                        mLlAbout.setVisibility(View.GONE);
                    }
                    if (!isEmptyString(mGetProfileModel.getFaceBookUrl())) {
                        mImageViewFacebook.setClickable(true);
                        vectorTint(mImageViewFacebook, getContext(), R.color.colorFacebook);
                    }
                    if (!isEmptyString(mGetProfileModel.getTwitter())) {
                        mImageViewTwitter.setClickable(true);
                        vectorTint(mImageViewTwitter, getContext(), R.color.colorTwitter);
                    }
                    if (!isEmptyString(mGetProfileModel.getLinkedIn())) {
                        mImageViewLinkedIn.setClickable(true);
                        vectorTint(mImageViewLinkedIn, getContext(), R.color.colorLinkedin);
                    }
                    vectorTint(mImageViewChat, getContext(), R.color.colorWhite);
                    // The session card is shown only when the profile has at least one agenda
                    // entry as speaker; a null or empty list hides it.
                    if (mGetProfileModel.getAgendaAsSpeaker() != null && !mGetProfileModel.getAgendaAsSpeaker().isEmpty()) {
                        mViewGroupSessionCard.setVisibility(View.VISIBLE);
                        mTextViewSession.setVisibility(View.VISIBLE);
                        List<GetProfileModel.AgendaAsSpeaker> sessionList = mGetProfileModel.getAgendaAsSpeaker();
                        String mSessionDetails = "";
                        // Builds one HTML block per session: five bold-labelled lines (title,
                        // date, start, end, location), each ending in <br>, then an extra <br>.
                        // Two sessions therefore give twelve line breaks with a blank line between
                        // the blocks.
                        for (int i = 0; i < sessionList.size(); i++) {
                            mSessionDetails += "<b>" + "Title : " + "</b>" + sessionList.get(i).getTitle() + "<br>";
                            mSessionDetails += "<b>" + "Session Date : " + "</b>" + sessionList.get(i).getSessionDate() + "<br>";
                            mSessionDetails += "<b>" + "Start Time : " + "</b>" + sessionList.get(i).getStartTime() + "<br>";
                            mSessionDetails += "<b>" + "End Time : " + "</b>" + sessionList.get(i).getEndTime() + "<br>";
                            mSessionDetails += "<b>" + "Location : " + "</b>" + sessionList.get(i).getLocation() + "<br>";
                            mSessionDetails += "<br>";
                        }
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                            mTextViewSession.setText(Html.fromHtml(mSessionDetails, Html.FROM_HTML_MODE_LEGACY));
                        else
                            mTextViewSession.setText(Html.fromHtml(mSessionDetails));

                        // The card starts collapsed, so its toggle icon starts as the down glyph.
                        getTTFIcon(getContext(), mTextViewIconSession, R.font.icomoon, 30, R.color.colorBlack, getString(R.string.string_down));
                        // The expanded height is the line count times the line height plus 200 px
                        // of room for the card's other content. For example, 10 lines of 50 px
                        // give 700 px. It is computed once, so the card always expands to this
                        // height.
                        final int heightTextViewSession = mTextViewSession.getLineCount() * mTextViewSession.getLineHeight() + 200;
                        mViewGroupSessionCard.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The session icon is passed both as the icon to update and as the
                                // last argument; toggleCardViewnHeight changes only the first.
                                toggleCardViewnHeight(mTextViewIconSession, mViewGroupSessionCard, heightTextViewSession, mTextViewIconSession);
                            }
                        });
                    } else {
                        mViewGroupSessionCard.setVisibility(View.GONE);
                    }
                    // The papers card is shown and its list built only when the profile has at
                    // least one paper.
                    if (mGetProfileModel.getPapers() != null && !mGetProfileModel.getPapers().isEmpty()) {
                        mViewGroupAgendaPapers.setVisibility(View.VISIBLE);
                        setupPapers();
                    } else {
                        mViewGroupAgendaPapers.setVisibility(View.GONE);
                    }
                }

            }

            @Override
            public void onFailure(Call<GetProfileModel> call, Throwable t) {
                // String.valueOf turns a null failure message into the text "null" for the log.
                Log.d("Failure", String.valueOf(t.getMessage()));
                t.getMessage();
            }
        });
    }

    /**
     * setup papers recyclerview for papers list
     */
    private void setupPapers() {

        // Nested scrolling is turned off for the papers list so that it does not take part in
        // nested scrolling with the sheet's scrolling parent.
        mRecyclerViewAgendaPapers.setNestedScrollingEnabled(false);
        mRecyclerViewAgendaPapers.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mRecyclerViewAgendaPapers.setItemAnimator(new DefaultItemAnimator());

        EventLevelProfileAgendaPapersAdapter profileAgendaPapersAdapter = new EventLevelProfileAgendaPapersAdapter(getContext(), mGetProfileModel.getPapers());
        // Item taps in the adapter are routed back to this fragment's onItemClick, which reads the
        // paper at the tapped position from mGetProfileModel.
        profileAgendaPapersAdapter.setClickListener(this);
        mRecyclerViewAgendaPapers.setAdapter(profileAgendaPapersAdapter);
        profileAgendaPapersAdapter.notifyDataSetChanged();
    }

    /**
     * Chooses the direction from the card's current height. Exactly minHeight means collapsed, so
     * it expands to elementHeight and shows the up glyph; any other height, including one
     * mid-animation, collapses back to minHeight and shows the down glyph.
     */
    private void toggleCardViewnHeight(TextView textViewIcon, ViewGroup cardToBeExpanded, int elementHeight, TextView textViewIconSession) {
        if (cardToBeExpanded.getHeight() == minHeight) {
            CommonUtils.expandView(cardToBeExpanded, elementHeight);
            getTTFIcon(getContext(), textViewIcon, R.font.icomoon, 30, R.color.colorBlack, getString(R.string.string_up));
        } else {
            CommonUtils.collapseView(cardToBeExpanded, minHeight);
            getTTFIcon(getContext(), textViewIcon, R.font.icomoon, 30, R.color.colorBlack, getString(R.string.string_down));
        }
    }

    /**
     * Animates the view's height from its measured height to minHeight, writing each animated
     * value into layoutParams.height so the layout updates every frame.
     */
    public void collapseView(final ViewGroup viewToBeCollapsed) {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(viewToBeCollapsed.getMeasuredHeightAndState(), minHeight);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int intValue = (int) valueAnimator.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = viewToBeCollapsed.getLayoutParams();
                layoutParams.height = intValue;
                viewToBeCollapsed.setLayoutParams(layoutParams);
            }
        });
        valueAnimator.start();
    }


    /**
     * Same per-frame height animation as collapseView, but toward the caller's maxExpandHeight.
     */
    public void expandView(final ViewGroup viewToBeExpanded, final int maxExpandHeight) {

        ValueAnimator valueAnimator = ValueAnimator.ofInt(viewToBeExpanded.getMeasuredHeightAndState(), maxExpandHeight);

        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int intValue = (int) valueAnimator.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = viewToBeExpanded.getLayoutParams();
                layoutParams.height = intValue;
                viewToBeExpanded.setLayoutParams(layoutParams);
            }
        });

        valueAnimator.start();
    }

    /**
     * onClick button
     *
     * @param view clicked view
     */
    @OnClick({R.id.image_view_website, R.id.image_view_twitter,
            R.id.image_view_facebook, R.id.image_view_linkedin, R.id.image_view_chat, R.id.text_view_meeting,
            R.id.expand_collapse_button})
    public void onClick(View view) {
        Intent intent = null;
        // Taps arriving before any profile has loaded are ignored, except the expand button, which
        // needs only the description view.
        if (mGetProfileModel == null && view.getId() != R.id.expand_collapse_button) return;
        switch (view.getId()) {
            case R.id.image_view_facebook:
                if (!CommonUtils.isEmptyString(mGetProfileModel.getFaceBookUrl())) {
                    intent = new Intent(getActivity(), CommonWebViewActivity.class);
                    intent.putExtra("WebURL", mGetProfileModel.getFaceBookUrl());
                }
                break;
            case R.id.image_view_twitter:
                if (!CommonUtils.isEmptyString(mGetProfileModel.getTwitter())) {
                    intent = new Intent(getActivity(), CommonWebViewActivity.class);
                    intent.putExtra("WebURL", mGetProfileModel.getTwitter());
                }
                break;
            case R.id.image_view_linkedin:
                if (!CommonUtils.isEmptyString(mGetProfileModel.getLinkedIn())) {
                    intent = new Intent(getActivity(), CommonWebViewActivity.class);
                    intent.putExtra("WebURL", mGetProfileModel.getLinkedIn());
                }
                break;
            case R.id.image_view_chat:
                // When the stored IS_RESTRICTED flag is true, the tap goes to
                // AppsflyUtility.validateLaunch instead of the chat.
                if (!PreferenceUtils.readBoolean("IS_RESTRICTED", false)) {
                    UtilityApplozic.chatWithUser(getActivity(), mGetProfileModel);
                } else {
                    AppsflyUtility.getInstance().validateLaunch(getActivity());
                }
                break;
            case R.id.text_view_meeting:
                // Without a connection only a snackbar is shown; isNetworkConnected(true) is
                // called on the host, which must be a BaseActivity.
                if (((BaseActivity) getActivity()).isNetworkConnected(true)) {
                    // Copies the four fields the meeting request needs (photo, full name, job
                    // title, id) into a parcelable PersonDetails bean passed as the fragment's
                    // argument.
                    EventLevelDirectoryModel.PersonDetailsBean personDevice = new EventLevelDirectoryModel.PersonDetailsBean();
                    personDevice.setPhotoPath(mGetProfileModel.getPhotoPath());
                    personDevice.setFullName(mGetProfileModel.getFullName());
                    personDevice.setJobTitle(mGetProfileModel.getJobTitle());
                    personDevice.setPersonId(mGetProfileModel.getPersonId());

                    Bundle bundle = new Bundle();
                    bundle.putParcelable("PersonDetails", personDevice);
                    Fragment fragment = new MeetingRequestFragment();
                    // The fragment replaces event_level_main_activity_container in the host
                    // activity, so the host's layout must contain that container.
                    fragment.setArguments(bundle);
                    ((BaseActivity) getActivity()).getSupportFragmentManager()
                            .beginTransaction()
                            .replace(R.id.event_level_main_activity_container, fragment, null)
                            .commit();

                    // Dismissed after the transaction is committed so the meeting request screen
                    // is left visible.
                    dismiss();
                } else {
                    ((BaseActivity) getActivity()).showSnackBar(getActivity().getString(R.string.internet_connection_not_available));
                }
                break;
            case R.id.expand_collapse_button:
                ExpandCollapseTextView.cycleTextViewExpansion(mTextViewDesc, mButtonExpandCollapse);
                break;
        }

        // Only the social cases create an intent, and only when their URL is non-empty, so the
        // other cases and empty URLs start nothing here.
        if (intent != null)
            getActivity().startActivity(intent);
    }

    /**
     * A tap on a paper row opens its link through CommonUtils.openChrome, and only when the paper
     * at that position has a non-empty link.
     */
    @Override
    public void onItemClick(View view, int position) {
        switch (view.getId()) {
            case R.id.linear_layout_papers_container: {
                if (!CommonUtils.isEmptyString(mGetProfileModel.getPapers().get(position).getPaperLink())) {
                    CommonUtils.openChrome(getContext(), mGetProfileModel.getPapers().get(position).getPaperLink());
                }
                break;
            }
        }
    }
}
