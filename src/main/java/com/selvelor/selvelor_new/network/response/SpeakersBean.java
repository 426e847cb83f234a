/*
 * Holds one speaker's profile as a Realm-stored record that can also be passed between Android
 * components through a Parcel. Objects are built in one of two ways: empty, through the public
 * constructor and the setters, or from a Parcel, where CREATOR calls the protected constructor.
 * writeToParcel is the reverse path. The Parcel constructor and writeToParcel must move the same
 * twenty fields in the same order, because a Parcel carries no field names. Realm keys stored rows
 * by PersonId.
 */
package com.selvelor.selvelor_new.network.response;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class SpeakersBean extends RealmObject implements Parcelable {
    /**
     * Realm keys rows by this id, so it must be unique among stored speakers. An unset value is 0,
     * so two new objects that never get an id share the key 0.
     */
    @PrimaryKey
    private int PersonId;
    private String Designation;
    private String JobTitle;
    private String AddressLine1;
    private String City;
    private String CompanyName;
    private String FaceBookUrl;
    private String FirstName;
    private String FullName;
    /**
     * Carried through a Parcel as a single byte, since writeToParcel stores 1 for true and 0 for
     * false.
     */
    private boolean IsModerator;
    private String LastName;
    private String LinkedIn;
    private String OneLiner;
    private String Phone;
    private String Email;
    private String PersonalProfile;
    private String PhotoPath;
    private String Twitter;
    private String interests;
    /**
     * A plain int that defaults to 0 when never set; it is the last value written to and read from
     * the Parcel.
     */
    private int SessionId;

    /**
     * Realm needs a public no-argument constructor to build managed instances, so this must stay
     * even though its body is empty.
     */
    public SpeakersBean() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them, which differs from the
     * declaration order. A field added, removed or moved on only one side shifts every later read:
     * swapping the City and CompanyName reads here, for example, would put the company name into
     * City.
     */
    protected SpeakersBean(Parcel in) {
        AddressLine1 = in.readString();
        City = in.readString();
        CompanyName = in.readString();
        Designation = in.readString();
        Email = in.readString();
        FaceBookUrl = in.readString();
        FirstName = in.readString();
        FullName = in.readString();
        // Any non-zero byte counts as true, matching the 1 or 0 that writeToParcel writes.
        IsModerator = in.readByte() != 0;
        JobTitle = in.readString();
        LastName = in.readString();
        LinkedIn = in.readString();
        OneLiner = in.readString();
        PersonId = in.readInt();
        PersonalProfile = in.readString();
        Phone = in.readString();
        PhotoPath = in.readString();
        Twitter = in.readString();
        interests = in.readString();
        SessionId =in.readInt();
    }

    /**
     * Android looks up this public static field by name to rebuild SpeakersBean objects and arrays
     * from a Parcel, so its name and modifiers must stay as they are.
     */
    public static final Creator<SpeakersBean> CREATOR = new Creator<SpeakersBean>() {
        @Override
        public SpeakersBean createFromParcel(Parcel in) {
            return new SpeakersBean(in);
        }

        @Override
        public SpeakersBean[] newArray(int size) {
            return new SpeakersBean[size];
        }
    };

    public String getAddressLine1() {
        return AddressLine1;
    }

    public void setAddressLine1(String AddressLine1) {
        this.AddressLine1 = AddressLine1;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String City) {
        this.City = City;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String CompanyName) {
        this.CompanyName = CompanyName;
    }

    public String getDesignation() {
        return Designation;
    }

    public void setDesignation(String Designation) {
        this.Designation = Designation;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String Email) {
        this.Email = Email;
    }

    public String getFaceBookUrl() {
        return FaceBookUrl;
    }

    public void setFaceBookUrl(String FaceBookUrl) {
        this.FaceBookUrl = FaceBookUrl;
    }

    public String getFirstName() {
        return FirstName;
    }

    public void setFirstName(String FirstName) {
        this.FirstName = FirstName;
    }

    public String getFullName() {
        return FullName;
    }

    public void setFullName(String FullName) {
        this.FullName = FullName;
    }

    public boolean isIsModerator() {
        return IsModerator;
    }

    public void setIsModerator(boolean IsModerator) {
        this.IsModerator = IsModerator;
    }

    public String getJobTitle() {
        return JobTitle;
    }

    public void setJobTitle(String JobTitle) {
        this.JobTitle = JobTitle;
    }

    public String getLastName() {
        return LastName;
    }

    public void setLastName(String LastName) {
        this.LastName = LastName;
    }

    public String getLinkedIn() {
        return LinkedIn;
    }

    public void setLinkedIn(String LinkedIn) {
        this.LinkedIn = LinkedIn;
    }

    public String getOneLiner() {
        return OneLiner;
    }

    public void setOneLiner(String OneLiner) {
        this.OneLiner = OneLiner;
    }

    public int getPersonId() {
        return PersonId;
    }

    public void setPersonId(int PersonId) {
        this.PersonId = PersonId;
    }

    public String getPersonalProfile() {
        return PersonalProfile;
    }

    public void setPersonalProfile(String PersonalProfile) {
        this.PersonalProfile = PersonalProfile;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }

    public String getPhotoPath() {
        return PhotoPath;
    }

    public void setPhotoPath(String PhotoPath) {
        this.PhotoPath = PhotoPath;
    }

    public String getTwitter() {
        return Twitter;
    }

    public void setTwitter(String Twitter) {
        this.Twitter = Twitter;
    }

    public String getInterests() {
        return interests;
    }

    public void setInterests(String interests) {
        this.interests = interests;
    }

    public int getSessionId() {
        return SessionId;
    }

    public void setSessionId(int sessionId) {
        SessionId = sessionId;
    }

    @Override
    public int describeContents() {
        // Returning 0 means the Parcel contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(AddressLine1);
        parcel.writeString(City);
        parcel.writeString(CompanyName);
        parcel.writeString(Designation);
        parcel.writeString(Email);
        parcel.writeString(FaceBookUrl);
        parcel.writeString(FirstName);
        parcel.writeString(FullName);
        // The boolean is stored as the byte 1 or 0, and the Parcel constructor reads it back with
        // readByte.
        parcel.writeByte((byte) (IsModerator ? 1 : 0));
        parcel.writeString(JobTitle);
        parcel.writeString(LastName);
        parcel.writeString(LinkedIn);
        parcel.writeString(OneLiner);
        parcel.writeInt(PersonId);
        parcel.writeString(PersonalProfile);
        parcel.writeString(Phone);
        parcel.writeString(PhotoPath);
        parcel.writeString(Twitter);
        parcel.writeString(interests);
        parcel.writeInt(SessionId);
    }


}
