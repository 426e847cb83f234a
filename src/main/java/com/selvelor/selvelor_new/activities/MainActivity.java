/*
 * Runs the main screen: a swipe-locked pager of four fragments driven by a bottom navigation bar,
 * plus toolbar actions for chat, notifications and search. onCreate reads the intent extras, sets
 * up the bottom sheet and the navigation listener, and reads app-info and login rows from Realm.
 * It then registers the device for push notifications, builds the pager, and stores any
 * notification-open extras in preferences. A navigation selection moves the pager, and
 * onPageSelected moves the menu check mark, so the two stay in step. launchFragment swaps a home
 * or others fragment into its container, and getLeaderBoardPoints refreshes the leaderboard points
 * held in Realm.
 */
package com.selvelor.selvelor_new.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.applozic.mobicomkit.uiwidgets.conversation.activity.ConversationActivity;
import com.google.gson.JsonElement;
import com.selvelor.selvelor_new.R;
import com.selvelor.selvelor_new.adapters.HomeViewPagerAdapter;
import com.selvelor.selvelor_new.fragments.DirectoryFragment;
import com.selvelor.selvelor_new.fragments.FeedFragment;
import com.selvelor.selvelor_new.fragments.HomeFragment;
import com.selvelor.selvelor_new.fragments.OthersFragment;
import com.selvelor.selvelor_new.fragments.OthersMainFragment;
import com.selvelor.selvelor_new.fragments.RootFragment;
import com.selvelor.selvelor_new.fragments.ZoomableImageDialogFragment;
import com.selvelor.selvelor_new.interfaces.FragmentTransactionListener;
import com.selvelor.selvelor_new.interfaces.OnImageZoomListener;
import com.selvelor.selvelor_new.network.response.AppInfoModel;
import com.selvelor.selvelor_new.network.response.LeaderboardIndividualPointsModel;
import com.selvelor.selvelor_new.network.response.LoginModel;
import com.selvelor.selvelor_new.network.service.EventLevelService;
import com.selvelor.selvelor_new.network.service.OneSignalRegistrationService;
import com.selvelor.selvelor_new.utils.AppLogger;
import com.selvelor.selvelor_new.utils.preferences.PreferenceUtils;
import com.selvelor.selvelor_new.viewpager.NonSwipeableViewPager;
import com.onesignal.OneSignal;

import io.realm.RealmResults;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainActivity extends BaseActivity implements OnImageZoomListener, FragmentTransactionListener {

    public static final String TAG = MainActivity.class.getSimpleName();
    /**
     * Filled in onCreate from the package manager. It stays null if the lookup throws
     * NameNotFoundException.
     */
    private PackageInfo mPackageInfo;
    private RealmResults<AppInfoModel> mRealmResultsAppInfo;
    /**
     * Login rows read once in onCreate. The chat button checks the restriction flag of the first
     * row.
     */
    private RealmResults<LoginModel> mRealmResultsLogin;
    @BindView(R.id.app_bar)
    Toolbar mToolbar;
    @BindView(R.id.appBar)
    AppBarLayout mAppBarLayout;

    @BindView(R.id.coordinator_layout_container)
    CoordinatorLayout mCoordinatorLayout;
    @BindView(R.id.master_search_layout)
    LinearLayout mLinearLayout;
    @BindView(R.id.bottom_navigation)
    BottomNavigationView mBottomNavigationViewNew;
    @BindView(R.id.view_pager)
    NonSwipeableViewPager mViewPager;
    /**
     * Intent extras captured in onCreate. The value is null when the activity was started without
     * extras.
     */
    private Bundle mBundle;
    @BindView(R.id.bottom_sheet)
    View mBottomSheet;
    private BottomSheetBehavior mBottomSheetBehavior;
    private FragmentManager mFragmentManager;
    private FragmentTransaction mFragmentTransaction;
    /**
     * Menu item checked by the most recent onPageSelected. It is null until the first page change,
     * and in that case item 0 is unchecked instead.
     */
    private MenuItem mMenuItem;
    private HomeViewPagerAdapter mAdapter;

    public MainActivity() {
    }

    private String message = null;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, MainActivity.class);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Removes this app's push notifications from the tray when the main screen opens.
        OneSignal.clearOneSignalNotifications();
        mBundle = getIntent().getExtras();

        getWindow().setFormat(PixelFormat.TRANSLUCENT);

        mFragmentManager = getSupportFragmentManager();

        // Collapsed state with a peek height of 0 keeps the bottom sheet completely off screen
        // until something expands it.
        mBottomSheetBehavior = BottomSheetBehavior.from(mBottomSheet);
        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        mBottomSheetBehavior.setPeekHeight(0);


        mBottomNavigationViewNew.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
        disableShiftMode(mBottomNavigationViewNew);


        try {
            mPackageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        mRealmResultsAppInfo = getRealmDBUtility().getAllFields(AppInfoModel.class);
        // The check runs only when an app-info row exists and carries an Android version. A
        // non-numeric value on either side is caught and its stack trace printed.
        if (mRealmResultsAppInfo.size() > 0 && mRealmResultsAppInfo.get(0).getAndroidVersion()!=null) {
            // Both versions are parsed, but no update prompt is shown
            try {
                Double.parseDouble(mRealmResultsAppInfo.get(0).getAndroidVersion());
                Double.parseDouble(mPackageInfo.versionName);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        mRealmResultsLogin = getRealmDBUtility().getAllFields(LoginModel.class);
        // The pager is built before the extras are read, so the notification branch below can
        // select its first page.
        registerOneSignal();
        setupViewPager();




      // A notification that opens the app passes IsNotificationOpener and ClassName. For the two
      // recognised class names, both values are copied to preferences and page 0 is shown. Any
      // other class name, or a false flag, leaves the pager as setupViewPager left it.
      if(mBundle != null) {
          if (mBundle.getBoolean("IsNotificationOpener")) {
              if (mBundle.getString("ClassName").equals("NewsFeedNotification")) {
                  PreferenceUtils.writeBoolean("IsNotificationOpener", mBundle.getBoolean("IsNotificationOpener"));
                  PreferenceUtils.writeString("ClassName", mBundle.getString("ClassName"));
                  mViewPager.setCurrentItem(0);

              } else if (mBundle.getString("ClassName").equals("AdminAnnoucement")) {
                  PreferenceUtils.writeBoolean("IsNotificationOpener", mBundle.getBoolean("IsNotificationOpener"));
                  PreferenceUtils.writeString("ClassName", mBundle.getString("ClassName"));
                  mViewPager.setCurrentItem(0);

              }
          }
      }

        // The app bar and bottom navigation start hidden. The listeners attached above stay
        // registered while the bars are gone.
        mAppBarLayout.setVisibility(View.GONE);
        mBottomNavigationViewNew.setVisibility(View.GONE);

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Expands the app bar again each time the activity resumes, undoing any earlier collapse.
        mAppBarLayout.setExpanded(true);
    }

    /**
     * Maps each navigation item to a pager index without a smooth scroll: home 0, feed 1,
     * directory 2, other 3. Home and other also pass their fragment to launchFragment. Returning
     * true shows the item as selected. An unknown id returns false and leaves the selection
     * unchanged.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            switch (item.getItemId()) {
                case R.id.action_home:

                    mViewPager.setCurrentItem(0, false);
                    launchFragment(HomeFragment.newInstance(), false);
                    return true;
                case R.id.action_feed:

                    mViewPager.setCurrentItem(1, false);
                    return true;
                case R.id.action_directory:

                    mViewPager.setCurrentItem(2, false);
                    return true;
                case R.id.action_other:
                    mViewPager.setCurrentItem(3, false);
                    launchFragment(OthersFragment.newInstance(), false);
                    return true;
            }
            return false;
        }

    };


    /**
     * Builds a dialog that can't be cancelled by tapping outside or pressing back. Yes opens this
     * package's store listing through a market URI, and Cancel only closes the dialog.
     */
    private void displayUpdateVersionView() {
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

        AlertDialog alertDialog = builder.create();

        alertDialog.show();
    }


    /**
     * One handler serves four views, told apart by id. The search icon and the search bar both
     * open the search screen with isFromAppSearch set to true.
     */
    @OnClick({R.id.image_view_main_search, R.id.image_view_notification,
            R.id.image_view_chat, R.id.master_search_layout})
    public void clickSearch(View v) {
        switch (v.getId()) {

            case R.id.image_view_chat:
                // Chat opens only when a login row exists, that row is not restricted and the
                // IS_RESTRICTED preference is false. Otherwise the tap does nothing.
                if (mRealmResultsLogin.size() > 0 && !mRealmResultsLogin.get(0).isIsRestricted() && !PreferenceUtils.readBoolean("IS_RESTRICTED", false)) {
                    startChatScreen();
                }
                break;
            case R.id.image_view_notification:

                startActivity(new Intent(this, NotificationListActivity.class).putExtra("Route", "MainActivity"));
                break;
            case R.id.image_view_main_search:
            case R.id.master_search_layout:
                Intent intent = new Intent(this, MasterSearchActivity.class);
                intent.putExtra("isFromAppSearch", true);
                startActivity(intent);
                break;
        }
    }


    private void startChatScreen() {
        Intent intent = new Intent(this, ConversationActivity.class);
        startActivity(intent);
    }


    /**
     * Fragments are added in the order the navigation indices expect: root 0, feed 1, directory 2,
     * others 3.
     */
    private void setupViewPager() {
        mAdapter = new HomeViewPagerAdapter(getSupportFragmentManager());
        mAdapter.addFragment(RootFragment.newInstance());
        mAdapter.addFragment(FeedFragment.newInstance());
        mAdapter.addFragment(DirectoryFragment.newInstance());
        mAdapter.addFragment(OthersMainFragment.newInstance());
        // With four pages the limit is 3, so every page other than the current one stays alive off
        // screen and isn't recreated when tabs switch. An adapter with one page or none gets a
        // limit of 1.
        int limit = (mAdapter.getCount() > 1 ? mAdapter.getCount() - 1 : 1);
        mViewPager.setOffscreenPageLimit(limit);
        mViewPager.setSwipeLocked(true);
        mViewPager.addOnPageChangeListener(mOnPageChangeListener);
        mViewPager.setAdapter(mAdapter);
    }


    private ViewPager.OnPageChangeListener mOnPageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            if (mMenuItem != null) {
                mMenuItem.setChecked(false);
            } else {
                mBottomNavigationViewNew.getMenu().getItem(0).setChecked(false);
            }
            mBottomNavigationViewNew.getMenu().getItem(position).setChecked(true);
            mMenuItem = mBottomNavigationViewNew.getMenu().getItem(position);

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };


    @Override
    public void onZoom(String imageUrl) {
        final DialogFragment newFragment = new ZoomableImageDialogFragment();
        newFragment.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
        Bundle bundle = new Bundle();
        bundle.putString("imageZoom", imageUrl);
        newFragment.setArguments(bundle);
        newFragment.show(mFragmentManager, "ZoomableImage");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();

    }

    /**
     * onesignal registration callback
     */
    private void registerOneSignal() {
        // The handler runs once the push service has ids. The player id is sent to the
        // registration service together with the stored user name and email, which default to
        // empty strings.
        OneSignal.idsAvailable(new OneSignal.IdsAvailableHandler() {
            @Override
            public void idsAvailable(String userId, String registrationId) {
                HashMap<String, String> params = new HashMap<>();
                params.put("UserName", getPreference().readString("USER_NAME", ""));
                params.put("Email", getPreference().readString("EMAIL", ""));
                params.put("IsAndroid", "true");
                params.put("IsiOS", "false");
                params.put("DeviceInfo", "");
                params.put("PlayerId", userId);
                params.put("RestAPI", getString(R.string.one_signal_rest_api_key));
                params.put("AppId", getString(R.string.one_signal_id));

                // Only the key set is logged, not the parameter values.
                AppLogger.e("one signal params %s", params.keySet().toString());

                OneSignalRegistrationService.getRetrofit(MainActivity.this).registerOneSignal(params).enqueue(new Callback<JsonElement>() {
                    @Override
                    public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                        // A successful or failed HTTP response is only logged. A network failure
                        // reaches onFailure, which does nothing, and no request is retried.
                        if (response.isSuccessful()) {
                            AppLogger.e("onesignal response %s", "done");
                        } else {
                            AppLogger.e("onesignal response %s", "failed");
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonElement> call, Throwable t) {
                    }
                });
            }
        });
    }

    /**
     * Sends no request when isNetworkConnected(false) returns false. Otherwise it posts the stored
     * user name, password and conference id and stores the reply in Realm.
     */
    public void getLeaderBoardPoints() {
        if(isNetworkConnected(false)) {

            HashMap<String, String> params = new HashMap<>();
            params.put("UserName", getPreference().readString("USER_NAME", ""));
            params.put("Password", getPreference().readString("PASSWORD", ""));
            // The conference id falls back to 0 when none is stored, and it is sent as a decimal
            // string, for example "0".
            params.put("ConferenceId", String.valueOf(getPreference().readInteger("CONFERENCE_ID", 0)));


            EventLevelService.getRetrofit_v3(MainActivity.this)
                    .getEventLevelRewardPoints(params)
                    .enqueue(new Callback<LeaderboardIndividualPointsModel>() {
                        @Override
                        public void onResponse(Call<LeaderboardIndividualPointsModel> call, Response<LeaderboardIndividualPointsModel> response) {
                            if (response.isSuccessful()) {


                                // The asynchronous transaction deletes every stored
                                // LeaderboardIndividualPointsModel before copying in the response
                                // body, so Realm holds only the latest reply. The success callback
                                // reads the reply back and logs its leaderboard settings count,
                                // and the error callback logs the HTTP message.
                                getRealm().executeTransactionAsync(realm ->
                                        {
                                            realm.delete(LeaderboardIndividualPointsModel.class);
                                            LeaderboardIndividualPointsModel data = realm.copyToRealmOrUpdate(response.body());
                                        },
                                        () -> {
                                            RealmResults<LeaderboardIndividualPointsModel> pointsSylabusModelRealm = getRealmDBUtility().getAllFields(LeaderboardIndividualPointsModel.class);
                                            AppLogger.e("Leaderboard Point Success: %s, Size %s", response.message(),
                                                    pointsSylabusModelRealm.get(0).getLeaderBoardSettings().size());
                                        },
                                        e -> AppLogger.e("Leaderboard Point Error: %s" , "" + response.message()));

                            } else {
                                AppLogger.e("Leaderboard Point Else Part: %s" , response.message());
                            }
                        }

                        @Override
                        public void onFailure(Call<LeaderboardIndividualPointsModel> call, Throwable t) {
                            AppLogger.e("Leaderboard Point onFailure: %s" , t.toString());
                        }
                    });
        }
    }


    @Override
    public void launchFragment(Fragment fragment, boolean addToBackStack) {
        mFragmentTransaction = null;
        Fragment mFragment = null;
        if (fragment != null) {
            Fragment f = getSupportFragmentManager().findFragmentById(R.id.others_main_container);
            if (!(f instanceof OthersFragment)) {
                mFragmentTransaction = getSupportFragmentManager().beginTransaction();
                mFragmentTransaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out,
                        android.R.anim.fade_in, android.R.anim.fade_out);
                if (fragment instanceof HomeFragment && !(getSupportFragmentManager().findFragmentById(R.id.frame_layout_root_container) instanceof HomeFragment)) {
                    mFragmentTransaction.replace(R.id.frame_layout_root_container, fragment);
                    mFragment = fragment;
                } else if (fragment instanceof OthersFragment && !(getSupportFragmentManager().findFragmentById(R.id.others_main_container) instanceof OthersFragment)) {
                    mFragmentTransaction.replace(R.id.others_main_container, fragment);
                    mFragment = fragment;
                }

                // The fade transaction is committed only when a replacement was queued. Any other
                // fragment type, or a HomeFragment that is already shown, leaves the transaction
                // uncommitted.
                if (mFragment != null)
                    mFragmentTransaction.commit();
            }

        }
    }


}
