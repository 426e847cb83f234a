/*
 * Offers LinkedIn, Google and Facebook sign-in as a horizontal list of buttons, plus a link to the
 * email login screen. Each provider's result comes back through onActivityResult: request codes
 * 900 and 902 for Google and LinkedIn, and the Facebook SDK's code via mCallbackManager. Its token
 * goes into a map with a LoginSource number and the app name, and loginService posts it, stores
 * the reply in Realm and preferences, and opens MainActivity. With the isFacebook extra true,
 * Facebook login starts at once and success only returns RESULT_OK. App info is fetched when none
 * is stored.
 */
package com.selvelor.selvelor_new.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.selvelor.selvelor_new.R;
import com.selvelor.selvelor_new.adapters.SocialLoginAdapter;
import com.selvelor.selvelor_new.interfaces.OnItemClickListener;
import com.selvelor.selvelor_new.network.response.AppInfoModel;
import com.selvelor.selvelor_new.network.response.LoginModel;
import com.selvelor.selvelor_new.network.service.AppInfoService;
import com.selvelor.selvelor_new.network.service.LoginService;
import com.selvelor.selvelor_new.pojos.SocialLoginPojo;
import com.selvelor.selvelor_new.utils.AppLogger;
import com.selvelor.selvelor_new.utils.ErrorUtils;
import com.selvelor.selvelor_new.utils.UtilityApplozic;
import com.selvelor.selvelor_new.utils.preferences.PreferenceUtils;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * <p>
 * This Class is used for SocialLoginActivity Activity, which displays all the social login's platforms.
 */

public class SocialLoginActivity extends BaseActivity
        implements OnItemClickListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    private static final String TAG = SocialLoginActivity.class.getSimpleName();
    @BindView(R.id.text_view_login_via_email)
    TextView mTextViewLoginViaEmail;
    @BindView(R.id.recycler_view_social)
    RecyclerView mRecyclerViewSocial;
    @BindView(R.id.linear_layout_footer)
    LinearLayout mLinearLayoutFooter;
    @BindView(R.id.image_view_logo)
    ImageView mImageViewLogo;

    /**
     * Backing list shared with the adapter. prepareSocialMenu fills it once, and its order fixes
     * the positions that onItemClick switches on.
     */
    private List<SocialLoginPojo> mSocialLoginPojoList;
    private SocialLoginAdapter mSocialLoginAdapter;
    private LinearLayoutManager mLayoutManager;
    /**
     * Realm query of stored app info. Only its size is read here, in onCreate, to decide whether
     * to fetch from the server.
     */
    private RealmResults<AppInfoModel> mRealmResultsAppInfo;
    private CallbackManager mCallbackManager;
    private GoogleSignInClient mGoogleSignInClient;
    private GoogleApiClient mGoogleApiClient;
    /**
     * True when launched with the isFacebook extra. Facebook login then starts immediately and any
     * outcome ends this screen; success returns RESULT_OK and skips the server login.
     */
    private boolean ISFB_LOGIN = false;
    private Bundle mBundle;

    /**
     * This Method is use to get call Social Login activity.
     *
     * @param context the context
     * @return the start intent
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, SocialLoginActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list and adapter must exist before setupRecyclerView attaches the adapter and
        // prepareSocialMenu adds items to that same list.
        mSocialLoginPojoList = new ArrayList<>();
        mSocialLoginAdapter = new SocialLoginAdapter(this, mSocialLoginPojoList);

        // Extras are read before setupFBLogin, which starts Facebook login straight away when
        // ISFB_LOGIN is true. Read later, setupFBLogin would see the default false.
        mBundle = getIntent().getExtras();
        if (mBundle != null) {
            ISFB_LOGIN = mBundle.getBoolean("isFacebook");

        }

        mRealmResultsAppInfo = getRealmDBUtility().getAllFields(AppInfoModel.class);
        // Fetches app info only when the local table is empty; any existing row, however old,
        // suppresses the call.
        if (mRealmResultsAppInfo.size() <= 0) {
            getAppInfo();
        }


        setupRecyclerView();

        setupFBLogin();

        googleSignInBuild();


        // INVISIBLE hides the footer but still keeps its space in the layout.
        mLinearLayoutFooter.setVisibility(View.INVISIBLE);
    }

    /**
     * This method is used to setup Recycler view for Social Login
     */
    private void setupRecyclerView() {
        // Horizontal and not reversed, so the buttons run left to right in list order.
        mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mRecyclerViewSocial.setLayoutManager(mLayoutManager);
        mRecyclerViewSocial.setItemAnimator(new DefaultItemAnimator());
        mRecyclerViewSocial.setAdapter(mSocialLoginAdapter);
        mSocialLoginAdapter.setClickListener(this);
        prepareSocialMenu();
    }

    /**
     * Create social button and create list with drawable, color and icon
     */
    private void prepareSocialMenu() {
        // Four parallel arrays indexed together: entry 0 is LinkedIn, 1 is Google and 2 is
        // Facebook, matching the cases in onItemClick.
        String[] title = {"Login via LinkedIn", "Login via Google", "Login via Facebook"};
        int[] colors = new int[]{R.color.colorLinkedin, R.color.colorGoogle, R.color.colorFacebook};
        int[] icons = new int[]{R.mipmap.ic_linkedin, R.mipmap.ic_google, R.mipmap.ic_facebook};
        int[] drawables = new int[]{R.drawable.round_button_linkedin, R.drawable.round_button_google, R.drawable.round_button_facebook};

        // The loop is bounded by drawables.length alone. All four arrays must therefore have at
        // least that many entries, or an ArrayIndexOutOfBoundsException is thrown.
        for (int index = 0; index < drawables.length; index++) {
            SocialLoginPojo socialObj = new SocialLoginPojo(drawables[index], colors[index], icons[index], title[index]);
            mSocialLoginPojoList.add(socialObj);
        }
        // One full refresh after all three items are added, instead of one per insertion.
        mSocialLoginAdapter.notifyDataSetChanged();
    }

    /**
     * This method is used to get App Info Service call
     */
    private void getAppInfo() {
        // The request carries only the app name string resource.
        AppInfoModel appInfoModel = new AppInfoModel();

        appInfoModel.setAppName(getResourceString(R.string.appName));
        AppInfoService.getRetrofit(this).getAppInfo(appInfoModel).enqueue(new Callback<AppInfoModel>() {
            @Override
            public void onResponse(Call<AppInfoModel> call, final Response<AppInfoModel> response) {
                if (response.isSuccessful()) {
                    // The body is written on a Realm background thread. The success callback then
                    // re-runs the query on this thread, so mRealmResultsAppInfo reflects the new
                    // row.
                    getRealm().executeTransactionAsync(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            // copyToRealmOrUpdate replaces a row that has the same primary key, so
                            // repeated fetches update the row instead of duplicating it.
                            realm.copyToRealmOrUpdate((RealmModel) response.body());
                            AppLogger.e("getAppInfo", "onSuccess :" + response.isSuccessful());
                        }
                    }, new Realm.Transaction.OnSuccess() {
                        @Override
                        public void onSuccess() {
                            mRealmResultsAppInfo = getRealmDBUtility().getAllFields(AppInfoModel.class);
                        }
                    }, new Realm.Transaction.OnError() {
                        @Override
                        public void onError(Throwable error) {

                        }
                    });

                } else {
                    // A non-2xx reply is only logged, and nothing else here reads its result.
                    AppLogger.e("getAppInfo", "Failed");
                }
            }

            @Override
            public void onFailure(Call<AppInfoModel> call, Throwable t) {
                AppLogger.e("getAppInfo", "onFailure");
            }
        });
    }

    /**
     * Builds the Google sign-in client, asking for the ID token the server checks
     */
    private void googleSignInBuild() {
        // Asks for an ID token for the configured web client id, which is the token later sent to
        // the server, and for the email scope.
        GoogleSignInOptions googleSignInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getResourceString(R.string.default_web_client_id)).requestEmail().build();
        // Registers this activity for connection callbacks and adds the Google sign-in API with
        // those options; googleSignIn uses this client to build its intent.
        mGoogleApiClient = new GoogleApiClient.Builder(this).addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this).addApi(Auth.GOOGLE_SIGN_IN_API, googleSignInOptions).build();
    }

    /**
     * <p>
     * Google SignIn Intent which handle call back of google sign in API
     */
    private void googleSignIn() {
        // 900 is the request code for the Google sign-in result
        startActivityForResult(Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient), 900);
    }

    /**
     * This method is used to Login via Facebook with specific Permission
     */
    private void setupFBLogin() {
        // This callback manager is the one that onActivityResult forwards Facebook results to, so
        // it is created once here and kept in a field.
        mCallbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(mCallbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        AppLogger.d("FB Token ID received");
                        AppLogger.d("Result : %s", loginResult.toString());

                        // Server login payload. LoginSource 3 marks the Facebook path, just as 2
                        // and 4 mark the Google and LinkedIn paths.
                        Map<String, String> fbSessionMap = new HashMap<>();

                        fbSessionMap.put("IsOrganizer", String.valueOf(false));
                        fbSessionMap.put("LoginSource", String.valueOf(3));
                        fbSessionMap.put("Token", loginResult.getAccessToken().getToken());
                        fbSessionMap.put("AppName", getResourceString(R.string.appName));

                        AppLogger.d("GUEST", "map :" + fbSessionMap.keySet());

                        // These flags go to preferences before the mode check, so they are written
                        // even when only RESULT_OK is returned.
                        PreferenceUtils.writeInteger("Facebook_Login", 3);
                        PreferenceUtils.writeBoolean("isSocialLogin", true);

                        // In direct Facebook mode the token is not sent to the server; the caller
                        // is told of success and this screen closes.
                        if (ISFB_LOGIN) {
                            setResult(Activity.RESULT_OK);
                            finish();
                        } else {
                            loginService(fbSessionMap);
                        }
                    }

                    @Override
                    public void onCancel() {
                        // A cancel in direct mode closes the screen without setting a result, so
                        // the caller sees the default RESULT_CANCELED.
                        if (ISFB_LOGIN) {
                            finish();
                        }
                        AppLogger.e("FB onCancel");
                    }

                    @Override
                    public void onError(FacebookException exception) {
                        AppLogger.e("FB  onError");
                        exception.printStackTrace();
                        if (ISFB_LOGIN) {
                            finish();
                        }
                    }
                }
        );

        AppLogger.d("registerCallbackID :");

        // Direct mode starts the login right away, after the callback is registered, so its result
        // is not missed.
        if (ISFB_LOGIN) {
            LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile"));
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Three request codes are routed: 900 to the Google result parser, the Facebook SDK's
        // login code to the callback manager, and 902 to the LinkedIn token extra. Any other code
        // is ignored.
        if (requestCode == 900) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            handleSignInResult(result);
        } else if (requestCode == CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode()) {
            mCallbackManager.onActivityResult(requestCode, resultCode, data);
        } else if (requestCode == 902) {
            // 902 is the request code of the LinkedIn login screen
            if (data != null) {
                // A null data intent skips the server login. The token extra itself may still be
                // null, and it is passed on as is.
                String accessToken = data.getStringExtra("LinkedInAccessToken");
                linkedInLogin(accessToken);
            }
        }
    }

    /**
     * This Method is used to handle LinkedIn Login for LinkedIn session.
     *
     * @param accessToken the LinkedIn access token
     */
    private void linkedInLogin(String accessToken) {
        // Uses the same payload keys as the Google and Facebook paths, with LoginSource 4.
        Map<String, String> linkedInMap = new HashMap<>();

        linkedInMap.put("IsOrganizer", String.valueOf(false));
        linkedInMap.put("LoginSource", String.valueOf(4));
        linkedInMap.put("Token", accessToken);
        linkedInMap.put("AppName", getResourceString(R.string.appName));

        AppLogger.d(TAG, "mLinkedInSession map :" + linkedInMap.keySet());
        loginService(linkedInMap);

    }


    /**
     * This Method is used to handle Google Login response
     *
     * @param result the result
     */
    private void handleSignInResult(GoogleSignInResult result) {
        {
            // Only a successful result sends a request; a failed sign-in returns without any
            // message.
            try {
                if (result.isSuccess()) {
                    GoogleSignInAccount acct = result.getSignInAccount();

                    String serverAuthCode = acct.getServerAuthCode();

                    AppLogger.d("Google Token ID received");

                    Map<String, String> googleSessionMap = new HashMap<>();

                    googleSessionMap.put("IsOrganizer", String.valueOf(false));
                    googleSessionMap.put("LoginSource", String.valueOf(2));
                    // Sends the ID token requested in googleSignInBuild.
                    googleSessionMap.put("Token", acct.getIdToken());
                    googleSessionMap.put("AppName", getResourceString(R.string.appName));

                    AppLogger.d("GUEST", "map :" + googleSessionMap.keySet());

                    loginService(googleSessionMap);
                }

            } catch (NullPointerException ne) {
                ne.printStackTrace();
            }
        }
    }

    /**
     * Login service for login request send to server.
     *
     * @param socialLoginMap the social login map
     */
    private void loginService(final Map<String, String> socialLoginMap) {
        // Common end of all three provider flows. On success, the map's LoginSource is copied into
        // preferences.
        LoginService.getRetrofit(this).doSocialLogin(socialLoginMap).enqueue(new Callback<LoginModel>() {
            @Override
            public void onResponse(Call<LoginModel> call, final Response<LoginModel> response) {

                if (response.isSuccessful()) {
                    LoginModel login = response.body();

                    // The reply is stored asynchronously, so the preference writes and the screen
                    // change below can run before the Realm row exists.
                    getRealm().executeTransactionAsync(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            realm.copyToRealmOrUpdate((RealmModel) response.body());
                        }
                    });

                    // These keys mark the user as logged in and past the first run, then copy the
                    // reply's profile fields one by one.
                    getPreference().writeBoolean("LOGGED_IN", true);
                    getPreference().writeBoolean("IS_FIRST_TIME", false);
                    getPreference().writeString("USER_NAME", response.body().getUserName());
                    getPreference().writeString("PASSWORD", response.body().getPassword());
                    getPreference().writeString("LoginSource", socialLoginMap.get("LoginSource"));
                    getPreference().writeString("COMPANY_NAME", response.body().getCompanyName());
                    getPreference().writeString("DESIGNATION", response.body().getDesignation());
                    getPreference().writeString("EMAIL", response.body().getEmail());
                    getPreference().writeString("FIRST_NAME", response.body().getFirstName());
                    getPreference().writeString("LAST_NAME", response.body().getLastName());
                    getPreference().writeInteger("PERSON_ID", response.body().getPersonId());
                    getPreference().writeString("PERSON_PROFILE", response.body().getPersonProfile());
                    getPreference().writeString("PHOTO_PATH", response.body().getPhotoPath());
                    getPreference().writeString("SALUTATION", response.body().getSalutation());
                    getPreference().writeString("APP_LAUNCHER_CONFERENCE", response.body().getAppLauncherConference());
                    getPreference().writeInteger("APP_LAUNCHER_ID", response.body().getAppLauncherId());
                    getPreference().writeBoolean("IS_RESTRICTED", response.body().isIsRestricted());

                    // Chat registration runs only for an unrestricted user, using the same reply.
                    if (!response.body().isIsRestricted())
                        UtilityApplozic.chatRegistration(SocialLoginActivity.this, response.body());

                    // The main screen opens after every successful reply, restricted or not.
                    startMainScreen();

                } else {
                    // ErrorUtils turns a non-2xx reply into a message that is shown, and the
                    // screen stays open for another try.
                    showToast(ErrorUtils.apiErrorResponse(response, SocialLoginActivity.this.getBaseContext()));
                }
            }

            @Override
            public void onFailure(Call<LoginModel> call, Throwable t) {
                AppLogger.e("loginService", "onFailure");
                showToast("Login failed. Please check your connection and try again.");
            }
        });
    }

    /**
     * This method is used to redirect screen to main Activity screen
     */
    private void startMainScreen() {
        // CLEAR_TOP removes activities above an existing MainActivity in the task, and finish
        // drops this screen so that Back does not return to it.
        startActivity(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
    }

    /**
     * This method is used to redirect screen to Login Activity screen
     */
    @OnClick(R.id.text_view_login_via_email)
    public void userLogin() {
        // Same pattern for the email login screen: this screen closes after starting it.
        startActivity(new Intent(this, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {

    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    @Override
    public void onItemClick(View view, int position) {
        // Positions follow prepareSocialMenu's order. LinkedIn opens its own screen for a result
        // under code 902, which onActivityResult reads.
        switch (position) {
            case 0:
                startActivityForResult(new Intent(this, LinkedInLoginActivity.class)
                                .putExtra("isLinkedLogin", true)
                                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT),
                        902);
                break;
            case 1:
                googleSignIn();
                break;
            case 2:
                // Facebook login asks only for the public_profile permission. Its result arrives
                // through mCallbackManager and the callback set up in setupFBLogin.
                LoginManager.getInstance().logInWithReadPermissions(SocialLoginActivity.this, Arrays.asList("public_profile"));
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_social_login;
    }
}
