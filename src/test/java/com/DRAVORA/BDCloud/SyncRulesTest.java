package com.DRAVORA.BDCloud;

import android.content.Context;
import android.os.Looper;

import com.DRAVORA.BDCloud.Android.BDCloudUtils;
import com.DRAVORA.BDCloud.Android.BDPreferences;
import com.DRAVORA.BDCloud.RealmDB.Model.RMCCheckin;
import com.DRAVORA.BDCloud.RealmDB.Model.RMCLocation;
import com.DRAVORA.BDCloud.RealmDB.Model.RMCUser;
import com.DRAVORA.BDCloud.RealmDB.Model.VicinityBeacons;
import com.DRAVORA.BDCloud.Sync.BDCloudSyncAdapter;
import com.DRAVORA.BDCloud.sdk.BlueDolphinCloudUtils;
import com.DRAVORA.BDCloud.sdk.BlueDolphinSdkInitCallback;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import io.realm.Realm;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The rules of the SDK's server jobs: sign-in, check-ins kept until the server takes them, and
 * the organisation's beacons. A small local server answers in place of the SDK's server.
 */
@RunWith(RobolectricTestRunner.class)
public class SyncRulesTest {

    private Context mContext;
    private HttpServer mServer;
    private final List<String[]> mRequests = new CopyOnWriteArrayList<>();
    private volatile int mCheckinStatus = 200;
    private volatile String mInitReply;
    private volatile String mBeaconsReply;

    @Before
    public void setUp() throws IOException {
        mContext = RuntimeEnvironment.getApplication();
        Realm.init(mContext);
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> r.deleteAll());
        realm.close();

        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        mServer.createContext("/", this::answer);
        mServer.start();
        System.setProperty("bdcloud.base.url", "http://127.0.0.1:" + mServer.getAddress().getPort() + "/");
    }

    @After
    public void tearDown() {
        System.clearProperty("bdcloud.base.url");
        mServer.stop(0);
    }

    /**
     * A signed-in user replaces the active one and the SDK counts as initialised; a refused
     * sign-in reports SDK_INIT_FAILED and changes nothing.
     */
    @Test
    public void initMakesTheSignedInUserTheActiveOne() throws Exception {
        addActiveUser("u1", "t1", "o1");
        AtomicReference<Integer> result = new AtomicReference<>();

        mInitReply = "{\"statusCode\":200,\"data\":{\"userId\":\"u2\",\"token\":\"t2\","
                + "\"organizationId\":\"o1\",\"userName\":\"Asha\",\"mobile\":\"9000000000\"}}";
        BlueDolphinCloudUtils.init(mContext, "key", "secret", "", "o1", "asha@example.com", "", initCallback(result));
        awaitOrFail(() -> result.get() != null);
        assertEquals(Integer.valueOf(0), result.get());
        assertTrue(new BDPreferences(mContext).isSDKInitialised());
        Realm realm = Realm.getDefaultInstance();
        assertEquals(1, realm.where(RMCUser.class).equalTo("isActive", true).findAll().size());
        assertEquals("t2", realm.where(RMCUser.class).equalTo("isActive", true).findFirst().getToken());
        realm.close();
        String[] request = mRequests.get(0);
        assertEquals("POST /sdk/init", request[0]);
        JSONObject body = new JSONObject(request[3]);
        assertEquals("asha@example.com", body.getString("userId"));
        assertEquals("o1", body.getString("organizationId"));
        assertEquals("+91", body.getString("isdCode"));

        result.set(null);
        mInitReply = null;
        BlueDolphinCloudUtils.init(mContext, "key", "wrong", "", "o1", "asha@example.com", "", initCallback(result));
        awaitOrFail(() -> result.get() != null);
        assertEquals(Integer.valueOf(BlueDolphinCloudUtils.SDK_INIT_FAILED), result.get());
        realm = Realm.getDefaultInstance();
        assertEquals("u2", realm.where(RMCUser.class).equalTo("isActive", true).findFirst().getUserId());
        realm.close();
    }

    /**
     * Without a signed-in user no check-in is kept. A check-in is sent with the user's token to
     * the organisation's check-in path and stays on the device until the server takes it.
     */
    @Test
    public void checkinsStayOnTheDeviceUntilTheServerTakesThem() throws Exception {
        BDCloudUtils.saveUserInteractionCheckin(mContext, "swipeUp");
        assertEquals(0, count(RMCCheckin.class));

        addActiveUser("u1", "t1", "o1");
        mCheckinStatus = 500;
        AtomicReference<Boolean> sent = new AtomicReference<>();
        JsonObject state = new JsonObject();
        state.addProperty("deviceState", "bootup");
        BDCloudUtils.saveDataCheckin(mContext, state, (response, success, message, callbackId) -> sent.set(success));
        awaitOrFail(() -> sent.get() != null);
        assertFalse(sent.get());
        Realm realm = Realm.getDefaultInstance();
        RMCCheckin kept = realm.where(RMCCheckin.class).findFirst();
        assertNotNull(kept);
        assertEquals("Data", kept.getCheckinCategory());
        assertEquals("Device", kept.getCheckinType());
        assertEquals("o1", kept.getOrganizationId());
        realm.close();

        String[] request = mRequests.get(mRequests.size() - 1);
        assertEquals("POST /organisation/o1/checkin", request[0]);
        assertEquals("t1", request[1]);
        assertEquals("u1", request[2]);
        JSONObject checkin = new JSONObject(request[3]).getJSONArray("checkins").getJSONObject(0);
        assertEquals("bootup", new JSONObject(checkin.getString("checkinDetails")).getString("deviceState"));
        assertTrue(checkin.getString("time").matches("\\d{4}-\\d\\d-\\d\\dT\\d\\d:\\d\\d:\\d\\d\\.\\d{3}Z"));

        mCheckinStatus = 200;
        sent.set(null);
        BDCloudSyncAdapter.uploadCheckins(mContext, (response, success, message, callbackId) -> sent.set(success));
        awaitOrFail(() -> sent.get() != null);
        assertTrue(sent.get());
        assertEquals(0, count(RMCCheckin.class));
    }

    /**
     * The server's beacons replace the stored ones, each with its settings and a location tied
     * to the beacon id.
     */
    @Test
    public void beaconsFromTheServerReplaceTheStoredOnes() throws Exception {
        addActiveUser("u1", "t1", "o1");
        mBeaconsReply = beacons("b1", "b2");
        BDCloudSyncAdapter.getBeacons(mContext);
        awaitOrFail(() -> count(VicinityBeacons.class) == 2);

        mBeaconsReply = beacons("b3");
        BDCloudSyncAdapter.getBeacons(mContext);
        awaitOrFail(() -> count(VicinityBeacons.class) == 1);

        Realm realm = Realm.getDefaultInstance();
        VicinityBeacons beacon = realm.where(VicinityBeacons.class).findFirst();
        assertEquals("b3", beacon.getBeaconId());
        assertEquals("7", beacon.getMajor());
        assertFalse(new JSONObject(beacon.getBeaconDetails()).getBoolean("isActive"));
        assertNotNull(realm.where(RMCLocation.class).equalTo("associationId", "b3").findFirst());
        assertNull(realm.where(RMCLocation.class).equalTo("associationId", "b1").findFirst());
        realm.close();
        assertEquals("GET /organisation/o1/beacon", mRequests.get(0)[0]);
    }

    private static String beacons(String... ids) {
        StringBuilder documents = new StringBuilder();
        for (String id : ids) {
            if (documents.length() > 0) {
                documents.append(',');
            }
            documents.append("{\"beaconId\":\"").append(id).append("\",\"uuid\":\"2f234454-cf6d-4a0f-adf2-f4911ba9ffa6\",")
                    .append("\"major\":7,\"minor\":1,\"addedOn\":\"2024-01-01T10:00:00.000Z\",")
                    .append("\"beaconDetails\":{\"isActive\":false,\"notification_message\":\"Welcome\"},")
                    .append("\"location\":{\"type\":\"Point\",\"coordinates\":[77.59,12.97]}}");
        }
        return "{\"statusCode\":200,\"data\":{\"documents\":[" + documents + "]}}";
    }

    private BlueDolphinSdkInitCallback initCallback(AtomicReference<Integer> result) {
        return new BlueDolphinSdkInitCallback() {
            @Override
            public void onInitSuccess() {
                result.set(0);
            }

            @Override
            public void onInitFailed(int errorCode, String message) {
                result.set(errorCode);
            }
        };
    }

    private static void addActiveUser(String userId, String token, String orgId) {
        RMCUser user = new RMCUser();
        user.setUserId(userId);
        user.setToken(token);
        user.setOrgId(orgId);
        user.setActive(true);
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> r.copyToRealmOrUpdate(user));
        realm.close();
    }

    private static int count(Class<? extends io.realm.RealmModel> clazz) {
        Realm realm = Realm.getDefaultInstance();
        int size = realm.where(clazz).findAll().size();
        realm.close();
        return size;
    }

    /**
     * Replies come from a worker thread through the main looper, so the looper is run until the
     * condition holds.
     */
    private static void awaitOrFail(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("No reply within 10 s");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private void answer(HttpExchange exchange) throws IOException {
        InputStream in = exchange.getRequestBody();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        int read;
        while ((read = in.read(chunk)) != -1) {
            body.write(chunk, 0, read);
        }
        String path = exchange.getRequestURI().getPath();
        mRequests.add(new String[]{exchange.getRequestMethod() + " " + path,
                exchange.getRequestHeaders().getFirst("authorization"),
                exchange.getRequestHeaders().getFirst("userId"),
                new String(body.toByteArray(), StandardCharsets.UTF_8)});

        int status = 404;
        String reply = "{\"statusCode\":404,\"message\":\"Not found\"}";
        if (path.equals("/sdk/init")) {
            status = mInitReply != null ? 200 : 401;
            reply = mInitReply != null ? mInitReply : "{\"statusCode\":401,\"message\":\"Unauthorised\"}";
        } else if (path.endsWith("/checkin")) {
            status = mCheckinStatus;
            reply = "{\"statusCode\":" + mCheckinStatus + "}";
        } else if (path.endsWith("/beacon")) {
            status = 200;
            reply = mBeaconsReply;
        }
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }
}
