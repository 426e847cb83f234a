/*
 * Holds one shift definition: start and end as hour and minute, a duration in milliseconds,
 * working-day strings and a list of ShiftException entries. It is Parcelable so it can be passed
 * between Android components. The Parcel constructor reads the fields in exactly the order
 * writeToParcel writes them. The exception list goes through writeTypedList and comes back through
 * ShiftException.CREATOR, so nested exceptions and their details are carried along. The duration
 * is kept as supplied and is never derived from the start and end times.
 */
package com.DRAVORA.BDCloud.DataStructures;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import java.util.Arrays;
import java.util.List;

public class OrganizationShift implements Parcelable {
    private String shiftId;
    private int startHour;
    private int startMinute;

    private int endHour;
    private int endMinute;
    private long shiftDurationMillis;

    /**
     * The annotation is only a hint: neither the constructor nor the setter checks for null. A
     * null array is written as length -1 and read back as null.
     */
    @NonNull
    private String[] workingDays;
    private List<ShiftException> shiftExceptionList;

    public OrganizationShift(String shiftId, int startHour, int startMinute, int endHour, int endMinute,
                             long shiftDurationMillis, @NonNull String[] workingDays, List<ShiftException> shiftExceptionList) {
        this.shiftId = shiftId;
        this.startHour = startHour;
        this.startMinute = startMinute;
        this.endHour = endHour;
        this.endMinute = endMinute;
        this.shiftDurationMillis = shiftDurationMillis;
        this.workingDays = workingDays;
        this.shiftExceptionList = shiftExceptionList;
    }

    /**
     * Must read in the same order and with the same types as writeToParcel; a field added to one
     * side but not the other shifts every later read.
     */
    private OrganizationShift(Parcel in) {
        shiftId = in.readString();
        startHour = in.readInt();
        startMinute = in.readInt();
        endHour = in.readInt();
        endMinute = in.readInt();
        shiftDurationMillis = in.readLong();
        workingDays = in.createStringArray();
        // Rebuilds each element with ShiftException.CREATOR; a list written as null comes back as
        // null rather than empty.
        shiftExceptionList = in.createTypedArrayList(ShiftException.CREATOR);
    }

    /**
     * Android uses this static CREATOR to rebuild instances from a Parcel, for example when one is
     * passed in an Intent extra.
     */
    public static final Creator<OrganizationShift> CREATOR = new Creator<OrganizationShift>() {
        @Override
        public OrganizationShift createFromParcel(Parcel in) {
            return new OrganizationShift(in);
        }

        @Override
        public OrganizationShift[] newArray(int size) {
            return new OrganizationShift[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(shiftId);
        dest.writeInt(startHour);
        dest.writeInt(startMinute);
        dest.writeInt(endHour);
        dest.writeInt(endMinute);
        dest.writeLong(shiftDurationMillis);
        dest.writeStringArray(workingDays);
        // Writes each ShiftException through its own writeToParcel, without class names, which is
        // why the reader must supply ShiftException.CREATOR.
        dest.writeTypedList(shiftExceptionList);
    }

    public int getStartHour() {
        return startHour;
    }

    public void setStartHour(int startHour) {
        this.startHour = startHour;
    }

    public int getStartMinute() {
        return startMinute;
    }

    public void setStartMinute(int startMinute) {
        this.startMinute = startMinute;
    }

    public int getEndHour() {
        return endHour;
    }

    public void setEndHour(int endHour) {
        this.endHour = endHour;
    }

    public int getEndMinute() {
        return endMinute;
    }

    public void setEndMinute(int endMinute) {
        this.endMinute = endMinute;
    }

    public long getShiftDurationMillis() {
        return shiftDurationMillis;
    }

    public void setShiftDurationMillis(long shiftDurationMillis) {
        this.shiftDurationMillis = shiftDurationMillis;
    }

    public String getShiftId() {
        return shiftId;
    }

    public void setShiftId(String shiftId) {
        this.shiftId = shiftId;
    }

    @NonNull
    public String[] getWorkingDays() {
        // Returns the stored array itself, so changes to its elements change this shift.
        return workingDays;
    }

    public void setWorkingDays(@NonNull String[] workingDays) {
        this.workingDays = workingDays;
    }

    public List<ShiftException> getShiftExceptionList() {
        return shiftExceptionList;
    }

    public void setShiftExceptionList(List<ShiftException> shiftExceptionList) {
        this.shiftExceptionList = shiftExceptionList;
    }

    @Override
    public String toString() {
        // Arrays.toString prints the day strings rather than the array's identity hash; the list
        // prints through each ShiftException's toString.
        return "OrganizationShift{" +
                "shiftId='" + shiftId + '\'' +
                ", startHour=" + startHour +
                ", startMinute=" + startMinute +
                ", endHour=" + endHour +
                ", endMinute=" + endMinute +
                ", shiftDurationMillis=" + shiftDurationMillis +
                ", workingDays=" + Arrays.toString(workingDays) +
                ", shiftExceptionList=" + shiftExceptionList +
                '}';
    }
}
