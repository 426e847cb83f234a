/*
 * Hosts the event-level screens behind a bottom navigation bar built from the event info and
 * feature settings cached in Realm. The bar shows up to four features plus a fixed "Menu" item.
 * Each selection goes through launchFragment, which maps a feature master ID either to a fragment
 * that replaces the main container, to another activity, or to nothing. The refresh action
 * downloads the event info again, replaces both cached tables in one Realm transaction and then
 * rebuilds the bar. It also prompts for an app update when the cached Android version is newer,
 * tints the back-to-events strip from the conference banner's palette, and starts or stops the
 * cloud beacon SDK with the activity's lifecycle.
 */
package com.selvelor.selvelor_new.activities;

import android.animation.ObjectAnimator;
import android.app.FragmentManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.graphics.Palette;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.DRAVORA.BDCloud.Android.BDCloudUtils;
import com.DRAVORA.BDCloud.Android.BDPreferences;
import com.DRAVORA.BDCloud.Sync.BDCloudSyncAdapter;
import com.DRAVORA.BDCloud.sdk.BlueDolphinCloudUtils;
import com.DRAVORA.BDCloud.sdk.BlueDolphinSdkInitCallback;
import com.applozic.mobicomkit.uiwidgets.conversation.activity.ConversationActivity;
import com.google.gson.JsonElement;
import com.selvelor.selvelor_new.R;
import com.selvelor.selvelor_new.fragments.AddPeopleFragment;
import com.selvelor.selvelor_new.fragments.AdminEmailFragment;
import com.selvelor.selvelor_new.fragments.AdminNotificationFragment;
import com.selvelor.selvelor_new.fragments.CommonWebViewFragment;
import com.selvelor.selvelor_new.fragments.ContactFragment;
import com.selvelor.selvelor_new.fragments.EventLevelAboutFragment;
import com.selvelor.selvelor_new.fragments.EventLevelAgendaMainFragment;
import com.selvelor.selvelor_new.fragments.EventLevelDirectoryMainFragment;
import com.selvelor.selvelor_new.fragments.EventLevelExhibitorsFragment;
import com.selvelor.selvelor_new.fragments.EventLevelMeetingFragment;
import com.selvelor.selvelor_new.fragments.EventLevelMenuFragment;
import com.selvelor.selvelor_new.fragments.EventLevelNewsFeedMainFragment;
import com.selvelor.selvelor_new.fragments.EventLevelPartnersFragment;
import com.selvelor.selvelor_new.fragments.EventLevelPollsFragment;
import com.selvelor.selvelor_new.fragments.EventLevelQAFragment;
import com.selvelor.selvelor_new.fragments.EventLevelSettingsFragment;
import com.selvelor.selvelor_new.fragments.MeetingDirectoryListFragment;
import com.selvelor.selvelor_new.fragments.MeetingRequestFragment;
import com.selvelor.selvelor_new.fragments.OthersMainFragment;
import com.selvelor.selvelor_new.fragments.RewardsFragment;
import com.selvelor.selvelor_new.interfaces.OnItemClickListener;
import com.selvelor.selvelor_new.network.response.APIError;
import com.selvelor.selvelor_new.network.response.AppInfoModel;
import com.selvelor.selvelor_new.network.response.EventFeatureOptionsListModel;
import com.selvelor.selvelor_new.network.response.EventInfoModel;
import com.selvelor.selvelor_new.network.response.LoginModel;
import com.selvelor.selvelor_new.network.service.EventLevelService;
import com.selvelor.selvelor_new.utils.AppsflyUtility;
import com.selvelor.selvelor_new.utils.CommonUtils;
import com.selvelor.selvelor_new.utils.ErrorUtils;
import com.selvelor.selvelor_new.utils.preferences.PreferenceUtils;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.WeakHashMap;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The menu and about fragments receive this activity as their OnItemClickListener, so their clicks
 * come back through onItemClick as feature master IDs.
 */
public class EventLevelActivity extends BaseActivity implements OnItemClickListener {

    /**
     * Also sent as the "Route" value to the notification list and the admin fragments, so they can
     * tell which screen opened them.
     */
    public static final String TAG = "EventLevelActivity";
    @BindView(R.id.image_view_chat)
    ImageView mImageViewChat;
    @BindView(R.id.image_view_notification)
    ImageView mImageViewNotification;
    @BindView(R.id.text_view_refresh)
    TextView mTextViewRotate;
    @BindView(R.id.bottom_navigation_event_categories)
    BottomNavigationView mBottomNavigationView;

    /**
     * Shown or hidden from a stored preference in onCreate, and recoloured later from the banner
     * palette by FetchBitmapImageEventLevel.
     */
    @BindView(R.id.linear_layout_back_to_main_exp_container)
    LinearLayout mLinearLayoutBackToMainExperiance;

    /**
     * The launch intent's extras, or null. They are read for "KeyFeatureId", "isMeetingRequest"
     * and the Q&A session fields, and launching About clears them.
     */
    private Bundle mBundle;
    private boolean isAdded = false;
    /**
     * Set only when extras arrived. Otherwise it stays false, which keeps the mClassName.equals
     * checks in setUpBottomSheet from being reached while mClassName is still null.
     */
    private boolean mNotificationOpener;
    /**
     * Set by launchFragment for each fragment launch and handed to replaceFragment. It is true
     * when the target has no item of its own in the bottom bar.
     */
    private boolean isBackStack;
    private String mClassName;
    /**
     * The feature settings of the first cached event. They decide which items go into the bar and
     * which icons setSelectedItem swaps between active and inactive.
     */
    private RealmList<EventFeatureOptionsListModel> mRealmListEventOptions;
    private MenuItem mMenuItem;
    private Menu mMenu;
    private RealmResults<LoginModel> mRealmResults;
    private RealmResults<EventInfoModel> mRealmResultsEventInfo;
    private PackageInfo mPackageInfo;
    private RealmResults<AppInfoModel> mRealmResultsAppInfo;
    private EventInfoModel mEventInfoModel;

    /**
     * The intent carries no extras, so onCreate leaves mBundle null and the first bottom-bar item
     * is launched.
     */
    public static Intent getStartIntent(Context context) {
        Intent intent = new Intent(context, EventLevelActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getExtras returns null when the intent has no extras, and every later use of mBundle
        // checks for that.
        mBundle = getIntent().getExtras();
        if (mBundle != null) {
            mBundle.getBoolean("isMeetingRequest");
            mBundle.getParcelable("PersonDetails");
            // The opener flag defaults to true. Both values are cleared again in setUpBottomSheet
            // once the notification has been handled.
            mNotificationOpener = PreferenceUtils.readBoolean("IsNotificationOpener", true);
            mClassName = PreferenceUtils.readString("ClassName", "");
        }


        // The back-to-events strip is shown unless the preference has been written as false.
        if (PreferenceUtils.readBoolean("IS_BACK_TO_EVENTS_ENABLE", true)) {
            mLinearLayoutBackToMainExperiance.setVisibility(View.VISIBLE);
        } else {
            mLinearLayoutBackToMainExperiance.setVisibility(View.GONE);
        }

        // Both versions are compared as decimal numbers. A stored "2.1" against an installed "2.0"
        // shows the update dialog. A value such as "2.1.3" throws NumberFormatException, which is
        // caught, so no dialog appears.
        mRealmResultsAppInfo = getRealmDBUtility().getAllFields(AppInfoModel.class);
        if (mRealmResultsAppInfo.size() > 0) {
            try {
                mPackageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

            if (mRealmResultsAppInfo.get(0).getAndroidVersion() != null) {
                try {
                    if (Double.parseDouble(mRealmResultsAppInfo.get(0).getAndroidVersion()) > Double.parseDouble(mPackageInfo.versionName)) {
                        displayUpdateVersionView();
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }

        // Feature 9 is chat
        if (!getFeatureOptions(9).get(0).isIsShow()) {
            // With chat turned off, its icon is removed from the layout and the notification
            // icon's margins are zeroed so it takes up the freed space.
            mImageViewChat.setVisibility(View.GONE);
            ViewGroup.MarginLayoutParams marginLayoutParams =
                    (ViewGroup.MarginLayoutParams) mImageViewNotification.getLayoutParams();
            marginLayoutParams.setMargins(0, 0, 0, 0);
            mImageViewNotification.setLayoutParams(marginLayoutParams);
        }
        // Builds the bar and opens the first screen, so it has to run after the view setup above.
        setupBottomNavigation();


    }

    /**
     * Called from onCreate and again from the refresh transaction's onSuccess. It re-queries the
     * cached tables so that a rebuild sees the rows that were just stored.
     */
    private void setupBottomNavigation() {
        mRealmResults = getRealmDBUtility().getAllFields(LoginModel.class);
        mRealmResultsEventInfo = getRealmDBUtility().getAllFields(EventInfoModel.class);

        setUpBottomSheet();
        setBottomNavigationListener();
    }

    /**
     * Each tap goes through launchFragment. Returning true lets the view mark the tapped item as
     * selected.
     */
    private void setBottomNavigationListener() {
        mBottomNavigationView.setOnNavigationItemSelectedListener(
                new BottomNavigationView.OnNavigationItemSelectedListener() {
                    @Override
                    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                        launchFragment(item.getItemId());
                        return true;
                    }
                });
    }

    private void setCollapseColor(String mConferenceBanner) {
        // The banner is downloaded off the main thread, and only the strip's colour depends on the
        // result.
        new FetchBitmapImageEventLevel().execute(mConferenceBanner);
    }

    /**
     * Expects at least one cached event info row. The menu is cleared first so that a rebuild
     * after a refresh does not add the items a second time.
     */
    private void setUpBottomSheet() {
        mBottomNavigationView.getMenu().clear();
        mMenu = mBottomNavigationView.getMenu();
        mEventInfoModel = mRealmResultsEventInfo.get(0);
        mRealmListEventOptions = mEventInfoModel.getEventFeatureSettings();
        setCollapseColor(mEventInfoModel.getConferenceBanner());
        // The order value for each added item. The "Menu" item takes the next value, so it always
        // comes last. For example, three features get orders 1 to 3 and "Menu" gets 4.
        int count = 1;


        // At most four feature items, followed by the "Menu" item
        for (EventFeatureOptionsListModel featureOptions : mRealmListEventOptions) {
            // Only features that are shown and flagged as menu features qualify. With six
            // qualifying features, the first four are added, the loop breaks, and "Menu" becomes
            // the fifth item.
            if (featureOptions.isIsShow() && featureOptions.isIsMenuFeature() && mMenu.size() != 4) {
                mMenu.add(Menu.NONE, featureOptions.getEventFeatureMasterID(), count, featureOptions.getFeatureText())
                        .setIcon(CommonUtils.setNavIcon(EventLevelActivity.this, featureOptions.getFeatureIcon(), 20, R.color.colorBottomBarIconUnSelected));
                count = count + 1;
            }

            if (mMenu.size() >= 4) {
                break;
            }
        }

        // ID 100 has no case in launchFragment, so it falls through to the default branch and
        // opens the menu fragment.
        mMenu.add(Menu.NONE, 100, count, "Menu").
                setIcon(CommonUtils.setNavIcon(EventLevelActivity.this, getString(R.string.string_menu), 20, R.color.colorBottomBarIconUnSelected));

        disableShiftMode(mBottomNavigationView);

        /* Launching Default Fragment First Launch*/
        if (mBundle == null || !mBundle.getBoolean("isMeetingRequest")) {
            // getInt returns 0 when the key is absent, so 0 means no starting feature was
            // requested.
            if (mBundle != null && mBundle.getInt("KeyFeatureId") != 0) {
                launchFragment(mBundle.getInt("KeyFeatureId"));
            } else {
                // If no feature qualified for the bar, item 0 is "Menu", and the menu fragment
                // opens.
                launchFragment(mMenu.getItem(0).getItemId());
            }
        } else {
            // A meeting request opens with the whole extras bundle and bypasses launchFragment, so
            // no bar item is checked for it.
            Fragment meetingRequestFragment = new MeetingRequestFragment();
            meetingRequestFragment.setArguments(mBundle);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.event_level_main_activity_container, meetingRequestFragment, null)
                    .commit();
        }


        // Runs after the starting screen is in place. The stored flags are reset so that the next
        // launch with extras does not open the notification again.
        if (mNotificationOpener && mClassName.equals("AdminAnnoucement")) {
            // Triggers the bound clickSearch handler, which opens the notification list.
            mImageViewNotification.callOnClick();
            PreferenceUtils.writeBoolean("IsNotificationOpener", false);
            PreferenceUtils.writeString("ClassName", "");
        }
        /*Handle NewsFeed push notification*/
        else if (mNotificationOpener && mClassName.equals("NewsFeedNotification")) {
            // 4 is the news feed case in launchFragment.
            launchFragment(4);
            PreferenceUtils.writeBoolean("IsNotificationOpener", false);
            PreferenceUtils.writeString("ClassName", "");
        }
    }

    /**
     * Only cases that leave `fragment` non-null update the checked bar item and swap the
     * container. The cases that start an activity, commit a settings transaction or set null
     * change neither.
     */
    private void launchFragment(int featureMasterId) {
        Fragment fragment = null;
        Bundle bundle = null;
        switch (featureMasterId) {
            // About
            case 1:
                if (mBundle != null) {
                    // Clearing the extras means a later Q&A launch no longer picks up session
                    // fields from the original intent.
                    mBundle.clear();
                }
                Bundle aboutBundle = new Bundle();
                aboutBundle.putString("CONFERENCE_NAME", mEventInfoModel.getConferenceName());
                aboutBundle.putString("CONFERENCE_BANNER", mEventInfoModel.getConferenceBanner());
                aboutBundle.putString("START_DATE", mEventInfoModel.getStartDate());
                aboutBundle.putString("END_DATE", mEventInfoModel.getEndDate());
                aboutBundle.putString("START_YEAR", mEventInfoModel.getStartYear());
                aboutBundle.putString("END_YEAR", mEventInfoModel.getEndYear());
                aboutBundle.putString("END_DATE", mEventInfoModel.getEndDate());
                aboutBundle.putString("START_TIME", mEventInfoModel.getStartTime());
                aboutBundle.putString("END_TIME", mEventInfoModel.getEndTime());
                aboutBundle.putString("ADDRESSLINE_1", mEventInfoModel.getAddressLine1());
                aboutBundle.putString("ADDRESSLINE_2", mEventInfoModel.getAddressLine2());
                aboutBundle.putString("CITY", mEventInfoModel.getCity());
                aboutBundle.putString("Location", mEventInfoModel.getLocation());
                aboutBundle.putString("DESCRIPTION", mEventInfoModel.getDescription());
                aboutBundle.putParcelable("About", mEventInfoModel);
                fragment = EventLevelAboutFragment.newInstance(aboutBundle, this);
                break;

            // Settings
            case 48:
                // Settings goes through the platform FragmentManager under a named back stack
                // entry. That entry is popped whenever a fragment is later launched through the
                // path below.
                getFragmentManager().beginTransaction().replace(R.id.event_level_main_activity_container, EventLevelSettingsFragment.newInstance()).addToBackStack("EventLevelSettingsFragment").commit();
                break;

            // Agenda
            case 2:
            case 40:
                // The same agenda fragment serves both IDs and receives the ID to tell them apart.
                fragment = EventLevelAgendaMainFragment.newInstance(featureMasterId);
                break;

            // Meetings
            case 10:
                fragment = EventLevelMeetingFragment.newInstance();
                break;

            // Directory
            case 5:
                fragment = EventLevelDirectoryMainFragment.newInstance();
                break;

            // Exhibitors
            case 33:
                fragment = EventLevelExhibitorsFragment.newInstance();
                break;


            // News feed
            case 4:
                fragment = EventLevelNewsFeedMainFragment.newInstance();
                break;

            // Polls
            case 31:
                fragment = EventLevelPollsFragment.newInstance();
                break;

            // Help
            case 99:
                fragment = OthersMainFragment.newInstance();
                break;

            // Q & A
            case 7:
                // Session date and title are passed on only when both are non-empty. Otherwise
                // `bundle` stays null and the fragment gets no arguments.
                if (mBundle != null && !CommonUtils.isEmptyString(mBundle.getString("Session_Date")) && !CommonUtils.isEmptyString(mBundle.getString("Session_Title"))) {
                    bundle = new Bundle();
                    bundle.putString("Session_Date", mBundle.getString("Session_Date"));
                    bundle.putString("Session_Title", mBundle.getString("Session_Title"));
                }
                fragment = EventLevelQAFragment.newInstance();
                break;

            // Chat
            case 9:
                getPreference();
                // A missing preference reads as false, which goes to validateLaunch instead of the
                // conversation screen.
                if (PreferenceUtils.readBoolean("isMyEvent", false)) {
                    startActivity(new Intent(this, ConversationActivity.class));
                } else {
                    AppsflyUtility.getInstance().validateLaunch(this);
                }
                break;

            // Features without a screen here
            case 8:
            case 11:
            case 13:
            case 32:
            case 36:
            case 37:
            case 38:
                // These IDs leave `fragment` null, so selecting them changes neither the screen
                // nor the checked item.
                fragment = null;
                break;

            // Notifications
            case 35:
                startActivity(new Intent(this, NotificationListActivity.class).putExtra("Route", TAG));
                break;

            // Partners
            case 6:
                fragment = EventLevelPartnersFragment.newInstance();
                break;

            // Directory of the given type
            case 34:
                bundle = new Bundle();
                // The directory is labelled with the stored feature text of feature 34 itself.
                bundle.putString("Type", getRealm().where(EventFeatureOptionsListModel.class)
                        .equalTo("EventFeatureMasterID", featureMasterId).findFirst().getFeatureText());
                fragment = EventLevelDirectoryMainFragment.newInstance();
                break;

            // Add people
            case 42:
                bundle = new Bundle();
                bundle.putString("Route", EventLevelActivity.TAG);
                fragment = AddPeopleFragment.newInstance(bundle);
                break;

            // Admin notification
            case 43:
                bundle = new Bundle();
                bundle.putString("Route", EventLevelActivity.TAG);
                fragment = AdminNotificationFragment.newInstance(bundle);
                break;

            // Admin e-mail
            case 44:
                bundle = new Bundle();
                bundle.putString("Route", EventLevelActivity.TAG);
                fragment = AdminEmailFragment.newInstance(bundle);
                break;

            // Interactive map
            case 22:
                // For one build, recognised by its app name resource, the map opens as its own
                // activity. Every other build loads it in the shared web view fragment keyed by
                // the feature ID.
                if (getResourceString(R.string.appName).equalsIgnoreCase("Interspeech 2018")) {
                    startActivity(new Intent(this, InteractiveMapActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT));
                } else {
                    bundle = new Bundle();
                    bundle.putInt("KeyFeatureId", featureMasterId);
                    fragment = CommonWebViewFragment.newInstance(bundle);
                }
                break;

            // Web view features
            case 21:
            case 45:
            case 46:
                bundle = new Bundle();
                bundle.putInt("KeyFeatureId", featureMasterId);
                fragment = CommonWebViewFragment.newInstance(bundle);
                break;


            // Rewards
            case 14:
                fragment = RewardsFragment.newInstance();
                break;

            // Contact
            case 101:
                fragment = ContactFragment.newInstance();
                break;

            // Catches ID 100 and any ID without a case, which shows the menu fragment.
            default:
                fragment = EventLevelMenuFragment.newInstance(this);
                break;
        }

        if (fragment != null) {
            if (bundle != null) {
                // Arguments are set before the fragment is attached, which setArguments requires.
                fragment.setArguments(bundle);
            }
            // Removes a settings screen held by the platform manager, so it does not stay layered
            // over the container when another fragment is shown.
            getFragmentManager().popBackStack("EventLevelSettingsFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE);

            // A feature that has its own bar item gets checked with no back stack entry. Anything
            // else checks "Menu" and is stacked. For example, a feature opened from the menu grid
            // that is not in the bar leaves "Menu" highlighted and sets isBackStack to true.
            if (mMenu != null && mMenu.findItem(featureMasterId) != null) {
                mMenu.findItem(featureMasterId).setChecked(true);
                isBackStack = false;
            } else {
                mMenu.findItem(100).setChecked(true);
                isBackStack = true;
            }


            setSelectedItem(fragment);
        }


    }


    /**
     * Recolours every bar icon for the current checked state, then swaps the container, which
     * launchFragment does only after setting the checked item.
     */
    private void setSelectedItem(Fragment fragment) {
        try {
            if (mBottomNavigationView != null && mBottomNavigationView.getMenu() != null)
                for (int i = 0; i < mBottomNavigationView.getMenu().size(); i++) {
                    mMenuItem = mMenu.getItem(i);
                    for (EventFeatureOptionsListModel featureOptions : mRealmListEventOptions) {
                        // Items that match a feature get a rebuilt icon: the active glyph in the
                        // accent colour when checked, the normal glyph otherwise. Item 100 matches
                        // no feature, so only the tint in the else branch ever recolours it.
                        if (mMenuItem.getItemId() == featureOptions.getEventFeatureMasterID()) {
                            mMenuItem.setIcon(CommonUtils.
                                    setNavIcon(this,
                                            mMenuItem.isChecked() ? featureOptions.getFontIconActive() : featureOptions.getFeatureIcon(),
                                            20,
                                            mMenuItem.isChecked() ? R.color.colorAccent : R.color.colorBottomBarIconUnSelected));
                        } else {
                            mMenuItem.getIcon().setColorFilter(ContextCompat.getColor(getApplicationContext(), mMenuItem.isChecked() ? R.color.colorAccent : R.color.colorBottomBarIconUnSelected), PorterDuff.Mode.SRC_IN);
                        }

                    }
                }
        } catch (Exception e) {

        }

        // The fragment currently in the container, used to skip reloading the same screen.
        Fragment homeFragment = getSupportFragmentManager()
                .findFragmentById(R.id.event_level_main_activity_container);

        // Agenda, web view and menu screens are always replaced, because the same class can show
        // different features. Any other screen is replaced only when its class differs. For
        // example, tapping Polls while Polls is shown leaves it as it is.
        if (homeFragment != null && homeFragment instanceof EventLevelAgendaMainFragment ||
                (homeFragment != null && homeFragment instanceof CommonWebViewFragment) ||
                (homeFragment instanceof EventLevelMenuFragment)) {
            replaceFragment(R.id.event_level_main_activity_container, fragment, isBackStack);
        } else if (homeFragment == null || !homeFragment.getClass().isInstance(fragment)) {
            replaceFragment(R.id.event_level_main_activity_container, fragment, isBackStack);
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_event_level;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @OnClick({R.id.text_view_refresh, R.id.image_view_back_button,
            R.id.linear_layout_back_to_main_exp_container})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_view_back_button:
                // Pops this activity's support back stack first, and leaves the activity only when
                // that stack is empty.
                if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                    getSupportFragmentManager().popBackStack();
                } else
                    onBackPressed();
                break;

            case R.id.text_view_refresh:
                // The refresh control reloads event info from the server and rebuilds the bar.
                getEventInfo();
                break;

        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The beacon SDK starts only for the build whose app name resource matches. onStop stops
        // transmission for every build.
        if (getResourceString(R.string.appName).equalsIgnoreCase("shrm")) {
            startBlueDolphinSDK();
            BDCloudUtils.startTransmission(this, false);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        BDCloudUtils.stopTransmission(this);
    }

    /**
     * Initialises the cloud SDK with the organisation values from string resources and the stored
     * user name. Syncing starts only from the success callback, and a failed init is ignored.
     */
    private void startBlueDolphinSDK() {
        String secretKey = getResourceString(R.string.SecretKey);
        String organizationId = getResourceString(R.string.OrganizationId);
        getPreference();
        BlueDolphinCloudUtils.init(this,
                secretKey,
                "",
                "",
                organizationId,
                PreferenceUtils.readString("USER_NAME", ""), "", new BlueDolphinSdkInitCallback() {
                    @Override
                    public void onInitSuccess() {
                        BDCloudSyncAdapter.startSyncing(EventLevelActivity.this, new BDPreferences(EventLevelActivity.this));
                    }

                    @Override
                    public void onInitFailed(int i, String s) {

                    }
                });
    }



    /**
     * The spinning refresh icon is paused in the transaction's success and error callbacks, on an
     * unsuccessful response and on a network failure.
     */
    public void getEventInfo() {

        final ObjectAnimator anim = CommonUtils.rotateAnimation(mTextViewRotate);
        showToast("Refreshing please wait...");

        // Both cached tables are emptied inside the write transaction, so they are replaced only
        // when a response is stored, and setupBottomNavigation reads them again only in onSuccess.

        WeakHashMap<String, String> map = new WeakHashMap<>();
        // Sends the stored credentials and conference ID. A missing ID is sent as "0".
        map.put("UserName", PreferenceUtils.readString("USER_NAME", ""));
        map.put("Password", PreferenceUtils.readString("PASSWORD", ""));
        map.put("ConferenceId", String.valueOf(PreferenceUtils.readInteger("CONFERENCE_ID", 0)));

        EventLevelService.getRetrofit_v3(getApplicationContext()).getEventInfo(map).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (response.isSuccessful()) {
                    final JsonElement post = response.body();
                    // The Gson body is converted into an org.json object because the Realm JSON
                    // import methods take JSON text.
                    if (post.isJsonObject()) {

                        Object object = null;
                        try {
                            object = new JSONObject(post.toString());
                            // A final copy is needed so the anonymous transaction can capture it.
                            final Object finalObject = object;
                            getRealm().executeTransactionAsync(new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {
                                    realm.delete(EventInfoModel.class);
                                    realm.delete(EventFeatureOptionsListModel.class);
                                    realm.createOrUpdateObjectFromJson(EventInfoModel.class, finalObject.toString());
                                    try {
                                        // If the "EventFeatureSettings" array is missing, the
                                        // exception is caught here. The transaction still commits
                                        // with the event info but without feature rows.
                                        realm.createOrUpdateAllFromJson(EventFeatureOptionsListModel.class, ((JSONObject) finalObject).getJSONArray("EventFeatureSettings").toString());
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }

                                }
                            }, new Realm.Transaction.OnSuccess() {
                                @Override
                                public void onSuccess() {
                                    // Realm delivers this callback on the thread that started the
                                    // async transaction, so the bar can be rebuilt directly here.
                                    setupBottomNavigation();
                                    anim.pause();
                                }
                            }, new Realm.Transaction.OnError() {
                                @Override
                                public void onError(Throwable error) {
                                    anim.pause();
                                }
                            });

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                } else {
                    anim.pause();
                    // A non-successful response is parsed into an error whose message is shown to
                    // the user.
                    APIError error = ErrorUtils.parseError(response);
                    showToast(error.message());
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                t.printStackTrace();
                anim.pause();
            }
        });

    }


    @OnClick({R.id.image_view_main_search, R.id.master_search_layout, R.id.image_view_notification, R.id.image_view_chat})
    public void clickSearch(View view) {
        switch (view.getId()) {
            case R.id.image_view_main_search:
            case R.id.master_search_layout:
                Intent intent = new Intent(this, MasterSearchActivity.class);
                intent.putExtra("isFromAppSearch", false);
                // Tells the search screen whether the meeting directory list is currently shown.
                if (getCurrentFragment() instanceof MeetingDirectoryListFragment) {
                    intent.putExtra("isMeetingDirectoryListFragment", true);
                } else {
                    intent.putExtra("isMeetingDirectoryListFragment", false);
                }
                startActivity(intent);
                break;

            case R.id.image_view_notification:
                startActivity(new Intent(this, NotificationListActivity.class).putExtra("Route", TAG));
                break;


            case R.id.image_view_chat:
                // Chat needs a cached event that is flagged as the user's own event or community.
                // Otherwise validateLaunch handles the request, as in the chat case of
                // launchFragment.
                if (mRealmResultsEventInfo.size() > 0 && mRealmResultsEventInfo.get(0).isIsMyEventOrCommunity()) {
                    startChatScreen();
                } else {
                    AppsflyUtility.getInstance().validateLaunch(this);
                }
                break;
        }
    }


    private void startChatScreen() {
        // When the user is marked as restricted, tapping chat does nothing.
        if (!PreferenceUtils.readBoolean("IS_RESTRICTED", false)) {
            Intent intent = new Intent(EventLevelActivity.this, ConversationActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        launchFragment(position);
    }

    public Fragment getCurrentFragment() {
        return getSupportFragmentManager()
                .findFragmentById(R.id.event_level_main_activity_container);

    }

    /*App info*/
    private void displayUpdateVersionView() {
        // The dialog cannot be cancelled by tapping outside it. "Yes" opens this package's store
        // listing, and "Cancel" only dismisses the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getApplicationContext().getPackageName()));
                startActivity(intent);
            }
        }).setCancelable(false).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.setMessage(getResourceString(R.string.app_update_msg));
        AlertDialog dialog = builder.create();
        dialog.show();
    }


    /**
     * Downloads the banner bitmap in the background, then picks the strip's colour from it on the
     * main thread.
     */
    private class FetchBitmapImageEventLevel extends AsyncTask<String, Integer, Bitmap> {

        @Override
        protected Bitmap doInBackground(String... strings) {
            return CommonUtils.createBitmapFromUrl(strings[0]);
        }


        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            if (bitmap != null && !bitmap.isRecycled()) {
                // Palette generation also runs asynchronously. A missing muted swatch returns the
                // default 0, which falls back to colorPrimary.
                Palette.from(bitmap).generate(palette -> {
                    mLinearLayoutBackToMainExperiance.setBackgroundColor(palette.getMutedColor(0) == 0 ?
                            ContextCompat.getColor(EventLevelActivity.this, R.color.colorPrimary) :
                            palette.getMutedColor(0));
                });
            }

        }
    }


}
