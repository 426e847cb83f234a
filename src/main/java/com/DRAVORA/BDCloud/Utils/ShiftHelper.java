/*
 * Works out the time window of a working shift that covers a given instant. The shift comes either
 * from BDPreferences or from the caller. getShift reads the stored shift, preferring the Gson JSON
 * that setShift writes and otherwise rebuilding it from the separately stored fields.
 * getExactShift first tries the weekly schedule, including an overnight shift begun the day
 * before, and then falls back to per-weekday, per-week-of-month exception details.
 * getExactOrNextShift repeats that for up to seven days. parseShiftExceptions builds those
 * exception lists from a JSON array. All date math uses Calendar.getInstance(), so the results
 * follow the device's default time zone.
 */
package com.DRAVORA.BDCloud.Utils;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.DRAVORA.BDCloud.Android.BDPreferences;
import com.DRAVORA.BDCloud.DataStructures.OrganizationShift;
import com.DRAVORA.BDCloud.DataStructures.ShiftException;
import com.DRAVORA.BDCloud.DataStructures.ShiftExceptionDetails;
import com.DRAVORA.BDCloud.DataStructures.ShiftTime;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShiftHelper {

    private static final String MONDAY = "monday";
    private static final String TUESDAY = "tuesday";
    private static final String WEDNESDAY = "wednesday";
    private static final String THURSDAY = "thursday";
    private static final String FRIDAY = "friday";
    private static final String SATURDAY = "saturday";
    private static final String SUNDAY = "sunday";

    /**
     * Sentinel for "no valid value". Calendar day constants run from 1 (SUNDAY) to 7 (SATURDAY),
     * so -1 never collides with a real day. It is also reused as the default for a missing week
     * number in parseShiftExceptions.
     */
    private static final int NOT_DAY_OF_WEEK = -1;

    /**
     * Maps an English weekday name to its Calendar constant, ignoring case ("Monday", "MONDAY" and
     * "monday" all match). Lowercasing with Locale.US keeps the match from depending on the device
     * locale. Null, empty or unknown names return NOT_DAY_OF_WEEK.
     */
    private static int getCalendarDayOfWeek(String dayOfWeek) {
        if (dayOfWeek == null) {
            return NOT_DAY_OF_WEEK;
        }
        switch (dayOfWeek.toLowerCase(Locale.US)) {
            case SUNDAY:
                return Calendar.SUNDAY;
            case MONDAY:
                return Calendar.MONDAY;
            case TUESDAY:
                return Calendar.TUESDAY;
            case WEDNESDAY:
                return Calendar.WEDNESDAY;
            case THURSDAY:
                return Calendar.THURSDAY;
            case FRIDAY:
                return Calendar.FRIDAY;
            case SATURDAY:
                return Calendar.SATURDAY;
            default:
                return NOT_DAY_OF_WEEK;
        }
    }

    /**
     * An outer entry whose "day" is missing or not a weekday name is skipped. A detail is dropped
     * when its "weekNumber" is absent or any hour or minute field fails Integer.parseInt; that
     * NumberFormatException is caught and printed. A day is kept only if "enable" is true and at
     * least one detail survives, so every returned ShiftException is enabled. A non-object element
     * at either level throws JSONException to the caller, because getJSONObject sits outside the
     * inner try.
     */
    @NonNull
    public static List<ShiftException> parseShiftExceptions(@Nullable JSONArray shiftExceptionJsonArr) throws JSONException {
        List<ShiftException> exceptionList = new ArrayList<>();
        if (shiftExceptionJsonArr != null) {
            int length1 = shiftExceptionJsonArr.length();
            for (int i = 0; i < length1; i++) {
                JSONObject shiftExceptionJsonObj = shiftExceptionJsonArr.getJSONObject(i);

                // A missing key yields "", which getCalendarDayOfWeek maps to NOT_DAY_OF_WEEK, so
                // the entry is skipped.
                String day = shiftExceptionJsonObj.optString("day", "");
                int dayOfWeek = getCalendarDayOfWeek(day);
                if (dayOfWeek != NOT_DAY_OF_WEEK) {
                    boolean enable = shiftExceptionJsonObj.optBoolean("enable", false);
                    List<ShiftExceptionDetails> detailsList = new ArrayList<>();
                    JSONArray commentDetailsJsonArray = shiftExceptionJsonObj.optJSONArray("details");
                    if (commentDetailsJsonArray != null) {
                        int length2 = commentDetailsJsonArray.length();
                        for (int j = 0; j < length2; j++) {
                            JSONObject commentDetailJsonObj = commentDetailsJsonArray.getJSONObject(j);
                            try {
                                String shiftType = commentDetailJsonObj.optString("shiftType", "");
                                int weekNumberOfMonth = commentDetailJsonObj.optInt("weekNumber", NOT_DAY_OF_WEEK);
                                // Times are read as strings and parsed, and all four are parsed
                                // before the week-number check. A missing key gives "", which
                                // throws, so the whole detail is dropped even when its week number
                                // is valid.
                                int startHour = Integer.parseInt(commentDetailJsonObj.optString("startHour", ""));
                                int startMin = Integer.parseInt(commentDetailJsonObj.optString("startMin", ""));
                                int endHour = Integer.parseInt(commentDetailJsonObj.optString("endHour", ""));
                                int endMin = Integer.parseInt(commentDetailJsonObj.optString("endMin", ""));
                                if (weekNumberOfMonth != NOT_DAY_OF_WEEK) {
                                    ShiftExceptionDetails shiftException = new ShiftExceptionDetails(
                                            weekNumberOfMonth,
                                            startHour,
                                            startMin,
                                            endHour,
                                            endMin,
                                            shiftType);
                                    detailsList.add(shiftException);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    // The enable flag is checked only here, after the details are parsed, so a
                    // disabled day is parsed and then discarded.
                    if (detailsList.size() > 0 && enable) {
                        ShiftException shiftException = new ShiftException(
                                dayOfWeek,
                                enable,
                                detailsList);
                        exceptionList.add(shiftException);
                    }
                }
            }
        }
        return exceptionList;
    }

    /**
     * A non-empty JSON snapshot wins. Otherwise the shift is rebuilt from the individual fields
     * with a null exception list, so exceptions are available only through the JSON snapshot.
     */
    @NonNull
    private static OrganizationShift getShift(@NonNull BDPreferences bdPreferences) {
        String shiftDetails = bdPreferences.getShift();
        if (shiftDetails.length() > 0) {
            return ShiftHelper.fromJson(shiftDetails, OrganizationShift.class);
        } else {
            String[] workingDays = bdPreferences.getWorkingDays();
            String shiftId = bdPreferences.getShiftId();
            int shiftStartHour = bdPreferences.getShiftStartHour();
            int shiftStartMinute = bdPreferences.getShiftStartMinute();
            int shiftEndHour = bdPreferences.getShiftEndHour();
            int shiftEndMinute = bdPreferences.getShiftEndMinute();
            long shiftDuration = bdPreferences.getShiftDuration();
            return new OrganizationShift(
                    shiftId,
                    shiftStartHour,
                    shiftStartMinute,
                    shiftEndHour,
                    shiftEndMinute,
                    shiftDuration,
                    workingDays,
                    null
            );
        }
    }

    /**
     * Writes each field and then the full JSON snapshot. A null shift stores "" as the snapshot
     * but leaves the individual fields at their previous values, so a later getShift rebuilds the
     * shift from those older fields.
     */
    public static void setShift(@NonNull BDPreferences bdPreferences, @Nullable OrganizationShift shift) {
        String shiftString = "";
        if (shift != null) {
            bdPreferences.setShiftId(shift.getShiftId());
            bdPreferences.setShiftStartHour(shift.getStartHour());
            bdPreferences.setShiftStartMinute(shift.getStartMinute());
            bdPreferences.setShiftEndHour(shift.getEndHour());
            bdPreferences.setShiftEndMinute(shift.getEndMinute());
            bdPreferences.setShiftDuration(shift.getShiftDurationMillis());
            bdPreferences.setWorkingDays(shift.getWorkingDays());

            Gson gson = new GsonBuilder().create();
            shiftString = gson.toJson(shift);
        }
        bdPreferences.setShift(shiftString);
    }

    /**
     * Builds a fresh default Gson for each call. This is used to restore the OrganizationShift
     * snapshot written by setShift.
     */
    public static <T> T fromJson(String json, Class<T> t) {
        Gson gson = new GsonBuilder().create();
        return gson.fromJson(json, t);
    }

    /**
     * Checks if this day falls under a shift day or a shift exception day.
     * If it is, then it returns in shift timings
     * else returns null.
     *
     * @param calendarTimeMillis Time when shift is to be checked
     * @param bdPreferences      BDPrefs
     * @param checkInShiftOffset Offset before shift start time.
     * @param checkOutShiftOffset Offset after shift end time.
     */
    @Nullable
    public static ShiftTime getExactShift(long calendarTimeMillis,
                                          @NonNull BDPreferences bdPreferences,
                                          long checkInShiftOffset,
                                          long checkOutShiftOffset) {
        // Reads the stored shift on every call, then delegates to the OrganizationShift overload.
        OrganizationShift shift = getShift(bdPreferences);
        return getExactShift(calendarTimeMillis, shift, checkInShiftOffset, checkOutShiftOffset);
    }

    /**
     * Checks if this day falls under a shift day or a shift exception day.
     * If it is, then it returns in shift timings
     * else returns null.
     *
     * @param calendarTimeMillis Time in milliseconds when shift is checked
     * @param shift              Shift
     * @param checkInShiftOffset Offset before shift start time.
     * @param checkOutShiftOffset Offset after shift end time.
     */
    @Nullable
    public static ShiftTime getExactShift(long calendarTimeMillis,
                                          @NonNull OrganizationShift shift,
                                          long checkInShiftOffset,
                                          long checkOutShiftOffset) {
        // The day of week and week of month are taken for the instant and then for the same clock
        // time one day earlier. The day before is needed to find an overnight shift that began
        // yesterday and still runs.
        Calendar startTimeCalendar = Calendar.getInstance();
        startTimeCalendar.setTimeInMillis(calendarTimeMillis);

        int thisDayOfWeek = startTimeCalendar.get(Calendar.DAY_OF_WEEK);
        int thisWeekOfMonth = startTimeCalendar.get(Calendar.WEEK_OF_MONTH);

        // Day before this day. This will be used for overnight shift checking
        startTimeCalendar.add(Calendar.DAY_OF_YEAR, -1);
        int dayBeforeThisDayOfWeek = startTimeCalendar.get(Calendar.DAY_OF_WEEK);
        // This can differ from thisWeekOfMonth by more than one. For example, when the instant
        // falls on the 1st, the day before belongs to the last week of the previous month.
        int dayBeforeThisWeekOfMonth = startTimeCalendar.get(Calendar.WEEK_OF_MONTH);
        // calendar time for day before this day
        long calendarTimeMillisForDayBefore = startTimeCalendar.getTimeInMillis();
        // Adding 1 day back since we subtracted 1 day above.
        startTimeCalendar.add(Calendar.DAY_OF_YEAR, +1);

        int shiftStartHour = shift.getStartHour();
        int shiftStartMinute = shift.getStartMinute();

        int shiftEndHour = shift.getEndHour();
        int shiftEndMinute = shift.getEndMinute();

        // The duration is recomputed from the start and end times rather than taken from the
        // stored duration. For example, 22:00–06:00 gives 8 hours, because the end rolls to the
        // next day.
        long shiftDurationMillis = getShiftDuration(
                shiftStartHour,
                shiftStartMinute,
                shiftEndHour,
                shiftEndMinute
        );

        String[] workingDays = shift.getWorkingDays();

        // Example: a 22:00–06:00 shift with only Monday as a working day, queried at Tuesday
        // 03:00. Monday is a working day, and its window (Monday 22:00 minus the check-in offset
        // to Tuesday 06:00 plus the check-out offset) contains 03:00, so that window is returned.
        // Tuesday is not a working day, so any other Tuesday time falls through to the exceptions.
        if (isOverNightShift(shiftStartHour, shiftEndHour)) {
            // If it is an overnight shift,
            // we need to check if "Yesterday" was a working day
            // as well as today being the working day
            // if yes, return shift accordingly
            if (isWorkingDay(dayBeforeThisDayOfWeek, workingDays)) {
                ShiftTime shiftTime = applyShiftTimings(
                        calendarTimeMillisForDayBefore,
                        shiftStartHour,
                        shiftStartMinute,
                        shiftDurationMillis,
                        checkInShiftOffset,
                        checkOutShiftOffset
                );
                // Yesterday's window is returned only when ShiftTime reports that the instant lies
                // within it. Otherwise today's working-day status decides.
                if (shiftTime.isWithinShift(calendarTimeMillis)) {
                    return shiftTime;
                }
            }
            // Today's window is returned for any working day, whether or not the instant lies
            // inside it. getExactOrNextShift relies on this to pick a whole day's window.
            if (isWorkingDay(thisDayOfWeek, workingDays)) {
                return applyShiftTimings(
                        calendarTimeMillis,
                        shiftStartHour,
                        shiftStartMinute,
                        shiftDurationMillis,
                        checkInShiftOffset,
                        checkOutShiftOffset
                );
            }
        } else {
            // A same-day shift never spills into the next day, so the day before is not checked
            // here.
            if (isWorkingDay(thisDayOfWeek, workingDays)) {
                return applyShiftTimings(
                        calendarTimeMillis,
                        shiftStartHour,
                        shiftStartMinute,
                        shiftDurationMillis,
                        checkInShiftOffset,
                        checkOutShiftOffset
                );
            }
        }

        // Exceptions are consulted only when the weekly schedule produced nothing. Lists and
        // details are scanned in order, and the first match returns.
        List<ShiftException> shiftExceptionList = shift.getShiftExceptionList();
        if (shiftExceptionList != null && shiftExceptionList.size() > 0) {
            for (ShiftException shiftException : shiftExceptionList) {
                /*
                 The details which are in shiftException
                 apply to a day of week in a given week of month
                 */
                int shiftExceptionDayOfWeek = shiftException.getDayOfWeek();
                List<ShiftExceptionDetails> shiftExceptionDetailsList = shiftException.getExceptionDetailsList();
                if (shiftExceptionDetailsList != null && shiftExceptionDetailsList.size() > 0) {
                    for (ShiftExceptionDetails details : shiftExceptionDetailsList) {
                        int weekNumberOfMonth = details.getWeekNumberOfMonth();

                        int _startHour = details.getStartHour();
                        int _startMinute = details.getStartMinute();

                        int _endHour = details.getEndHour();
                        int _endMinute = details.getEndMinute();

                        long durationMillis = getShiftDuration(
                                _startHour,
                                _startMinute,
                                _endHour,
                                _endMinute
                        );

                        // A detail applies to yesterday only if both the weekday and the week of
                        // month match. Its window is built on yesterday's date and kept only if it
                        // covers the instant, which mainly catches overnight exception hours.
                        if ((dayBeforeThisDayOfWeek == shiftExceptionDayOfWeek)
                                && (dayBeforeThisWeekOfMonth == weekNumberOfMonth)) {
                            ShiftTime shiftTime = applyShiftTimings(
                                    calendarTimeMillisForDayBefore,
                                    _startHour,
                                    _startMinute,
                                    durationMillis,
                                    checkInShiftOffset,
                                    checkOutShiftOffset
                            );
                            if (shiftTime.isWithinShift(calendarTimeMillis)) {
                                return shiftTime;
                            }
                        }

                        // As with working days, a match for today returns today's exception window
                        // regardless of the time of day.
                        if (thisDayOfWeek == shiftExceptionDayOfWeek
                                && (thisWeekOfMonth == weekNumberOfMonth)) {
                            return applyShiftTimings(
                                    calendarTimeMillis,
                                    _startHour,
                                    _startMinute,
                                    durationMillis,
                                    checkInShiftOffset,
                                    checkOutShiftOffset
                            );
                        }
                    }
                }
            }
        }

        // Null means the instant's day and the day before match neither the weekly schedule nor
        // any exception.
        return null;
    }

    /**
     * Finds if this day exactly falls under shift on the same day or
     * gets a next shift if the same day does not fall under shift day
     *
     * @param calendarTimeMillis Time when shift is to be checked
     * @param bdPreferences      BDPrefs
     * @param checkInShiftOffset Offset before shift start time.
     * @param checkOutShiftOffset Offset after shift end time.
     */
    @Nullable
    public static ShiftTime getExactOrNextShift(long calendarTimeMillis,
                                                @NonNull BDPreferences bdPreferences,
                                                long checkInShiftOffset,
                                                long checkOutShiftOffset) {
        // Reads the stored shift once, then delegates, so all seven days checked use the same
        // shift.
        OrganizationShift shift = getShift(bdPreferences);
        return getExactOrNextShift(calendarTimeMillis, shift, checkInShiftOffset, checkOutShiftOffset);
    }

    /**
     * Finds if this day exactly falls under shift on the same day or
     * gets a next shift if the same day does not fall under shift day
     *
     * @param calendarTimeMillis Time in milliseconds
     * @param shift              Shift
     * @param checkInShiftOffset Offset before shift start time.
     * @param checkOutShiftOffset Offset after shift end time.
     */
    @Nullable
    public static ShiftTime getExactOrNextShift(long calendarTimeMillis,
                                                @NonNull OrganizationShift shift,
                                                long checkInShiftOffset,
                                                long checkOutShiftOffset) {

        // Check for shift on the current day and the next 6 days
        for (int i = 0; i < 7; i++) {
            // Each day keeps the original instant's clock time and is moved forward i days. The
            // first day that getExactShift resolves wins. Seven days covers the weekly schedule,
            // but an exception tied to one week of the month may fall outside that range, so the
            // result can still be null.
            Calendar dayCalendar = Calendar.getInstance();
            dayCalendar.setTimeInMillis(calendarTimeMillis);
            dayCalendar.add(Calendar.DAY_OF_YEAR, i);
            long dayInMillis = dayCalendar.getTimeInMillis();
            ShiftTime shiftTime = getExactShift(dayInMillis, shift, checkInShiftOffset, checkOutShiftOffset);
            if (shiftTime != null) {
                return shiftTime;
            }
        }

        return null;
    }

    /**
     * Names are converted on each call. Unrecognised names map to -1, which never equals a
     * Calendar day, so they are ignored.
     */
    private static boolean isWorkingDay(int dayOfWeek, String[] workingDays) {
        for (String eachWorkingDay : workingDays) {
            int workingDay = getCalendarDayOfWeek(eachWorkingDay);
            if (dayOfWeek == workingDay) {
                return true;
            }
        }
        return false;
    }

    /**
     * @param timeInMillis Time in millisec for the day to be moved to
     */
    private static ShiftTime applyShiftTimings(long timeInMillis,
                                               int startHour,
                                               int startMinute,
                                               long shiftDuration,
                                               long checkinOffset,
                                               long checkoutOffset) {
        // The date of timeInMillis is kept and the clock is set to the start time, then the window
        // is widened by the offsets. For example, a 09:00 start, an 8-hour duration and 15-minute
        // offsets give 08:45 to 17:15 on that date.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMillis);
        calendar.set(Calendar.HOUR_OF_DAY, startHour);
        calendar.set(Calendar.MINUTE, startMinute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long shiftStartingTimeInMillis = calendar.getTimeInMillis() - checkinOffset;
        long shiftEndingTimeInMillis = calendar.getTimeInMillis() + shiftDuration + checkoutOffset;
        return new ShiftTime(shiftStartingTimeInMillis, shiftEndingTimeInMillis);
    }

    /**
     * Both times are placed on the current date, and the end moves to the next day for an
     * overnight shift. For example, 09:00–17:30 gives 30,600,000 ms, and 22:00–06:00 gives
     * 28,800,000 ms. Because today's date is used, a daylight-saving change today alters the
     * result.
     */
    public static long getShiftDuration(int startHour, int startMin, int endHour, int endMin) {
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.set(Calendar.HOUR_OF_DAY, startHour);
        startCalendar.set(Calendar.MINUTE, startMin);
        startCalendar.set(Calendar.SECOND, 0);
        startCalendar.set(Calendar.MILLISECOND, 0);
        long startTimeMillis = startCalendar.getTimeInMillis();

        // For over night shifts, the end time falls on the next day.
        if (isOverNightShift(startHour, endHour)) {
            // Only the calendar date advances here. The end hour and minute are set afterwards on
            // that next day.
            startCalendar.add(Calendar.DAY_OF_YEAR, +1);
        }
        startCalendar.set(Calendar.HOUR_OF_DAY, endHour);
        startCalendar.set(Calendar.MINUTE, endMin);
        startCalendar.set(Calendar.SECOND, 0);
        startCalendar.set(Calendar.MILLISECOND, 0);


        long endTimeMillis = startCalendar.getTimeInMillis();

        return endTimeMillis - startTimeMillis;
    }

    /**
     * @param calendarTimeInMillis time in millisec for the day to be moved to
     */
    public static ShiftTime applyDefaultShift(long calendarTimeInMillis, BDPreferences bdPreferences) {
        // Uses the stored start fields and the stored duration, not the JSON snapshot, and adds no
        // offsets. Working days and exceptions are ignored, so a window is produced for any date.
        return applyShiftTimings(
                calendarTimeInMillis,
                bdPreferences.getShiftStartHour(),
                bdPreferences.getShiftStartMinute(),
                bdPreferences.getShiftDuration(),
                0,
                0);
    }

    /**
     * Only hours are compared, so equal hours (for example 09:30–09:00) count as a same-day shift.
     */
    private static boolean isOverNightShift(int startHour, int endHour) {
        // For over night shift, the start hour is greater than the end hour.
        return startHour > endHour;
    }

}
