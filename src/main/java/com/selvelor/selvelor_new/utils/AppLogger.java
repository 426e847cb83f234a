package com.selvelor.selvelor_new.utils;

import android.util.Log;

import java.util.IllegalFormatException;
import java.util.Locale;

/**
 * Logging wrapper used across the app. Messages are format strings in the
 * {@link String#format(String, Object...)} style, filled with the given arguments.
 */
public final class AppLogger {

    private static final String TAG = "AppLogger";

    /**
     * Never instantiated; the class only holds static methods.
     */
    private AppLogger() {

    }

    /**
     * Logs a debug message.
     *
     * @param message the message, a format string when args are given
     * @param args    the format arguments
     */
    public static void d(String message, Object... args) {
        Log.d(TAG, format(message, args));
    }

    /**
     * Logs a debug message with the throwable that caused it.
     *
     * @param throwable the throwable
     * @param message   the message, a format string when args are given
     * @param args      the format arguments
     */
    public static void d(Throwable throwable, String message, Object... args) {
        Log.d(TAG, format(message, args), throwable);
    }

    /**
     * Logs an error message.
     *
     * @param message the message, a format string when args are given
     * @param args    the format arguments
     */
    public static void e(String message, Object... args) {
        Log.e(TAG, format(message, args));
    }

    /**
     * Fills the format string with the arguments. A message that is not a valid format for the
     * arguments is logged as it is, followed by the arguments.
     */
    private static String format(String message, Object... args) {
        if (message == null) {
            message = "";
        }
        if (args == null || args.length == 0) {
            return message;
        }
        try {
            return String.format(Locale.US, message, args);
        } catch (IllegalFormatException e) {
            StringBuilder builder = new StringBuilder(message);
            for (Object arg : args) {
                builder.append(' ').append(arg);
            }
            return builder.toString();
        }
    }
}
