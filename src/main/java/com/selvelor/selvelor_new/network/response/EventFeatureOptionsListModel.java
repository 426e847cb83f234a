/*
 * Holds one event feature entry (two ids, four strings, a display order and two flags) as a
 * Realm-stored object that can also be passed between Android components as a Parcelable. Every
 * public getter and setter goes through a matching realmGet$/realmSet$ accessor instead of
 * touching the field. A Realm proxy subclass that overrides those accessors can therefore redirect
 * reads and writes to the database. The Parcel constructor and writeToParcel move the same nine
 * values in the same order, and CREATOR is how Android rebuilds an instance from a Parcel.
 */
package com.selvelor.selvelor_new.network.response;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_selvelor_selvelor_new_network_response_EventFeatureOptionsListModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class EventFeatureOptionsListModel extends RealmObject implements Parcelable,
        com_selvelor_selvelor_new_network_response_EventFeatureOptionsListModelRealmProxyInterface {
    /**
     * Android finds this static field by name when unparcelling. createFromParcel delegates to the
     * Parcel constructor, and newArray returns an array of the requested size filled with nulls.
     */
    public static final Creator<EventFeatureOptionsListModel> CREATOR = new Creator<EventFeatureOptionsListModel>() {
        @Override
        public EventFeatureOptionsListModel createFromParcel(Parcel source) {
            return new EventFeatureOptionsListModel(source);
        }

        @Override
        public EventFeatureOptionsListModel[] newArray(int size) {
            return new EventFeatureOptionsListModel[size];
        }
    };
    private int ConferenceId;
    /**
     * Realm's primary key: stored objects are identified by this value, so two stored objects must
     * not share it.
     */
    @PrimaryKey
    private int EventFeatureMasterID;
    private String FeatureIcon;
    private String FeatureName;
    private int FeatureOrder;
    private String FeatureText;
    private String FontIconActive;
    private boolean IsShow;
    private boolean isMenuFeature;

    public int getConferenceId() {
        return realmGet$ConferenceId();
    }

    public void setConferenceId(int ConferenceId) {
        realmSet$ConferenceId(ConferenceId);
    }

    public int getEventFeatureMasterID() {
        return realmGet$EventFeatureMasterID();
    }

    public void setEventFeatureMasterID(int EventFeatureMasterID) {
        realmSet$EventFeatureMasterID(EventFeatureMasterID);
    }

    public String getFeatureIcon() {
        return realmGet$FeatureIcon();
    }

    public void setFeatureIcon(String FeatureIcon) {
        realmSet$FeatureIcon(FeatureIcon);
    }

    public String getFeatureName() {
        return realmGet$FeatureName();
    }

    public void setFeatureName(String FeatureName) {
        realmSet$FeatureName(FeatureName);
    }

    public int getFeatureOrder() {
        return realmGet$FeatureOrder();
    }

    public void setFeatureOrder(int FeatureOrder) {
        realmSet$FeatureOrder(FeatureOrder);
    }

    public String getFeatureText() {
        return realmGet$FeatureText();
    }

    public void setFeatureText(String FeatureText) {
        realmSet$FeatureText(FeatureText);
    }

    public String getFontIconActive() {
        return realmGet$FontIconActive();
    }

    public void setFontIconActive(String FontIconActive) {
        realmSet$FontIconActive(FontIconActive);
    }

    public boolean isIsShow() {
        return realmGet$IsShow();
    }

    public void setIsShow(boolean IsShow) {
        realmSet$IsShow(IsShow);
    }

    public boolean isIsMenuFeature() {
        return realmGet$isMenuFeature();
    }

    public void setIsMenuFeature(boolean isMenuFeature) {
        realmSet$isMenuFeature(isMenuFeature);
    }

    /**
     * Realm needs a public no-argument constructor. When the instance is a proxy, its object
     * context is injected before any accessor can run.
     */
    public EventFeatureOptionsListModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    protected EventFeatureOptionsListModel(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Values are read in exactly the order writeToParcel writes them. Adding, removing or
        // reordering a field on only one side misaligns every later value, for example leaving
        // FeatureOrder read from bytes that were written for FeatureName.
        this.realmSet$ConferenceId(in.readInt());
        this.realmSet$EventFeatureMasterID(in.readInt());
        // The four strings may be null, and Parcel's readString returns null where writeString was
        // given null.
        this.realmSet$FeatureIcon(in.readString());
        this.realmSet$FeatureName(in.readString());
        this.realmSet$FeatureOrder(in.readInt());
        this.realmSet$FeatureText(in.readString());
        this.realmSet$FontIconActive(in.readString());
        // Each boolean travels as a single byte, and any nonzero byte reads as true, so a written
        // 1 comes back true and a written 0 comes back false.
        this.realmSet$IsShow(in.readByte() != 0);
        this.realmSet$isMenuFeature(in.readByte() != 0);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the contract with the Parcel constructor above; change both
        // together.
        dest.writeInt(this.realmGet$ConferenceId());
        dest.writeInt(this.realmGet$EventFeatureMasterID());
        dest.writeString(this.realmGet$FeatureIcon());
        dest.writeString(this.realmGet$FeatureName());
        dest.writeInt(this.realmGet$FeatureOrder());
        dest.writeString(this.realmGet$FeatureText());
        dest.writeString(this.realmGet$FontIconActive());
        // A boolean is stored as byte 1 or 0, matching the readByte() != 0 test on the reading
        // side.
        dest.writeByte(this.realmGet$IsShow() ? (byte) 1 : (byte) 0);
        dest.writeByte(this.realmGet$isMenuFeature() ? (byte) 1 : (byte) 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * These accessors read and write the plain fields directly. On an object not managed by Realm,
     * these fields are the only storage for the values, while a proxy subclass can override the
     * accessors.
     */
    @Override
    public int realmGet$ConferenceId() {
        return ConferenceId;
    }

    @Override
    public void realmSet$ConferenceId(int ConferenceId) {
        this.ConferenceId = ConferenceId;
    }

    @Override
    public int realmGet$EventFeatureMasterID() {
        return EventFeatureMasterID;
    }

    @Override
    public void realmSet$EventFeatureMasterID(int EventFeatureMasterID) {
        this.EventFeatureMasterID = EventFeatureMasterID;
    }

    @Override
    public String realmGet$FeatureIcon() {
        return FeatureIcon;
    }

    @Override
    public void realmSet$FeatureIcon(String FeatureIcon) {
        this.FeatureIcon = FeatureIcon;
    }

    @Override
    public String realmGet$FeatureName() {
        return FeatureName;
    }

    @Override
    public void realmSet$FeatureName(String FeatureName) {
        this.FeatureName = FeatureName;
    }

    @Override
    public int realmGet$FeatureOrder() {
        return FeatureOrder;
    }

    @Override
    public void realmSet$FeatureOrder(int FeatureOrder) {
        this.FeatureOrder = FeatureOrder;
    }

    @Override
    public String realmGet$FeatureText() {
        return FeatureText;
    }

    @Override
    public void realmSet$FeatureText(String FeatureText) {
        this.FeatureText = FeatureText;
    }

    @Override
    public String realmGet$FontIconActive() {
        return FontIconActive;
    }

    @Override
    public void realmSet$FontIconActive(String FontIconActive) {
        this.FontIconActive = FontIconActive;
    }

    @Override
    public boolean realmGet$IsShow() {
        return IsShow;
    }

    @Override
    public void realmSet$IsShow(boolean IsShow) {
        this.IsShow = IsShow;
    }

    @Override
    public boolean realmGet$isMenuFeature() {
        return isMenuFeature;
    }

    @Override
    public void realmSet$isMenuFeature(boolean isMenuFeature) {
        this.isMenuFeature = isMenuFeature;
    }
}
