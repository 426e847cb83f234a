package com.selvelor.selvelor_new.network.core.interceptor;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.io.IOException;
import java.util.HashSet;
import java.util.Iterator;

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
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(mContext);
            HashSet<String> cookies = new HashSet<>(prefs.getStringSet(PREF_COOKIES, new HashSet<String>()));
            for (String header : originalResponse.headers("Set-Cookie")) {
                String prefix = header.split("=", 2)[0] + "=";
                for (Iterator<String> it = cookies.iterator(); it.hasNext(); ) {
                    if (it.next().startsWith(prefix)) {
                        it.remove();
                    }
                }
                cookies.add(header);
            }

            SharedPreferences.Editor editor = prefs.edit();
            editor.putStringSet(PREF_COOKIES, cookies);
            editor.apply();
        }

        return originalResponse;
    }
}
