package com.DRAVORA.BDCloud;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Instrumentation;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.AdvertisingSetCallback;
import android.bluetooth.le.BluetoothLeAdvertiser;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;

import androidx.test.platform.app.InstrumentationRegistry;

import com.DRAVORA.BDCloud.Android.BDCloudUtils;
import com.DRAVORA.BDCloud.Android.BDPreferences;
import com.DRAVORA.BDCloud.Android.DownloadPlacesTask;
import com.DRAVORA.BDCloud.Android.TransmitterPreferences;
import com.DRAVORA.BDCloud.Android.UpdatePlaceTask;
import com.DRAVORA.BDCloud.Android.UpdateUserTask;
import com.DRAVORA.BDCloud.Android.UserDynamicObjectsTask;
import com.DRAVORA.BDCloud.Android.apitasks.GetDObjectDataTask;
import com.DRAVORA.BDCloud.Android.apitasks.GetOrgDObjectsTask;
import com.DRAVORA.BDCloud.Android.apitasks.GetTeamInfoTask;
import com.DRAVORA.BDCloud.Android.apitasks.GetUserDetailTask;
import com.DRAVORA.BDCloud.Android.apitasks.GetUserHierarchyTask;
import com.DRAVORA.BDCloud.Android.interfaces.UserLogoutCheckerCallback;
import com.DRAVORA.BDCloud.BLE.BeaconScannerService;
import com.DRAVORA.BDCloud.BLE.Transmitter;
import com.DRAVORA.BDCloud.Holders.PlaceDataHolder;
import com.DRAVORA.BDCloud.RealmDB.BDHelper;
import com.DRAVORA.BDCloud.RealmDB.Model.RMCCheckin;
import com.DRAVORA.BDCloud.RealmDB.Model.RMCDailyPresence;
import com.DRAVORA.BDCloud.RealmDB.Model.RMCOrganisationDObject;
import com.DRAVORA.BDCloud.RealmDB.Model.RMCParentHierarchy;
import com.DRAVORA.BDCloud.RealmDB.Model.RMCPlace;
import com.DRAVORA.BDCloud.RealmDB.Model.RMCTeamMember;
import com.DRAVORA.BDCloud.RealmDB.Model.RMCUser;
import com.DRAVORA.BDCloud.RealmDB.Model.VicinityBeacons;
import com.DRAVORA.BDCloud.Sync.AttendanceSyncLocation;
import com.DRAVORA.BDCloud.Sync.BDCloudSyncAdapter;
import com.DRAVORA.BDCloud.Utils.UserLogoutChecker;
import com.DRAVORA.BDCloud.sdk.BlueDolphinCloudUtils;
import com.DRAVORA.BDCloud.sdk.BlueDolphinSdkInitCallback;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.selvelor.selvelor_new.AppTestCase;
import com.selvelor.selvelor_new.R;
import com.selvelor.selvelor_new.activities.EventLevelActivity;

import io.realm.Realm;

import org.altbeacon.beacon.Beacon;
import org.altbeacon.beacon.BeaconManager;
import org.altbeacon.beacon.RangeNotifier;
import org.altbeacon.beacon.Region;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowBluetoothLeAdvertiser;
import org.robolectric.util.ReflectionHelpers;

import java.nio.ByteBuffer;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.ConcurrentModificationException;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The attendance SDK's jobs as the app starts them: the event screen signs the user in with the
 * SDK's server (the back end stand-in) and syncs; the SDK's own calls, services and receivers then
 * run on the device's Bluetooth and location as Robolectric's shadows give them.
 */
public class AttendanceTest extends AppTestCase {

    private static final String SUMMIT = "Future of Work Summit 2031";
    private static final String[] DAYS = {"monday", "tuesday", "wednesday", "thursday", "friday", "saturday", "sunday"};

    private Application mApp;

    @Before
    public void setUpDevice() {
        mApp = RuntimeEnvironment.getApplication();
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(mApp.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        Settings.Secure.putString(mApp.getContentResolver(), Settings.Secure.ANDROID_ID, "ana-phone");
        // The beacon library and the SDK keep objects per process; each test runs a new application.
        ReflectionHelpers.setStaticField(BeaconManager.class, "sInstance", null);
        ReflectionHelpers.setStaticField(TransmitterPreferences.class, "mInstance", null);
        ReflectionHelpers.setStaticField(Transmitter.class, "mInstance", null);
        ReflectionHelpers.setStaticField(BDCloudUtils.class, "sTransmitter", null);
        BDCloudUtils.getBeaconScanCompletedListeners().clear();
        // Every day's shift starts in three hours, so the no touch mode checks nobody in meanwhile.
        shiftFromNow(180, 60);
    }

    /**
     * Job 1: the event screen signs the user in with the SDK's server, which registers this
     * device; the sync brings the user's beacon ids, which the screen transmits when the user
     * comes back to it, until the screen stops.
     */
    @Test
    public void theEventScreenSignsInAndTransmitsTheUsersBeacon() {
        EventLevelActivity event = start("ana.silva@events.example", "ana123");

        RMCUser user = BDHelper.getActiveUser();
        assertEquals("u-101", user.getUserId());
        assertEquals("Ana Silva", user.getUserName());
        assertEquals(str(organisation().getAsJsonArray("sessions").get(0), "token"), user.getToken());
        JsonObject device = ana().getAsJsonArray("devices").get(0).getAsJsonObject();
        assertEquals("com.selvelor.selvelor_new", str(device, "appId"));
        assertEquals("ana-phone", str(device, "imeiId"));
        assertEquals(2, count(VicinityBeacons.class));

        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        instrumentation.callActivityOnPause(event);
        instrumentation.callActivityOnResume(event);
        ShadowBluetoothLeAdvertiser advertiser = shadowOf(advertiser());
        byte[] beacon = advertiser.getLastAdvertisingData().getManufacturerSpecificData().get(0x0118);
        JsonObject ids = ana().getAsJsonObject("organization").getAsJsonObject("metaInfo");
        UUID uuid = UUID.fromString(str(ids, "uuid"));
        assertArrayEquals(ByteBuffer.allocate(23).put((byte) 0x02).put((byte) 0x15)
                .putLong(uuid.getMostSignificantBits()).putLong(uuid.getLeastSignificantBits())
                .putShort(Short.parseShort(str(ids, "major"))).putShort(Short.parseShort(str(ids, "minor")))
                .put((byte) -8).array(), beacon);

        advertisingStarted();
        instrumentation.callActivityOnStop(event);
        assertEquals(0, advertiser.getAdvertisementRequestCount());
    }

    /**
     * Job 2: checking in and out are stored and sent as the user's interactions; checking out
     * notes the time and sends the scanner its stop command.
     */
    @Test
    public void checkInAndOutReachTheServer() {
        EventLevelActivity event = start("ana.silva@events.example", "ana123");
        BDPreferences preferences = new BDPreferences(event);

        BlueDolphinCloudUtils.startBeaconScanning(event);
        assertTrue(preferences.isCurrentlyCheckedIn());
        waitUntil(() -> checkins("swipeUp").size() == 1);
        assertEquals("{\"checkedIn\":true}", str(checkins("swipeUp").get(0), "checkinDetails"));

        long before = System.currentTimeMillis();
        BlueDolphinCloudUtils.stopBeaconScanning(event);
        assertFalse(preferences.isCurrentlyCheckedIn());
        assertTrue(preferences.getSystemCheckoutTime() >= before);
        waitUntil(() -> checkins("swipeDown").size() == 1 && count(RMCCheckin.class) == 0);
        assertEquals("{\"checkedIn\":false}", str(checkins("swipeDown").get(0), "checkinDetails"));
        Intent stop = startedService(BeaconScannerService.class);
        assertTrue(stop.getBooleanExtra(BeaconScannerService.EXTRA_ACTION_STOP_SERVICE, false));
    }

    /**
     * Job 3: with the organisation's beacons synced, a scan that ranges one of them logs the
     * attendance, adds it to the day's presence and tells the listeners; the next scan follows
     * the interval. A scan that finds none backs the next one off to 7 minutes.
     */
    @Test
    public void aBeaconInRangeIsLoggedAsAttendance() {
        EventLevelActivity event = start("ana.silva@events.example", "ana123");
        BDPreferences preferences = new BDPreferences(event);
        BlueDolphinCloudUtils.startBeaconScanning(event);
        AtomicReference<Integer> found = new AtomicReference<>();
        BDCloudUtils.getBeaconScanCompletedListeners().add(found::set);

        BDCloudUtils.startAttendanceLocationTrackingService(event, true);
        runStartedService(BeaconScannerService.class);
        long scanStart = System.currentTimeMillis();
        inRange(new Beacon.Builder().setId1("2f234454-cf6d-4a0f-adf2-f4911ba9ffa6").setId2("7").setId3("1")
                .setRssi(-60).setTxPower(-59).build());

        waitUntil(() -> found.get() != null && checkins("Attendance").size() == 1);
        assertEquals(Integer.valueOf(1), found.get());
        JSONObject details = json(str(checkins("Attendance").get(0), "checkinDetails"));
        assertEquals("b-main-hall", details.optString("beaconId"));
        Realm realm = Realm.getDefaultInstance();
        RMCDailyPresence today = realm.where(RMCDailyPresence.class)
                .equalTo("dayOfWeek", Calendar.getInstance().get(Calendar.DAY_OF_WEEK)).findFirst();
        assertEquals("b-main-hall", today.getBeaconsList().get(0).getBeaconId());
        assertEquals("38.7223", field(today.getBeaconsList().get(0).getLocation(), "latitude"));
        realm.close();
        assertEquals("Welcome to the Main Hall", shadowOf(notification(929)).getContentText());
        assertEquals(0, preferences.getConsecutiveFailedBeaconScans());
        ShadowAlarmManager.ScheduledAlarm next = scannerAlarm();
        assertTrue(next.getTriggerAtMs() >= scanStart + 15 * 60 * 1000L);

        // The next scan, when the alarm fires, finds nothing in the scan's minute.
        sendAlarm(next);
        runStartedService(BeaconScannerService.class);
        long secondStart = System.currentTimeMillis();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertEquals(1, preferences.getConsecutiveFailedBeaconScans());
        long delay = scannerAlarm().getTriggerAtMs() - secondStart;
        assertTrue(delay >= 7 * 60 * 1000L && delay < 8 * 60 * 1000L);
        assertEquals(1, checkins("Attendance").size());
    }

    /**
     * Job 4: the location service, given a fix while the user is checked in, stores a transient
     * location check-in, which the next sync sends.
     */
    @Test
    public void aLocationFixWhileCheckedInIsSentWithTheNextSync() {
        EventLevelActivity event = start("ana.silva@events.example", "ana123");
        BlueDolphinCloudUtils.startBeaconScanning(event);
        waitUntil(() -> checkins("swipeUp").size() == 1 && count(RMCCheckin.class) == 0);

        BDCloudUtils.startAttendanceLocationTrackingService(event, true);
        AttendanceSyncLocation service = runStartedService(AttendanceSyncLocation.class);
        Location fix = new Location("fused");
        fix.setLatitude(38.7223);
        fix.setLongitude(-9.1393);
        fix.setAccuracy(12);
        service.onLocationChanged(fix);
        assertEquals(1, count(RMCCheckin.class));

        BDCloudSyncAdapter.startSyncing(event, new BDPreferences(event));
        waitUntil(() -> checkins("Location").size() == 1 && count(RMCCheckin.class) == 0);
        JsonObject checkin = checkins("Location").get(0);
        assertEquals("Transient", str(checkin, "checkinCategory"));
        assertEquals("38.7223", str(checkin, "latitude"));
        assertEquals("-9.1393", str(checkin, "longitude"));
    }

    /**
     * A host app that downloads the places or reads the user's record hears that it went well.
     */
    @Test
    public void theHostHearsOfAGoodAnswer() {
        EventLevelActivity event = start("ben.carter@events.example", "ben123");
        AtomicReference<Boolean> placed = new AtomicReference<>();
        new DownloadPlacesTask(event, (response, success, message, id) -> placed.set(success)).downloadPlaces();
        AtomicReference<Boolean> read = new AtomicReference<>();
        new GetUserDetailTask(event, (response, success, message, id) -> read.set(success)).execute();
        waitUntil(() -> placed.get() != null && read.get() != null);
        assertTrue(placed.get());
        assertTrue(read.get());
    }

    /**
     * Job 5: the user's places (and one the user adds), team and parents in the hierarchy are
     * stored as the server gives them.
     */
    @Test
    public void placesTeamAndHierarchyComeFromTheServer() {
        EventLevelActivity event = start("ben.carter@events.example", "ben123");

        PlaceDataHolder stand = new PlaceDataHolder();
        stand.placeAddress = "Stand A12, Lisbon Congress Centre";
        stand.latitude = 38.7225;
        stand.longitude = -9.1390;
        stand.accuracy = "8";
        stand.altitude = "12";
        stand.placeDetails.addProperty("name", "Stand A12");
        AtomicReference<String> added = new AtomicReference<>();
        new UpdatePlaceTask(event, (response, success, message, id) -> added.set(message), stand).putPlace();
        waitUntil(() -> added.get() != null);
        assertEquals("Place added", added.get());

        new DownloadPlacesTask(event, null).downloadPlaces();
        waitUntil(() -> count(RMCPlace.class) == 2);
        Realm realm = Realm.getDefaultInstance();
        RMCPlace hall = realm.where(RMCPlace.class).equalTo("placeId", "p-lcc").findFirst();
        assertEquals("Lisbon Congress Centre, Praca das Industrias", field(hall, "placeAddress"));
        assertEquals("-9.1393", field(field(hall, "location"), "longitude"));
        assertEquals("Ana", field(((List<?>) field(hall, "usersList")).get(0), "firstName"));
        realm.close();

        List<RMCTeamMember> team = new ArrayList<>();
        new GetTeamInfoTask(event, (success, message, error, members) -> team.addAll(members)).execute();
        waitUntil(() -> !team.isEmpty());
        assertEquals(List.of("u-103"), team.stream().map(m -> field(m, "userId")).collect(Collectors.toList()));
        assertEquals(1, count(RMCTeamMember.class));

        new GetUserHierarchyTask(event, null).execute();
        waitUntil(() -> count(RMCParentHierarchy.class) == 1);
        realm = Realm.getDefaultInstance();
        assertEquals("u-101", field(realm.where(RMCParentHierarchy.class).findFirst(), "parentUserId"));
        realm.close();
    }

    /**
     * Job 5: the organisation's dynamic objects, one changed and read again, the user's own
     * (the shift among them), a change of the user's beacon ids that the next user record
     * brings, and the logout check against the device the server lists.
     */
    @Test
    public void objectsUserUpdateAndLogoutCheckFollowTheServer() throws Exception {
        EventLevelActivity event = start("ana.silva@events.example", "ana123");

        new GetOrgDObjectsTask(event, null).downloadDObjects();
        waitUntil(() -> count(RMCOrganisationDObject.class) == 2);
        AtomicReference<JSONObject> reply = new AtomicReference<>();
        new GetOrgDObjectsTask(event, (response, success, message, id) -> reply.set(response)).updateObjects("d-leave", null,
                new JSONObject("{\"objectDetails\":{\"daysPerYear\":25}}"));
        waitUntil(() -> reply.get() != null);
        reply.set(null);
        new GetDObjectDataTask(event, (response, success, message, id) -> reply.set(response)).downloadDObjectData("d-leave");
        waitUntil(() -> reply.get() != null);
        assertEquals(25, reply.get().getJSONObject("data").getJSONArray("documents").getJSONObject(0)
                .getJSONObject("objectDetails").getInt("daysPerYear"));

        reply.set(null);
        new UserDynamicObjectsTask((response, success, message, id) -> reply.set(response), event, "", null, 0, null)
                .downloadUserDObjects();
        waitUntil(() -> reply.get() != null);
        assertEquals(2, reply.get().getJSONArray("data").getJSONObject(0).getJSONArray("documents").length());

        JsonObject meta = new JsonObject();
        meta.addProperty("minor", "9");
        new UpdateUserTask(event, null, meta).updateUser();
        BDPreferences preferences = new BDPreferences(event);
        waitUntil(() -> "9".equals(str(ana().getAsJsonObject("organization").getAsJsonObject("metaInfo"), "minor")));
        new GetUserDetailTask(event, null).execute();
        waitUntil(() -> "9".equals(preferences.getMinor()));

        AtomicReference<Boolean> logout = new AtomicReference<>();
        UserLogoutCheckerCallback callback = new UserLogoutCheckerCallback() {
            @Override
            public void onLogoutResult(boolean shouldLogout) {
                logout.set(shouldLogout);
            }

            @Override
            public void onLogoutRequestFailed(int code, String message) {
                throw new AssertionError(message);
            }
        };
        new UserLogoutChecker(event.getPackageName(), "ana-phone", callback).doCheck(event);
        waitUntil(() -> logout.get() != null);
        assertFalse(logout.get());
        // The user signs in on another phone.
        ana().getAsJsonArray("devices").get(0).getAsJsonObject().addProperty("imeiId", "ana-new-phone");
        logout.set(null);
        new UserLogoutChecker(event.getPackageName(), "ana-phone", callback).doCheck(event);
        waitUntil(() -> logout.get() != null);
        assertTrue(logout.get());
    }

    /**
     * Job 6: from the shift the sync stores, the no touch mode sets the automatic start at the
     * shift start; at that time the user is checked in and the scanner starts. Once the shift is
     * over and no beacon was seen in the last hour, a scan checks the user out.
     */
    @Test
    public void noTouchModeChecksInAtTheShiftStartAndOutAfterIt() {
        Calendar shiftStart = shiftFromNow(120, 60);
        EventLevelActivity event = start("ana.silva@events.example", "ana123");
        BDPreferences preferences = new BDPreferences(event);

        ShadowAlarmManager.ScheduledAlarm autoStart = alarms().getNextScheduledAlarm();
        assertEquals(shiftStart.getTimeInMillis(), autoStart.getTriggerAtMs());
        sendAlarm(autoStart);
        assertTrue(preferences.isCurrentlyCheckedIn());
        waitUntil(() -> checkins("swipeUpAuto").size() == 1);
        runStartedService(BeaconScannerService.class);

        // Hours later: the shift ended an hour ago, and the check-in was at its start.
        Calendar endedShiftStart = shiftFromNow(-180, 120);
        preferences.setBeaconScanSwipeUpTime(System.currentTimeMillis() - 170 * 60 * 1000L);
        BDCloudSyncAdapter.startSyncing(event, preferences);
        waitUntil(() -> preferences.getShiftStartHour() == endedShiftStart.get(Calendar.HOUR_OF_DAY));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertFalse(preferences.isCurrentlyCheckedIn());
        waitUntil(() -> checkins("swipeDownAuto").size() == 1);
        assertEquals("Your shift has ended and you have been checked out.", shadowOf(notification(646)).getContentText());
    }

    /**
     * Job 7: the receivers the manifest declares: a boot is logged as a device state, Bluetooth
     * turned off as a Bluetooth check-in, and the network coming back starts a sync.
     */
    @Test
    public void bootBluetoothAndNetworkReceiversReachTheServer() {
        start("ana.silva@events.example", "ana123");

        mApp.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        waitUntil(() -> checkins("Device").size() == 1);
        assertEquals("{\"deviceState\":\"bootup\"}", str(checkins("Device").get(0), "checkinDetails"));

        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        mApp.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF));
        waitUntil(() -> checkins("Bluetooth").size() == 1);
        assertEquals("{\"bluetoothState\":\"off\"}", str(checkins("Bluetooth").get(0), "checkinDetails"));

        organisation().getAsJsonArray("beacons").remove(1);
        mApp.sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
        waitUntil(() -> count(VicinityBeacons.class) == 1);
    }

    /**
     * A sign-in the server refuses (a person outside the organisation) ends in onInitFailed with
     * SDK_INIT_FAILED and leaves the SDK uninitialised; without a network it is
     * NETWORK_UNAVAILABLE and nothing is sent.
     */
    @Test
    public void aRefusedSignInReportsTheErrorCode() {
        EventLevelActivity event = openEvent(login("farid.haddad@events.example", "farid123"), SUMMIT);
        AtomicReference<Object[]> failure = new AtomicReference<>();
        BlueDolphinSdkInitCallback callback = new BlueDolphinSdkInitCallback() {
            @Override
            public void onInitSuccess() {
                failure.set(new Object[]{0, ""});
            }

            @Override
            public void onInitFailed(int code, String message) {
                failure.set(new Object[]{code, message});
            }
        };
        BlueDolphinCloudUtils.init(event, event.getString(R.string.SecretKey), "", "",
                event.getString(R.string.OrganizationId), "farid.haddad@events.example", "", callback);
        waitUntil(() -> failure.get() != null);
        assertEquals(BlueDolphinCloudUtils.SDK_INIT_FAILED, failure.get()[0]);
        assertEquals("User not found in the organisation", failure.get()[1]);
        assertFalse(new BDPreferences(event).isSDKInitialised());
        assertEquals(0, count(RMCUser.class));

        failure.set(null);
        shadowOf((ConnectivityManager) event.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        BlueDolphinCloudUtils.init(event, "app-key-0001", "", "", "org-0001", "ana.silva@events.example", "", callback);
        assertEquals(BlueDolphinCloudUtils.NETWORK_UNAVAILABLE, failure.get()[0]);
        assertEquals(0, organisation().getAsJsonArray("sessions").size());
    }

    // The app and the device

    /**
     * Logs in, opens the event, and waits until the SDK has signed in and the first sync has
     * stored the user's beacon ids, the organisation's beacons and the shift.
     */
    private EventLevelActivity start(String email, String password) {
        EventLevelActivity event = openEvent(login(email, password), SUMMIT);
        BDPreferences preferences = new BDPreferences(event);
        waitUntil(() -> preferences.isSDKInitialised() && !"unknown".equals(preferences.getMajor())
                && "d-shift-day".equals(preferences.getShiftId()) && count(VicinityBeacons.class) > 0);
        return event;
    }

    /**
     * The next service started of the given class, as the system hands it its start command.
     */
    private Intent startedService(Class<? extends Service> type) {
        Intent intent;
        do {
            intent = shadowOf(mApp).getNextStartedService();
            assertNotNull("no start of " + type.getSimpleName(), intent);
        } while (intent.getComponent() == null || !type.getName().equals(intent.getComponent().getClassName()));
        return intent;
    }

    private <T extends Service> T runStartedService(Class<T> type) {
        T service = Robolectric.buildService(type, startedService(type)).create().startCommand(0, 1).get();
        shadowOf(Looper.getMainLooper()).idle();
        return service;
    }

    /**
     * Hands the beacons to the beacon library's ranging listeners, as a ranging cycle does.
     */
    private void inRange(Beacon... beacons) {
        BeaconManager manager = BeaconManager.getInstanceForApplication(mApp);
        List<Beacon> seen = List.of(beacons);
        for (Region region : new ArrayList<>(manager.getRangedRegions())) {
            for (RangeNotifier notifier : new ArrayList<>(manager.getRangingNotifiers())) {
                notifier.didRangeBeaconsInRegion(seen, region);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private BluetoothLeAdvertiser advertiser() {
        return BluetoothAdapter.getDefaultAdapter().getBluetoothLeAdvertiser();
    }

    /**
     * Reports each advertisement as started, as the Bluetooth stack does.
     */
    private void advertisingStarted() {
        Map<Object, AdvertisingSetCallback> advertisers = ReflectionHelpers.getField(advertiser(), "mLegacyAdvertisers");
        for (AdvertisingSetCallback callback : new ArrayList<>(advertisers.values())) {
            callback.onAdvertisingSetStarted(null, -8, AdvertisingSetCallback.ADVERTISE_SUCCESS);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) mApp.getSystemService(Context.ALARM_SERVICE));
    }

    private ShadowAlarmManager.ScheduledAlarm scannerAlarm() {
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms().getScheduledAlarms()) {
            if (BeaconScannerService.class.getName().equals(
                    shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName())) {
                return alarm;
            }
        }
        throw new AssertionError("no scanner alarm");
    }

    /**
     * Fires the alarm: its intent goes out as the system sends it.
     */
    private void sendAlarm(ShadowAlarmManager.ScheduledAlarm alarm) {
        try {
            alarm.operation.send();
        } catch (PendingIntent.CanceledException e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Notification notification(int id) {
        NotificationManager manager = (NotificationManager) mApp.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getNotification(id);
        assertNotNull("no notification " + id, notification);
        return notification;
    }

    // The stand-in's state

    private JsonObject ana() {
        return organisation().getAsJsonArray("users").get(0).getAsJsonObject();
    }

    /**
     * The check-ins the server has taken, of the given type.
     */
    private List<JsonObject> checkins(String type) {
        while (true) {
            try {
                return StreamSupport.stream(organisation().getAsJsonArray("checkins").deepCopy().spliterator(), false)
                        .map(JsonElement::getAsJsonObject).filter(c -> type.equals(str(c, "checkinType")))
                        .collect(Collectors.toList());
            } catch (ConcurrentModificationException e) {
                // The server took a check-in while the list was read: read it again.
            }
        }
    }

    /**
     * Gives every day the same shift in the stand-in: from now plus the start, for the length (in
     * minutes). Returns the start today.
     */
    private Calendar shiftFromNow(int startInMinutes, int lengthInMinutes) {
        Calendar start = Calendar.getInstance();
        start.add(Calendar.MINUTE, startInMinutes);
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MILLISECOND, 0);
        Calendar end = (Calendar) start.clone();
        end.add(Calendar.MINUTE, lengthInMinutes);
        JsonArray weekDays = new JsonArray();
        for (String day : DAYS) {
            JsonObject weekDay = new JsonObject();
            weekDay.addProperty("day", day);
            weekDay.addProperty("enable", true);
            weekDay.addProperty("startHour", String.valueOf(start.get(Calendar.HOUR_OF_DAY)));
            weekDay.addProperty("startMin", String.valueOf(start.get(Calendar.MINUTE)));
            weekDay.addProperty("endHour", String.valueOf(end.get(Calendar.HOUR_OF_DAY)));
            weekDay.addProperty("endMin", String.valueOf(end.get(Calendar.MINUTE)));
            weekDays.add(weekDay);
        }
        organisation().getAsJsonArray("dObjects").get(0).getAsJsonObject().getAsJsonObject("objectDetails")
                .getAsJsonArray("workingDays").get(0).getAsJsonObject().add("weekDays", weekDays);
        return start;
    }

    /**
     * A field of a stored row (the models have only the accessors the SDK uses).
     */
    @SuppressWarnings("unchecked")
    private static <T> T field(Object row, String name) {
        return (T) ReflectionHelpers.getField(row, name);
    }

    private static String str(JsonElement object, String key) {
        JsonElement value = object.getAsJsonObject().get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static JSONObject json(String text) {
        try {
            return new JSONObject(text);
        } catch (org.json.JSONException e) {
            throw new AssertionError(e);
        }
    }
}
