/*
 * Each test turns week-day and exception entries, written with the server's field names, into an
 * OrganizationShift through BDCloudUtils.getShiftTimings. It then asks ShiftHelper.getExactShift
 * which shift window, if any, holds a given instant, expecting the window's start and end or null.
 * The second test also stores the shift with ShiftHelper.setShift and reads it back through the
 * BDPreferences overload of getExactShift. setUp fixes the default locale and time zone first.
 * Both the at() helper and the week-of-month lookup read those defaults.
 */
package com.DRAVORA.BDCloud;

import android.content.Context;

import com.DRAVORA.BDCloud.Android.BDCloudUtils;
import com.DRAVORA.BDCloud.Android.BDPreferences;
import com.DRAVORA.BDCloud.DataStructures.OrganizationShift;
import com.DRAVORA.BDCloud.DataStructures.ShiftTime;
import com.DRAVORA.BDCloud.Utils.ShiftHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/**
 * The shift-time rules the scanner, the automatic check-out and the no touch mode rest on, fed
 * with shifts read from the server's shift object.
 */
@RunWith(RobolectricTestRunner.class)
public class ShiftRulesTest {

    /**
     * One hour in milliseconds, 3,600,000, used to state the expected shift length.
     */
    private static final long HOUR = 60 * 60 * 1000L;

    @Before
    public void setUp() {
        // Calendar.WEEK_OF_MONTH depends on the locale's first day of the week. With the US
        // locale, weeks start on Sunday, so 6 January 2024 falls in week 1 and 13 January in week
        // 2.
        Locale.setDefault(Locale.US);
        // Asia/Kolkata has no daylight saving. Every day in the tested dates is therefore 24 hours
        // long, and the expected 22:00 and 06:00 instants built by at() are plain wall-clock times
        // on any machine.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
    }

    /**
     * Only enabled days are working days; an overnight shift started on a working day still
     * covers the early hours of the next day, and a day that is neither has no shift.
     */
    @Test
    public void serverShiftCoversItsWorkingDaysAndRunsOvernight() throws JSONException {
        // Monday runs 22:00 to 06:00, so it ends on the next day. Tuesday has times but is
        // disabled. Hours and minutes are strings, as the server object carries them.
        JSONArray weekDays = new JSONArray()
                .put(weekDay("monday", true, "22", "0", "6", "0"))
                .put(weekDay("tuesday", false, "9", "0", "17", "0"));
        // The null third argument means the shift has no exceptions.
        OrganizationShift shift = BDCloudUtils.getShiftTimings(
                new JSONObject().put("objectId", "night").put("objectName", "shift"), weekDays, null);

        assertEquals("night", shift.getShiftId());
        // Tuesday is left out of the working days even though its entry carries times, because its
        // enable flag is false.
        assertArrayEquals(new String[]{"monday"}, shift.getWorkingDays());
        // The end hour is before the start hour, so the shift wraps midnight: 24 − 22 + 6 = 8
        // hours. A plain 6 − 22 would give −16.
        assertEquals(8 * HOUR, shift.getShiftDurationMillis());

        // 2024-01-01 is a Monday.
        ShiftTime tuesdayEarly = ShiftHelper.getExactShift(at(2024, 1, 2, 3, 0), shift, 0, 0);
        // Tuesday 03:00 lies inside the Monday shift that began at 22:00 the evening before. The
        // window found is therefore dated Monday to Tuesday, not Tuesday to Wednesday.
        assertNotNull(tuesdayEarly);
        assertEquals(at(2024, 1, 1, 22, 0), tuesdayEarly.getShiftStartTime());
        assertEquals(at(2024, 1, 2, 6, 0), tuesdayEarly.getShiftEndTime());

        // Wednesday 03:00 could only be the tail of a Tuesday shift, and Tuesday is not a working
        // day.
        assertNull(ShiftHelper.getExactShift(at(2024, 1, 3, 3, 0), shift, 0, 0));
        // Tuesday noon comes after the Monday shift ended at 06:00 and before any later Monday
        // shift, so no window holds it.
        assertNull(ShiftHelper.getExactShift(at(2024, 1, 2, 12, 0), shift, 0, 0));
    }

    /**
     * An enabled exception gives its day a shift in its week of the month only; a disabled one
     * gives none. The exceptions survive being stored in the preferences.
     */
    @Test
    public void exceptionAppliesInItsWeekOfMonthAndSurvivesStorage() throws JSONException {
        Calendar firstSaturday = Calendar.getInstance();
        firstSaturday.setTimeInMillis(at(2024, 1, 6, 12, 0));
        // The week number is read from the test date rather than written out, so the exception
        // always targets the week that 6 January falls in under the locale set in setUp.
        int weekOfMonth = firstSaturday.get(Calendar.WEEK_OF_MONTH);

        // The only regular working day is Monday, 09:00 to 17:00. Saturday and Sunday can get a
        // shift only through the exceptions below.
        JSONArray weekDays = new JSONArray().put(weekDay("monday", true, "9", "0", "17", "0"));
        // Saturday's exception is enabled and runs 10:30 to 14:00. Sunday's has the same shape but
        // is disabled. Each carries a details array whose entries are tied to one week of the
        // month.
        JSONArray exceptions = new JSONArray()
                .put(new JSONObject().put("day", "saturday").put("enable", true)
                        .put("details", new JSONArray().put(new JSONObject()
                                .put("shiftType", "half").put("weekNumber", weekOfMonth)
                                .put("startHour", "10").put("startMin", "30")
                                .put("endHour", "14").put("endMin", "0"))))
                .put(new JSONObject().put("day", "sunday").put("enable", false)
                        .put("details", new JSONArray().put(new JSONObject()
                                .put("shiftType", "half").put("weekNumber", weekOfMonth)
                                .put("startHour", "10").put("startMin", "0")
                                .put("endHour", "14").put("endMin", "0"))));
        OrganizationShift shift = BDCloudUtils.getShiftTimings(
                new JSONObject().put("objectId", "day").put("objectName", "shift"), weekDays, exceptions);

        // The shift is written to the app's preferences. The lookups below pass the preferences
        // rather than the shift object, so they only pass if the exceptions were stored and read
        // back intact.
        Context context = RuntimeEnvironment.getApplication();
        BDPreferences preferences = new BDPreferences(context);
        ShiftHelper.setShift(preferences, shift);

        ShiftTime saturday = ShiftHelper.getExactShift(at(2024, 1, 6, 12, 0), preferences, 0, 0);
        assertNotNull(saturday);
        // The window uses the exception's own times, 10:30 and 14:00, not Monday's 09:00 and
        // 17:00.
        assertEquals(at(2024, 1, 6, 10, 30), saturday.getShiftStartTime());
        assertEquals(at(2024, 1, 6, 14, 0), saturday.getShiftEndTime());

        // Saturday 13 January is in week 2, while the exception names week 1, so the exception
        // gives that Saturday no shift.
        assertNull(ShiftHelper.getExactShift(at(2024, 1, 13, 12, 0), preferences, 0, 0));
        assertNull(ShiftHelper.getExactShift(at(2024, 1, 7, 12, 0), preferences, 0, 0));
        // The stored start and end hours come from the regular day, 9 and 17, not from the
        // Saturday exception's 10 and 14.
        assertEquals(9, preferences.getShiftStartHour());
        assertEquals(17, preferences.getShiftEndHour());
    }

    /**
     * Builds one week-day entry with the server's field names. The time parts stay strings to
     * match what the server sends.
     */
    private static JSONObject weekDay(String day, boolean enable, String startHour, String startMin,
                                      String endHour, String endMin) throws JSONException {
        return new JSONObject().put("day", day).put("enable", enable)
                .put("startHour", startHour).put("startMin", startMin)
                .put("endHour", endHour).put("endMin", endMin);
    }

    /**
     * Takes a 1-based month and converts it to Calendar's 0-based one. Calling clear() first
     * zeroes the milliseconds and every other unset field, so two calls with the same arguments
     * return equal values, which the exact assertEquals checks on window times need.
     */
    private static long at(int year, int month, int day, int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day, hour, minute, 0);
        return calendar.getTimeInMillis();
    }
}
