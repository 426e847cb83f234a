package com.selvelor.selvelor_new.network.core.interceptor;

import android.content.Context;
import android.preference.PreferenceManager;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The type Add cookies interceptor. Sends the cookies kept by {@link ReceivedCookiesInterceptor}
 * back in a Cookie header.
 */
public class AddCookiesInterceptor implements Interceptor {

    private Context mContext;

    /**
     * Instantiates a new Add cookies interceptor.
     *
     * @param context the context
     */
    public AddCookiesInterceptor(Context context) {
        mContext = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        Set<String> cookies = PreferenceManager.getDefaultSharedPreferences(mContext)
                .getStringSet(ReceivedCookiesInterceptor.PREF_COOKIES, new HashSet<String>());

        // A Set-Cookie value carries attributes (Path, Expires, ...) after the first ';'; only
        // its name=value pair goes back, all pairs in one Cookie header.
        StringBuilder header = new StringBuilder();
        for (String cookie : cookies) {
            if (header.length() > 0) {
                header.append("; ");
            }
            header.append(cookie.split(";", 2)[0].trim());
        }
        if (header.length() > 0) {
            builder.header("Cookie", header.toString());
        }

        return chain.proceed(builder.build());
    }
}
