/*
 * Runs one time-limited Bluetooth beacon scan each time the service is started, then stops itself
 * and relies on an alarm to start it again. processCommand reads the scan duration and restart
 * interval, schedules or cancels the restart alarm, and may toggle Bluetooth before beginScan
 * loads the organization's active beacons from Realm and binds a new Scanner. Scanner results
 * arrive in onScanBeacons, which matches them by major and minor against that list and collects
 * matches by beacon id. A match while scanning, or the posted timer, ends the scan in
 * onBeaconScanComplete. That method hands the matches to AttendanceLogger, reschedules with a
 * back-off after empty scans, may auto check out in no-touch mode and notifies listeners. The scan
 * duration and restart delay are static fields that every command overwrites.
 */
package com.DRAVORA.BDCloud.BLE;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.DRAVORA.BDCloud.Android.BDCloudUtils;
import com.DRAVORA.BDCloud.Android.BDPreferences;
import com.DRAVORA.BDCloud.Android.Constants;
import com.DRAVORA.BDCloud.Android.interfaces.OnBeaconScanCompletedListener;
import com.DRAVORA.BDCloud.DataStructures.ShiftTime;
import com.DRAVORA.BDCloud.Holders.BeaconHolder;
import com.DRAVORA.BDCloud.Holders.VicinityBeaconHolder;
import com.DRAVORA.BDCloud.Logger.Log;
import com.DRAVORA.BDCloud.RealmDB.Model.RMCBeaconPresenceData;
import com.DRAVORA.BDCloud.RealmDB.Model.RMCDailyPresence;
import com.DRAVORA.BDCloud.RealmDB.Model.VicinityBeacons;
import com.DRAVORA.BDCloud.Sync.BDCloudSyncAdapter;
import com.DRAVORA.BDCloud.Utils.ShiftHelper;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.Sort;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;

import org.altbeacon.beacon.Beacon;
import org.altbeacon.beacon.BeaconManager;
import org.altbeacon.beacon.Identifier;
import org.altbeacon.beacon.Region;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives batches of ranged beacons from Scanner through onScanBeacons; all other work is driven
 * by onStartCommand and the posted stop timer.
 */
public class BeaconScannerService extends Service implements Scanner.OnScanBeaconsListener {

    private static final String TAG = "BeaconScannerService";

    /**
     * Long extra, in milliseconds, that overrides the preference scan duration for this run only;
     * restart alarms never set it, so alarm-started runs use the preference value.
     */
    public static final String EXTRA_SCAN_DURATION_MILLIS   =   "scanDuration";

    /**
     * Boolean extra, read as true when absent; it is saved to preferences and copied into every
     * restart alarm intent.
     */
    public static final String EXTRA_HONOR_WORK_HOURS       =   "honorWorkHours";

    /**
     * When true, the restart alarm is cancelled up front, and the completion step syncs attendance
     * even if the user is not checked in.
     */
    public static final String EXTRA_ACTION_STOP_SERVICE    =   "stopService";

    /**
     * Active organization beacons, rebuilt from Realm at the start of each scan and compared with
     * every result batch.
     */
    private List<VicinityBeaconHolder> vicinityBeaconsList;

    /**
     * Matched beacons keyed by organization beacon id, so a later sighting of the same beacon
     * replaces the earlier record; cleared after a completed scan hands them on.
     */
    private HashMap<String, BeaconHolder> rmcBeaconsList;


    private BeaconManager beaconManager;
    private Scanner scanner;

    /**
     * Both values are static and are overwritten by each processCommand, so the defaults apply
     * only until the first command runs.
     */
    private static long BEACON_SCAN_DURATION = 60000L;
    private static long SERVICE_RESTART_DELAY = 15 * 60 * 1000L;
    /**
     * Shared by scheduleAlarm and cancelAlarm so that both address the same PendingIntent and a
     * new schedule replaces the old one.
     */
    public static final int REQUEST_CODE_START_SERVICE = 29;

    /**
     * True between startScanning and stopScanning; onScanBeacons uses it to tell an in-progress
     * scan from results that arrive after the scan has ended.
     */
    private boolean isScanning;

    private Handler scanStoppingHandler;
    /**
     * Kept as a single instance so that removeCallbacks can cancel the pending stop timer before
     * the scan is ended early or restarted.
     */
    private Runnable scanStopRunnable = this::onBeaconScanComplete;

    private boolean stopService;

    private BDPreferences prefs;

    public BeaconScannerService() {

        vicinityBeaconsList = new ArrayList<>();
        rmcBeaconsList  =   new HashMap<>();

    }

    interface BluetoothToggleListener {
        void onBluetoothToggled(boolean turnedOn);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if(BDCloudUtils.INFO_LOG) Log.i("Beacon Service","onStartCommand");
        processCommand(intent);
        // With redelivery, a killed process receives the same intent again, so the scan duration
        // and flags of this command are kept.
        return START_REDELIVER_INTENT;
    }

    private void processCommand(Intent intent) {

        Context context = getApplicationContext();
        prefs   =   new BDPreferences(context);

        // For example, an intent carrying 30000 scans for 30 seconds whatever the preference says;
        // without the extra the stored duration is used.
        BEACON_SCAN_DURATION = intent.getLongExtra(EXTRA_SCAN_DURATION_MILLIS, prefs.getBeaconScanDuration());

        SERVICE_RESTART_DELAY = prefs.getBeaconScanInterval();
        // The delay is the interval unless the scan is longer; for example, an interval of 60000
        // and a duration of 90000 give a delay of 150000 ms, while a 30000 ms scan keeps 60000.
        if(BEACON_SCAN_DURATION > SERVICE_RESTART_DELAY) SERVICE_RESTART_DELAY += BEACON_SCAN_DURATION;

        boolean honorWorkHours = intent.getBooleanExtra(EXTRA_HONOR_WORK_HOURS, true);

        stopService = intent.getBooleanExtra(EXTRA_ACTION_STOP_SERVICE, false);

        int consecutiveFailedScans  =   prefs.getConsecutiveFailedBeaconScans();

        Log.i(TAG, "Honor Work Hours : "+String.valueOf(honorWorkHours)
                +"\nStop Service : " +String.valueOf(stopService)
                +"\nFailed Scans : "+String.valueOf(consecutiveFailedScans)
                +"\nRestart Delay : "+String.valueOf(SERVICE_RESTART_DELAY)+" ms");

        // The alarm is set before scanning starts, so a run that never reaches completion still
        // has a next start; completion later replaces it with a new delay.
        if(stopService) {
            cancelAlarm(context);
        } else {
            scheduleAlarm(context, honorWorkHours, SERVICE_RESTART_DELAY);
        }

        prefs.setHonorWorkHours(honorWorkHours);

        if (prefs.isCurrentlyCheckedIn()) {
            try {
                BDCloudUtils.requestGPS(context);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        prefs.setLastScanTime(new Date().getTime());
        Log.i(TAG, "Scan started at "+new Date().getTime());

        beaconManager   =   BeaconManager.getInstanceForApplication(context);
        // Any stop timer and Scanner binding from an earlier command are removed before a new
        // Scanner is created, so a repeated or redelivered command does not leave two timers or
        // two bindings.
        if(scanStoppingHandler != null) scanStoppingHandler.removeCallbacks(scanStopRunnable);
        stopScanning();
        initBeaconScanService();
        // When the manager reports Bluetooth as unavailable, Bluetooth is switched on and a scan
        // starts anyway. When Bluetooth is available but failures are recorded, Bluetooth is
        // toggled first (unless a paired device is connected) and the scan starts after.
        if(!beaconManager.checkAvailability()) {
            enableBluetoothImmediately();
            beginScan();
        } else {
            if (consecutiveFailedScans <= 0) {
                beginScan();
            } else {
                // The scan starts once the toggle attempt reports back, whether or not Bluetooth
                // ended up enabled.
                toggleBluetoothIfNotPaired(turnedOn -> beginScan());
            }
        }

    }

    private void beginScan() {

        // The beacon list is loaded before binding so that it is ready when the first result batch
        // arrives.
        getVicinityBeacons();

        // Start scan ranging
        startScanning();

        // The handler is created on the thread running beginScan, and the stop timer fires after
        // the current scan duration.
        scanStoppingHandler = new Handler();
        scanStoppingHandler.postDelayed(scanStopRunnable, BEACON_SCAN_DURATION);

        Log.i(TAG, "Scan stops after " +BEACON_SCAN_DURATION+ " ms");

        // Reset the first check-in flag late at night
        Calendar systemCalendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+5:30"));
        // The hour is taken in the fixed GMT+5:30 zone rather than the device zone, so the flag is
        // cleared only by scans that begin from 22:00 to 22:59 in that zone.
        int currentHourOfDay = systemCalendar.get(Calendar.HOUR_OF_DAY);
        if(currentHourOfDay >= 22 && currentHourOfDay < 23) {
            prefs.setIsFirstCheckinCreated(false);
        }

    }

    private void enableBluetoothImmediately() {
        // Switch on bluetooth
        try {
            // Any exception from getting or enabling the adapter is logged and swallowed, so
            // scanning continues either way.
            BluetoothAdapter    mBluetoothAdapter   = BluetoothAdapter.getDefaultAdapter();
            mBluetoothAdapter.enable();
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, e.getMessage());
        }
    }

    /**
     * Reached either from the stop timer or from onScanBeacons on the first match, and ends in
     * stopping the service in both cases.
     */
    private void onBeaconScanComplete() {

        Log.i(TAG, "onBeaconScanComplete called");

        stopScanning();

        Context c = getApplicationContext();

        // When the user is not checked in and no stop was asked for, nothing is synced or
        // rescheduled here, and the alarm set in processCommand stays as the next start.
        if(prefs.isCurrentlyCheckedIn() || stopService) {

            // Sync attendance
            new AttendanceLogger(new ArrayList<>(rmcBeaconsList.values()), c);

            int count   =   0;

            boolean isMarkingDone = false;

            // A scan counts as successful only if at least one organization beacon matched; the
            // count is captured before the map is cleared.
            if(rmcBeaconsList != null && rmcBeaconsList.size() > 0) {
                count   =   rmcBeaconsList.size();
                isMarkingDone   =   true;

                if(BDCloudUtils.isSDKBuildType()) {
                    showNotificationForSHRM(rmcBeaconsList);
                }

                rmcBeaconsList.clear();
            }

            // Handle any beacon scan failures
            if(!BDCloudUtils.isSDKBuildType()) {
                // The failure count is read before scheduleNextScan increments it, so a value of 1
                // here means this is the second empty scan in a row; the notification is shown
                // only then and is cancelled otherwise.
                if(!isMarkingDone && prefs.getConsecutiveFailedBeaconScans() == 1) {
                    BDCloudUtils.showNotificationFailedScans(c);
                } else {
                    BDCloudUtils.cancelFailedScansNotification(c);
                }
            }

            if(stopService) {
                cancelAlarm(c);
            } else {
                // Runs before endDayIfRequired, so an auto check-out there cancels the alarm that
                // was just scheduled.
                scheduleNextScan(c, prefs.doHonorWorkHours(), isMarkingDone);

                if (prefs.isNoTouchModeEnabled()) {
                    endDayIfRequired(c);
                }
            }
            notifyScanCompleteListeners(count);
        }
        // The flag is reset and the service is stopped both by stopSelf and through the context,
        // which also ends the binding in onDestroy.
        stopService = false;
        stopSelf();

        Intent bdCloudService  =   new Intent(c, BeaconScannerService.class);
        c.stopService(bdCloudService);
    }


    /**
     * Finds the end of the relevant shift and, while the user is checked in, either reminds them
     * about a swipe-up beyond the shift or checks them out automatically.
     */
    private void endDayIfRequired(@NonNull Context c) {

        long currentTimeMS = new Date().getTime();

        BDPreferences preferences   =   new BDPreferences(c);

        long swipeUpTime    =   preferences.getBeaconScanSwipeUpTime();

        // Zero means no swipe-up time is stored, so the current time stands in for it.
        if(swipeUpTime == 0) {
            swipeUpTime = currentTimeMS;
        }

        long shiftEndTimeMS = 0;

        ShiftTime shiftOfSwipeTime  =   ShiftHelper.getExactShift(swipeUpTime, preferences, 0, 0);
        if(shiftOfSwipeTime != null) {

            shiftEndTimeMS  = shiftOfSwipeTime.getShiftEndTime();

            // If the swipe-up shift is already over, the end of the shift containing the current
            // time is used instead, when there is one.
            if(currentTimeMS > shiftEndTimeMS) {
                ShiftTime currentShiftTime  =   ShiftHelper.getExactShift(currentTimeMS, preferences, 0, 0);
                if(currentShiftTime != null && currentShiftTime.isWithinShift(currentTimeMS)) {
                    shiftEndTimeMS  =   currentShiftTime.getShiftEndTime();
                }
            }

        } else {

            ShiftTime swipedUpTime  =   ShiftHelper.getExactShift(currentTimeMS, preferences, 0, 0);
            if(swipedUpTime != null) {
                shiftEndTimeMS  =   swipedUpTime.getShiftEndTime();
            } else {
                // With no shift found, the end is set one millisecond before now; if no swipe-up
                // is stored, swipeUpTime equals now, which is later than that end, so the reminder
                // branch is taken.
                shiftEndTimeMS  =   currentTimeMS - 1;
            }
        }

        boolean isCurrentlyCheckedIn    =   preferences.isCurrentlyCheckedIn();

        if(isCurrentlyCheckedIn) {

            if(swipeUpTime > shiftEndTimeMS) {

                if(!BDCloudUtils.isSDKBuildType()) {
                    long lastShiftExtendedNotificationTime = preferences.getLastExtendedScanNotificationTime();
                    long waitTime = 1 * 60 * 60 * 1000;
                    // The reminder is limited to once per hour; after a reminder at time T the
                    // next can appear only once the current time passes T plus 3600000 ms.
                    if ((lastShiftExtendedNotificationTime + waitTime) < currentTimeMS) {
                        preferences.setLastExtendedScanNotificationTime(currentTimeMS);
                        BDCloudUtils.showNotificationSwipedUpBeyondUserShift(c);

                    }
                }
            } else {

                if(currentTimeMS > shiftEndTimeMS) {
                    // Check for last seen beacon time
                    boolean scannedBeaconRecently   =   hasFoundBeaconIn(60 * 60 * 1000);
                    // Check-out happens once the shift has ended and either no beacon was seen in
                    // the last hour or the strict shift-end constant is set.
                    if (!scannedBeaconRecently || Constants.DEFAULT_SHIFT_END_STRICT) {
                        preferences.setSystemCheckoutTime(new Date().getTime());
                        preferences.setIsCurrentlyCheckedIn(false);
                        BDCloudUtils.saveUserInteractionCheckin(c, "swipeDownAuto");
                        BDCloudUtils.showNotificationUserCheckedOut(c);

                        // Cancelling the alarm and the location tracking service ends periodic
                        // scanning until something starts the service again.
                        cancelAlarm(c);
                        BDCloudUtils.stopAttendanceLocationTrackingService(c, false);

                        BDCloudUtils.manageNoTouchMode(c);
                    }
                }
            }
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * True when the time lies within the shift range, with both ends included.
     */
    private boolean isCurrentlyInTodayShift(BDPreferences preferences, long currentTime) {
        long[] shiftTimeRange   =   getCurrentShiftTimeRange(preferences, currentTime);
        return currentTime >= shiftTimeRange[0] && currentTime <= shiftTimeRange[1];
    }

    private long[] getCurrentShiftTimeRange(BDPreferences preferences, long currentTime) {

        // A time of zero is read as the current time.
        if(currentTime == 0) currentTime = new Date().getTime();

        int shiftStartHour      =   preferences.getShiftStartHour();
        int shiftStartMinute    =   preferences.getShiftStartMinute();
        long shiftDuration      =   preferences.getShiftDuration();

        long[] shiftTimeRange   =   BDCloudUtils.getCurrentShiftTimeRange(currentTime, shiftStartHour, shiftStartMinute, shiftDuration, 0, 0);
        return shiftTimeRange;
    }

    /**
     * Turns Bluetooth off unless a paired device is currently connected; with no paired devices it
     * always turns it off.
     */
    private void disableBluetoothIfPossible() {
        BluetoothAdapter    mBluetoothAdapter   = BluetoothAdapter.getDefaultAdapter();
        Set<BluetoothDevice> pairedDevices  =   mBluetoothAdapter.getBondedDevices();
        if(pairedDevices == null || pairedDevices.size() == 0) {
            mBluetoothAdapter.disable();
        } else if(!BDCloudUtils.isBluetoothDeviceConnected()) {
            mBluetoothAdapter.disable();
        }
    }

    /**
     * For example, 3600000 returns true only if the latest stored beacon was seen within the past
     * hour; with no stored beacon the result is false.
     */
    private boolean hasFoundBeaconIn(int durationMS) {
        RMCBeaconPresenceData lastSeenBeacon    =   getLastSeenBeacon();
        if(lastSeenBeacon != null) {
            long currentTimeMS  =   Calendar.getInstance().getTimeInMillis();
            return lastSeenBeacon.getLastseen().getTime() >= currentTimeMS - durationMS;
        }
        return false;
    }

    @Nullable
    private RMCBeaconPresenceData getLastSeenBeacon() {
        Realm realm     =   BDCloudUtils.getRealmBDCloudInstance();
        RealmResults<RMCDailyPresence> dailyPresenceList = realm.where(RMCDailyPresence.class)
                .sort("timeStamp", Sort.DESCENDING)
                .findAll();

        RMCDailyPresence latestDailyPresence    =   null;

        RMCBeaconPresenceData beacon = null;

        if(dailyPresenceList.size() > 0) {
            latestDailyPresence = dailyPresenceList.first();

            RealmList<RMCBeaconPresenceData> beaconsList = latestDailyPresence.getBeaconsList();
            if(beaconsList.size() > 0) {
                beacon = beaconsList.sort("lastseen", Sort.DESCENDING).first();
            }

            if(beacon != null) {
                beacon  =   realm.copyFromRealm(beacon);
            }
        }

        realm.close();

        Log.i(TAG, "Last seen beacon : "+(beacon == null? "null" : beacon.getLastseen().toString()));
        return beacon;
    }

    /**
     * Each listener runs on its own new thread, so a slow listener does not hold up the others,
     * and exceptions from listeners are only printed.
     */
    private void notifyScanCompleteListeners(int count) {
        ArrayList<OnBeaconScanCompletedListener> listeners  =   BDCloudUtils.getBeaconScanCompletedListeners();
        if(listeners != null && listeners.size() > 0) {
            for(OnBeaconScanCompletedListener listener  :   listeners) {
                new Thread(()   ->  {

                    try {
                        listener.onScanCompleted(count);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }).start();
            }
        }
    }

    /**
     * A successful scan resets the failure count and uses the normal restart delay; each empty
     * scan adds 7 minutes of delay up to a cap of 15 minutes.
     */
    private void scheduleNextScan(@NonNull Context c, boolean honorWorkHours, boolean foundBeacons) {

        BDPreferences preferences   =   new BDPreferences(c);

        if(foundBeacons) {
            preferences.setConsecutiveFailedBeaconScans(0);
            scheduleAlarm(c, honorWorkHours, SERVICE_RESTART_DELAY);
        } else {
            int consecutiveFailedBeaconScans    =   preferences.getConsecutiveFailedBeaconScans();
            consecutiveFailedBeaconScans++;

            // For example, one failure gives 420000 ms, two give 840000 ms, and three give 1260000
            // ms, which is capped to 900000 ms.
            long nextAlarmTriggerTime   =   7 * 60 * 1000 * consecutiveFailedBeaconScans;
            if(nextAlarmTriggerTime > 15 * 60 * 1000L) nextAlarmTriggerTime = 15 * 60 * 1000L;

            preferences.setConsecutiveFailedBeaconScans(consecutiveFailedBeaconScans);

            Log.i(TAG, "Delaying next scan by "+ nextAlarmTriggerTime + " ms due to "+ consecutiveFailedBeaconScans +" failed scans.");

            scheduleAlarm(c, honorWorkHours, nextAlarmTriggerTime);
        }
    }

    /**
     * Switches Bluetooth off and back on after 5 seconds when there are no paired devices or none
     * is connected; when a paired device is connected, or disable() returns false, the listener is
     * called at once with the current adapter state.
     */
    private void toggleBluetoothIfNotPaired(@NonNull BluetoothToggleListener listener) {
        Log.i(TAG, "Trying toggling bluetooth if conditions matched.");
        BluetoothAdapter    mBluetoothAdapter   = BluetoothAdapter.getDefaultAdapter();
        Set<BluetoothDevice> pairedDevices  =   mBluetoothAdapter.getBondedDevices();
        final long delayTime = 5000;
        if(pairedDevices == null || pairedDevices.size() == 0) {

            if(mBluetoothAdapter.disable()) {
                // The delay gives the adapter time to switch off before enable is called; the
                // callback then reports whatever state the adapter is in.
                new Handler().postDelayed(() -> {

                    enableBluetoothImmediately();
                    listener.onBluetoothToggled(mBluetoothAdapter.isEnabled());

                }, delayTime);
            } else {
                listener.onBluetoothToggled(mBluetoothAdapter.isEnabled());
            }

        } else {

            if(!BDCloudUtils.isBluetoothDeviceConnected()) {

                if(mBluetoothAdapter.disable()) {
                    new Handler().postDelayed(() -> {

                        enableBluetoothImmediately();
                        listener.onBluetoothToggled(mBluetoothAdapter.isEnabled());

                    }, delayTime);
                } else {
                    listener.onBluetoothToggled(mBluetoothAdapter.isEnabled());
                }

            } else {
                listener.onBluetoothToggled(mBluetoothAdapter.isEnabled());
            }

        }
    }

    /**
     * The flag is set before binding so that results delivered through the new binding are treated
     * as part of an active scan.
     */
    private void startScanning() {
        isScanning  =   true;
        beaconManager   =   BeaconManager.getInstanceForApplication(getApplicationContext());
        beaconManager.bind(scanner);
    }

    /**
     * Stops ranging in every region the manager is ranging and then unbinds; when the manager or
     * scanner is null, only the flag is cleared.
     */
    private void stopScanning() {
        isScanning  =   false;
        if(beaconManager != null && scanner != null) {

            Collection<Region> rangingRegions = beaconManager.getRangedRegions();
            if(rangingRegions.size() > 0) {
                for(Region region   :   rangingRegions) {
                    if(region != null) {
                        try {
                            beaconManager.stopRangingBeaconsInRegion(region);
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            beaconManager.unbind(scanner);
        }
    }

    /**
     * A new Scanner is created for each command, with this service as the listener for its
     * results.
     */
    private void initBeaconScanService() {
        scanner    =   new Scanner(this.getApplicationContext(), this, beaconManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i(TAG, "onDestroy");
        // Ends ranging and the binding so that neither outlives the service.
        stopScanning();
    }

    /**
     * When Realm holds no beacons, a beacon sync is requested, and this scan runs with an empty
     * list, so it can match nothing.
     */
    public void getVicinityBeacons() {
        Realm realm =   BDCloudUtils.getRealmBDCloudInstance();
        RealmResults<VicinityBeacons> vicinityBeaconsFromDB = realm.where(VicinityBeacons.class).findAll();

        if(vicinityBeaconsFromDB == null || vicinityBeaconsFromDB.size() == 0) {
            Log.i("BeaconScannerService", "No beacons found for this organization.");
            BDCloudSyncAdapter.getBeacons(getApplicationContext());
        }

        if(vicinityBeaconsFromDB != null) {

            // The list is replaced rather than cleared, so beacons from an earlier command are not
            // kept alongside the new ones.
            if(vicinityBeaconsList != null && vicinityBeaconsList.size() > 0) {
                vicinityBeaconsList  =   new ArrayList<>();
            }

            for(VicinityBeacons vb:vicinityBeaconsFromDB) {

                String beaconDetails    =   vb.getBeaconDetails();
                if(beaconDetails != null) {

                    try {
                        JsonParser parser   =   new JsonParser();
                        // A beacon is skipped only when isActive is present and false; a missing
                        // key or details that fail to parse as a JSON object keep the beacon.
                        JsonElement activeJSON  =   parser.parse(beaconDetails).getAsJsonObject().get("isActive");

                        if(activeJSON != null) {
                            boolean isactive    =   activeJSON.getAsBoolean();
                            if(!isactive) {
                                continue;
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                VicinityBeaconHolder holder =   new VicinityBeaconHolder();
                holder.beaconId     =   vb.getBeaconId();
                holder.addedOn      =   vb.getAddedOn();
                holder.updatedOn    =   vb.getUpdatedOn();
                holder.uuid         =   vb.getUuid();
                holder.major        =   vb.getMajor();
                holder.minor        =   vb.getMinor();
                holder.address      =   vb.getAddress();
                holder.organizationId   =   vb.getOrganizationId();
                holder.placeId      =   vb.getPlaceId();
                holder.beaconDetails    =   vb.getBeaconDetails();
                holder.location     =   vb.getLocation();

                vicinityBeaconsList.add(holder);
            }

        }

        if(realm != null) {
            realm.close();
        }
    }

    @Override
    public void onScanBeacons(Collection<Beacon> foundBeacons) {

        if(BDCloudUtils.DEBUG_LOG) {
            Log.d(TAG, "onScanBeacons");
        }

        try {

            Date date   =   new Date();
            prefs.setBeaconsLastSeen(date.getTime());

            if(foundBeacons != null && foundBeacons.size() > 0) {
                Log.i(TAG, "Found some beacons while scan");
                for(Beacon beacon:foundBeacons) {

                    if(vicinityBeaconsList != null && vicinityBeaconsList.size() > 0) {

                        boolean foundBeaconRequired =   false;
                        for(VicinityBeaconHolder holder:vicinityBeaconsList) {

                            try {

                                Identifier id2 = beacon.getId2();
                                Identifier id3 = beacon.getId3();

                                // Matching compares major and minor only, ignoring case; the uuid
                                // is recorded but not compared, and a missing identifier becomes
                                // the text "null".
                                if(holder.major.equalsIgnoreCase(String.valueOf(id2)) && holder.minor.equalsIgnoreCase(String.valueOf(id3))) {

                                    BeaconHolder beaconHolder   =   new BeaconHolder();
                                    beaconHolder.aId    =   UUID.randomUUID().toString();
                                    beaconHolder.distance   =   String.valueOf(beacon.getDistance());
                                    // The last-seen time is written as an ISO-8601 timestamp in
                                    // UTC with milliseconds.
                                    SimpleDateFormat     format      =   new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                                    format.setTimeZone(TimeZone.getTimeZone("GMT"));
                                    beaconHolder.lastSeen   =   format.format(new Date());
                                    beaconHolder.major  =   id2+"";
                                    beaconHolder.rssi   =   beacon.getRssi()+"";
                                    beaconHolder.minor  =   id3+"";
                                    beaconHolder.uuid   =   beacon.getId1()+"";
                                    beaconHolder.beaconId   =   holder.beaconId+"";

                                    // Keyed by the organization beacon id, so two sightings of one
                                    // beacon in a scan keep only the later record.
                                    rmcBeaconsList.put(holder.beaconId, beaconHolder);

                                    foundBeaconRequired =   true;

                                    Log.i(TAG, "Matched beacon with org beacons");
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }

                        Log.i(TAG, "isScanning field value : "+String.valueOf(isScanning));
                        // The first batch with a match while scanning cancels the timer and ends
                        // the scan at once; later beacons in the same batch then find isScanning
                        // false and take the stop branch.
                        if(foundBeaconRequired && isScanning) {

                            scanStoppingHandler.removeCallbacks(scanStopRunnable);
                            onBeaconScanComplete();

                        } else if(!isScanning) {
                            try {
                                stopScanning();

                                // Scanning has already ended, so stop the service
                                stopSelf();
                                Context context = getApplicationContext();
                                Intent bdCloudService = new Intent(context, BeaconScannerService.class);
                                context.stopService(bdCloudService);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            if(e != null) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The delay is added to the wall clock, so 900000 schedules a start 15 minutes from now; the
     * intent carries only the work-hours flag, and FLAG_UPDATE_CURRENT refreshes its extras on the
     * existing PendingIntent.
     */
    private static void scheduleAlarm(Context context, boolean honorWorkHours, long scheduledTime) {

        Intent alarmIntent  =   new Intent(context, BeaconScannerService.class);
        alarmIntent.putExtra(EXTRA_HONOR_WORK_HOURS, honorWorkHours);

        PendingIntent   pendingIntent   =   PendingIntent.getService(context, REQUEST_CODE_START_SERVICE, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager    alarmManager    =   (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        long            triggerTime     =   System.currentTimeMillis() + scheduledTime;
        if(alarmManager != null) {
            Log.i(TAG, "Scheduling restart on "+(new Date(triggerTime)).toString());
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // On API 23 and above the exact alarm may fire while the device is idle; older
                // levels fall back to exact or inexact wake-up alarms.
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerTime, pendingIntent);
            } else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerTime, pendingIntent);
            } else {
                alarmManager.set(AlarmManager.RTC_WAKEUP, triggerTime, pendingIntent);
            }
        }
    }

    public static void cancelAlarm(Context context) {
        Log.i(TAG, "Cancelling alarm.");
        AlarmManager alarmManager   =   (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if(alarmManager != null) {
            // The intent matches the scheduled one by component and request code, which is enough
            // for cancel because extras are not compared when PendingIntents are matched.
            PendingIntent   intent  =   PendingIntent.getService(context, REQUEST_CODE_START_SERVICE, new Intent(context, BeaconScannerService.class), 0);
            alarmManager.cancel(intent);
        }
    }

    // =========================== SHRM MODULE : START =================================

    private void showNotificationForSHRM(HashMap<String, BeaconHolder> beaconsList) {

        // The first beacon is the starting candidate whatever its distance; later beacons replace
        // it only if their distance parses and is smaller, so distances 3.2, 1.5 and empty select
        // 1.5.
        BeaconHolder nearestHolder  =   null;
        double nearestDistance  =   999999.0f;

        for(BeaconHolder holder :   beaconsList.values()) {

            if(nearestHolder == null) {
                String dist = holder.distance;
                if(dist != null && dist.length() > 0) {
                    nearestDistance   =   Double.valueOf(dist);
                }

                nearestHolder   =   holder;
            } else {
                String dist = holder.distance;
                double distanceValue  =   0.0f;
                if(dist != null && dist.length() > 0) {
                    distanceValue = Double.valueOf(dist);
                    if(distanceValue < nearestDistance) {
                        nearestDistance = distanceValue;
                        nearestHolder   =   holder;
                    }
                }
            }
        }

        if(nearestHolder != null && nearestHolder.beaconId != null) {
            String beaconId     =   nearestHolder.beaconId;

            // Only the matching organization beacon's details are read; a notification needs a
            // non-empty notification_message and a notification_interval in milliseconds.
            for(VicinityBeaconHolder holder : vicinityBeaconsList) {
                if(holder.beaconId.equals(beaconId)) {

                    String beaconDetails    =   holder.beaconDetails;
                    if(beaconDetails != null && beaconDetails.length() > 0) {

                        try {
                            JSONObject  beaconDetailsJSON   =   new JSONObject(beaconDetails);
                            String  notificationMessage = beaconDetailsJSON.optString("notification_message","");
                            if(notificationMessage.length() > 0) {

                                long    previousNotificationTime    =   prefs.getSHRMNotificationTime(beaconId);
                                long    currentTimeMS               =   new Date().getTime();
                                // The absolute difference also counts time moving backwards; for
                                // example, with an interval of 600000 and a previous notification
                                // 700000 ms ago, the message is sent and the time is saved for
                                // that beacon.
                                long    diff                        =   Math.abs(currentTimeMS - previousNotificationTime);

                                long    notificationInterval        =   beaconDetailsJSON.optLong("notification_interval", -1);
                                if(notificationInterval != -1 && diff > notificationInterval) {

                                    BDCloudUtils.sendNotification(notificationMessage, this, null, 929, "", BDCloudUtils.getAppName(this));
                                    prefs.setSHRMNotificationTime(beaconId, currentTimeMS);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                }
            }
        }
    }

    // =========================== SHRM MODULE : END =================================

}
