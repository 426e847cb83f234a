package com.DRAVORA.BDCloud.Android.interfaces;

/**
 * Result of UserLogoutChecker: whether the user signed in on another device, or the failure.
 */
public interface UserLogoutCheckerCallback {

    void onLogoutResult(boolean shouldLogout);

    void onLogoutRequestFailed(int code, String message);
}
