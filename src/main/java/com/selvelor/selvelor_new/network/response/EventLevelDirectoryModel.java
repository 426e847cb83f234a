/*
 * Holds a conference person directory as Android Parcelable objects: a top-level model with
 * request-style string fields and a list of PersonDetailsBean entries, each carrying two nested
 * privacy-setting beans. Parcelling runs top-down: the outer writeToParcel writes the person list,
 * each person writes its own fields and hands its two nested beans to writeParcelable, and the
 * protected Parcel constructors, reached through each CREATOR, read everything back. Each
 * writeToParcel and its matching constructor share one fixed value order with no field names in
 * the stream, so the two must always be changed together. Outside parcelling, every member is
 * plain get/set state with no validation or defaults beyond Java's.
 */
package com.selvelor.selvelor_new.network.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class EventLevelDirectoryModel implements Parcelable {
    /**
     * These seven strings live only in memory: an instance rebuilt from a Parcel has all of them
     * null, because the Parcel constructor assigns nothing but PersonDetails.
     */
    private String UserName;
    private String Password;
    private String FromFilter;
    private String ConferenceId;
    private String InitialCount;
    private String MaxCount;
    private String Sort;
    /**
     * May be null or empty; writeTypedList records null as a count of -1 and createTypedArrayList
     * turns that back into null, so null returns as null and an empty list returns as an empty
     * list.
     */
    private List<PersonDetailsBean> PersonDetails;

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String Password) {
        this.Password = Password;
    }

    public String getFromFilter() {
        return FromFilter;
    }

    public void setFromFilter(String FromFilter) {
        this.FromFilter = FromFilter;
    }

    public String getConferenceId() {
        return ConferenceId;
    }

    public void setConferenceId(String ConferenceId) {
        this.ConferenceId = ConferenceId;
    }

    public String getInitialCount() {
        return InitialCount;
    }

    public void setInitialCount(String InitialCount) {
        this.InitialCount = InitialCount;
    }

    public String getMaxCount() {
        return MaxCount;
    }

    public void setMaxCount(String MaxCount) {
        this.MaxCount = MaxCount;
    }

    public String getSort() {
        return Sort;
    }

    public void setSort(String Sort) {
        this.Sort = Sort;
    }

    /**
     * Returns the held list itself rather than a copy, so a caller that adds or removes people
     * changes this model and what the next writeToParcel emits.
     */
    public List<PersonDetailsBean> getPersonDetails() {
        return PersonDetails;
    }

    public void setPersonDetails(List<PersonDetailsBean> PersonDetails) {
        this.PersonDetails = PersonDetails;
    }

    /**
     * Zero tells the framework that no file descriptors are among the parcelled values.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    // Only the person list is parcelled; request fields are not carried over.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each person is written through its own writeToParcel with no class name stored, which is
        // why the reader must be given PersonDetailsBean.CREATOR; a list of 2 people goes out as
        // the count 2 followed by the two records.
        dest.writeTypedList(this.PersonDetails);
    }

    /**
     * Used when building a model in code; every field stays null until a setter runs.
     */
    public EventLevelDirectoryModel() {
    }

    /**
     * Reached through CREATOR; it expects exactly the stream written by writeToParcel above, a
     * typed list and nothing else, so reading any other layout misaligns the data.
     */
    protected EventLevelDirectoryModel(Parcel in) {
        this.PersonDetails = in.createTypedArrayList(PersonDetailsBean.CREATOR);
    }

    /**
     * The Parcelable framework finds this field by its name, so it must stay public, static and
     * named CREATOR; newArray only allocates an empty array of the requested size for array reads.
     */
    public static final Parcelable.Creator<EventLevelDirectoryModel> CREATOR = new Parcelable.Creator<EventLevelDirectoryModel>() {
        @Override
        public EventLevelDirectoryModel createFromParcel(Parcel source) {
            return new EventLevelDirectoryModel(source);
        }

        @Override
        public EventLevelDirectoryModel[] newArray(int size) {
            return new EventLevelDirectoryModel[size];
        }
    };

    /**
     * One directory entry, parcelled as 19 values in declaration order: strings, two booleans as
     * single bytes, three ints and two nested Parcelables that may each be null.
     */
    public static class PersonDetailsBean implements Parcelable {
        private String CompanyName;
        private ConferencePrivacySettingsBean ConferencePrivacySettings;
        private String Designation;
        private String Experience;
        private String FaceBookUrl;
        private String FirstName;
        private String FullName;
        /**
         * Both flags default to false when the bean is created in code and no setter runs.
         */
        private boolean IsFavorite;
        private boolean IsPaid;
        private String JobTitle;
        private String LastName;
        private String PaidDate;
        private String PaidEndDate;
        /**
         * PersonId, DisplayOrder and ParticiPationId are ints, so they default to 0 and go through
         * writeInt and readInt rather than the string calls.
         */
        private int PersonId;
        private String PhotoPath;
        private ProfilePrivacySettingsBean ProfilePrivacySettings;
        private int DisplayOrder;
        private int ParticiPationId;
        private String ParticiPationType;

        public String getCompanyName() {
            return CompanyName;
        }

        public void setCompanyName(String CompanyName) {
            this.CompanyName = CompanyName;
        }

        public ConferencePrivacySettingsBean getConferencePrivacySettings() {
            return ConferencePrivacySettings;
        }

        public void setConferencePrivacySettings(ConferencePrivacySettingsBean ConferencePrivacySettings) {
            this.ConferencePrivacySettings = ConferencePrivacySettings;
        }

        public String getDesignation() {
            return Designation;
        }

        public void setDesignation(String Designation) {
            this.Designation = Designation;
        }

        public String getExperience() {
            return Experience;
        }

        public void setExperience(String Experience) {
            this.Experience = Experience;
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

        public boolean isIsFavorite() {
            return IsFavorite;
        }

        public void setIsFavorite(boolean IsFavorite) {
            this.IsFavorite = IsFavorite;
        }

        public boolean isIsPaid() {
            return IsPaid;
        }

        public void setIsPaid(boolean IsPaid) {
            this.IsPaid = IsPaid;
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

        public String getPaidDate() {
            return PaidDate;
        }

        public void setPaidDate(String PaidDate) {
            this.PaidDate = PaidDate;
        }

        public String getPaidEndDate() {
            return PaidEndDate;
        }

        public void setPaidEndDate(String PaidEndDate) {
            this.PaidEndDate = PaidEndDate;
        }

        public int getPersonId() {
            return PersonId;
        }

        public void setPersonId(int PersonId) {
            this.PersonId = PersonId;
        }

        public String getPhotoPath() {
            return PhotoPath;
        }

        public void setPhotoPath(String PhotoPath) {
            this.PhotoPath = PhotoPath;
        }

        public ProfilePrivacySettingsBean getProfilePrivacySettings() {
            return ProfilePrivacySettings;
        }

        public void setProfilePrivacySettings(ProfilePrivacySettingsBean ProfilePrivacySettings) {
            this.ProfilePrivacySettings = ProfilePrivacySettings;
        }

        public int getDisplayOrder() {
            return DisplayOrder;
        }

        public void setDisplayOrder(int DisplayOrder) {
            this.DisplayOrder = DisplayOrder;
        }

        public int getParticiPationId() {
            return ParticiPationId;
        }

        public void setParticiPationId(int ParticiPationId) {
            this.ParticiPationId = ParticiPationId;
        }

        public String getParticiPationType() {
            return ParticiPationType;
        }

        public void setParticiPationType(String ParticiPationType) {
            this.ParticiPationType = ParticiPationType;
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
            // This write order must match the Parcel constructor exactly: inserting, removing or
            // moving one write without the matching read shifts every later value, so for example
            // an int would be read where a string was written.
            dest.writeString(this.CompanyName);
            // writeParcelable stores the bean's class name before its content, or a null marker
            // when the field is null, so a missing privacy setting is allowed and comes back as
            // null.
            dest.writeParcelable(this.ConferencePrivacySettings, flags);
            dest.writeString(this.Designation);
            dest.writeString(this.Experience);
            dest.writeString(this.FaceBookUrl);
            dest.writeString(this.FirstName);
            dest.writeString(this.FullName);
            // Booleans go out as one byte, 1 for true and 0 for false; the reader counts any
            // non-zero byte as true.
            dest.writeByte(this.IsFavorite ? (byte) 1 : (byte) 0);
            dest.writeByte(this.IsPaid ? (byte) 1 : (byte) 0);
            dest.writeString(this.JobTitle);
            dest.writeString(this.LastName);
            dest.writeString(this.PaidDate);
            dest.writeString(this.PaidEndDate);
            dest.writeInt(this.PersonId);
            dest.writeString(this.PhotoPath);
            dest.writeParcelable(this.ProfilePrivacySettings, flags);
            dest.writeInt(this.DisplayOrder);
            dest.writeInt(this.ParticiPationId);
            dest.writeString(this.ParticiPationType);
        }

        public PersonDetailsBean() {
        }

        /**
         * Reads in the same order the matching writeToParcel wrote; the class loader passed to
         * readParcelable is used to resolve the stored class name and find that bean's CREATOR.
         */
        protected PersonDetailsBean(Parcel in) {
            this.CompanyName = in.readString();
            this.ConferencePrivacySettings = in.readParcelable(ConferencePrivacySettingsBean.class.getClassLoader());
            this.Designation = in.readString();
            this.Experience = in.readString();
            this.FaceBookUrl = in.readString();
            this.FirstName = in.readString();
            this.FullName = in.readString();
            // Comparing with 0 turns the single byte written for IsFavorite back into a boolean.
            this.IsFavorite = in.readByte() != 0;
            this.IsPaid = in.readByte() != 0;
            this.JobTitle = in.readString();
            this.LastName = in.readString();
            this.PaidDate = in.readString();
            this.PaidEndDate = in.readString();
            this.PersonId = in.readInt();
            this.PhotoPath = in.readString();
            this.ProfilePrivacySettings = in.readParcelable(ProfilePrivacySettingsBean.class.getClassLoader());
            this.DisplayOrder = in.readInt();
            this.ParticiPationId = in.readInt();
            this.ParticiPationType = in.readString();
        }

        /**
         * Used by createTypedArrayList in the outer model's Parcel constructor to rebuild each
         * person from its record.
         */
        public static final Parcelable.Creator<PersonDetailsBean> CREATOR = new Parcelable.Creator<PersonDetailsBean>() {
            @Override
            public PersonDetailsBean createFromParcel(Parcel source) {
                return new PersonDetailsBean(source);
            }

            @Override
            public PersonDetailsBean[] newArray(int size) {
                return new PersonDetailsBean[size];
            }
        };

        /**
         * Three permission flags for one person; parcelled as three bytes in the order meeting,
         * message, view, and all three default to false when created in code.
         */
        public static class ConferencePrivacySettingsBean implements Parcelable {
            private boolean CanRequestMeeting;
            private boolean CanSendMessage;
            private boolean CanViewProfile;

            public boolean isCanRequestMeeting() {
                return CanRequestMeeting;
            }

            public void setCanRequestMeeting(boolean CanRequestMeeting) {
                this.CanRequestMeeting = CanRequestMeeting;
            }

            public boolean isCanSendMessage() {
                return CanSendMessage;
            }

            public void setCanSendMessage(boolean CanSendMessage) {
                this.CanSendMessage = CanSendMessage;
            }

            public boolean isCanViewProfile() {
                return CanViewProfile;
            }

            public void setCanViewProfile(boolean CanViewProfile) {
                this.CanViewProfile = CanViewProfile;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The three bytes must keep this order because the Parcel constructor reads them
                // back by position.
                dest.writeByte(this.CanRequestMeeting ? (byte) 1 : (byte) 0);
                dest.writeByte(this.CanSendMessage ? (byte) 1 : (byte) 0);
                dest.writeByte(this.CanViewProfile ? (byte) 1 : (byte) 0);
            }

            public ConferencePrivacySettingsBean() {
            }

            /**
             * A byte of 0 gives false and any other value gives true, so a parcel holding 1, 0, 1
             * yields meeting true, message false, view true.
             */
            protected ConferencePrivacySettingsBean(Parcel in) {
                this.CanRequestMeeting = in.readByte() != 0;
                this.CanSendMessage = in.readByte() != 0;
                this.CanViewProfile = in.readByte() != 0;
            }

            /**
             * Found by readParcelable through the class name stored by writeParcelable, so it must
             * keep this name and stay public static.
             */
            public static final Parcelable.Creator<ConferencePrivacySettingsBean> CREATOR = new Parcelable.Creator<ConferencePrivacySettingsBean>() {
                @Override
                public ConferencePrivacySettingsBean createFromParcel(Parcel source) {
                    return new ConferencePrivacySettingsBean(source);
                }

                @Override
                public ConferencePrivacySettingsBean[] newArray(int size) {
                    return new ConferencePrivacySettingsBean[size];
                }
            };
        }

        /**
         * Two acceptance flags for one person, parcelled as two bytes in field order and
         * defaulting to false.
         */
        public static class ProfilePrivacySettingsBean implements Parcelable {
            private boolean AcceptMeetingRequestFromEveryone;
            private boolean AcceptMessagesFromEveryone;

            public boolean isAcceptMeetingRequestFromEveryone() {
                return AcceptMeetingRequestFromEveryone;
            }

            public void setAcceptMeetingRequestFromEveryone(boolean AcceptMeetingRequestFromEveryone) {
                this.AcceptMeetingRequestFromEveryone = AcceptMeetingRequestFromEveryone;
            }

            public boolean isAcceptMessagesFromEveryone() {
                return AcceptMessagesFromEveryone;
            }

            public void setAcceptMessagesFromEveryone(boolean AcceptMessagesFromEveryone) {
                this.AcceptMessagesFromEveryone = AcceptMessagesFromEveryone;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Written meeting flag first, then message flag; the Parcel constructor relies on
                // that order.
                dest.writeByte(this.AcceptMeetingRequestFromEveryone ? (byte) 1 : (byte) 0);
                dest.writeByte(this.AcceptMessagesFromEveryone ? (byte) 1 : (byte) 0);
            }

            public ProfilePrivacySettingsBean() {
            }

            /**
             * Reads the two bytes back in write order, treating any non-zero byte as true.
             */
            protected ProfilePrivacySettingsBean(Parcel in) {
                this.AcceptMeetingRequestFromEveryone = in.readByte() != 0;
                this.AcceptMessagesFromEveryone = in.readByte() != 0;
            }

            /**
             * Resolved by readParcelable from the class name that PersonDetailsBean's
             * writeParcelable call stored.
             */
            public static final Parcelable.Creator<ProfilePrivacySettingsBean> CREATOR = new Parcelable.Creator<ProfilePrivacySettingsBean>() {
                @Override
                public ProfilePrivacySettingsBean createFromParcel(Parcel source) {
                    return new ProfilePrivacySettingsBean(source);
                }

                @Override
                public ProfilePrivacySettingsBean[] newArray(int size) {
                    return new ProfilePrivacySettingsBean[size];
                }
            };
        }
    }

}
