/*
 * Holds one event's details as mapped from a reply and kept in Realm, and carries it between
 * screens by flattening each field into a Parcel and rebuilding it through CREATOR. The Parcel
 * constructor and writeToParcel walk the fields in one shared order. The feature settings go last
 * as a typed list, so each element is rebuilt by EventFeatureOptionsListModel's own CREATOR. A
 * copy rebuilt from a Parcel is made with new, so Realm does not manage it.
 */
package com.selvelor.selvelor_new.network.response;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * An event's details and its feature settings, stored in Realm keyed by ConferenceId and passed to
 * the about screen as a Parcelable. Dates are "dd-MM-yyyy" text.
 */
public class EventInfoModel extends RealmObject implements Parcelable {

    /**
     * Primary key, so Realm holds at most one stored event for each ConferenceId.
     */
    @PrimaryKey
    private int ConferenceId;
    private String ConferenceName;
    private String ConferenceBanner;
    private String StartDate;
    private String EndDate;
    private String StartYear;
    private String EndYear;
    private String StartTime;
    private String EndTime;
    private String AddressLine1;
    private String AddressLine2;
    private String City;
    private String Location;
    private String Description;
    private String MeraEventId;
    /**
     * Both flags travel through the Parcel as one byte each, 1 for true and 0 for false.
     */
    private boolean IsMyEventOrCommunity;
    private boolean IsAdmin;
    private String FaceBookId;
    private String TwitterId;
    /**
     * Kept as a RealmList so Realm stores the settings as a relation. On the reading side of a
     * Parcel they arrive in a fresh list.
     */
    private RealmList<EventFeatureOptionsListModel> EventFeatureSettings;

    /**
     * Realm needs a public no-argument constructor.
     */
    public EventInfoModel() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected EventInfoModel(Parcel in) {
        this.ConferenceId = in.readInt();
        this.ConferenceName = in.readString();
        this.ConferenceBanner = in.readString();
        this.StartDate = in.readString();
        this.EndDate = in.readString();
        this.StartYear = in.readString();
        this.EndYear = in.readString();
        this.StartTime = in.readString();
        this.EndTime = in.readString();
        this.AddressLine1 = in.readString();
        this.AddressLine2 = in.readString();
        this.City = in.readString();
        this.Location = in.readString();
        this.Description = in.readString();
        this.MeraEventId = in.readString();
        // Any byte other than 0 reads as true, matching the 1 or 0 that writeToParcel writes for
        // each flag.
        this.IsMyEventOrCommunity = in.readByte() != 0;
        this.IsAdmin = in.readByte() != 0;
        this.FaceBookId = in.readString();
        this.TwitterId = in.readString();
        // readTypedList fills an existing list, so an empty RealmList is made first. Each element
        // is built by EventFeatureOptionsListModel.CREATOR, which must read what that class's
        // writeToParcel wrote.
        this.EventFeatureSettings = new RealmList<>();
        in.readTypedList(this.EventFeatureSettings, EventFeatureOptionsListModel.CREATOR);
    }

    /**
     * Android finds this static field by name to rebuild the object from a Parcel. newArray only
     * allocates, leaving every slot null.
     */
    public static final Creator<EventInfoModel> CREATOR = new Creator<EventInfoModel>() {
        @Override
        public EventInfoModel createFromParcel(Parcel source) {
            return new EventInfoModel(source);
        }

        @Override
        public EventInfoModel[] newArray(int size) {
            return new EventInfoModel[size];
        }
    };

    public int getConferenceId() {
        return ConferenceId;
    }

    public String getConferenceName() {
        return ConferenceName;
    }

    public String getConferenceBanner() {
        return ConferenceBanner;
    }

    public String getStartDate() {
        return StartDate;
    }

    public String getEndDate() {
        return EndDate;
    }

    public String getStartYear() {
        return StartYear;
    }

    public String getEndYear() {
        return EndYear;
    }

    public String getStartTime() {
        return StartTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public String getAddressLine1() {
        return AddressLine1;
    }

    public String getAddressLine2() {
        return AddressLine2;
    }

    public String getCity() {
        return City;
    }

    public String getLocation() {
        return Location;
    }

    public String getDescription() {
        return Description;
    }

    public String getMeraEventId() {
        return MeraEventId;
    }

    public boolean isIsMyEventOrCommunity() {
        return IsMyEventOrCommunity;
    }

    public boolean isIsAdmin() {
        return IsAdmin;
    }

    public String getFaceBookId() {
        return FaceBookId;
    }

    public String getTwitterId() {
        return TwitterId;
    }

    /**
     * Returns the held list itself, so a caller that changes it changes this event's settings.
     */
    public RealmList<EventFeatureOptionsListModel> getEventFeatureSettings() {
        return EventFeatureSettings;
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the Parcel constructor field for field. If StartYear were dropped here but
        // still read there, the constructor would put EndYear's text into StartYear and shift
        // every later read by one.
        dest.writeInt(this.ConferenceId);
        dest.writeString(this.ConferenceName);
        dest.writeString(this.ConferenceBanner);
        dest.writeString(this.StartDate);
        dest.writeString(this.EndDate);
        dest.writeString(this.StartYear);
        dest.writeString(this.EndYear);
        dest.writeString(this.StartTime);
        dest.writeString(this.EndTime);
        dest.writeString(this.AddressLine1);
        dest.writeString(this.AddressLine2);
        dest.writeString(this.City);
        dest.writeString(this.Location);
        dest.writeString(this.Description);
        dest.writeString(this.MeraEventId);
        dest.writeByte(this.IsMyEventOrCommunity ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsAdmin ? (byte) 1 : (byte) 0);
        dest.writeString(this.FaceBookId);
        dest.writeString(this.TwitterId);
        // Writes the list size and then each element through its own writeToParcel, which the
        // readTypedList call in the constructor depends on.
        dest.writeTypedList(this.EventFeatureSettings);
    }
}
