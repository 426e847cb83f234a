/*
 * Holds an organization's profile and feature flags, and carries them between Android components
 * as a Parcelable. writeToParcel and the private Parcel constructor must keep one order: four
 * strings, an array of seven flags, an optional shift, then two strings. The third flag tells
 * whether a shift follows, so a null shift writes nothing and reads back as null. The public
 * constructor and the setters assign fields directly, with no checks.
 */
package com.DRAVORA.BDCloud.Holders;

import android.os.Parcel;
import android.os.Parcelable;

import com.DRAVORA.BDCloud.DataStructures.OrganizationShift;

public class OrganizationInfo implements Parcelable {

    private String id;
    private String name;
    private String imageUrl;

    private boolean locationTrackingEnabled;
    private boolean transmitterFeatureEnabled;

    private OrganizationShift shift;

    private boolean noTouchOperation;
    private boolean noTouchOperationStrict;

    private boolean bdPro;
    private boolean bdAttendance;

    private String storeAppVersion;
    private String appId;
    private String appVersion;


    /**
     * Stores every argument as given; null strings and a null shift are kept as they are.
     */
    public OrganizationInfo(String id, String name, String imageUrl, boolean locationTrackingEnabled,
                            boolean transmitterFeatureEnabled, OrganizationShift shift, boolean noTouchOperation,
                            boolean noTouchOperationStrict, boolean bdPro, boolean bdAttendance, String storeAppVersion,
                            String appId, String appVersion) {
        this.id = id;
        this.name = name;
        this.imageUrl = imageUrl;
        this.locationTrackingEnabled = locationTrackingEnabled;
        this.transmitterFeatureEnabled = transmitterFeatureEnabled;
        this.shift = shift;
        this.noTouchOperation = noTouchOperation;
        this.noTouchOperationStrict = noTouchOperationStrict;
        this.bdPro = bdPro;
        this.bdAttendance = bdAttendance;
        this.storeAppVersion = storeAppVersion;
        this.appId = appId;
        this.appVersion = appVersion;
    }

    public boolean isBdPro() {
        return bdPro;
    }

    public void setBdPro(boolean bdPro) {
        this.bdPro = bdPro;
    }

    public boolean isBdAttendance() {
        return bdAttendance;
    }

    public void setBdAttendance(boolean bdAttendance) {
        this.bdAttendance = bdAttendance;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public boolean isLocationTrackingEnabled() {
        return locationTrackingEnabled;
    }

    public void setLocationTrackingEnabled(boolean locationTrackingEnabled) {
        this.locationTrackingEnabled = locationTrackingEnabled;
    }

    public boolean isTransmitterFeatureEnabled() {
        return transmitterFeatureEnabled;
    }

    public void setTransmitterFeatureEnabled(boolean transmitterFeatureEnabled) {
        this.transmitterFeatureEnabled = transmitterFeatureEnabled;
    }

    public OrganizationShift getShift() {
        return shift;
    }

    public void setShift(OrganizationShift shift) {
        this.shift = shift;
    }

    public boolean isNoTouchOperation() {
        return noTouchOperation;
    }

    public void setNoTouchOperation(boolean noTouchOperation) {
        this.noTouchOperation = noTouchOperation;
    }

    public boolean isNoTouchOperationStrict() {
        return noTouchOperationStrict;
    }

    public void setNoTouchOperationStrict(boolean noTouchOperationStrict) {
        this.noTouchOperationStrict = noTouchOperationStrict;
    }

    public String getStoreAppVersion() {
        return storeAppVersion;
    }

    public void setStoreAppVersion(String storeAppVersion) {
        this.storeAppVersion = storeAppVersion;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }


    /**
     * Lists each field on its own line after the default Object text. Null references print as the
     * word null, and the shift uses its own toString.
     */
    @Override
    public String toString() {
        return super.toString() + "[\n" +
                "id = " + (this.id == null ? "null" : this.id) + "\n" +
                "name = " + (this.name == null ? "null" : this.name) + "\n" +
                "imageUrl = " + (this.imageUrl == null ? "null" : this.imageUrl) + "\n" +
                "locationTrackingEnabled = " + String.valueOf(this.locationTrackingEnabled) + "\n" +
                "transmitterFeatureEnabled = " + String.valueOf(this.transmitterFeatureEnabled) + "\n" +
                "shift = " + (this.shift == null ? "null" : this.shift.toString()) + "\n" +
                "noTouchOperation = " + String.valueOf(this.noTouchOperation) + "\n" +
                "noTouchOperationStrict = " + String.valueOf(this.noTouchOperationStrict) + "\n" +
                "bdPro = " + String.valueOf(this.bdPro) + "\n" +
                "bdAttendance = " + String.valueOf(this.bdAttendance) + "\n" +
                "storeAppVersion = " + (this.storeAppVersion == null ? "null" : this.storeAppVersion) + "\n" +
                "appId = " + (this.appId == null ? "null" : this.appId) + "\n" +
                "appVersion = " + (this.appVersion == null ? "null" : this.appVersion) + "]";
    }


    /**
     * Returns 0, which tells the framework that no special contents, such as file descriptors, are
     * flagged.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(imageUrl);
        // storeAppVersion is written fourth, ahead of the flags and out of field order, and the
        // Parcel constructor reads it at the same position.
        dest.writeString(storeAppVersion);

        // Writing whether a shift exists lets the reader know whether shift data follows. Without
        // it, a null shift would leave the reader out of step with the data.
        boolean hasShift = (shift != null);
        // Array positions are fixed: 0 tracking, 1 transmitter, 2 hasShift, 3 noTouch, 4 strict, 5
        // bdAttendance, 6 bdPro. Adding a flag means changing this array, the reader's buffer size
        // of seven and its index mapping together, because readBooleanArray expects the stored
        // length to match the buffer.
        dest.writeBooleanArray(new boolean[] {
                locationTrackingEnabled,
                transmitterFeatureEnabled,
                hasShift,
                noTouchOperation,
                noTouchOperationStrict,
                bdAttendance,
                bdPro
        });
        if (hasShift) {
            shift.writeToParcel(dest, flags);
        }

        // appId and appVersion come after the optional shift. They are read correctly only if the
        // shift consumed exactly what it wrote.
        dest.writeString(appId);
        dest.writeString(appVersion);
    }

    /**
     * Lets the Android framework rebuild single instances and arrays of this class from a Parcel.
     */
    public static final Creator<OrganizationInfo> CREATOR = new Creator<OrganizationInfo>() {
        @Override
        public OrganizationInfo createFromParcel(Parcel in) {
            return new OrganizationInfo(in);
        }

        @Override
        public OrganizationInfo[] newArray(int size) {
            return new OrganizationInfo[size];
        }
    };

    /**
     * Mirrors writeToParcel, so each read must stay at the same position as its write.
     */
    private OrganizationInfo(Parcel parcel) {
        this.id = parcel.readString();
        this.name = parcel.readString();
        this.imageUrl = parcel.readString();
        this.storeAppVersion = parcel.readString();

        // The size must be seven, the length written. Index 5 is bdAttendance and 6 is bdPro,
        // matching the writer's order.
        boolean[] booleanBuffer = new boolean[7];
        parcel.readBooleanArray(booleanBuffer);
        this.locationTrackingEnabled = booleanBuffer[0];
        this.transmitterFeatureEnabled = booleanBuffer[1];
        boolean hasShift = booleanBuffer[2];
        this.noTouchOperation = booleanBuffer[3];
        this.noTouchOperationStrict = booleanBuffer[4];
        this.bdAttendance = booleanBuffer[5];
        this.bdPro = booleanBuffer[6];

        // When the flag is false, shift stays null and nothing is consumed from the parcel.
        if (hasShift) {
            this.shift = OrganizationShift.CREATOR.createFromParcel(parcel);
        }

        this.appId = parcel.readString();
        this.appVersion = parcel.readString();
    }

}
