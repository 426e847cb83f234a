package com.DRAVORA.BDCloud;

import android.app.AlarmManager;
import android.content.Context;

import com.DRAVORA.BDCloud.Android.BDCloudUtils;
import com.DRAVORA.BDCloud.Android.BDPreferences;
import com.DRAVORA.BDCloud.DataStructures.OrganizationShift;
import com.DRAVORA.BDCloud.Utils.ShiftHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Calendar;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The no touch mode's scheduling of the automatic check-in at the next shift start.
 */
@RunWith(RobolectricTestRunner.class)
public class NoTouchModeTest {

    /**
     * With today's weekday as the only working day and today's shift over, the automatic start is
     * set for the same weekday next week; with no touch mode off, nothing is set.
     */
    @Test
    public void autoStartIsScheduledForTheNextShiftStart() {
        Context context = RuntimeEnvironment.getApplication();
        BDPreferences preferences = new BDPreferences(context);
        Calendar shiftStart = Calendar.getInstance();
        shiftStart.set(Calendar.HOUR_OF_DAY, 0);
        shiftStart.set(Calendar.MINUTE, 0);
        shiftStart.set(Calendar.SECOND, 0);
        shiftStart.set(Calendar.MILLISECOND, 0);
        String today = shiftStart.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.US);
        ShiftHelper.setShift(preferences, new OrganizationShift("s1", 0, 0, 0, 1,
                60 * 1000L, new String[]{today}, null));
        ShadowAlarmManager alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));

        preferences.setNoTouchModeEnabled(false);
        BDCloudUtils.manageNoTouchMode(context);
        assertNull(alarms.getNextScheduledAlarm());

        preferences.setNoTouchModeEnabled(true);
        BDCloudUtils.manageNoTouchMode(context);
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertNotNull(alarm);
        shiftStart.add(Calendar.DAY_OF_YEAR, 7);
        assertEquals(shiftStart.getTimeInMillis(), alarm.getTriggerAtMs());
    }
}
