/*
 * Lazily created singleton that keeps beacon transmitter settings (UUID, major, minor and transmit
 * power) in the "transmitter_prefs" SharedPreferences file. Getters return fixed defaults for keys
 * that were never set, and each setter writes a single key.
 */
package com.DRAVORA.BDCloud.Android;

import android.content.Context;
import android.content.SharedPreferences;

public class TransmitterPreferences {
    /**
     * Created by the first getInstance call; later calls return it whatever context they pass.
     */
    private static TransmitterPreferences mInstance;
    private static SharedPreferences preferences;
    public static final String KEY_UUID = "uuid";
    public static final String KEY_MAJOR = "major";
    public static final String KEY_MINOR = "minor";
    public static final String KEY_TX_POWER = "tx_power";
    public static final String DEFAULT_UUID = "unknown";
    public static final String DEFAULT_MAJOR = "unknown";
    public static final String DEFAULT_MINOR = "unknown";
    /**
     * Returned by getTxPower when no power has been stored.
     */
    public static final int DEFAULT_TX_POWER = -8;

    private TransmitterPreferences(Context context) {
        // Mode 0 is Context.MODE_PRIVATE.
        preferences = context.getSharedPreferences("transmitter_prefs", 0);
    }

    public static TransmitterPreferences getInstance(Context context) {
        if(mInstance == null)
            mInstance = new TransmitterPreferences(context);

        return mInstance;
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }

    public String getUUID() {
        return preferences.getString(KEY_UUID, DEFAULT_UUID);
    }

    /**
     * An unset key yields "unknown", the same value as DEFAULT_MAJOR.
     */
    public String getMajor() {
        return preferences.getString(KEY_MAJOR, DEFAULT_UUID);
    }

    public String getMinor() {
        return preferences.getString(KEY_MINOR, DEFAULT_UUID);
    }

    public int getTxPower() {
        return preferences.getInt(KEY_TX_POWER, DEFAULT_TX_POWER);
    }

    /**
     * apply starts an asynchronous write, and the commit that follows on the same editor writes
     * synchronously, so the value is on disk when the method returns.
     */
    public void setUUID(String uuid) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(KEY_UUID, uuid);
        editor.apply();

        editor.commit();
    }

    public void setMajor(String major) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(KEY_MAJOR, major);
        editor.apply();

        editor.commit();
    }

    public void setMinor(String minor) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(KEY_MINOR, minor);
        editor.apply();

        editor.commit();
    }

    public void setTxPower(int txPower) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(KEY_TX_POWER, txPower);
        editor.apply();

        editor.commit();
    }
}
