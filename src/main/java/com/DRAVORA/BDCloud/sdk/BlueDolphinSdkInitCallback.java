package com.DRAVORA.BDCloud.sdk;

/**
 * Result of {@link BlueDolphinCloudUtils#init}. Failure codes are the constants of
 * BlueDolphinCloudUtils (SDK_INIT_FAILED, NETWORK_UNAVAILABLE, ...).
 */
public interface BlueDolphinSdkInitCallback {

    void onInitSuccess();

    void onInitFailed(int errorCode, String message);
}
