/*
 * Checks, against a local HTTP server, that an OkHttp client fitted with the app's two cookie
 * interceptors sends cookies from earlier responses on later requests. The cookiesSent helper
 * makes one request per canned Set-Cookie value and records each Cookie header the server
 * receives. The tests then check those headers by request order.
 */
package com.selvelor.selvelor_new.network;

import android.content.Context;

import com.selvelor.selvelor_new.network.core.interceptor.AddCookiesInterceptor;
import com.selvelor.selvelor_new.network.core.interceptor.ReceivedCookiesInterceptor;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class CookieInterceptorsTest {

    @Test
    public void aCookieTheServerSetsGoesBackWithTheNextRequests() throws Exception {
        // The first request goes out before any reply, so it has no Cookie header. The second
        // request must carry only the name=value part, without Path or HttpOnly.
        List<String> sent = cookiesSent("session=abc; Path=/; HttpOnly", "session=abc; Path=/; HttpOnly");
        assertNull(sent.get(0));
        assertEquals("session=abc", sent.get(1));
    }

    @Test
    public void aLaterCookieKeepsTheSessionCookie() throws Exception {
        // Reply n answers request n, so the third request can only carry cookies from the first
        // two replies. The tracker=2 reply comes last and is never sent back.
        List<String> sent = cookiesSent("session=abc; Path=/; HttpOnly", "tracker=1", "tracker=2");
        // Comparing sets ignores cookie order. Set.of throws if the split yields the same cookie
        // twice.
        assertEquals(Set.of("session=abc", "tracker=1"), Set.of(sent.get(2).split("; ")));
    }

    /**
     * Sends one request per Set-Cookie value, which the server answers with, and returns the
     * Cookie header each request carried.
     */
    private static List<String> cookiesSent(String... setCookies) throws Exception {
        List<String> sent = new ArrayList<>();
        // Port 0 lets the system choose a free port, which is read back when the URL is built.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The Cookie value is null when the request carries no such header.
            sent.add(exchange.getRequestHeaders().getFirst("Cookie"));
            // After the add, the list size is this request's 1-based count, so request n gets
            // setCookies[n-1].
            exchange.getResponseHeaders().add("Set-Cookie", setCookies[sent.size() - 1]);
            // A length of -1 sends the reply with no body.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        Context context = RuntimeEnvironment.getApplication();
        // Only the network interceptor sees the request as it goes onto the wire, so any header it
        // adds is what the server records.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new ReceivedCookiesInterceptor(context))
                .addNetworkInterceptor(new AddCookiesInterceptor(context))
                .build();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        try {
            for (int i = 0; i < setCookies.length; i++) {
                // The calls run one after another, so each request goes out after all earlier
                // replies have passed back through the interceptors.
                client.newCall(new Request.Builder().url(url).build()).execute().close();
            }
        } finally {
            // In finally, so the server stops even when a call throws.
            server.stop(0);
        }
        return sent;
    }
}
