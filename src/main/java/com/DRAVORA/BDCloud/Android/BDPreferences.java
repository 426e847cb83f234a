/*
 * Keeps the SDK's persistent settings and runtime markers in one private SharedPreferences file
 * named by Constants.PREFS_NAME, and exposes each value through a getter and setter pair keyed by
 * a fixed string. Every getter reads its key with a hard-coded default, which it returns whenever
 * the key is absent, so a fresh install or a call to reset() yields those defaults. Most setters
 * open an editor, put one value, then call apply() followed by commit(). Because
 * getSharedPreferences hands back one shared object per file name within a process, all instances
 * of this class see the same data. Coordinates marked "New" are stored as text to keep double
 * precision, and working days are stored as one comma-joined string.
 */
package com.DRAVORA.BDCloud.Android;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;

public class BDPreferences {

    /**
     * Context given to the constructor and used there to open the preference file.
     */
    Context context;
    /**
     * Handle every accessor reads and writes through; instances opened with the same name in one
     * process share the underlying object, so a write through one is visible through another.
     */
    SharedPreferences prefs;

    public BDPreferences(Context context) {
        this.context = context;
        // MODE_PRIVATE is a static constant reached through the instance here; it keeps the file
        // readable and writable only by the calling application.
        this.prefs = context.getSharedPreferences(Constants.PREFS_NAME, context.MODE_PRIVATE);
    }

    /**
     * Returns the stored start-timer value, or 0 when setstarttimer has never run or reset()
     * cleared the store.
     */
    public long getstarttimer() {
        return prefs.getLong("starttimerdate", 0);
    }

    /**
     * The boxed Long is unboxed for putLong, so passing null throws NullPointerException before
     * anything is written.
     */
    public void setstarttimer(final Long date) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong("starttimerdate", date);
        // apply() updates the in-memory map at once, so a getter called right afterwards already
        // sees the new value, and it schedules the disk write in the background.
        editor.apply();
        // commit() writes on the calling thread; its boolean result is discarded, as it is in
        // every setter below that uses the same pair of calls.
        editor.commit();
    }

    /**
     * Parses the text written by setTransientLatitudeNew; the default "0" gives 0.0 when nothing
     * is stored, and a stored string that is not numeric would throw NumberFormatException.
     */
    public double getTransientLatitudeNew() {
        return Double.parseDouble(prefs.getString("latitude_new", "0"));
    }

    /**
     * String.valueOf on a double round-trips exactly, so 51.50722 is stored as "51.50722" and
     * parses back to the same double, unlike the float-based setTransientLatitude.
     */
    public void setTransientLatitudeNew(final double latitude) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("latitude_new", String.valueOf(latitude));
        editor.apply();
        editor.commit();
    }

    /**
     * Same parsing as getTransientLatitudeNew under the key "longitude_new"; returns 0.0 when
     * absent.
     */
    public double getTransientLongitudeNew() {
        return Double.parseDouble(prefs.getString("longitude_new", "0"));
    }

    public void setTransientLongitudeNew(final double longitude) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("longitude_new", String.valueOf(longitude));
        editor.apply();
        editor.commit();
    }

    /**
     * Reads "altitude_new", which is independent of the float "altitude" key used by
     * getTransientAltitude.
     */
    public double getTransientAltitudeNew() {
        return Double.parseDouble(prefs.getString("altitude_new", "0"));
    }

    public void setTransientAltitudeNew(final double altitude) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("altitude_new", String.valueOf(altitude));
        editor.apply();
        editor.commit();
    }

    /**
     * Float storage keeps only about seven significant digits, so a value such as 51.507222 may
     * read back slightly changed; the "latitude" key is separate from "latitude_new", and writing
     * one does not update the other.
     */
    public float getTransientLatitude() {
        return prefs.getFloat("latitude", 0);
    }

    public void setTransientLatitude(final float latitude) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putFloat("latitude", latitude);
        editor.apply();
        editor.commit();
    }

    public float getTransientLongitude() {
        return prefs.getFloat("longitude", 0);
    }

    public void setTransientLongitude(final float longitude) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putFloat("longitude", longitude);
        editor.apply();
        editor.commit();
    }

    /**
     * Accuracy exists only in float form; 0 is returned when nothing was stored, which a caller
     * cannot tell apart from a stored zero.
     */
    public float getTransientAccuracy() {
        return prefs.getFloat("accuracy", 0);
    }

    public void setTransientAccuracy(final float accuracy) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putFloat("accuracy", accuracy);
        editor.apply();
        editor.commit();
    }

    public float getTransientAltitude() {
        return prefs.getFloat("altitude", 0);
    }

    public void setTransientAltitude(final float altitude) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putFloat("altitude", altitude);
        editor.apply();
        editor.commit();
    }

    /**
     * An empty string means no token has been stored yet or the store was reset.
     */
    public String getFirebaseToken() {
        return prefs.getString("firebaseToken", "");
    }

    public void setFirebaseToken(final String token) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("firebaseToken", token);
        editor.apply();
        editor.commit();
    }

    /**
     * Stays false until firebaseRegistered(true) is called.
     */
    public boolean isFirebaseRegistered() {
        return prefs.getBoolean("firebaseRegistered", false);
    }

    public void firebaseRegistered(boolean registered) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("firebaseRegistered", registered);
        editor.apply();
        editor.commit();
    }

    /**
     * Stores the value exactly as given; getBeaconsLastSeen returns 0 when it was never set.
     */
    public void setBeaconsLastSeen(long lastSeen) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong("beaconsLastSeen", lastSeen);
        editor.apply();
        editor.commit();
    }

    public long getBeaconsLastSeen() {
        return prefs.getLong("beaconsLastSeen", 0);
    }

    public void setOrganisationId(final String organisation) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("organisationId", organisation);
        editor.apply();
        editor.commit();
    }

    /**
     * An empty string means no organisation ID has been stored.
     */
    public String getOrganisationId() {
        return prefs.getString("organisationId", "");
    }

    /**
     * Kept under its own key, so updating the last check-in does not change the last-seen value.
     */
    public void setBeaconsLastCheckin(long lastCheckin) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong("beaconsLastCheckin", lastCheckin);
        editor.apply();
        editor.commit();
    }

    public long getBeaconsLastCheckin() {
        return prefs.getLong("beaconsLastCheckin", 0);
    }

    public void setIsFirstCheckinCreated(boolean exists) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("firstCheckinCreated", exists);
        editor.apply();
        editor.commit();
    }

    public boolean getIsFirstCheckinCreated() {
        return prefs.getBoolean("firstCheckinCreated", false);
    }

    /**
     * Defaults to false, so after reset() the user reads as not checked in.
     */
    public boolean isCurrentlyCheckedIn() {
        return prefs.getBoolean("currently_checked_in", false);
    }

    public void setIsCurrentlyCheckedIn(boolean checkedIn) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("currently_checked_in", checkedIn);
        editor.apply();
        editor.commit();
    }

    public void setHonorWorkHours(boolean honor) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("honor_work_hours", honor);
        editor.apply();
        editor.commit();
    }

    /**
     * Defaults to true, unlike most flags here, so work hours are honoured until
     * setHonorWorkHours(false) is stored.
     */
    public boolean doHonorWorkHours() {
        return prefs.getBoolean("honor_work_hours", true);
    }

    /**
     * clear() drops every key in the file, after which each getter falls back to its default; for
     * example getShiftStartHour gives 8, getBeaconScanInterval gives 900,000 and doHonorWorkHours
     * gives true.
     */
    public void reset() {
        SharedPreferences.Editor editor = prefs.edit();
        editor.clear();
        editor.apply();
        editor.commit();
    }

    /**
     * Notifications count as enabled until setNotificationsEnabled(false) is stored.
     */
    public boolean areNotificationsEnabled() {
        return prefs.getBoolean("notifications_enabled", true);
    }

    public void setNotificationsEnabled(boolean enabled) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("notifications_enabled", enabled);
        editor.apply();
        editor.commit();
    }

    public void setLastSyncTime(final long time) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong("last_sync_time", time);
        editor.apply();
        editor.commit();
    }

    public long getLastSyncTime() {
        return prefs.getLong("last_sync_time", 0);
    }

    public long getLastCheckInNotificationTime() {
        return prefs.getLong("last_check_in_notif_time", 0);
    }

    public void setLastCheckInNotificationTime(final long time) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong("last_check_in_notif_time", time);
        editor.apply();
        editor.commit();
    }

    public void setIsFirstScanDone(final boolean isDone) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("first_scan_done", isDone);
        editor.apply();
        editor.commit();
    }

    /**
     * Reads false after install or reset until setIsFirstScanDone(true) is called.
     */
    public boolean isFirstScanDone() {
        return prefs.getBoolean("first_scan_done", false);
    }

    public void setLastScanTime(final long time) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong("last_scan_time", time);
        editor.apply();
        editor.commit();
    }

    public long getLastScanTime() {
        return prefs.getLong("last_scan_time", 0);
    }

    public boolean isTransmitterCheckIn() {
        return prefs.getBoolean("is_transmitter_check_in", false);
    }

    public void setTransmitterCheckIn(final boolean checkIn) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("is_transmitter_check_in", checkIn);
        editor.apply();
        editor.commit();
    }

    /**
     * Uses the key "transmitter_check_in", distinct from the boolean "is_transmitter_check_in", so
     * the time and the flag are stored independently.
     */
    public void setTransmitterCheckInTime(long lastCheckIn) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong("transmitter_check_in", lastCheckIn);
        editor.apply();
        editor.commit();
    }

    public long getTransmitterCheckInTime() {
        return prefs.getLong("transmitter_check_in", 0);
    }

    public void setShiftStartHour(int startHour) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("shift_start_hour", startHour);
        editor.apply();
        editor.commit();
    }

    /**
     * Default 8, combined with minute 0 and end hour 20, gives a default shift of 8:00 to 20:00,
     * which is twelve hours, the same span as getShiftDuration's default.
     */
    public int getShiftStartHour() {
        return prefs.getInt("shift_start_hour", 8);
    }

    public void setShiftStartMinute(int startMinute) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("shift_start_minute", startMinute);
        editor.apply();
        editor.commit();
    }

    /**
     * Defaults to 0, so an unset start time reads as exactly on the hour.
     */
    public int getShiftStartMinute() {
        return prefs.getInt("shift_start_minute", 0);
    }

    public void setShiftEndHour(int endHour) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("shift_end_hour", endHour);
        editor.apply();
        editor.commit();
    }

    /**
     * Default 20 pairs with getShiftEndMinute's default of 0.
     */
    public int getShiftEndHour() {
        return prefs.getInt("shift_end_hour", 20);
    }

    public void setShiftEndMinute(int endMinute) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("shift_end_minute", endMinute);
        editor.apply();
        editor.commit();
    }

    public int getShiftEndMinute() {
        return prefs.getInt("shift_end_minute", 0);
    }

    public void setShiftDuration(long shiftDuration) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong("shift_duration", shiftDuration);
        editor.apply();
        editor.commit();
    }

    public long getShiftDuration() {
        // 1000 * 60 * 60 * 12 = 43,200,000 is computed in int arithmetic, which stays below
        // Integer.MAX_VALUE, and is then widened to long.
        return prefs.getLong("shift_duration", 1000 * 60 * 60 * 12); // Default to 12 hours
    }

    public boolean isTransmitterFeatureEnabled() {
        return prefs.getBoolean("transmitter_enabled", false); // DISABLED by default
    }

    public void setTransmitterFeatureEnabled(boolean transmitterFeatureEnabled) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("transmitter_enabled", transmitterFeatureEnabled);
        editor.apply();
        editor.commit();
    }

    public boolean isLocationTrackingEnabled() {
        return prefs.getBoolean("track_location", false); // DISABLED by default
    }

    public void setLocationTrackingEnabled(boolean trackLocation) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("track_location", trackLocation);
        editor.apply();
        editor.commit();
    }

    public void setBeaconScanDuration(long duration) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong("beacon_scan_duration", duration);
        editor.apply();
        editor.commit();
    }

    /**
     * 1000 * 60 * 1 = 60,000 milliseconds when no duration has been stored or after
     * resetBeaconScanDuration.
     */
    public long getBeaconScanDuration() {
        return prefs.getLong("beacon_scan_duration", 1000 * 60 * 1); // One minute
    }

    public void setBeaconScanInterval(long interval) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong("beacon_scan_interval", interval);
        editor.apply();
        editor.commit();
    }

    /**
     * 1000 * 60 * 15 = 900,000 milliseconds; the getter returns to this value after
     * resetBeaconScanInterval.
     */
    public long getBeaconScanInterval() {
        return prefs.getLong("beacon_scan_interval", 1000 * 60 * 15); //  Fifteen minutes
    }

    /**
     * Each entry is followed by a comma, so {"Monday","Friday"} is stored as "Monday,Friday,";
     * split in getWorkingDays drops the trailing empty piece and returns both days. An entry
     * containing a comma comes back as two entries, and an empty array stores "".
     */
    public void setWorkingDays(@NonNull String[] workingDays) {
        StringBuilder builtString = new StringBuilder();
        for (String workingDay : workingDays) {
            builtString.append(workingDay).append(",");
        }

        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("working_days", builtString.toString());
        editor.apply();
        editor.commit();
    }

    /**
     * The default depends on BDCloudUtils.isSDKBuildType(): SDK builds default to no working days,
     * other builds to all seven.
     */
    @NonNull
    public String[] getWorkingDays() {
        if (BDCloudUtils.isSDKBuildType()) {
            String days = prefs.getString("working_days", "");
            // The isEmpty check is needed because "".split(",") yields a one-element array holding
            // "", not an empty array.
            return days.isEmpty() ? new String[0] : days.split(",");
        }
        // In this branch a stored "" is not special-cased, so it comes back as a single
        // empty-string entry.
        return prefs.getString("working_days", "Sunday,Monday,Tuesday,Wednesday,Thursday,Friday,Saturday").split(",");
    }

    public boolean hasEscapedPowerManagementSettings() {
        return prefs.getBoolean("escaped_power_restrictions", false);
    }

    public void setEscapedPowerManagementSettings(boolean escaped) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("escaped_power_restrictions", escaped);
        editor.apply();
        editor.commit();
    }

    public boolean isXiaomiAutoStartEnabled() {
        return prefs.getBoolean("xiaomi_auto_start_enabled", false);
    }

    public void setXiaomiAutoStartEnabled(boolean enabled) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("xiaomi_auto_start_enabled", enabled);
        editor.apply();
        editor.commit();
    }

    /**
     * Notification timestamps default to 0, meaning none has been recorded.
     */
    public long getSwipeUpReminderNotificationTime() {
        return prefs.getLong("swipe_up_notification", 0);
    }

    public void setSwipeUpReminderNotificationTime(long time) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong("swipe_up_notification", time);
        editor.apply();
        editor.commit();
    }

    public void setBeaconScanSwipeUpTime(long swipeUpTime) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong("beacon_scan_swipe_up_time", swipeUpTime);
        editor.apply();
        editor.commit();
    }

    public long getBeaconScanSwipeUpTime() {
        return prefs.getLong("beacon_scan_swipe_up_time", 0);
    }

    public long getLateSwipeUpReminderNotificationTime() {
        return prefs.getLong("late_swipe_up_notification", 0);
    }

    public void setLateSwipeUpReminderNotificationTime(long time) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong("late_swipe_up_notification", time);
        editor.apply();
        editor.commit();
    }

    /**
     * Defaults to false, and reset() returns it to false.
     */
    public boolean isLoggingOut() {
        return prefs.getBoolean("logging_out", false);
    }

    public void setLoggingOut(boolean isLoggingOut) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("logging_out", isLoggingOut);
        editor.apply();
        editor.commit();
    }

    /**
     * Defaults to 0; changing the count takes a separate get and set, which do not form one atomic
     * step.
     */
    public int getConsecutiveFailedBeaconScans() {
        return prefs.getInt("consecutiveFailedBeaconScans", 0);
    }

    public void setConsecutiveFailedBeaconScans(int consecutiveFailedBeaconScans) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("consecutiveFailedBeaconScans", consecutiveFailedBeaconScans);
        editor.apply();
        editor.commit();
    }

    /**
     * Defaults to true; the key "no_touch_enabled_new" is separate from "no_touch_strict", so the
     * two no-touch settings change independently.
     */
    public boolean isNoTouchModeEnabled() {
        return prefs.getBoolean("no_touch_enabled_new", true);
    }

    public void setNoTouchModeEnabled(boolean checkSnoozed) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("no_touch_enabled_new", checkSnoozed);
        editor.apply();
        editor.commit();
    }

    public void setSystemCheckoutTime(long time) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong("sys_checkout_time", time);
        editor.apply();
        editor.commit();
    }

    public long getSystemCheckoutTime() {
        return prefs.getLong("sys_checkout_time", 0);
    }

    /**
     * Removing the key, instead of writing a value, makes getBeaconScanDuration fall back to its
     * 60,000 ms default.
     */
    public void resetBeaconScanDuration() {
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove("beacon_scan_duration");
        editor.apply();
        editor.commit();
    }

    /**
     * After removal, getBeaconScanInterval returns its 900,000 ms default again.
     */
    public void resetBeaconScanInterval() {
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove("beacon_scan_interval");
        editor.apply();
        editor.commit();
    }

    /**
     * Uses apply() alone, so the in-memory value changes at once while the disk write happens
     * asynchronously.
     */
    public void setbdAttendance(boolean bdAttendance) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("bdAttendance", bdAttendance);
        editor.apply();
    }

    /**
     * Returns Constants.DEFAULT_IS_BD_ATTENDANCE instead of reading the "bdAttendance" key.
     */
    public boolean isbdAttendance() {
        return Constants.DEFAULT_IS_BD_ATTENDANCE;
    }

    public void setbdPro (boolean bdPro){
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("bdPro", bdPro);
        editor.apply();
    }

    /**
     * Like isbdPro below, the result comes from Constants rather than from the store.
     */
    public boolean isbdPresence (){
        return Constants.DEFAULT_IS_BD_PRESENCE;
    }
    public boolean isbdPro (){
        return Constants.DEFAULT_IS_BD_PRO;
    }
    public void setShiftId(final String shiftId){
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("shift_id", shiftId);
        editor.apply();
        editor.commit();
    }

    /**
     * An empty string means no shift ID has been stored.
     */
    public String getShiftId(){
        return prefs.getString("shift_id","");
    }

    public long getLastDeviceImeiRequestTime() {
        return prefs.getLong("device_id_request_time", 0);
    }

    public void setLastDeviceImeiRequestTime(final long time) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong("device_id_request_time", time);
        editor.apply();
        editor.commit();
    }

    public void setStoreAppVersion(String version) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("store_app_version", version);
        editor.apply();
        editor.commit();
    }

    public String getStoreAppVersion() {
        return prefs.getString("store_app_version","");
    }

    /**
     * Written with apply() alone; isRequiredPreciseLocation reads false until this stores true.
     */
    public void setIsRequiredPreciseLocation(boolean isRequiredPreciseLocation) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("preciseLocationRequired", isRequiredPreciseLocation);
        editor.apply();
    }

    public boolean isRequiredPreciseLocation() {
        return prefs.getBoolean("preciseLocationRequired", false);
    }

    public void setWorkStatus(final int status) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("work_status", status);
        editor.apply();
        editor.commit();
    }

    /**
     * Falls back to Constants.ProfileStatus.AVAILABLE.toInt() when no status has been stored.
     */
    public int getWorkStatus() {
        return prefs.getInt("work_status", Constants.ProfileStatus.AVAILABLE.toInt());
    }

    public void setAppVersion(String version) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("app_version", version);
        editor.apply();
        editor.commit();
    }

    public String getAppVersion(){
        return prefs.getString("app_version","");
    }

    public void setAppId(String appId) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("app_id", appId);
        editor.apply();
        editor.commit();
    }

    public String getAppId(){
        return prefs.getString("app_id","");
    }

    public long getLastProLocationCheckinTime() {
        return prefs.getLong("latest_pro_location_time", 0);
    }

    /**
     * Stores the value exactly as passed; getLastProLocationCheckinTime returns 0 until the first
     * call.
     */
    public void setLastProLocationCheckinTime(final long time) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong("latest_pro_location_time", time);
        editor.apply();
        editor.commit();
    }

    public long getLastExtendedScanNotificationTime() {
        return prefs.getLong("extended_scan_notification_time", 0);
    }

    public void setLastExtendedScanNotificationTime(final long time) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong("extended_scan_notification_time", time);
        editor.apply();
        editor.commit();
    }

    public void setCheckinSequence(long checkinSequence) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong("checkin_sequence", checkinSequence);
        editor.apply();
        editor.commit();
    }

    /**
     * The sequence reads 0 before the first setCheckinSequence call and again after reset().
     */
    public long getCheckinSequence() {
        return prefs.getLong("checkin_sequence", 0);
    }

    public boolean isNoTouchModeStrict() {
        // By default No Touch Mode Strict Mode is DISABLED
        return prefs.getBoolean("no_touch_strict", false);
    }

    public void setNoTouchModeStrict(boolean checkSnoozed) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("no_touch_strict", checkSnoozed);
        editor.apply();
        editor.commit();
    }

    public void setShift(@NonNull String shift) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("shift", shift);
        editor.apply();
        editor.commit();
    }

    @NonNull
    public String getShift() {
        return prefs.getString("shift", "");
    }

    public void setSDKInitialised(boolean sdkInitialised) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("sdk_initialised", sdkInitialised);
        editor.apply();
        editor.commit();
    }

    public boolean isSDKInitialised() {
        return prefs.getBoolean("sdk_initialised", false);
    }

    /**
     * The key is the label appended to "shrm_notification-": the label "daily" reads
     * "shrm_notification-daily", so each label keeps its own timestamp, and a null label becomes
     * "shrm_notification-null" through string concatenation.
     */
    public long getSHRMNotificationTime(String notificationLabel) {
        return prefs.getLong("shrm_notification-" + notificationLabel, 0);
    }

    /**
     * Writes the same label-derived key that getSHRMNotificationTime reads, so both methods need
     * the identical label text.
     */
    public void setSHRMNotificationTime(String notificationLabel, final long time) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong("shrm_notification-" + notificationLabel, time);
        editor.apply();
        editor.commit();
    }

    /**
     * Stored as text and read back by getUUID; setMajor and setMinor below follow the same pattern
     * under their own keys.
     */
    public void setUUID(String value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("uuid", value);
        editor.apply();
        editor.commit();
    }

    public void setMajor(String value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("major", value);
        editor.apply();
        editor.commit();
    }

    public void setMinor(String value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("minor", value);
        editor.apply();
        editor.commit();
    }

    /**
     * The default is the text "unknown", not "", so an unset value is found by comparing with that
     * string.
     */
    public String getUUID() {
        return prefs.getString("uuid", "unknown");
    }

    public String getMajor() {
        return prefs.getString("major", "unknown");
    }

    public String getMinor() {
        return prefs.getString("minor", "unknown");
    }
}
