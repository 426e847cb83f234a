/*
 * Runs a two-step sign-in screen. The email step checks the address and either moves to the
 * password step or, for one app title, registers the address so a password is mailed. The password
 * step, and a guest shortcut, post credentials through the shared login(Map) callback. A
 * successful login stores the returned profile in Realm and in preferences, registers chat, opens
 * MainActivity and finishes this screen. App info is fetched into Realm whenever the local table
 * is empty, both on create and before each login request.
 */
package com.selvelor.selvelor_new.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvelor.selvelor_new.R;
import com.selvelor.selvelor_new.network.response.AppInfoModel;
import com.selvelor.selvelor_new.network.response.ForgotPasswordModel;
import com.selvelor.selvelor_new.network.response.LoginModel;
import com.selvelor.selvelor_new.network.response.UpdateProfileModel;
import com.selvelor.selvelor_new.network.service.AdminService;
import com.selvelor.selvelor_new.network.service.AppInfoService;
import com.selvelor.selvelor_new.network.service.LoginService;
import com.selvelor.selvelor_new.utils.AppLogger;
import com.selvelor.selvelor_new.utils.CommonUtils;
import com.selvelor.selvelor_new.utils.ErrorUtils;
import com.selvelor.selvelor_new.utils.UtilityApplozic;
import com.selvelor.selvelor_new.utils.preferences.PreferenceUtils;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The email and password containers hold the two steps; each next or back call flips the
 * visibility of both through startAnimation, so which step shows depends on how many times each
 * has run.
 */
public class LoginActivity extends BaseActivity {

    @BindView(R.id.button_next)
    Button mButtonNext;
    @BindView(R.id.button_back)
    Button mButtonBack;
    @BindView(R.id.linear_layout_email)
    LinearLayout mLinearLayoutEmail;
    @BindView(R.id.linear_layout_password)
    LinearLayout mLinearLayoutPassword;
    @BindView(R.id.button_login)
    Button mButtonLogin;
    @BindView(R.id.edit_text_email)
    EditText mEditTextEmailId;
    @BindView(R.id.edit_text_password)
    EditText mEditTextPassword;
    @BindView(R.id.text_view_forgot_password)
    TextView mTextViewForgotPassword;
    @BindView(R.id.linear_layout_login_container)
    LinearLayout mLinearLayoutLoginContainer;
    @BindView(R.id.image_view_logo)
    ImageView mImageViewLogo;
    @BindView(R.id.text_view_term_and_condition)
    TextView mTextViewTermAndConditions;
    @BindView(R.id.checkbox_term_and_condition)
    CheckBox mCheckBoxTermAndCondition;
    @BindView(R.id.linear_layout_term_and_condition_container)
    LinearLayout mLinearLayoutTermAndConditionContaiiner;
    @BindView(R.id.text_view_login_via_social)
    TextView mTextViewLoginViaSocial;
    @BindView(R.id.linear_layout_footer)
    LinearLayout mLinearLayoutFooter;

    @BindView(R.id.linear_layout_guest_login)
    LinearLayout mLinearLayoutGuestLogin;

    /**
     * Cached query of stored AppInfoModel rows. onCreate only checks its size, and getAppInfo
     * re-reads it after its transaction commits.
     */
    private RealmResults<AppInfoModel> mRealmResultsAppInfo;

    /**
     * Callers open the login screen with this intent; no extras are read by this class.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, LoginActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // An empty result means app info has never been stored, so it is fetched once from the
        // service.
        mRealmResultsAppInfo = getRealmDBUtility().getAllFields(AppInfoModel.class);

        if (mRealmResultsAppInfo.size() <= 0) {
            getAppInfo();
        }

        mEditTextEmailId.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 5 is EditorInfo.IME_ACTION_NEXT, so the keyboard's next key runs the same checks
                // as the Next button; returning true consumes the action.
                if (actionId == 5) {
                    next(mButtonNext);
                    return true;
                }
                return false;
            }
        });
        mEditTextPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 6 is EditorInfo.IME_ACTION_DONE, so the done key submits exactly as the Login
                // button does.
                if (actionId == 6) {
                    login(mButtonLogin);
                    return true;
                }
                return false;
            }
        });

        // The footer is made INVISIBLE rather than GONE, so it still takes its space in the
        // layout.
        mTextViewLoginViaSocial.setVisibility(View.VISIBLE);
        mLinearLayoutFooter.setVisibility(View.INVISIBLE);
        // Guest login is offered only when the app_name string equals one fixed title; every other
        // build removes the row from layout with GONE.
        if (getString(R.string.app_name).equals("Interspeech 2018")) {
            mLinearLayoutGuestLogin.setVisibility(View.VISIBLE);
        } else {
            mLinearLayoutGuestLogin.setVisibility(View.GONE);
        }
    }

    /**
     * Sends the app's name to the app-info service and, on success, writes the returned model into
     * Realm off the main thread. copyToRealmOrUpdate replaces a row with the same primary key
     * instead of adding another. Failures are only logged, so login goes ahead without app info.
     */
    private void getAppInfo() {
        AppInfoModel mAppInfoModel = new AppInfoModel();
        mAppInfoModel.setAppName(getResourceString(R.string.appName));
        AppInfoService.getRetrofit(this).getAppInfo(mAppInfoModel).enqueue(new Callback<AppInfoModel>() {
            @Override
            public void onResponse(Call<AppInfoModel> call, final Response<AppInfoModel> response) {
                if (response.isSuccessful()) {

                    getRealm().executeTransactionAsync(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            realm.copyToRealmOrUpdate(response.body());
                            AppLogger.e("getAppInfo", "onFailure");
                        }
                    }, new Realm.Transaction.OnSuccess() {
                        @Override
                        public void onSuccess() {
                            // Re-run the query only after the async write has committed, so the
                            // cached results include the new row.
                            mRealmResultsAppInfo = getRealmDBUtility().getAllFields(AppInfoModel.class);
                        }
                    }, new Realm.Transaction.OnError() {
                        @Override
                        public void onError(Throwable error) {
                        }
                    });
                } else {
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
     * Asks the admin service to add the typed email as a person so a password is mailed. FirstName
     * and LastName both take element 0 of the array checkEmailDomain returns for the address,
     * while next() reads element 1 as the domain.
     */
    private void register() {
        showProgress();
        HashMap<String, String> param = new HashMap<>();
        param.put("UserName", "");
        param.put("Password", "");
        param.put("ConferenceId", "3423");
        param.put("PersonId", "76248");
        param.put("Email", mEditTextEmailId.getText().toString().trim());
        param.put("FirstName", CommonUtils.checkEmailDomain(mEditTextEmailId.getText().toString().trim())[0]);
        param.put("LastName", CommonUtils.checkEmailDomain(mEditTextEmailId.getText().toString().trim())[0]);
        param.put("Mobile", "");
        param.put("ParticipationId", "13505");

        AdminService.getRetrofit(this).addPersonByOrganiser(param).enqueue(new Callback<UpdateProfileModel>() {
            @Override
            public void onResponse(Call<UpdateProfileModel> call, final Response<UpdateProfileModel> response) {
                // Both the success and the error branch hide progress and move to the password
                // step, so the user can still enter a password after an error response; only a
                // network failure keeps them on the email step.
                if (response.isSuccessful()) {
                    hideProgress();
                    showToast("Password has been sent to your email id.");
                    mEditTextEmailId.setError(null);
                    mEditTextPassword.requestFocus();
                    nextAnimation();
                } else {
                    hideProgress();
                    ErrorUtils.apiErrorResponse(response, LoginActivity.this);
                    mEditTextEmailId.setError(null);
                    mEditTextPassword.requestFocus();
                    nextAnimation();
                }
            }

            @Override
            public void onFailure(Call<UpdateProfileModel> call, Throwable t) {
                hideProgress();
                showToast("Registration failed, no password was sent. Please try again.");
            }
        });
    }

    /**
     * Posts the credential map to the login service. On success the profile is copied into Realm
     * asynchronously and its fields are also written to preferences, chat is registered, and
     * MainActivity starts with CLEAR_TOP before this activity finishes. Progress is hidden after
     * either branch of onResponse and in onFailure.
     */
    private void login(Map<String, String> param) {
        LoginService.getRetrofit(LoginActivity.this).getLogin(param).enqueue(new Callback<LoginModel>() {
            @Override
            public void onResponse(Call<LoginModel> call, final retrofit2.Response<LoginModel> response) {
                if (response.isSuccessful()) {
                    getRealm().executeTransactionAsync(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            realm.copyToRealmOrUpdate(response.body());
                        }
                    });
                    // These preference writes run right after the Realm transaction is queued;
                    // they do not wait for it to commit.
                    getPreference();
                    PreferenceUtils.writeBoolean("LOGGED_IN", true);
                    getPreference();
                    PreferenceUtils.writeBoolean("IS_FIRST_TIME", false);
                    getPreference();
                    PreferenceUtils.writeString("COMPANY_NAME", response.body().getCompanyName());
                    getPreference();
                    PreferenceUtils.writeString("DESIGNATION", response.body().getDesignation());
                    getPreference();
                    PreferenceUtils.writeString("EMAIL", response.body().getEmail());
                    getPreference();
                    PreferenceUtils.writeString("FIRST_NAME", response.body().getFirstName());
                    getPreference();
                    PreferenceUtils.writeString("LAST_NAME", response.body().getLastName());
                    getPreference();
                    PreferenceUtils.writeString("PASSWORD", response.body().getPassword());
                    getPreference();
                    PreferenceUtils.writeInteger("PERSON_ID", response.body().getPersonId());
                    getPreference();
                    PreferenceUtils.writeString("PERSON_PROFILE", response.body().getPersonProfile());
                    getPreference();
                    PreferenceUtils.writeString("PHONE_NO", response.body().getPhone());
                    getPreference();
                    PreferenceUtils.writeString("PHOTO_PATH", response.body().getPhotoPath());
                    getPreference();
                    PreferenceUtils.writeString("SALUTATION", response.body().getSalutation());
                    getPreference();
                    PreferenceUtils.writeString("USER_NAME", response.body().getUserName());
                    getPreference();
                    PreferenceUtils.writeString("APP_LAUNCHER_CONFERENCE", response.body().getAppLauncherConference());
                    getPreference();
                    PreferenceUtils.writeInteger("APP_LAUNCHER_ID", response.body().getAppLauncherId());
                    getPreference();
                    PreferenceUtils.writeBoolean("IS_RESTRICTED", response.body().isIsRestricted());
                    UtilityApplozic.chatRegistration(LoginActivity.this, response.body());
                    startActivity(MainActivity.getStartIntent(LoginActivity.this).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                    getPreference();
                    // LoginSource is written after MainActivity has been started but before
                    // finish() removes this screen.
                    PreferenceUtils.writeString("LoginSource", "1");
                    finish();
                } else {
                    // The message built by apiErrorResponse is shown as a toast here, whereas
                    // register() calls it only for its own effect.
                    showToast(ErrorUtils.apiErrorResponse(response, getBaseContext()));
                }
                hideProgress();
            }

            @Override
            public void onFailure(Call<LoginModel> call, Throwable t) {
                hideProgress();
                showToast("Login failed. Please check your connection and try again.");
            }
        });
    }

    /**
     * Returns without any action when isNetworkConnected(true) is false. A blank or invalid email
     * sets a field error. For one app title the address must belong to a fixed domain list and the
     * terms box must be ticked before register() runs; every other build moves straight to the
     * password step.
     */
    @OnClick(R.id.button_next)
    public void next(View view) {
        if (isNetworkConnected(true)) {
            if (mEditTextEmailId.getText().toString().trim().isEmpty() || !CommonUtils.isEmailValid(mEditTextEmailId.getText().toString().trim())) {
                mEditTextEmailId.setError("Enter correct email id");
            } else {
                if (getString(R.string.app_name).equals("IGNITE 2018")) {
                    // Only addresses from the allowed domains may self-register
                    String domainName = CommonUtils.checkEmailDomain(mEditTextEmailId.getText().toString().trim())[1];

                    // equals is exact and case-sensitive, so a domain typed with capitals fails
                    // this test and gets the field error.
                    if (domainName.equals("company-a.example") || domainName.equals("company-b.example") || domainName.equals("company-c.example")) {
                        if (mCheckBoxTermAndCondition.isChecked()) {
                            register();
                        } else {
                            showToast("Terms of use not agreed, Kindly agree to the terms " +
                                    "of use");
                        }
                    } else {
                        mEditTextEmailId.setError("Enter correct email id");
                    }
                } else {
                    mEditTextEmailId.setError(null);
                    mEditTextPassword.requestFocus();
                    nextAnimation();
                }
            }
        }
    }

    /**
     * A blank or whitespace-only password sets a field error. The terms checkbox blocks login only
     * while it is visible. Otherwise progress shows, missing app info is requested again, and the
     * trimmed email and password plus app and device fields go to login(Map).
     */
    @OnClick(R.id.button_login)
    public void login(View view) {
        if (isNetworkConnected(true)) {
            if (mEditTextPassword.getText().toString().trim().isEmpty()) {
                mEditTextPassword.setError("Enter correct password");
            } else {
                // Example: with the checkbox hidden, an unticked box does not stop the login.
                if (mCheckBoxTermAndCondition.getVisibility() == View.VISIBLE && !mCheckBoxTermAndCondition.isChecked()) {
                    showToast("Terms of use not agreed, Kindly agree to the terms " +
                            "of use");
                } else {
                    showProgress();
                    RealmResults<AppInfoModel> mRealmResult = getRealmDBUtility().getAllFields(AppInfoModel.class);

                    // getAppInfo is not awaited; the login request below is sent at once, whether
                    // or not app info ever arrives.
                    if (mRealmResult != null) {
                        if (mRealmResult.size() == 0) {
                            getAppInfo();
                        }
                    }
                    Map<String, String> param = new HashMap<>();
                    param.put("UserName", mEditTextEmailId.getText().toString().trim());
                    param.put("Password", mEditTextPassword.getText().toString().trim());
                    param.put("AppName", getResourceString(R.string.appName));
                    param.put("DeviceInfo", CommonUtils.getDeviceId(this));
                    // Platform flags go as the strings "false" and "true" because the map holds
                    // only String values.
                    param.put("IsIOS", "false");
                    param.put("IsAndroid", "true");
                    login(param);
                }
            }
        }
    }

    /**
     * Reverses nextAnimation so the email step is shown again with the email field focused.
     */
    @OnClick(R.id.button_back)
    public void back(View view) {
        mEditTextEmailId.requestFocus();
        backAnimation();
    }

    /**
     * Email slides out to the left and password in from the right. Because startAnimation toggles
     * visibility, calling this twice without backAnimation in between flips both containers back.
     */
    private void nextAnimation() {
        startAnimation(mLinearLayoutEmail, R.anim.center_left);
        startAnimation(mLinearLayoutPassword, R.anim.right_center);
    }

    private void backAnimation() {
        startAnimation(mLinearLayoutPassword, R.anim.center_right);
        startAnimation(mLinearLayoutEmail, R.anim.left_center);
    }

    /**
     * Opens the social login screen; finish() takes this screen off the back stack, so pressing
     * back does not return here.
     */
    @OnClick(R.id.text_view_login_via_social)
    public void socialLogin(View view) {
        startActivity(new Intent(this, SocialLoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
    }

    /**
     * The click binding passes the view on to nothing; it just calls the no-argument overload that
     * builds the dialog.
     */
    @OnClick(R.id.text_view_forgot_password)
    void forgotPassword(View view) {
        forgotPassword();
    }

    /**
     * Same request flow as login(View), but with fixed guest credentials and no password or terms
     * checks.
     */
    @OnClick(R.id.linear_layout_guest_login)
    void onClickGuestLogin(View view) {
        if (isNetworkConnected(true)) {
            showProgress();
            RealmResults<AppInfoModel> mRealmResult = getRealmDBUtility().getAllFields(AppInfoModel.class);
            if (mRealmResult != null) {
                if (mRealmResult.size() == 0) {
                    getAppInfo();
                }
            }
            Map<String, String> param = new HashMap<>();
            param.put("UserName", "guest@event.example");
            param.put("Password", "GUEST_PASSWORD");
            param.put("AppName", getResourceString(R.string.appName));
            param.put("DeviceInfo", CommonUtils.getDeviceId(this));
            param.put("IsIOS", "false");
            param.put("IsAndroid", "true");
            login(param);
        }
    }

    /**
     * Builds the reset dialog from a custom layout. Submit with an empty field sets an error on
     * the input layout instead of sending. The text is not trimmed, so a field holding only spaces
     * counts as filled and is sent.
     */
    private void forgotPassword() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(LoginActivity.this);
        View view = getLayoutInflater().inflate(R.layout.forgot_password_layout, null);
        builder.setView(view);
        final TextInputLayout textInputLayout = view.findViewById(R.id.input_layout_name);
        final EditText editText = view.findViewById(R.id.editTextForgotPassword);
        final Button submitButton = view.findViewById(R.id.button_forgot_submit_id);
        final Button cancelButton = view.findViewById(R.id.button_forgot_cancel_id);
        builder.setTitle(R.string.forgot_password);
        // With setCancelable(false), back presses and outside touches do not close the dialog;
        // only Cancel or a successful reset dismisses it.
        final AlertDialog alert = builder.create();
        alert.setCancelable(false);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!editText.getText().toString().isEmpty()) {
                    forgotPasswordServerResponse(editText.getText().toString(), editText, alert);
                } else {
                    textInputLayout.setError("Error");
                }
            }
        });
        alert.show();
    }

    /**
     * Success needs a non-null body whose status code is 200. Any other result, including an HTTP
     * error with a null body, marks the field as not registered and leaves the dialog open. A
     * network failure only shows a toast.
     */
    private void forgotPasswordServerResponse(String email, final EditText editText, final
    AlertDialog alert) {
        LoginService.getRetrofit(LoginActivity.this).getForgotPassword(email,
                getResourceString(R.string.appName)).enqueue(new Callback<ForgotPasswordModel>() {
            @Override
            public void onResponse(Call<ForgotPasswordModel> call, retrofit2.Response<ForgotPasswordModel> response) {
                if (response.body() != null && 200 == response.body().getStatusCode()) {
                    alert.dismiss();
                    showToast(getResourceString(R.string.password_sent));
                } else {
                    editText.setError(getResourceString(R.string.you_are_not_registered_user));
                }
            }

            @Override
            public void onFailure(Call<ForgotPasswordModel> call, Throwable t) {
                showToast("Unable to send password. Please check your connection and try again.");
            }
        });
    }

    /**
     * Supplies the layout resource for this activity.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    // Plays the given animation and toggles the layout between shown and gone
    private void startAnimation(LinearLayout linearLayout, int anim) {
        // Visibility is read before the animation starts, so the toggle depends on the state on
        // entry: VISIBLE becomes GONE, while GONE or INVISIBLE become VISIBLE.
        int visibility = linearLayout.getVisibility();
        linearLayout.startAnimation(AnimationUtils.loadAnimation(LoginActivity.this, anim));
        if (visibility == View.VISIBLE) {
            linearLayout.setVisibility(View.GONE);
        } else {
            linearLayout.setVisibility(View.VISIBLE);
        }
    }
}
