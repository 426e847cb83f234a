package com.selvelor.selvelor_new.utils.preferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * <h1>Preference Utils Helper Class</h1>
 *
 * Preference is a utility helper for shared preference.
 * It reads, writes and clears values of the shared preference file.
 */
public class PreferenceUtils {

    /**
     * Static and shared by every instance, and each construction replaces it. The static methods
     * need a constructor to have run at least once, or they throw NullPointerException.
     */
    private static Context mContext;

    /**
     * Constructor method for {@link PreferenceUtils}
     */
    public PreferenceUtils(Context context) {
        // The context from the most recently constructed instance is used by all later static
        // calls.
        mContext = context;
    }

    /**
     * Writes a custom {@link Boolean} value into the {@link android.content.SharedPreferences}.
     *
     * @param keyName The key to which the value must be stored
     * @param value      The {@link Boolean} value to be written into the file
     */
    public static void writeBoolean(final String keyName, final boolean value) {
        // commit() saves synchronously on the calling thread, so the value is on disk when this
        // returns. The other write methods behave the same way.
        getEditor(mContext).putBoolean(keyName, value).commit();
    }

    /**
     * Reads {@link Boolean} from shared {@link android.content.SharedPreferences}.
     *
     * @param keyName The key to be read
     * @param defaultValue   The {@link Boolean} value returned when the key is not present
     *
     * @return {@link Boolean} Returns the value of the key from the shared pref file
     */
    public static boolean readBoolean(final String keyName, final boolean defaultValue) {
        // Returns defaultValue when the key is absent. A key stored under a different type throws
        // ClassCastException instead.
        return getPreferences(mContext).getBoolean(keyName, defaultValue);
    }

    /**
     * Writes a custom {@link Integer} value into the {@link android.content.SharedPreferences}.
     *
     * @param keyName The key to which the value must be stored
     * @param value      The {@link Integer} value to be written into the file
     */
    public static void writeInteger(final String keyName, final int value) {
        getEditor(mContext).putInt(keyName, value).commit();
    }

    /**
     * Reads {@link Integer} from shared {@link android.content.SharedPreferences}.
     *
     * @param keyName The key to be read
     * @param defaultValue The {@link Integer} value returned when the key is not present
     * @return {@link Integer} Returns the value of the key from the shared pref file
     */
    public static int readInteger(final String keyName, final int defaultValue) {
        return getPreferences(mContext).getInt(keyName,
                defaultValue);
    }

    /**
     * Writes a custom {@link String} value into the {@link android.content.SharedPreferences}.
     *
     * @param keyName The key to which the value must be stored
     * @param value      The {@link String} value to be written into the file
     */
    public static void writeString(final String keyName, final String value) {
        // Writing null removes the key, so later reads return the caller's default.
        getEditor(mContext).putString(keyName, value).commit();
    }


    /**
     * Reads {@link String} from shared {@link android.content.SharedPreferences}.
     *
     * @param keyName The key to be read
     * @param defaultValue   The {@link String} value returned when the key is not present
     * @return {@link String} Returns the value of the key from the shared pref file
     */
    public static String readString(final String keyName, final String defaultValue) {
        return getPreferences(mContext).getString(keyName,
                defaultValue);
    }

    /**
     * Writes a custom {@link Float} value into the {@link android.content.SharedPreferences}.
     *
     * @param keyName The key to which the value must be stored
     * @param value      The {@link Float} value to be written into the file
     */
    public static void writeFloat(final String keyName, final float value) {
        getEditor(mContext).putFloat(keyName, value).commit();
    }


    /**
     * Reads {@link Float} from shared {@link android.content.SharedPreferences}.
     *
     * @param keyName The key to be read
     * @param defaultValue   The {@link Float} value returned when the key is not present
     * @return {@link Float} Returns the value of the key from the shared pref file
     */
    public static float readFloat(final String keyName, final float defaultValue) {
        return getPreferences(mContext).
                getFloat(keyName, defaultValue);
    }

    /**
     * Writes a custom {@link Long} value into the {@link android.content.SharedPreferences}.
     *
     * @param keyName The key to which the value must be stored
     * @param value      The {@link Long} value to be written into the file
     */
    public static void writeLong(final String keyName, final long value) {
        getEditor(mContext).putLong(keyName, value).commit();
    }

    /**
     * Reads {@link Long} from shared {@link android.content.SharedPreferences}.
     *
     * @param keyName The key to be read
     * @param defaultValue   The {@link Long} value returned when the key is not present
     * @return {@link Long} Returns the value of the key from the shared pref file
     */
    public static long readLong(final String keyName, final long defaultValue) {
        return getPreferences(mContext).getLong(keyName, defaultValue);
    }

    /**
     * Clear the {@link android.content.SharedPreferences}.
     */
    public static void clearPreference() {
        // Removes every key in the file at once, including login, person and conference values.
        getEditor(mContext).clear().commit();
    }

    /**
     * Uses the same name and mode on every call, so all callers share one file.
     */
    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PreferenceString.PREF_NAME, PreferenceString.MODE);
    }

    /**
     * Each call opens a new editor, so values written through separate calls are committed
     * separately.
     */
    public static SharedPreferences.Editor getEditor(Context context) {
        return getPreferences(context).edit();
    }

}
