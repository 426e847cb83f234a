package com.selvelor.selvelor_new.network.core.interceptor;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.io.IOException;
import java.util.HashSet;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * The type Received cookies interceptor. Keeps the Set-Cookie values of every response in the
 * shared preferences, where {@link AddCookiesInterceptor} reads them back.
 */
public class ReceivedCookiesInterceptor implements Interceptor {

    /**
     * Preference key of the stored cookie set, shared with AddCookiesInterceptor.
     */
    static final String PREF_COOKIES = "PREF_COOKIES";

    private Context mContext;

    /**
     * Instantiates a new Received cookies interceptor.
     *
     * @param context the context
     */
    public ReceivedCookiesInterceptor(Context context) {
        mContext = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response originalResponse = chain.proceed(chain.request());

        if (!originalResponse.headers("Set-Cookie").isEmpty()) {
            HashSet<String> cookies = new HashSet<>(originalResponse.headers("Set-Cookie"));

            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(mContext).edit();
            editor.putStringSet(PREF_COOKIES, cookies);
            editor.apply();
        }

        return originalResponse;
    }
}
