// Stand-in for the Applozic chat SDK's com.applozic.mobicomkit.api.account.user.MobiComUserPreference: the
// registered chat user, kept in SharedPreferences.
package com.applozic.mobicomkit.api.account.user;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * The chat user registered on this device.
 */
public class MobiComUserPreference {
    private static final String PREFERENCE_NAME = "applozic_user_preference";
    private static final String USER_ID = "userId";
    private static final String DISPLAY_NAME = "displayName";
    private static final String DEVICE_KEY = "deviceKeyString";
    private static final String DEVICE_REGISTRATION_ID = "deviceRegistrationId";

    private final SharedPreferences mSharedPreferences;

    private MobiComUserPreference(Context applicationContext) {
        mSharedPreferences = applicationContext.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * @return the chat user of the application the context belongs to.
     */
    public static MobiComUserPreference getInstance(Context context) {
        return new MobiComUserPreference(context.getApplicationContext());
    }

    /**
     * @return true once a user has been registered on this device (registration gives a device key)
     */
    public boolean isRegistered() {
        return !TextUtils.isEmpty(getDeviceKeyString());
    }

    public String getUserId() {
        return mSharedPreferences.getString(USER_ID, null);
    }

    public void setUserId(String userId) {
        mSharedPreferences.edit().putString(USER_ID, userId).apply();
    }

    public String getDisplayName() {
        return mSharedPreferences.getString(DISPLAY_NAME, null);
    }

    public void setDisplayName(String displayName) {
        mSharedPreferences.edit().putString(DISPLAY_NAME, displayName).apply();
    }

    public String getDeviceKeyString() {
        return mSharedPreferences.getString(DEVICE_KEY, null);
    }

    public void setDeviceKeyString(String deviceKeyString) {
        mSharedPreferences.edit().putString(DEVICE_KEY, deviceKeyString).apply();
    }

    public String getDeviceRegistrationId() {
        return mSharedPreferences.getString(DEVICE_REGISTRATION_ID, null);
    }

    public void setDeviceRegistrationId(String deviceRegistrationId) {
        mSharedPreferences.edit().putString(DEVICE_REGISTRATION_ID, deviceRegistrationId).apply();
    }
}
