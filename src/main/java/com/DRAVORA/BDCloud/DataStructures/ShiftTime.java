/*
 * Holds a start and end time in milliseconds, with an inclusive containment test and the span
 * between them. Unlike the other shift types it is not Parcelable.
 */
package com.DRAVORA.BDCloud.DataStructures;

public class ShiftTime {

    long shiftStartTime;
    long shiftEndTime;

    public ShiftTime(long shiftStartTime, long shiftEndTime) {
        this.shiftStartTime = shiftStartTime;
        this.shiftEndTime = shiftEndTime;
    }

    public long getShiftStartTime() {
        return shiftStartTime;
    }

    public void setShiftStartTime(long shiftStartTime) {
        this.shiftStartTime = shiftStartTime;
    }

    public long getShiftEndTime() {
        return shiftEndTime;
    }

    public void setShiftEndTime(long shiftEndTime) {
        this.shiftEndTime = shiftEndTime;
    }

    /**
     * Both ends are inclusive: with start 1000 and end 5000, both 1000 and 5000 match but 5001
     * does not. If end is before start, no value matches.
     */
    public boolean isWithinShift(long millis) {
        return (millis >= shiftStartTime && millis <= shiftEndTime);
    }

    /**
     * Plain subtraction: 5000 - 1000 gives 4000, and the result is negative if end is before
     * start.
     */
    public long getShiftDuration() {
        return shiftEndTime - shiftStartTime;
    }
}
