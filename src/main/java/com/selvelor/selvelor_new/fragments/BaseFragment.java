/*
 * Gives fragments a shared base that inflates the layout named by getLayoutId, binds its views
 * with Butter Knife and keeps a reference to the hosting BaseActivity. Most helpers forward to
 * that activity and do nothing when the fragment has none, since mActivity is set in onAttach only
 * for BaseActivity hosts and cleared in onDetach. A fade transition is applied after each activity
 * start. The view bindings are released in onDestroy.
 */
package com.selvelor.selvelor_new.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.selvelor.selvelor_new.R;
import com.selvelor.selvelor_new.activities.BaseActivity;
import com.selvelor.selvelor_new.interfaces.OnAlertClickListener;
import com.selvelor.selvelor_new.utils.RealmDBUtility;
import com.selvelor.selvelor_new.utils.preferences.PreferenceUtils;

import io.realm.Realm;

public abstract class BaseFragment extends Fragment {

    /**
     * Null before onAttach, after onDetach, and whenever the host is not a BaseActivity; the
     * forwarding helpers check it before use.
     */
    private BaseActivity mActivity;
    private Unbinder mUnbinder;
    private View mRootView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        mRootView = inflater.inflate(getLayoutId(), container, false);
        // Fields marked with @BindView in the subclass are filled here, so subclasses can use them
        // from onViewCreated on.
        mUnbinder = ButterKnife.bind(this, mRootView);
        return mRootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Each attach to a BaseActivity host also notifies it through onFragmentAttached.
        if (context instanceof BaseActivity) {
            this.mActivity = (BaseActivity) context;
            this.mActivity.onFragmentAttached();
        }
    }

    @Override
    public void onDetach() {
        mActivity = null;
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a fragment whose onCreateView never ran, so no bindings exist to
        // release.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        // The transition is set right after the start call, which is when
        // overridePendingTransition takes effect for the new activity.
        overridePendingTransitionEnter();
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
        overridePendingTransitionEnter();
    }

    /**
     * Override for set enter transition
     */
    protected void overridePendingTransitionEnter() {
        if (mActivity != null) {
            mActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    /**
     * Override for set exit transition
     */
    protected void overridePendingTransitionExit() {
        if (mActivity != null) {
            mActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    @LayoutRes
    public abstract int getLayoutId();

    public BaseActivity getBaseActivity() {
        return mActivity;
    }

    public boolean isNetworkConnected(boolean showMessage) {
        return mActivity != null && mActivity.isNetworkConnected(showMessage);
    }

    public void showSnackBar(String message) {
        if (mActivity != null) {
            this.mActivity.showSnackBar(message);
        }
    }

    public void hideKeyboard() {
        if (mActivity != null) {
            this.mActivity.hideKeyboard();
        }
    }

    public PreferenceUtils getPreference() {
        return mActivity.getPreference();
    }

    public void showToast(String message) {
        if (mActivity != null) {
            this.mActivity.showToast(message);
        }
    }

    public void showCustomToast(String message) {
        if (mActivity != null) {
            this.mActivity.showCustomToast(message);
        }
    }

    public void showAlert(String message, OnAlertClickListener onAlertClickListener) {
        if (mActivity != null) {
            this.mActivity.showAlert(message, onAlertClickListener);
        }
    }

    public void logout() {
        if (mActivity != null) {
            this.mActivity.logout();
        }
    }

    public void hideAlert() {
        if (mActivity != null) {
            this.mActivity.hideAlert();
        }
    }

    /**
     * Returns "" when the fragment is not added, since getResources needs a host. A missing id
     * falls back to the R.string.nothing text through one recursive call.
     */
    public String getResourceString(int stringId) {
        try {
            return isAdded() ? getResources().getString((stringId)) : "";
        } catch (Resources.NotFoundException | NullPointerException e) {
            return isAdded() ? getResourceString(R.string.nothing) : "";
        }
    }

    public Realm getRealm() {
        // A detached fragment gets Realm's default instance instead of the activity's.
        return mActivity != null ? mActivity.getRealm() : Realm.getDefaultInstance();
    }

    public RealmDBUtility getRealmDBUtility() {
        // A detached fragment gets the shared RealmDBUtility instance instead of the activity's.
        return mActivity != null ? mActivity.getRealmDBUtility() : RealmDBUtility.getInstance();
    }

    public void openActivityOnTokenExpire() {
        if (mActivity != null) {
            this.mActivity.openActivityOnTokenExpire();
        }
    }

    public void addFragment(int containerId, Fragment fragment) {
        if (mActivity != null) {
            this.mActivity.addFragment(containerId, fragment);
        }
    }

    public void replaceFragment(int containerId, Fragment fragment, boolean isAddToBackStack) {
        if (mActivity != null) {
            this.mActivity.replaceFragment(containerId, fragment, isAddToBackStack);
        }
    }

    /**
     * Declares attach and detach notifications for a host; this class calls onFragmentAttached on
     * BaseActivity and never calls onFragmentDetached.
     */
    public interface CallbackFragment {

        void onFragmentAttached();

        void onFragmentDetached(String tag);
    }

}
