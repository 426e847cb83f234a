/*
 * Decides when the no-touch auto start broadcast fires. autoManage reads preferences: when
 * no-touch mode is off it cancels the alarm; when it is on, scheduleNextAutoStart looks up today's
 * shift through ShiftHelper and then starts scanning at once, sets the alarm for the shift start,
 * or searches up to seven following days for the next shift. Every alarm targets
 * AutoScanInitBroadcast with request code 281 and action "start_now". The scheduling and
 * cancelling code build matching PendingIntents, and scheduling always cancels the previous alarm
 * first.
 */
package com.DRAVORA.BDCloud.Android;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.DRAVORA.BDCloud.DataStructures.ShiftTime;
import com.DRAVORA.BDCloud.Logger.Log;
import com.DRAVORA.BDCloud.Utils.ShiftHelper;

import java.util.Calendar;
import java.util.Date;

/**
 * This class schedules auto start of the presence feature in no touch mode
 * */

public class NoTouchFeature {

    private static final String TAG = "NoTouchFeature";

    /**
     * This context is used for preferences, the alarm service and the broadcasts.
     */
    @NonNull private Context mContext;

    public NoTouchFeature(@NonNull Context context) {
        mContext = context;
    }

    void autoManage() {
        Log.i(TAG, "autoManage called");
        BDPreferences preferences = new BDPreferences(mContext);

        if(preferences.isNoTouchModeEnabled())
            // schedule next auto start
            scheduleNextAutoStart();
        else
            // cancel already scheduled auto start
            cancelAlarm(mContext);
    }

    private void scheduleNextAutoStart() {
        BDPreferences preferences = new BDPreferences(mContext);
        long now = new Date().getTime();
        // A null result is treated as no shift for the current day, so the search moves on to
        // following days.
        ShiftTime shiftTime = ShiftHelper.getExactShift(now, preferences, 0L, 0L);
        if(shiftTime == null) {
            ShiftTime sh = getNextDayForScan(now, preferences);
            if(sh != null)
                scheduleAlarm(mContext, sh.getShiftStartTime());
            else
                cancelAlarm(mContext);
        } else {
            long start = shiftTime.getShiftStartTime();

            // if device was already checked out today, auto start will be scheduled for the next day
            boolean isCheckedOut = shiftTime.isWithinShift(preferences.getSystemCheckoutTime());
            if(isCheckedOut) {
                // The search counts forward from today's shift start and does not include today
                // itself.
                ShiftTime sh = getNextDayForScan(start, preferences);
                if(sh != null)
                    scheduleAlarm(mContext, sh.getShiftStartTime());
                else
                    cancelAlarm(mContext);
                return;
            }

            // if within shift then start scanning
            boolean isInsideShift = shiftTime.isWithinShift(now);
            if(isInsideShift) {
                // No return follows, so after scanning starts the code falls through and also
                // schedules the next workday's auto start.
                startScanNow(mContext, preferences.isCurrentlyCheckedIn());
            } else if(now < start) { // schedule alarm for the shift start
                scheduleAlarm(mContext, start);
                return;
            }

            // scheduling auto start for the next closest working day
            ShiftTime sh = getNextDayForScan(start, preferences);
            if(sh != null)
                scheduleAlarm(mContext, sh.getShiftStartTime());
            else
                cancelAlarm(mContext);
        }
    }

    private void startScanNow(@NonNull final Context context, boolean isAlreadyCheckedIn) {
        Log.i(TAG, "Sending AutoScanInitBroadcast now");
        Intent intent = new Intent(context, AutoScanInitBroadcast.class);
        intent.setPackage(context.getPackageName());
        intent.setAction("start_now");
        intent.putExtra("bdAttendance", Constants.DEFAULT_IS_BD_ATTENDANCE);
        intent.putExtra("bdPresence", Constants.DEFAULT_IS_BD_PRESENCE);
        intent.putExtra("bdPro", Constants.DEFAULT_IS_BD_PRO);
        // The first scan runs for 60000 ms, which is one minute.
        intent.putExtra("first_scan_duration", 60000L);
        context.sendBroadcast(intent);
    }

    @Nullable
    private ShiftTime getNextDayForScan(long now, BDPreferences pref) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(now);
        ShiftTime sh = null;
        // The seven days after the given day include its weekday next week. If none has a shift,
        // null is returned and callers cancel the alarm.
        for(int i = 0; i < 7; i++) { // check at most the next seven days
            // Starting on a Friday with no shift on Saturday or Sunday, the second pass returns
            // Monday's shift.
            calendar.add(Calendar.DAY_OF_WEEK, 1);
            sh = ShiftHelper.getExactShift(calendar.getTimeInMillis(), pref, 0L, 0L);
            if(sh != null)
                break;
        }
        return sh;
    }

    /**
     * @return true if the auto start alarm is already scheduled
     * */
    private boolean isAlarmScheduled(@NonNull Context context) {
        // With FLAG_NO_CREATE, getBroadcast returns null instead of creating a PendingIntent, so a
        // non-null result means one already exists.
        return PendingIntent.getBroadcast(context, 281,
                new Intent(context, AutoScanInitBroadcast.class),
                PendingIntent.FLAG_NO_CREATE) != null;
    }

    /**
     * Schedules the auto start broadcast at the given time.
     * */
    private void scheduleAlarm(@NonNull Context context, long timeInMillis) {
        // Cancelling first lets the new time replace any earlier one.
        cancelAlarm(context);

        Log.i(TAG, "Scheduling alarm at "+new Date(timeInMillis).toString());

        Intent alarmIntent = new Intent(context, AutoScanInitBroadcast.class);
        alarmIntent.setAction("start_now");
        alarmIntent.putExtra("bdAttendance", Constants.DEFAULT_IS_BD_ATTENDANCE);
        alarmIntent.putExtra("bdPresence", Constants.DEFAULT_IS_BD_PRESENCE);
        alarmIntent.putExtra("bdPro", Constants.DEFAULT_IS_BD_PRO);
        // The request code, component and action match those in cancelAlarm, and extras play no
        // part in PendingIntent matching.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 281, alarmIntent, 0);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager != null) {
            // From M, setExactAndAllowWhileIdle fires even in Doze; from KitKat, plain set is
            // inexact, so setExact is used; on older releases set is already exact.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, timeInMillis, pendingIntent);
            else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, timeInMillis, pendingIntent);
            else
                alarmManager.set(AlarmManager.RTC_WAKEUP, timeInMillis, pendingIntent);
        }
    }

    private void cancelAlarm(Context context) {
        Log.i(TAG, "cancelling broadcast alarm");
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager != null) {
            Intent i = new Intent(context, AutoScanInitBroadcast.class);
            i.setAction("start_now");
            i.putExtra("bdAttendance", Constants.DEFAULT_IS_BD_ATTENDANCE);
            i.putExtra("bdPresence", Constants.DEFAULT_IS_BD_PRESENCE);
            i.putExtra("bdPro", Constants.DEFAULT_IS_BD_PRO);
            // This rebuilds the same PendingIntent as scheduleAlarm, so AlarmManager.cancel finds
            // the pending alarm.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 281, i, 0);
            alarmManager.cancel(pendingIntent);
        }
    }
}
