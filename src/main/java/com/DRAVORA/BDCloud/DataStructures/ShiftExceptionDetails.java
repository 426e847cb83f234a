/*
 * Carries one shift exception across Android component boundaries. The public constructor fills
 * it, writeToParcel flattens the six fields in a fixed order, and CREATOR rebuilds it through the
 * private Parcel constructor. Getters expose the week and the start and end times; shiftType is
 * read back only through toString.
 */
package com.DRAVORA.BDCloud.DataStructures;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One exceptional shift on a day of week, valid in one week of the month (Calendar.WEEK_OF_MONTH
 * numbering). Times are in the default time zone.
 */
public class ShiftExceptionDetails implements Parcelable {

    private int weekNumberOfMonth;
    /**
     * Hours and minutes are kept apart; for example, a shift from 09:30 to 18:00 is startHour 9,
     * startMinute 30, endHour 18, endMinute 0.
     */
    private int startHour;
    private int startMinute;
    private int endHour;
    private int endMinute;
    private String shiftType;

    /**
     * Stores the values without checks, so an end earlier than the start is kept as given.
     */
    public ShiftExceptionDetails(int weekNumberOfMonth, int startHour, int startMinute, int endHour,
                                 int endMinute, String shiftType) {
        this.weekNumberOfMonth = weekNumberOfMonth;
        this.startHour = startHour;
        this.startMinute = startMinute;
        this.endHour = endHour;
        this.endMinute = endMinute;
        this.shiftType = shiftType;
    }

    /**
     * Read order must match writeToParcel.
     */
    private ShiftExceptionDetails(Parcel in) {
        weekNumberOfMonth = in.readInt();
        startHour = in.readInt();
        startMinute = in.readInt();
        endHour = in.readInt();
        endMinute = in.readInt();
        // readString gives null back when writeToParcel wrote a null shiftType.
        shiftType = in.readString();
    }

    /**
     * Parcelable requires this public static field; Android looks it up by name to rebuild
     * instances.
     */
    public static final Creator<ShiftExceptionDetails> CREATOR = new Creator<ShiftExceptionDetails>() {
        @Override
        public ShiftExceptionDetails createFromParcel(Parcel in) {
            return new ShiftExceptionDetails(in);
        }

        @Override
        public ShiftExceptionDetails[] newArray(int size) {
            // Returns an array of nulls for the framework to fill.
            return new ShiftExceptionDetails[size];
        }
    };

    public int getWeekNumberOfMonth() {
        return weekNumberOfMonth;
    }

    public int getStartHour() {
        return startHour;
    }

    public int getStartMinute() {
        return startMinute;
    }

    public int getEndHour() {
        return endHour;
    }

    public int getEndMinute() {
        return endMinute;
    }

    @Override
    public int describeContents() {
        // Zero because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A field added here but not read at the same position in the Parcel constructor shifts
        // every later value on reading.
        dest.writeInt(weekNumberOfMonth);
        dest.writeInt(startHour);
        dest.writeInt(startMinute);
        dest.writeInt(endHour);
        dest.writeInt(endMinute);
        dest.writeString(shiftType);
    }

    @Override
    public String toString() {
        return "ShiftExceptionDetails{" +
                "weekNumberOfMonth=" + weekNumberOfMonth +
                ", startHour=" + startHour +
                ", startMinute=" + startMinute +
                ", endHour=" + endHour +
                ", endMinute=" + endMinute +
                ", shiftType='" + shiftType + '\'' +
                '}';
    }
}
