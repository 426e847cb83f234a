package com.selvelor.selvelor_new.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.design.bottomnavigation.LabelVisibilityMode;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.selvelor.selvelor_new.R;
import com.selvelor.selvelor_new.fragments.BaseFragment;
import com.selvelor.selvelor_new.interfaces.OnAlertClickListener;
import com.selvelor.selvelor_new.network.response.EventFeatureOptionsListModel;
import com.selvelor.selvelor_new.network.response.LeaderBoardSettingsBean;
import com.selvelor.selvelor_new.utils.CommonUtils;
import com.selvelor.selvelor_new.utils.RealmDBUtility;
import com.selvelor.selvelor_new.utils.preferences.PreferenceUtils;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import io.realm.Realm;

import java.util.List;

/**
 * <p>
 * Base of every screen: sets the layout given by {@link #getLayoutId()}, binds its views, and gives
 * the screens and their fragments the shared helpers (preferences, Realm, messages, dialogs,
 * fragment transactions, image loading and logout).
 */
public abstract class BaseActivity extends AppCompatActivity implements BaseFragment.CallbackFragment {

    private Unbinder mUnbinder;
    private Realm mRealm;
    private ProgressDialog mProgressDialog;
    private ProgressDialog mLoadingDialog;
    private AlertDialog mAlertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set and bound here, so subclasses use their bound views right after
        // super.onCreate.
        setContentView(getLayoutId());
        mUnbinder = ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        hideProgress();
        hideLoading();
        hideAlert();
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        if (mRealm != null && !mRealm.isClosed()) {
            mRealm.close();
        }
        super.onDestroy();
    }

    /**
     * Layout of the screen.
     *
     * @return the layout resource id
     */
    @LayoutRes
    public abstract int getLayoutId();

    /**
     * Preference helper. Building it also points the static helpers of {@link PreferenceUtils} at
     * the application context, so it may be called just for that before the static reads and
     * writes.
     *
     * @return the preference helper
     */
    public PreferenceUtils getPreference() {
        return new PreferenceUtils(getApplicationContext());
    }

    /**
     * The default Realm of this screen, opened again when it was closed.
     *
     * @return the realm
     */
    public Realm getRealm() {
        if (mRealm == null || mRealm.isClosed()) {
            mRealm = Realm.getDefaultInstance();
        }
        return mRealm;
    }

    public RealmDBUtility getRealmDBUtility() {
        return RealmDBUtility.getInstance();
    }

    public String getResourceString(int stringId) {
        try {
            return getResources().getString(stringId);
        } catch (Resources.NotFoundException e) {
            return getResources().getString(R.string.nothing);
        }
    }

    /**
     * Whether a network connection is up.
     *
     * @param showMessage show a snack bar when it is not
     * @return true when connected
     */
    public boolean isNetworkConnected(boolean showMessage) {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
        boolean isConnected = networkInfo != null && networkInfo.isConnected();
        if (!isConnected && showMessage) {
            showSnackBar(getResourceString(R.string.internet_connection_not_available));
        }
        return isConnected;
    }

    /**
     * Shows a blocking progress dialog with a wait message.
     */
    public void showProgress() {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setMessage("Please wait...");
            mProgressDialog.setIndeterminate(true);
            mProgressDialog.setCancelable(false);
        }
        if (!mProgressDialog.isShowing() && !isFinishing()) {
            mProgressDialog.show();
        }
    }

    public void hideProgress() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * Shows a blocking spinner without text.
     */
    public void showLoading() {
        if (mLoadingDialog == null) {
            mLoadingDialog = new ProgressDialog(this);
            mLoadingDialog.setIndeterminate(true);
            mLoadingDialog.setCancelable(false);
        }
        if (!mLoadingDialog.isShowing() && !isFinishing()) {
            mLoadingDialog.show();
        }
    }

    public void hideLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows the message in the app's own toast layout, centred on the screen (reward points).
     *
     * @param message the message
     */
    public void showCustomToast(String message) {
        View view = getLayoutInflater().inflate(R.layout.custom_toast_layout, null);
        TextView textView = view.findViewById(R.id.text_view_custom_toast_message);
        textView.setText(message);
        Toast toast = new Toast(getApplicationContext());
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(view);
        toast.show();
    }

    public void showSnackBar(String message) {
        Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_SHORT).show();
    }

    /**
     * Asks the user to confirm; the listener hears the answer with the message as its value.
     *
     * @param message              the question
     * @param onAlertClickListener told of the answer
     */
    public void showAlert(final String message, final OnAlertClickListener onAlertClickListener) {
        hideAlert();
        mAlertDialog = new AlertDialog.Builder(this)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        onAlertClickListener.onClickPositive(message);
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        onAlertClickListener.onClickNegative(message);
                    }
                })
                .create();
        mAlertDialog.show();
    }

    public void hideAlert() {
        if (mAlertDialog != null && mAlertDialog.isShowing()) {
            mAlertDialog.dismiss();
        }
    }

    public void hideKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    /**
     * Logs the user out: the stored preferences and every Realm table are cleared and the login
     * screen opens as the only screen.
     */
    public void logout() {
        getPreference();
        PreferenceUtils.clearPreference();
        getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.deleteAll();
            }
        });
        startActivity(LoginActivity.getStartIntent(this)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }

    /**
     * The session is no longer valid: back to the login screen.
     */
    public void openActivityOnTokenExpire() {
        logout();
    }

    /**
     * Adds the fragment to the container, tagged with its class name and kept on the back stack.
     *
     * @param containerId the container view id
     * @param fragment    the fragment
     */
    public void addFragment(int containerId, Fragment fragment) {
        String tag = fragment.getClass().getSimpleName();
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out,
                        android.R.anim.fade_in, android.R.anim.fade_out)
                .add(containerId, fragment, tag)
                .addToBackStack(tag)
                .commit();
    }

    /**
     * Replaces the content of the container with the fragment, tagged with its class name.
     *
     * @param containerId      the container view id
     * @param fragment         the fragment
     * @param isAddToBackStack whether back returns to the previous content
     */
    public void replaceFragment(int containerId, Fragment fragment, boolean isAddToBackStack) {
        String tag = fragment.getClass().getSimpleName();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out,
                        android.R.anim.fade_in, android.R.anim.fade_out)
                .replace(containerId, fragment, tag);
        if (isAddToBackStack) {
            fragmentTransaction.addToBackStack(tag);
        }
        fragmentTransaction.commit();
    }

    @Override
    public void onFragmentAttached() {
        // A screen coming in closes the keyboard left open by the previous one.
        hideKeyboard();
    }

    /**
     * Removes the fragment with the given tag.
     *
     * @param tag the tag the fragment was added with
     */
    @Override
    public void onFragmentDetached(String tag) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment != null) {
            fragmentManager.beginTransaction()
                    .disallowAddToBackStack()
                    .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
                    .remove(fragment)
                    .commitNow();
        }
    }

    /**
     * Shows every label and stops the items from shifting, whatever their number.
     *
     * @param bottomNavigationView the bottom bar
     */
    public void disableShiftMode(BottomNavigationView bottomNavigationView) {
        bottomNavigationView.setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
        bottomNavigationView.setItemHorizontalTranslationEnabled(false);
    }

    /**
     * The stored settings of an event feature.
     *
     * @param featureMasterId the feature id
     * @return the stored options with that id
     */
    public List<EventFeatureOptionsListModel> getFeatureOptions(int featureMasterId) {
        return getRealm().where(EventFeatureOptionsListModel.class)
                .equalTo("EventFeatureMasterID", featureMasterId).findAll();
    }

    /**
     * The stored reward rule of an action (3 post, 4 like, 5 comment).
     *
     * @param settingsId the reward setting id
     * @return the stored rules with that id
     */
    public List<LeaderBoardSettingsBean> getLeaderboardPoint(int settingsId) {
        return getRealm().where(LeaderBoardSettingsBean.class)
                .equalTo("SettingsId", settingsId).findAll();
    }

    /**
     * Opens the link in the app's web view; an empty link opens nothing.
     *
     * @param context the context
     * @param url     the link
     */
    public void navigateToWebViewActivity(Context context, String url) {
        if (!CommonUtils.isEmptyString(url)) {
            context.startActivity(new Intent(context, CommonWebViewActivity.class).putExtra("WebURL", url));
        }
    }

    /**
     * Loads a person's picture (cropped to the size); the placeholder shows while loading, on error
     * and when there is no picture.
     */
    public static void loadImageFromPicasso(Context context, String url, int width, int height, ImageView imageView) {
        String imageUrl = CommonUtils.urlPrefix(url);
        if (CommonUtils.isEmptyString(imageUrl)) {
            Picasso.with(context).load(R.mipmap.ic_user_placeholder).resize(width, height).centerCrop().into(imageView);
        } else {
            Picasso.with(context).load(imageUrl).resize(width, height).centerCrop()
                    .placeholder(R.mipmap.ic_user_placeholder).error(R.mipmap.ic_user_placeholder).into(imageView);
        }
    }

    /**
     * Loads a profile logo whole inside the size.
     */
    public static void loadImagesFromPicasso(Context context, String url, int width, int height, ImageView imageView) {
        loadLogoFromPicasso(context, url, width, height, imageView, false);
    }

    /**
     * Loads a company logo whole inside the size, without enlarging a smaller one.
     */
    public static void loadImageFromPicassoForExhibitors(Context context, String url, int width, int height, ImageView imageView) {
        loadLogoFromPicasso(context, url, width, height, imageView, true);
    }

    /**
     * Loads a logo whole inside the size; with onlyScaleDown a smaller one is not enlarged.
     */
    private static void loadLogoFromPicasso(Context context, String url, int width, int height, ImageView imageView, boolean onlyScaleDown) {
        String imageUrl = CommonUtils.urlPrefix(url);
        if (CommonUtils.isEmptyString(imageUrl)) {
            Picasso.with(context).load(R.drawable.ic_placeholder_24dp).into(imageView);
        } else {
            RequestCreator request = Picasso.with(context).load(imageUrl).resize(width, height).centerInside();
            if (onlyScaleDown) {
                request.onlyScaleDown();
            }
            request.placeholder(R.drawable.ic_placeholder_24dp).error(R.drawable.ic_placeholder_24dp).into(imageView);
        }
    }
}
