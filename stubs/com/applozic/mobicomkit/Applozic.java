// Stand-in for the Applozic chat SDK's com.applozic.mobicomkit.Applozic (mobicomkit is served by no registry).
// It keeps the device's push token on the device.
package com.applozic.mobicomkit;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Entry point of the chat library: holds the settings it keeps for this device.
 */
public class Applozic {
    private static final String PREFERENCE_NAME = "applozic_internal_preference_key";
    private static final String DEVICE_REGISTRATION_ID = "DEVICE_REGISTRATION_ID";

    private final SharedPreferences mSharedPreferences;

    private Applozic(Context applicationContext) {
        mSharedPreferences = applicationContext.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * @return the settings of the application the context belongs to.
     */
    public static Applozic getInstance(Context context) {
        return new Applozic(context.getApplicationContext());
    }

    /**
     * Stores the push token that chat messages are sent to.
     *
     * @param registrationId the token, e.g. from FirebaseInstanceId
     * @return this instance
     */
    public Applozic setDeviceRegistrationId(String registrationId) {
        mSharedPreferences.edit().putString(DEVICE_REGISTRATION_ID, registrationId).apply();
        return this;
    }

    /**
     * @return the stored push token, or null when none was stored
     */
    public String getDeviceRegistrationId() {
        return mSharedPreferences.getString(DEVICE_REGISTRATION_ID, null);
    }
}
