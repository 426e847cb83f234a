/*
 * Describes an exception to a shift for one weekday number: an enabled flag and a list of
 * ShiftExceptionDetails. It is Parcelable so it can travel inside OrganizationShift. The private
 * Parcel constructor and writeToParcel must keep the same field order.
 */
package com.DRAVORA.BDCloud.DataStructures;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ShiftException implements Parcelable {
    /**
     * Package-private, so other classes in this package can read and write these fields without
     * the setters.
     */
    int dayOfWeek;
    boolean isEnabled;
    List<ShiftExceptionDetails> exceptionDetailsList;

    public ShiftException(int dayOfWeek, boolean isEnabled, List<ShiftExceptionDetails> exceptionDetailsList) {
        this.dayOfWeek = dayOfWeek;
        this.isEnabled = isEnabled;
        this.exceptionDetailsList = exceptionDetailsList;
    }

    private ShiftException(Parcel in) {
        dayOfWeek = in.readInt();
        // The flag is written as a byte, 1 or 0, and any nonzero byte reads back as true.
        isEnabled = in.readByte() != 0;
        // Details are rebuilt with ShiftExceptionDetails.CREATOR; a list written as null comes
        // back as null.
        exceptionDetailsList = in.createTypedArrayList(ShiftExceptionDetails.CREATOR);
    }

    public static final Creator<ShiftException> CREATOR = new Creator<ShiftException>() {
        @Override
        public ShiftException createFromParcel(Parcel in) {
            return new ShiftException(in);
        }

        @Override
        public ShiftException[] newArray(int size) {
            return new ShiftException[size];
        }
    };

    public int getDayOfWeek() {
        return dayOfWeek;
    }

    public void setDayOfWeek(int dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    public void setEnabled(boolean enabled) {
        isEnabled = enabled;
    }

    public List<ShiftExceptionDetails> getExceptionDetailsList() {
        return exceptionDetailsList;
    }

    public void setExceptionDetailsList(List<ShiftExceptionDetails> exceptionDetailsList) {
        this.exceptionDetailsList = exceptionDetailsList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order here (int, byte, typed list) must match the Parcel constructor.
        dest.writeInt(dayOfWeek);
        dest.writeByte((byte) (isEnabled ? 1 : 0));
        dest.writeTypedList(exceptionDetailsList);
    }

    @Override
    public String toString() {
        return "ShiftException{" +
                "dayOfWeek=" + dayOfWeek +
                ", isEnabled=" + isEnabled +
                ", exceptionDetailsList=" + exceptionDetailsList +
                '}';
    }
}
