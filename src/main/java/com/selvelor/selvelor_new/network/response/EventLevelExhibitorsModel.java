/*
 * Holds one exhibitor record as an Android Parcelable: company contact and booth details as
 * strings and ints, an untyped document list and a list of ExhibitorPersonsBean contacts.
 * writeToParcel writes the 23 scalar fields in declaration order and then both lists with
 * writeList, and the protected Parcel constructor, reached through CREATOR, reads the same
 * sequence back into fresh ArrayLists. ExhibitorPersonsBean follows the same pattern for its own
 * 19 fields, so each write sequence and its read sequence must be kept in step. Apart from
 * parcelling, every member is a plain getter or setter with no validation.
 */
package com.selvelor.selvelor_new.network.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class EventLevelExhibitorsModel implements Parcelable {

    private String Blog;
    private String BoothLocation;
    private String BoothNumber;
    private String City;
    private String ClassificationName;
    private String CompanyIMage;
    /**
     * CompanyId and ExhibitorId are the only ints in the outer record; they default to 0 and are
     * parcelled with writeInt and readInt.
     */
    private int CompanyId;
    private String CompanyName;
    private String CompanyType;
    private String Country;
    private String EmailId;
    private int ExhibitorId;
    private String ExhibitorType;
    private String Facebook;
    private String Fax;
    private String LinkedIn;
    private String LogoGuid;
    private String PhoneNumber;
    private String Profile;
    private String State;
    private String Twitter;
    private String Website;
    private String Zipcode;
    /**
     * Element type is left open; when parcelled each element goes through Parcel.writeValue, so
     * elements must be of a type writeValue supports, such as strings, boxed primitives or
     * Parcelables, or the write throws a RuntimeException.
     */
    private List<?> ExhibitorDocs;
    /**
     * Contacts for this exhibitor; parcelled element by element through writeValue, so each bean
     * carries its own class name in the stream.
     */
    private List<ExhibitorPersonsBean> ExhibitorPersons;

    public String getBlog() {
        return Blog;
    }

    public void setBlog(String Blog) {
        this.Blog = Blog;
    }

    public String getBoothLocation() {
        return BoothLocation;
    }

    public void setBoothLocation(String BoothLocation) {
        this.BoothLocation = BoothLocation;
    }

    public String getBoothNumber() {
        return BoothNumber;
    }

    public void setBoothNumber(String BoothNumber) {
        this.BoothNumber = BoothNumber;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String City) {
        this.City = City;
    }

    public String getClassificationName() {
        return ClassificationName;
    }

    public void setClassificationName(String ClassificationName) {
        this.ClassificationName = ClassificationName;
    }

    public String getCompanyIMage() {
        return CompanyIMage;
    }

    public void setCompanyIMage(String CompanyIMage) {
        this.CompanyIMage = CompanyIMage;
    }

    public int getCompanyId() {
        return CompanyId;
    }

    public void setCompanyId(int CompanyId) {
        this.CompanyId = CompanyId;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String CompanyName) {
        this.CompanyName = CompanyName;
    }

    public String getCompanyType() {
        return CompanyType;
    }

    public void setCompanyType(String CompanyType) {
        this.CompanyType = CompanyType;
    }

    public String getCountry() {
        return Country;
    }

    public void setCountry(String Country) {
        this.Country = Country;
    }

    public String getEmailId() {
        return EmailId;
    }

    public void setEmailId(String EmailId) {
        this.EmailId = EmailId;
    }

    public int getExhibitorId() {
        return ExhibitorId;
    }

    public void setExhibitorId(int ExhibitorId) {
        this.ExhibitorId = ExhibitorId;
    }

    public String getExhibitorType() {
        return ExhibitorType;
    }

    public void setExhibitorType(String ExhibitorType) {
        this.ExhibitorType = ExhibitorType;
    }

    public String getFacebook() {
        return Facebook;
    }

    public void setFacebook(String Facebook) {
        this.Facebook = Facebook;
    }

    public String getFax() {
        return Fax;
    }

    public void setFax(String Fax) {
        this.Fax = Fax;
    }

    public String getLinkedIn() {
        return LinkedIn;
    }

    public void setLinkedIn(String LinkedIn) {
        this.LinkedIn = LinkedIn;
    }

    public String getLogoGuid() {
        return LogoGuid;
    }

    public void setLogoGuid(String LogoGuid) {
        this.LogoGuid = LogoGuid;
    }

    public String getPhoneNumber() {
        return PhoneNumber;
    }

    public void setPhoneNumber(String PhoneNumber) {
        this.PhoneNumber = PhoneNumber;
    }

    public String getProfile() {
        return Profile;
    }

    public void setProfile(String Profile) {
        this.Profile = Profile;
    }

    public String getState() {
        return State;
    }

    public void setState(String State) {
        this.State = State;
    }

    public String getTwitter() {
        return Twitter;
    }

    public void setTwitter(String Twitter) {
        this.Twitter = Twitter;
    }

    public String getWebsite() {
        return Website;
    }

    public void setWebsite(String Website) {
        this.Website = Website;
    }

    public String getZipcode() {
        return Zipcode;
    }

    public void setZipcode(String Zipcode) {
        this.Zipcode = Zipcode;
    }

    /**
     * Returns the held list itself rather than a copy; changes made through it show up in the next
     * writeToParcel.
     */
    public List<?> getExhibitorDocs() {
        return ExhibitorDocs;
    }

    public void setExhibitorDocs(List<?> ExhibitorDocs) {
        this.ExhibitorDocs = ExhibitorDocs;
    }

    /**
     * Returns the held list itself, so a caller adding contacts changes this model directly.
     */
    public List<ExhibitorPersonsBean> getExhibitorPersons() {
        return ExhibitorPersons;
    }

    public void setExhibitorPersons(List<ExhibitorPersonsBean> ExhibitorPersons) {
        this.ExhibitorPersons = ExhibitorPersons;
    }

    /**
     * No file descriptors are written, so zero is returned.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The 23 scalar writes here must match the Parcel constructor one for one; the stream
        // holds no field names, so moving or dropping one write shifts every value read after it.
        dest.writeString(this.Blog);
        dest.writeString(this.BoothLocation);
        dest.writeString(this.BoothNumber);
        dest.writeString(this.City);
        dest.writeString(this.ClassificationName);
        dest.writeString(this.CompanyIMage);
        // An int here must be read with readInt; reading it as a string would consume the wrong
        // bytes and misalign all later fields.
        dest.writeInt(this.CompanyId);
        dest.writeString(this.CompanyName);
        dest.writeString(this.CompanyType);
        dest.writeString(this.Country);
        dest.writeString(this.EmailId);
        dest.writeInt(this.ExhibitorId);
        dest.writeString(this.ExhibitorType);
        dest.writeString(this.Facebook);
        dest.writeString(this.Fax);
        dest.writeString(this.LinkedIn);
        dest.writeString(this.LogoGuid);
        dest.writeString(this.PhoneNumber);
        dest.writeString(this.Profile);
        dest.writeString(this.State);
        dest.writeString(this.Twitter);
        dest.writeString(this.Website);
        dest.writeString(this.Zipcode);
        // writeList writes the element count, then each element through writeValue with a type
        // tag; a null list is written as a count of -1.
        dest.writeList(this.ExhibitorDocs);
        // Unlike writeTypedList, writeList stores each Parcelable's class name, so the reader
        // needs only a class loader rather than a specific CREATOR.
        dest.writeList(this.ExhibitorPersons);
    }

    public EventLevelExhibitorsModel() {
    }

    /**
     * Reached through CREATOR; reads exactly the sequence writeToParcel produced, scalars first in
     * declaration order and then the two lists.
     */
    protected EventLevelExhibitorsModel(Parcel in) {
        this.Blog = in.readString();
        this.BoothLocation = in.readString();
        this.BoothNumber = in.readString();
        this.City = in.readString();
        this.ClassificationName = in.readString();
        this.CompanyIMage = in.readString();
        this.CompanyId = in.readInt();
        this.CompanyName = in.readString();
        this.CompanyType = in.readString();
        this.Country = in.readString();
        this.EmailId = in.readString();
        this.ExhibitorId = in.readInt();
        this.ExhibitorType = in.readString();
        this.Facebook = in.readString();
        this.Fax = in.readString();
        this.LinkedIn = in.readString();
        this.LogoGuid = in.readString();
        this.PhoneNumber = in.readString();
        this.Profile = in.readString();
        this.State = in.readString();
        this.Twitter = in.readString();
        this.Website = in.readString();
        this.Zipcode = in.readString();
        // A fresh ArrayList is needed because readList adds into the list it is given; a count of
        // -1 from a null list adds nothing, so a null list comes back as an empty list rather than
        // null.
        this.ExhibitorDocs = new ArrayList<Object>();
        // The ExhibitorPersonsBean class loader is used to resolve any Parcelable class name found
        // among the document elements.
        in.readList(this.ExhibitorDocs, ExhibitorPersonsBean.class.getClassLoader());
        // Same handling as the document list: a fresh list to add into, filled from the count and
        // typed values that writeList stored.
        this.ExhibitorPersons = new ArrayList<ExhibitorPersonsBean>();
        // The class loader lets readList find ExhibitorPersonsBean and its CREATOR from the class
        // name stored with each contact.
        in.readList(this.ExhibitorPersons, ExhibitorPersonsBean.class.getClassLoader());
    }

    /**
     * The framework looks this field up by name, so it must stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<EventLevelExhibitorsModel> CREATOR = new Parcelable.Creator<EventLevelExhibitorsModel>() {
        @Override
        public EventLevelExhibitorsModel createFromParcel(Parcel source) {
            return new EventLevelExhibitorsModel(source);
        }

        @Override
        public EventLevelExhibitorsModel[] newArray(int size) {
            return new EventLevelExhibitorsModel[size];
        }
    };

    /**
     * One exhibitor contact, parcelled as 19 values in declaration order: strings, one boolean as
     * a byte and one int.
     */
    public static class ExhibitorPersonsBean implements Parcelable {
        private String AddressLine1;
        private String City;
        private String CompanyName;
        private String Designation;
        private String Email;
        private String FaceBookUrl;
        private String FirstName;
        private String FullName;
        /**
         * Defaults to false when the bean is created in code and no setter runs.
         */
        private boolean IsModerator;
        private String JobTitle;
        private String LastName;
        private String LinkedIn;
        private String OneLiner;
        /**
         * PersonId is the only int in the contact and defaults to 0.
         */
        private int PersonId;
        private String PersonalProfile;
        private String Phone;
        private String PhotoPath;
        private String Twitter;
        private String interests;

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

        /**
         * No file descriptors are written, so zero is returned.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This write order must mirror the Parcel constructor exactly, since values are read
            // back by position only; adding a field means adding both a write here and a read
            // there at the same place.
            dest.writeString(this.AddressLine1);
            dest.writeString(this.City);
            dest.writeString(this.CompanyName);
            dest.writeString(this.Designation);
            dest.writeString(this.Email);
            dest.writeString(this.FaceBookUrl);
            dest.writeString(this.FirstName);
            dest.writeString(this.FullName);
            // The moderator flag goes out as one byte, 1 for true and 0 for false.
            dest.writeByte(this.IsModerator ? (byte) 1 : (byte) 0);
            dest.writeString(this.JobTitle);
            dest.writeString(this.LastName);
            dest.writeString(this.LinkedIn);
            dest.writeString(this.OneLiner);
            // Written with writeInt, so the reader must use readInt at this same position.
            dest.writeInt(this.PersonId);
            dest.writeString(this.PersonalProfile);
            dest.writeString(this.Phone);
            dest.writeString(this.PhotoPath);
            dest.writeString(this.Twitter);
            dest.writeString(this.interests);
        }

        public ExhibitorPersonsBean() {
        }

        /**
         * Reads the 19 values in the order writeToParcel wrote them.
         */
        protected ExhibitorPersonsBean(Parcel in) {
            this.AddressLine1 = in.readString();
            this.City = in.readString();
            this.CompanyName = in.readString();
            this.Designation = in.readString();
            this.Email = in.readString();
            this.FaceBookUrl = in.readString();
            this.FirstName = in.readString();
            this.FullName = in.readString();
            // Any non-zero byte gives true, so the 1 written for a moderator reads back as true.
            this.IsModerator = in.readByte() != 0;
            this.JobTitle = in.readString();
            this.LastName = in.readString();
            this.LinkedIn = in.readString();
            this.OneLiner = in.readString();
            this.PersonId = in.readInt();
            this.PersonalProfile = in.readString();
            this.Phone = in.readString();
            this.PhotoPath = in.readString();
            this.Twitter = in.readString();
            this.interests = in.readString();
        }

        /**
         * Found by readList through the class name that writeValue stored with each contact, so it
         * must keep this name and stay public static.
         */
        public static final Parcelable.Creator<ExhibitorPersonsBean> CREATOR = new Parcelable.Creator<ExhibitorPersonsBean>() {
            @Override
            public ExhibitorPersonsBean createFromParcel(Parcel source) {
                return new ExhibitorPersonsBean(source);
            }

            @Override
            public ExhibitorPersonsBean[] newArray(int size) {
                return new ExhibitorPersonsBean[size];
            }
        };
    }
}
