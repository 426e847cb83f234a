package com.selvelor.selvelor_new;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.DRAVORA.BDCloud.sdk.BlueDolphinCloudUtils;
import com.facebook.FacebookSdk;
import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OneSignal;
import com.selvelor.selvelor_new.activities.LoginActivity;
import com.selvelor.selvelor_new.activities.MainActivity;
import com.selvelor.selvelor_new.utils.AppConstants;
import com.selvelor.selvelor_new.utils.preferences.PreferenceUtils;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import org.json.JSONObject;

/**
 * <p>
 * The application: sets up the local store, the preferences, the Facebook SDK, the push service
 * and, in the build that uses it, the attendance SDK, before any screen starts.
 */
public class SelvelorApp extends Application {

    private static SelvelorApp mInstance;

    /**
     * The application context, for code that has no screen at hand.
     *
     * @return the application context
     */
    public static Context getContext() {
        return mInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;

        Realm.init(this);
        RealmConfiguration realmConfiguration = new RealmConfiguration.Builder()
                .name(AppConstants.REALM_DB_NAME)
                .schemaVersion(AppConstants.REALM_DB_VERSION)
                .build();
        Realm.setDefaultConfiguration(realmConfiguration);

        // The static helpers of PreferenceUtils need one instance built before their first use.
        new PreferenceUtils(this);

        // Facebook login and the Facebook feed tab need the SDK set up (application id from the
        // manifest) before their first use.
        FacebookSdk.sdkInitialize(getApplicationContext());

        OneSignal.startInit(this)
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                .setNotificationOpenedHandler(new PushOpenedHandler())
                .unsubscribeWhenNotificationsAreDisabled(true)
                .init();

        // Same build check as the event screen, which is the SDK's only user.
        if (getString(R.string.appName).equalsIgnoreCase("shrm")) {
            BlueDolphinCloudUtils.prepare(this);
        }
    }

    /**
     * A tapped push opens the main screen with the push's class name ("NewsFeedNotification" or
     * "AdminAnnoucement"), which the main and event screens use to open the matching page. Without
     * a login the login screen opens.
     */
    private class PushOpenedHandler implements OneSignal.NotificationOpenedHandler {

        @Override
        public void notificationOpened(OSNotificationOpenResult result) {
            Intent intent;
            if (PreferenceUtils.readBoolean("LOGGED_IN", false)) {
                JSONObject data = result.notification.payload.additionalData;
                intent = MainActivity.getStartIntent(SelvelorApp.this)
                        .putExtra("IsNotificationOpener", true)
                        .putExtra("ClassName", data != null ? data.optString("ClassName", "") : "");
            } else {
                intent = LoginActivity.getStartIntent(SelvelorApp.this);
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }
}
