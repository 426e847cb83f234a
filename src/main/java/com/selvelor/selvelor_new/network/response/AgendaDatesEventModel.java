/*
 * Pairs an integer id with a session date string, stored by Realm with Id as the primary key, and
 * passes it between Android components as a Parcelable. writeToParcel writes Id and then
 * SessionDate, and the Parcel constructor reads them back in that order.
 */
package com.selvelor.selvelor_new.network.response;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class AgendaDatesEventModel extends RealmObject implements Parcelable {

    @PrimaryKey
    private int Id;
    /**
     * The date stays as the raw String; nothing here parses or checks its format.
     */
    private String SessionDate;

    /**
     * Realm needs this public no-arg constructor to create instances.
     */
    public AgendaDatesEventModel() {
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getSessionDate() {
        return SessionDate;
    }

    public void setSessionDate(String sessionDate) {
        SessionDate = sessionDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.Id);
        dest.writeString(this.SessionDate);
    }

    /**
     * Builds a new plain object with new, so the copy is unmanaged and tied to no Realm until it
     * is saved.
     */
    protected AgendaDatesEventModel(Parcel in) {
        this.Id = in.readInt();
        this.SessionDate = in.readString();
    }

    public static final Creator<AgendaDatesEventModel> CREATOR = new Creator<AgendaDatesEventModel>() {
        @Override
        public AgendaDatesEventModel createFromParcel(Parcel source) {
            return new AgendaDatesEventModel(source);
        }

        @Override
        public AgendaDatesEventModel[] newArray(int size) {
            return new AgendaDatesEventModel[size];
        }
    };
}
