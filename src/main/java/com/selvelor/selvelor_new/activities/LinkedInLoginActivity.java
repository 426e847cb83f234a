package com.selvelor.selvelor_new.activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.selvelor.selvelor_new.R;
import com.selvelor.selvelor_new.utils.AppLogger;

import java.io.IOException;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * <p>
 * Signs the user in with LinkedIn (OAuth 2 authorization code flow). LinkedIn's sign-in page opens
 * in the browser; LinkedIn sends the browser back to the app's redirect address, which opens this
 * screen again with a code, and the code is exchanged for an access token.
 * <ul>
 * <li>Started with "isLinkedLogin" = true (social login), the result holds the token as
 * "LinkedInAccessToken".</li>
 * <li>Started without it (profile import), the result holds the LinkedIn profile as JSON in
 * "jsonData".</li>
 * </ul>
 * A cancelled or failed sign-in ends with no result data. The sign-in server is the system property
 * linkedin.url and the profile server linkedin.api.url, LinkedIn's own by default.
 */
public class LinkedInLoginActivity extends BaseActivity {

    private static final String TAG = LinkedInLoginActivity.class.getSimpleName();
    private static final String KEY_STATE = "state";
    private static final String PROFILE_FIELDS = "v1/people/~:(first-name,last-name,positions,summary,location,public-profile-url,picture-url)";

    @BindView(R.id.text_view_linkedin_message)
    TextView mTextViewMessage;

    private boolean mIsLinkedInLogin;
    private String mState;
    private boolean mIsBrowserOpened;
    private boolean mIsSignInCompleting;
    private boolean mIsPausedForBrowser;
    private OkHttpClient mOkHttpClient;

    private static String getLinkedInUrl() {
        return System.getProperty("linkedin.url", "https://www.linkedin.com/");
    }

    private static String getLinkedInApiUrl() {
        return System.getProperty("linkedin.api.url", "https://api.linkedin.com/");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_linkedin_login;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mIsLinkedInLogin = getIntent().getBooleanExtra("isLinkedLogin", false);
        mOkHttpClient = new OkHttpClient();

        if (savedInstanceState != null) {
            mState = savedInstanceState.getString(KEY_STATE);
            mIsBrowserOpened = mState != null;
        }
        if (getIntent().getData() != null) {
            handleRedirect(getIntent().getData());
        } else if (savedInstanceState == null) {
            openSignInPage();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_STATE, mState);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent.getData() != null) {
            handleRedirect(intent.getData());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Back here from the browser without the redirect: the user left the sign-in page.
        if (mIsBrowserOpened && !mIsSignInCompleting && mIsPausedForBrowser) {
            finishWithResult(null);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mIsPausedForBrowser = mIsBrowserOpened;
    }

    /**
     * Opens LinkedIn's sign-in page in the browser. The random state comes back with the code and
     * tells this sign-in's redirect from any other.
     */
    private void openSignInPage() {
        if (!isNetworkConnected(true)) {
            finishWithResult(null);
            return;
        }
        mState = UUID.randomUUID().toString();
        Uri uri = Uri.parse(getLinkedInUrl() + "oauth/v2/authorization").buildUpon()
                .appendQueryParameter("response_type", "code")
                .appendQueryParameter("client_id", getResourceString(R.string.linkedin_client_id))
                .appendQueryParameter("redirect_uri", getResourceString(R.string.linkedin_redirect_uri))
                .appendQueryParameter("state", mState)
                .appendQueryParameter("scope", mIsLinkedInLogin ? "r_liteprofile r_emailaddress" : "r_basicprofile")
                .build();
        mTextViewMessage.setText("Sign in with LinkedIn in the browser");
        mIsBrowserOpened = true;
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    /**
     * The browser came back on the redirect address with a code, or with an error when the user
     * declined.
     */
    private void handleRedirect(Uri uri) {
        String code = uri.getQueryParameter("code");
        String state = uri.getQueryParameter("state");
        if (code == null || mState == null || !mState.equals(state)) {
            AppLogger.e("%s: sign-in not completed: %s", TAG, String.valueOf(uri.getQueryParameter("error")));
            finishWithResult(null);
            return;
        }
        mIsSignInCompleting = true;
        mTextViewMessage.setText("Signing in with LinkedIn...");
        getAccessToken(code);
    }

    private void getAccessToken(String code) {
        Request request = new Request.Builder()
                .url(getLinkedInUrl() + "oauth/v2/accessToken")
                .post(new FormBody.Builder()
                        .add("grant_type", "authorization_code")
                        .add("code", code)
                        .add("redirect_uri", getResourceString(R.string.linkedin_redirect_uri))
                        .add("client_id", getResourceString(R.string.linkedin_client_id))
                        .add("client_secret", getResourceString(R.string.linkedin_client_secret))
                        .build())
                .build();
        mOkHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                AppLogger.e("%s: token request failed: %s", TAG, e.toString());
                runOnUiThread(() -> failSignIn());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body() != null ? response.body().string() : "";
                String accessToken = null;
                if (response.isSuccessful()) {
                    try {
                        JsonObject jsonObject = new JsonParser().parse(body).getAsJsonObject();
                        if (jsonObject.has("access_token")) {
                            accessToken = jsonObject.get("access_token").getAsString();
                        }
                    } catch (JsonParseException | IllegalStateException e) {
                        AppLogger.e("%s: token not read: %s", TAG, e.toString());
                    }
                }
                final String token = accessToken;
                runOnUiThread(() -> {
                    if (token == null) {
                        failSignIn();
                    } else if (mIsLinkedInLogin) {
                        finishWithResult(new Intent().putExtra("LinkedInAccessToken", token));
                    } else {
                        getProfile(token);
                    }
                });
            }
        });
    }

    /**
     * Reads the profile the import fills the personal profile from.
     */
    private void getProfile(String accessToken) {
        Request request = new Request.Builder()
                .url(getLinkedInApiUrl() + PROFILE_FIELDS + "?format=json")
                .header("Authorization", "Bearer " + accessToken)
                .build();
        mOkHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                AppLogger.e("%s: profile request failed: %s", TAG, e.toString());
                runOnUiThread(() -> failSignIn());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String body = response.body() != null ? response.body().string() : "";
                final boolean isSuccessful = response.isSuccessful();
                runOnUiThread(() -> {
                    if (isSuccessful) {
                        finishWithResult(new Intent().putExtra("jsonData", body));
                    } else {
                        failSignIn();
                    }
                });
            }
        });
    }

    private void failSignIn() {
        showToast(getResourceString(R.string.please_try_again));
        finishWithResult(null);
    }

    /**
     * Ends the screen, with the data as result, or cancelled when there is none.
     */
    private void finishWithResult(Intent data) {
        if (data != null) {
            setResult(Activity.RESULT_OK, data);
        } else {
            setResult(Activity.RESULT_CANCELED);
        }
        finish();
    }
}
