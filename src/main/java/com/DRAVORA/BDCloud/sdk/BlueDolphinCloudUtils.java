/*
 * Static entry points that a host app calls around BDCloudUtils and BDPreferences. prepare sets up
 * Realm and the SDK with empty result callbacks. init forwards the app and user credentials. The
 * check-in and check-out methods change stored state only once BDPreferences reports the SDK as
 * initialised. The two permission helpers issue runtime requests on API 23 and above.
 */
package com.DRAVORA.BDCloud.sdk;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.util.Log;

import com.DRAVORA.BDCloud.Android.BDCloudUtils;
import com.DRAVORA.BDCloud.Android.BDPreferences;
import com.DRAVORA.BDCloud.Android.Constants;

import io.realm.Realm;

/**
 * Convenience wrappers around {@link BDCloudUtils}.
 */
public class BlueDolphinCloudUtils {

    public static void init(@NonNull Context context,
                            @NonNull String appKey,
                            @NonNull String appSecret,
                            @NonNull String serverUrl,
                            String organizationId,
                            @NonNull String userId,
                            String userToken,
                            BlueDolphinSdkInitCallback initCallback) {
        // Always passes a fixed "+91" argument, which callers of this wrapper cannot change.
        BDCloudUtils.init(context,
                appKey,
                appSecret,
                serverUrl,
                organizationId,
                userId,
                userToken,
                "+91",
                initCallback);
    }


    /**
     * Marks the user as checked in and records the check-in interaction.
     *
     * @param context
     * @see #stopBeaconScanning(Context)
     */
    public static void startBeaconScanning(@NonNull Context context) {
        // Only flags the user as checked in and records a "swipeUp" interaction. No scanning
        // service is started within this method.
        BDPreferences bdPreferences = new BDPreferences(context);
        // Before initialisation, nothing is stored and only an error is logged.
        if (bdPreferences.isSDKInitialised()) {
            bdPreferences.setIsCurrentlyCheckedIn(true);
            BDCloudUtils.saveUserInteractionCheckin(context, "swipeUp");
        } else {
            Log.e(TAG, "SDK not initialised");
        }

    }

    /**
     * <p>Stops the scanning beacon service</p>
     *
     * @param context
     * @see #startBeaconScanning(Context)
     */
    public static void stopBeaconScanning(Context context) {
        BDPreferences bdPreferences = new BDPreferences(context);
        if (bdPreferences.isSDKInitialised()) {
            bdPreferences.setIsCurrentlyCheckedIn(false);
            // The checkout time is stored before the "swipeDown" interaction is saved and the
            // scanning service is stopped.
            bdPreferences.setSystemCheckoutTime(System.currentTimeMillis());
            BDCloudUtils.saveUserInteractionCheckin(context, "swipeDown");
            BDCloudUtils.stopBeaconScanningService(context, true);
        } else {
            Log.e(TAG, "SDK not initialised");
        }
    }

    private static final String TAG = "BlueDolphinCloudUtils";

    /**
     * Public result codes 1 to 5 for SDK callers. Nothing in this class references them.
     */
    public static final int SDK_INIT_FAILED = 1;
    public static final int NETWORK_UNAVAILABLE = 2;
    public static final int GPS_DISABLED = 3;
    public static final int LOCATION_PERMISSION_DENIED = 4;
    public static final int PHONE_STATE_PERMISSION_DENIED = 5;

    public static void requestLocationPermission(FragmentActivity activity, int requestCode) {
        // Below API 23 no request is made, since runtime permission requests do not exist there.
        // Otherwise the result arrives in the activity's onRequestPermissionsResult with the given
        // requestCode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.requestPermissions(
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    requestCode
            );
        }
    }

    public static void requestPhonePermission(FragmentActivity activity, int requestCode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.requestPermissions(
                    new String[]{Manifest.permission.READ_PHONE_STATE},
                    requestCode
            );
        }
    }

    public static void prepare(Application application) {
        // Realm must be initialised before any Realm instance is opened. Both callbacks passed to
        // prepareSDK are empty, so the preparation results are discarded.
        Realm.init(application);
        BDCloudUtils.prepareSDK(application,
                (response, status, message, code) -> {
                },
                (response, message, code) -> {
                },
                false,
                true,
                false,
                Constants.SYNC_FREQUENCY);
    }
}
