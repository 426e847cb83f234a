/*
 * Holds one speaker's id, name and photo path. It is stored in Realm as part of a sub-session and
 * written into a Parcel when that sub-session is parcelled. The Parcel constructor and
 * writeToParcel keep the same order: one int, then two strings.
 */
package com.selvelor.selvelor_new.network.response;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;

/**
 * A speaker of a sub-session, stored in Realm inside SubSessionsBean and parcelled with it.
 */
public class SpeakerDetailsBean extends RealmObject implements Parcelable {

    private int PKPersonId;
    private String Name;
    private String PhotoPath;

    /**
     * Realm needs a public no-argument constructor.
     */
    public SpeakerDetailsBean() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected SpeakerDetailsBean(Parcel in) {
        // Reads the int first and then the two strings, exactly as writeToParcel writes them. Any
        // change to one side must also be made to the other.
        this.PKPersonId = in.readInt();
        this.Name = in.readString();
        this.PhotoPath = in.readString();
    }

    /**
     * A reader of a typed list of speakers, such as readTypedList, builds each element through
     * this field.
     */
    public static final Creator<SpeakerDetailsBean> CREATOR = new Creator<SpeakerDetailsBean>() {
        @Override
        public SpeakerDetailsBean createFromParcel(Parcel source) {
            return new SpeakerDetailsBean(source);
        }

        @Override
        public SpeakerDetailsBean[] newArray(int size) {
            return new SpeakerDetailsBean[size];
        }
    };

    public int getPKPersonId() {
        return PKPersonId;
    }

    public String getName() {
        return Name;
    }

    public String getPhotoPath() {
        return PhotoPath;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor. Swapping Name and PhotoPath here alone would swap
        // them on the reading side.
        dest.writeInt(this.PKPersonId);
        dest.writeString(this.Name);
        dest.writeString(this.PhotoPath);
    }
}
