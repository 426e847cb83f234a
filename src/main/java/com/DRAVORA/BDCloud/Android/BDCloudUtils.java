package com.DRAVORA.BDCloud.Android;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;

import com.DRAVORA.BDCloud.Android.interfaces.OnBeaconScanCompletedListener;
import com.DRAVORA.BDCloud.BLE.BeaconScannerService;
import com.DRAVORA.BDCloud.BLE.Transmitter;
import com.DRAVORA.BDCloud.BuildConfig;
import com.DRAVORA.BDCloud.DataStructures.OrganizationShift;
import com.DRAVORA.BDCloud.Logger.FileLogger;
import com.DRAVORA.BDCloud.Logger.Log;
import com.DRAVORA.BDCloud.RealmDB.BDHelper;
import com.DRAVORA.BDCloud.RealmDB.Model.RMCCheckin;
import com.DRAVORA.BDCloud.RealmDB.Model.RMCUser;
import com.DRAVORA.BDCloud.Sync.AttendanceSyncLocation;
import com.DRAVORA.BDCloud.Sync.BDCloudSyncAdapter;
import com.DRAVORA.BDCloud.Utils.ShiftHelper;
import com.DRAVORA.BDCloud.sdk.BlueDolphinCloudUtils;
import com.DRAVORA.BDCloud.sdk.BlueDolphinSdkInitCallback;
import com.google.gson.JsonObject;

import io.realm.Realm;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Entry points of the SDK: set-up and sign-in, the Realm and server access the tasks share,
 * check-ins, the scanning and location services, beacon transmission, shift helpers and
 * notifications.
 */
public class BDCloudUtils {

    private static final String TAG = "BDCloudUtils";

    public static boolean INFO_LOG = true;
    public static boolean DEBUG_LOG = false;

    private static final String NOTIFICATION_CHANNEL_ID = "beacon_attendance";
    private static final String NOTIFICATION_CHANNEL_NAME = "Attendance";
    private static final int NOTIFICATION_ID_GPS_DISABLED = 641;
    private static final int NOTIFICATION_ID_FAILED_SCANS = 643;
    private static final int NOTIFICATION_ID_AUTO_SCAN_STARTED = 644;
    private static final int NOTIFICATION_ID_BEYOND_SHIFT = 645;
    private static final int NOTIFICATION_ID_CHECKED_OUT = 646;

    private static final ArrayList<OnBeaconScanCompletedListener> sBeaconScanCompletedListeners = new ArrayList<>();

    @Nullable
    private static RequestCallback sSyncCallback;
    @Nullable
    private static SyncErrorListener sSyncErrorListener;
    private static long sSyncFrequency = Constants.SYNC_FREQUENCY;

    /**
     * The transmitter started by startTransmission, kept so stopTransmission can stop it without
     * building one.
     */
    @Nullable
    private static Transmitter sTransmitter;

    /**
     * Told about each sync request that failed.
     */
    public interface SyncErrorListener {
        void onSyncError(JSONObject response, String message, int callbackId);
    }

    // =========================== SET-UP =================================

    /**
     * Sets the logs and the sync up at application start. The callbacks get the replies of the
     * sync requests; syncFrequency is the least time between two syncs started by
     * startSyncIfStopped.
     */
    public static void prepareSDK(@NonNull Application application,
                                  @Nullable RequestCallback syncCallback,
                                  @Nullable SyncErrorListener syncErrorListener,
                                  boolean debugLog,
                                  boolean infoLog,
                                  boolean fileLog,
                                  long syncFrequency) {
        DEBUG_LOG = debugLog;
        INFO_LOG = infoLog;
        FileLogger.setDebug(fileLog);
        sSyncCallback = syncCallback;
        sSyncErrorListener = syncErrorListener;
        sSyncFrequency = syncFrequency;

        if (new BDPreferences(application).isSDKInitialised()) {
            startSyncIfStopped(application);
            manageNoTouchMode(application);
        }
    }

    /**
     * Signs the user in on the server. The reply's user becomes the only active RMCUser and the
     * SDK counts as initialised; the callback then gets onInitSuccess. Every field given is sent
     * as it is.
     */
    public static void init(@NonNull Context context,
                            @NonNull String appKey,
                            @NonNull String appSecret,
                            @NonNull String serverUrl,
                            String organizationId,
                            @NonNull String userId,
                            String userToken,
                            String isdCode,
                            @Nullable final BlueDolphinSdkInitCallback initCallback) {
        final Context appContext = context.getApplicationContext();
        if (!isNetworkAvailable(appContext)) {
            if (initCallback != null) {
                initCallback.onInitFailed(BlueDolphinCloudUtils.NETWORK_UNAVAILABLE, "Network unavailable");
            }
            return;
        }

        try {
            JSONObject body = new JSONObject();
            body.put("appKey", appKey);
            body.put("appSecret", appSecret);
            body.put("serverUrl", serverUrl);
            body.put("organizationId", organizationId);
            body.put("userId", userId);
            body.put("userToken", userToken);
            body.put("isdCode", isdCode);
            body.put("appId", appContext.getPackageName());
            body.put("imeiId", Settings.Secure.getString(appContext.getContentResolver(), Settings.Secure.ANDROID_ID));
            body.put(Constants.DEVICE_TYPE, Constants.DEVICE_ANDROID);

            String url = Constants.BASE_URL + "sdk/init";
            getPlatformService(appContext, (response, success, message, callbackId) ->
                    onInitResponse(appContext, organizationId, response, success, message, initCallback))
                    .executeHttpPost(url, body, appContext, Constants.initCallback, new JSONObject(), null);
        } catch (Exception e) {
            e.printStackTrace();
            if (initCallback != null) {
                initCallback.onInitFailed(BlueDolphinCloudUtils.SDK_INIT_FAILED, e.getMessage());
            }
        }
    }

    /**
     * Reads data.{userId, token, organizationId, userName, mobile}; userId and token are required.
     */
    private static void onInitResponse(@NonNull Context context, String organizationId, JSONObject response,
                                       boolean success, String message,
                                       @Nullable BlueDolphinSdkInitCallback initCallback) {
        JSONObject data = (success && response != null) ? response.optJSONObject("data") : null;
        if (data == null || data.optString("userId").length() == 0 || data.optString("token").length() == 0) {
            if (initCallback != null) {
                initCallback.onInitFailed(BlueDolphinCloudUtils.SDK_INIT_FAILED,
                        message != null ? message : "SDK initialisation failed");
            }
            return;
        }

        final RMCUser user = new RMCUser();
        user.setUserId(data.optString("userId"));
        user.setToken(data.optString("token"));
        user.setOrgId(data.optString("organizationId", organizationId));
        user.setUserName(data.optString("userName", ""));
        user.setMobileNo(data.optString("mobile", ""));
        user.setActive(true);

        Realm realm = getRealmBDCloudInstance();
        realm.executeTransaction(bgRealm -> {
            // Only one user stays active: the one signed in last.
            for (RMCUser activeUser : new ArrayList<>(bgRealm.where(RMCUser.class).equalTo("isActive", true).findAll())) {
                activeUser.setActive(false);
            }
            bgRealm.copyToRealmOrUpdate(user);
        });
        realm.close();

        BDPreferences preferences = new BDPreferences(context);
        preferences.setOrganisationId(user.getOrgId());
        preferences.setSDKInitialised(true);
        if (INFO_LOG) {
            Log.i(TAG, "SDK initialised for user " + user.getUserId());
        }
        if (initCallback != null) {
            initCallback.onInitSuccess();
        }
    }

    public static boolean isSDKBuildType() {
        return "bdSDK".equals(BuildConfig.BUILD_TYPE);
    }

    public static Realm getRealmBDCloudInstance() {
        return Realm.getDefaultInstance();
    }

    public static BDCloudPlatformServiceAndroid getPlatformService(@NonNull Context context, @Nullable RequestCallback callback) {
        return new BDCloudPlatformServiceAndroid(context, callback);
    }

    public static boolean isNetworkAvailable(@NonNull Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    public static String getAppName(@NonNull Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    /**
     * Deletes the file at a path or a file:// URI. Returns false when nothing was deleted.
     */
    public static boolean deleteFile(@Nullable String fileUri) {
        if (fileUri == null || fileUri.length() == 0) {
            return false;
        }
        String path = Uri.parse(fileUri).getPath();
        return path != null && new File(path).delete();
    }

    /**
     * With GPS off, asks the user through a notification to turn it on.
     */
    public static void requestGPS(@NonNull Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null && !locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_ONE_SHOT);
            sendNotification("Location is turned off. Tap here to turn it on.", context, NOTIFICATION_ID_GPS_DISABLED, pendingIntent);
        }
    }

    // =========================== CHECK-INS =================================

    /**
     * Records a check-in / check-out action of the user ("swipeUp", "swipeDown", "swipeUpAuto",
     * "swipeDownAuto") and sends it.
     */
    public static void saveUserInteractionCheckin(@NonNull Context context, @NonNull String interaction) {
        JsonObject details = new JsonObject();
        details.addProperty("checkedIn", new BDPreferences(context).isCurrentlyCheckedIn());
        if (saveCheckin(context, "Interaction", interaction, details)) {
            BDCloudSyncAdapter.uploadCheckins(context, null);
        }
    }

    /**
     * Records a state of the device (for example {"deviceState":"bootup"}) and sends it; the
     * callback, when given, gets the reply of the upload.
     */
    public static void saveDataCheckin(@NonNull Context context, @NonNull JsonObject data, @Nullable RequestCallback callback) {
        if (saveCheckin(context, "Data", "Device", data)) {
            BDCloudSyncAdapter.uploadCheckins(context, callback);
        }
    }

    /**
     * Records whether Bluetooth is on or off now and sends it.
     */
    public static void createBluetoothCheckin(@NonNull Context context) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        JsonObject details = new JsonObject();
        details.addProperty("bluetoothState", (adapter != null && adapter.isEnabled()) ? "on" : "off");
        if (saveCheckin(context, "Status", "Bluetooth", details)) {
            BDCloudSyncAdapter.uploadCheckins(context, null);
        }
    }

    /**
     * Stores a check-in of the active user at the last known location. It stays on the device
     * until an upload succeeds. Returns false, storing nothing, when no user is signed in.
     */
    public static boolean saveCheckin(@NonNull Context context, @NonNull String category, @NonNull String type,
                                      @NonNull JsonObject details) {
        RMCUser user = BDHelper.getActiveUser();
        if (user == null) {
            Log.e(TAG, "No active user: " + type + " check-in not saved");
            return false;
        }
        BDPreferences preferences = new BDPreferences(context);

        RMCCheckin checkin = new RMCCheckin();
        checkin.setCheckinId(UUID.randomUUID().toString());
        checkin.setLatitude(String.valueOf(preferences.getTransientLatitude()));
        checkin.setLongitude(String.valueOf(preferences.getTransientLongitude()));
        checkin.setAccuracy(String.valueOf(preferences.getTransientAccuracy()));
        checkin.setAltitude(String.valueOf(preferences.getTransientAltitude()));
        checkin.setCheckinDetails(details.toString());
        checkin.setAssignmentId("");
        checkin.setCheckinCategory(category);
        checkin.setCheckinType(type);
        checkin.setOrganizationId(user.getOrgId());
        checkin.setTime(new Date());

        Realm realm = getRealmBDCloudInstance();
        BDHelper.saveRMCCheckin(realm, checkin);
        realm.close();
        if (INFO_LOG) {
            Log.i(TAG, category + " check-in saved: " + type);
        }
        return true;
    }

    // =========================== SERVICES, SYNC, NO TOUCH =================================

    /**
     * Sends the scanner its stop command: it scans once more, logs that scan and cancels its
     * alarm.
     */
    public static void stopBeaconScanningService(@NonNull Context context, boolean honorWorkHours) {
        Intent intent = new Intent(context, BeaconScannerService.class);
        intent.putExtra(BeaconScannerService.EXTRA_HONOR_WORK_HOURS, honorWorkHours);
        intent.putExtra(BeaconScannerService.EXTRA_ACTION_STOP_SERVICE, true);
        context.startService(intent);
    }

    /**
     * Starts attendance tracking: the beacon scanner and the location service, each re-arming
     * itself by alarm. The user's work status may rule either out.
     */
    public static void startAttendanceLocationTrackingService(@NonNull Context context, boolean honorWorkHours) {
        if (ProfileStatusHelper.allowBeaconScan()) {
            Intent scanIntent = new Intent(context, BeaconScannerService.class);
            scanIntent.putExtra(BeaconScannerService.EXTRA_HONOR_WORK_HOURS, honorWorkHours);
            context.startService(scanIntent);
        }
        if (ProfileStatusHelper.allowLocationTracking()) {
            startLocationService(context, honorWorkHours);
        }
    }

    public static void stopAttendanceLocationTrackingService(@NonNull Context context, boolean honorWorkHours) {
        Intent intent = new Intent(context, AttendanceSyncLocation.class);
        intent.setAction(AttendanceSyncLocation.ACTION_STOP_SERVICE);
        intent.putExtra(AttendanceSyncLocation.EXTRA_HONOR_WORK_HOURS, honorWorkHours);
        context.startService(intent);
    }

    /**
     * Starts presence location tracking and notes the time, which AutoScanInitBroadcast reads to
     * restart it at most every ten minutes.
     */
    public static void startProLocationTrackingService(@NonNull Context context, boolean honorWorkHours) {
        new BDPreferences(context).setLastProLocationCheckinTime(System.currentTimeMillis());
        startLocationService(context, honorWorkHours);
    }

    private static void startLocationService(@NonNull Context context, boolean honorWorkHours) {
        Intent intent = new Intent(context, AttendanceSyncLocation.class);
        intent.putExtra(AttendanceSyncLocation.EXTRA_HONOR_WORK_HOURS, honorWorkHours);
        context.startService(intent);
    }

    /**
     * Syncs when the last sync is older than the sync frequency.
     */
    public static void startSyncIfStopped(@NonNull Context context) {
        BDPreferences preferences = new BDPreferences(context);
        if (System.currentTimeMillis() - preferences.getLastSyncTime() >= sSyncFrequency) {
            BDCloudSyncAdapter.startSyncing(context, preferences);
        }
    }

    /**
     * Hands a sync reply to the callbacks given to prepareSDK.
     */
    public static void notifySyncResult(JSONObject response, boolean success, String message, int callbackId) {
        if (sSyncCallback != null) {
            sSyncCallback.onResponseReceived(response, success, message, callbackId);
        }
        if (!success && sSyncErrorListener != null) {
            sSyncErrorListener.onSyncError(response, message, callbackId);
        }
    }

    public static void manageNoTouchMode(@NonNull Context context) {
        new NoTouchFeature(context).autoManage();
    }

    public static ArrayList<OnBeaconScanCompletedListener> getBeaconScanCompletedListeners() {
        return sBeaconScanCompletedListeners;
    }

    // =========================== TRANSMISSION =================================

    /**
     * Advertises the user's own beacon ids. With restart, a running transmission is rebuilt from
     * the current ids. Until the user's record has brought the ids, the stored defaults are no
     * beacon ids and nothing is sent.
     */
    public static void startTransmission(@NonNull Context context, boolean restart) {
        if (sTransmitter != null && restart) {
            stopTransmission(context);
        }
        if (sTransmitter == null) {
            Context appContext = context.getApplicationContext();
            try {
                sTransmitter = Transmitter.getInstance(appContext, TransmitterPreferences.getInstance(appContext));
            } catch (IllegalArgumentException e) {
                Log.e(TAG, "Transmitter ids are not set: " + e.getMessage());
                return;
            }
        }
        if (!sTransmitter.isTransmitting()) {
            sTransmitter.startTransmitting();
        }
    }

    public static void stopTransmission(@NonNull Context context) {
        if (sTransmitter != null) {
            sTransmitter.stopTransmitting();
            sTransmitter = null;
        }
    }

    // =========================== SHIFT AND BLUETOOTH =================================

    /**
     * Builds the shift from the server's shift object. Each weekDays item is
     * {day, enable, startHour, startMin, endHour, endMin} with the times as int strings; the
     * enabled days are the working days, and the times come from the first of them. exceptions
     * has the form ShiftHelper.parseShiftExceptions reads.
     */
    public static OrganizationShift getShiftTimings(@NonNull JSONObject dObjectData, @NonNull JSONArray weekDays,
                                                    @Nullable JSONArray exceptions) throws JSONException {
        List<String> workingDays = new ArrayList<>();
        int startHour = 0;
        int startMinute = 0;
        int endHour = 0;
        int endMinute = 0;
        for (int i = 0; i < weekDays.length(); i++) {
            JSONObject weekDay = weekDays.getJSONObject(i);
            if (weekDay.optBoolean("enable", false)) {
                if (workingDays.isEmpty()) {
                    startHour = Integer.parseInt(weekDay.getString("startHour"));
                    startMinute = Integer.parseInt(weekDay.getString("startMin"));
                    endHour = Integer.parseInt(weekDay.getString("endHour"));
                    endMinute = Integer.parseInt(weekDay.getString("endMin"));
                }
                workingDays.add(weekDay.getString("day"));
            }
        }
        return new OrganizationShift(
                dObjectData.optString("objectId", ""),
                startHour,
                startMinute,
                endHour,
                endMinute,
                ShiftHelper.getShiftDuration(startHour, startMinute, endHour, endMinute),
                workingDays.toArray(new String[0]),
                ShiftHelper.parseShiftExceptions(exceptions));
    }

    /**
     * Returns {start, end} of the shift that starts at startHour:startMinute on the day of
     * currentTime, or of yesterday's shift while that one still runs (overnight shifts). The
     * offsets move the start and the end as in ShiftHelper.
     */
    public static long[] getCurrentShiftTimeRange(long currentTime, int startHour, int startMinute, long shiftDuration,
                                                  long checkInOffset, long checkOutOffset) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(currentTime);
        calendar.set(Calendar.HOUR_OF_DAY, startHour);
        calendar.set(Calendar.MINUTE, startMinute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long start = calendar.getTimeInMillis() - checkInOffset;
        long[] range = new long[]{start, calendar.getTimeInMillis() + shiftDuration + checkOutOffset};

        if (currentTime < range[0]) {
            calendar.add(Calendar.DAY_OF_YEAR, -1);
            long yesterdayStart = calendar.getTimeInMillis() - checkInOffset;
            long yesterdayEnd = calendar.getTimeInMillis() + shiftDuration + checkOutOffset;
            if (currentTime <= yesterdayEnd) {
                range = new long[]{yesterdayStart, yesterdayEnd};
            }
        }
        return range;
    }

    /**
     * True when a headset or an audio device is connected over Bluetooth.
     */
    public static boolean isBluetoothDeviceConnected() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null
                && (adapter.getProfileConnectionState(BluetoothProfile.HEADSET) == BluetoothProfile.STATE_CONNECTED
                || adapter.getProfileConnectionState(BluetoothProfile.A2DP) == BluetoothProfile.STATE_CONNECTED);
    }

    // =========================== NOTIFICATIONS =================================

    public static void sendNotification(String message, @NonNull Context context, int notificationId,
                                        @Nullable PendingIntent pendingIntent) {
        sendNotification(message, context, pendingIntent, notificationId, "", getAppName(context));
    }

    /**
     * Posts a notification, unless the user turned the SDK's notifications off. A notification
     * with the same id replaces the earlier one.
     */
    public static void sendNotification(String message, @NonNull Context context, @Nullable PendingIntent pendingIntent,
                                        int notificationId, @Nullable String subText, String title) {
        if (!new BDPreferences(context).areNotificationsEnabled()) {
            return;
        }
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel(NOTIFICATION_CHANNEL_ID,
                    NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_sys_data_bluetooth)
                .setContentTitle(title)
                .setContentText(message)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setAutoCancel(true);
        if (subText != null && subText.length() > 0) {
            builder.setSubText(subText);
        }
        if (pendingIntent != null) {
            builder.setContentIntent(pendingIntent);
        }
        notificationManager.notify(notificationId, builder.build());
    }

    public static void showNotificationAutoScanStarted(@NonNull Context context) {
        sendNotification("Your shift has started and you are checked in.", context, NOTIFICATION_ID_AUTO_SCAN_STARTED, null);
    }

    public static void showNotificationFailedScans(@NonNull Context context) {
        sendNotification("No beacon found in the last scans. Please keep Bluetooth and location on.", context,
                NOTIFICATION_ID_FAILED_SCANS, null);
    }

    public static void cancelFailedScansNotification(@NonNull Context context) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationManager.cancel(NOTIFICATION_ID_FAILED_SCANS);
        }
    }

    public static void showNotificationSwipedUpBeyondUserShift(@NonNull Context context) {
        sendNotification("You are checked in after your shift hours. Check out when you are done.", context,
                NOTIFICATION_ID_BEYOND_SHIFT, null);
    }

    public static void showNotificationUserCheckedOut(@NonNull Context context) {
        sendNotification("Your shift has ended and you have been checked out.", context, NOTIFICATION_ID_CHECKED_OUT, null);
    }
}
