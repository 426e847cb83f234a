/*
 * Holds a person's profile data, together with seven nested value types for privacy settings, a
 * network request, chat features, interests, papers and speaker sessions, and lets the whole
 * object graph pass between Android components as a Parcelable. Every class follows the same
 * scheme: a no-argument constructor plus setters for building an instance, a protected constructor
 * that reads a Parcel, a writeToParcel that writes the fields, and a static CREATOR that Android
 * calls to run that constructor. A Parcel carries no field names, so each reading constructor must
 * consume values in exactly the order and types its writeToParcel produced. The outer
 * writeToParcel hands the nested objects to writeParcelable, writeList and writeTypedList, and the
 * outer reading constructor rebuilds them through their class loaders or CREATORs.
 */
package com.selvelor.selvelor_new.network.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Instances are mutable and carry no validation: any field may be null, zero or false until a
 * setter or the Parcel constructor fills it.
 */
public class GetProfileModel implements Parcelable  {

    /**
     * First value in the parcel stream, written with writeInt and read back with readInt before
     * any string.
     */
    private int PersonId;
    private String FirstName;
    private String LastName;
    private String FullName;
    private String Designation;
    private String Email;
    private String JobTitle;
    private String City;
    private String OneLiner;
    private String CompanyName;
    private String PhotoPath;
    private String FaceBookUrl;
    private String Twitter;
    private String LinkedIn;
    private String PersonalProfile;
    private String Phone;
    private String AddressLine1;
    /**
     * A single string kept apart from lstInterests; both are parcelled, this one right after
     * AddressLine1 in the string run.
     */
    private String interests;
    private String ParticipationName;
    /**
     * The six relationship flags from here down are parcelled as one byte each, 1 for true and 0
     * for false, in declaration order.
     */
    private boolean isstar;
    private boolean isspeaker;
    private boolean isinmynetwork;
    private boolean isrequestsent;
    private boolean isrequestreceived;
    private boolean isrequestaccepted;
    /**
     * Parcelled as an int right after the six flag bytes, so inserting a new flag above it shifts
     * where the reader finds this value.
     */
    private int Rating;
    private String Comment;
    /**
     * The three nested objects that follow may be null. writeParcelable records a null marker for
     * a null field, and readParcelable returns null for it, so a missing object stays missing
     * after the round trip.
     */
    private ConferencePrivacySettingsBean ConferencePrivacySettings;
    private ProfilePrivacySettingsBean ProfilePrivacySettings;
    private NetWorkRequestBean NetWorkRequest;
    /**
     * Parcelled after NetWorkRequest rather than beside the other flags, so its byte sits between
     * a nested object and the two date strings.
     */
    private boolean IsPaid;
    private String PaidDate;
    private String PaidEndDate;
    /**
     * A list of lists. It goes through the untyped writeList/readList pair, because writeTypedList
     * handles only a flat list of Parcelables.
     */
    private List<List<LstInterestsBean>> lstInterests;
    /**
     * The three flat lists are parcelled with writeTypedList and rebuilt with createTypedArrayList
     * through each element type's CREATOR, so no class names are stored per element.
     */
    private List<ChatFeatureBean> ChatFeature;
    private List<PaperBeans> Papers;
    private List<AgendaAsSpeaker> AgendaAsSpeaker;

    public int getPersonId() {
        return PersonId;
    }

    public void setPersonId(int personId) {
        PersonId = personId;
    }

    public String getFirstName() {
        return FirstName;
    }

    public void setFirstName(String firstName) {
        FirstName = firstName;
    }

    public String getLastName() {
        return LastName;
    }

    public void setLastName(String lastName) {
        LastName = lastName;
    }

    public String getFullName() {
        return FullName;
    }

    public void setFullName(String fullName) {
        FullName = fullName;
    }

    public String getDesignation() {
        return Designation;
    }

    public void setDesignation(String designation) {
        Designation = designation;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public String getJobTitle() {
        return JobTitle;
    }

    public void setJobTitle(String jobTitle) {
        JobTitle = jobTitle;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String city) {
        City = city;
    }

    public String getOneLiner() {
        return OneLiner;
    }

    public void setOneLiner(String oneLiner) {
        OneLiner = oneLiner;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public String getPhotoPath() {
        return PhotoPath;
    }

    public void setPhotoPath(String photoPath) {
        PhotoPath = photoPath;
    }

    public String getFaceBookUrl() {
        return FaceBookUrl;
    }

    public void setFaceBookUrl(String faceBookUrl) {
        FaceBookUrl = faceBookUrl;
    }

    public String getTwitter() {
        return Twitter;
    }

    public void setTwitter(String twitter) {
        Twitter = twitter;
    }

    public String getLinkedIn() {
        return LinkedIn;
    }

    public void setLinkedIn(String linkedIn) {
        LinkedIn = linkedIn;
    }

    public String getPersonalProfile() {
        return PersonalProfile;
    }

    public void setPersonalProfile(String personalProfile) {
        PersonalProfile = personalProfile;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getAddressLine1() {
        return AddressLine1;
    }

    public void setAddressLine1(String addressLine1) {
        AddressLine1 = addressLine1;
    }

    public String getInterests() {
        return interests;
    }

    public void setInterests(String interests) {
        this.interests = interests;
    }

    public String getParticipationName() {
        return ParticipationName;
    }

    public void setParticipationName(String participationName) {
        ParticipationName = participationName;
    }

    /**
     * Returns the stored flag with no derivation; the doubled "is" in the name is the form the
     * setter pair also uses.
     */
    public boolean isIsstar() {
        return isstar;
    }

    public void setIsstar(boolean isstar) {
        this.isstar = isstar;
    }

    public boolean isIsspeaker() {
        return isspeaker;
    }

    public void setIsspeaker(boolean isspeaker) {
        this.isspeaker = isspeaker;
    }

    public boolean isIsinmynetwork() {
        return isinmynetwork;
    }

    public void setIsinmynetwork(boolean isinmynetwork) {
        this.isinmynetwork = isinmynetwork;
    }

    public boolean isIsrequestsent() {
        return isrequestsent;
    }

    public void setIsrequestsent(boolean isrequestsent) {
        this.isrequestsent = isrequestsent;
    }

    public boolean isIsrequestreceived() {
        return isrequestreceived;
    }

    public void setIsrequestreceived(boolean isrequestreceived) {
        this.isrequestreceived = isrequestreceived;
    }

    public boolean isIsrequestaccepted() {
        return isrequestaccepted;
    }

    public void setIsrequestaccepted(boolean isrequestaccepted) {
        this.isrequestaccepted = isrequestaccepted;
    }

    public int getRating() {
        return Rating;
    }

    public void setRating(int rating) {
        Rating = rating;
    }

    public String getComment() {
        return Comment;
    }

    public void setComment(String comment) {
        Comment = comment;
    }

    /**
     * Leaves every reference null, every int 0 and every boolean false, so callers reading a
     * profile built this way must handle null strings, lists and nested objects.
     */
    public GetProfileModel() {
    }

    /**
     * Reached only through CREATOR.createFromParcel. It must read each value in the same order and
     * with the same width as writeToParcel writes it. For example, swapping the FirstName and
     * LastName reads would silently exchange the names. Turning an int read into a string read
     * would misalign every later value.
     */
    protected GetProfileModel(Parcel in) {
        PersonId = in.readInt();
        FirstName = in.readString();
        LastName = in.readString();
        FullName = in.readString();
        Designation = in.readString();
        Email = in.readString();
        JobTitle = in.readString();
        City = in.readString();
        OneLiner = in.readString();
        CompanyName = in.readString();
        PhotoPath = in.readString();
        FaceBookUrl = in.readString();
        Twitter = in.readString();
        LinkedIn = in.readString();
        PersonalProfile = in.readString();
        Phone = in.readString();
        AddressLine1 = in.readString();
        interests = in.readString();
        ParticipationName = in.readString();
        // A byte becomes a boolean by comparing with zero, so a stored 1 gives true and 0 gives
        // false. Any other non-zero byte would also give true.
        isstar = in.readByte() != 0;
        isspeaker = in.readByte() != 0;
        isinmynetwork = in.readByte() != 0;
        isrequestsent = in.readByte() != 0;
        isrequestreceived = in.readByte() != 0;
        isrequestaccepted = in.readByte() != 0;
        Rating = in.readInt();
        Comment = in.readString();
        // The class loader passed here is used to resolve the class name that writeParcelable
        // stored ahead of the object. It resolves to the nested bean, whose CREATOR then reads the
        // fields.
        ConferencePrivacySettings = in.readParcelable(ConferencePrivacySettingsBean.class.getClassLoader());
        ProfilePrivacySettings = in.readParcelable(ProfilePrivacySettingsBean.class.getClassLoader());
        NetWorkRequest = in.readParcelable(NetWorkRequestBean.class.getClassLoader());
        // Read here, between NetWorkRequest and PaidDate, because writeToParcel writes the IsPaid
        // byte at that same point.
        IsPaid = in.readByte() != 0;
        PaidDate = in.readString();
        PaidEndDate = in.readString();
        // readList fills a list supplied by the caller instead of returning one, so a fresh
        // ArrayList is created first. Each inner list comes back as a tagged value, and the given
        // class loader resolves the bean class of its elements.
        lstInterests = new ArrayList<>();
        in.readList(lstInterests, LstInterestsBean.class.getClassLoader());
        // createTypedArrayList returns null when the writer recorded a null list, so ChatFeature,
        // AgendaAsSpeaker and Papers can each be null after reading, just as before writing.
        ChatFeature = in.createTypedArrayList(ChatFeatureBean.CREATOR);
        // The field name hides the nested class name here, so the creator is reached through a typed expression
        AgendaAsSpeaker = in.createTypedArrayList(((AgendaAsSpeaker) null).CREATOR);
        // Papers is read last because writeTypedList(Papers) is the last call in writeToParcel.
        // The three typed lists must stay in the order ChatFeature, AgendaAsSpeaker, Papers on
        // both sides.
        Papers = in.createTypedArrayList(PaperBeans.CREATOR);
    }

    public ProfilePrivacySettingsBean getProfilePrivacySettings() {
        return ProfilePrivacySettings;
    }

    public void setProfilePrivacySettings(ProfilePrivacySettingsBean profilePrivacySettings) {
        ProfilePrivacySettings = profilePrivacySettings;
    }

    public NetWorkRequestBean getNetWorkRequest() {
        return NetWorkRequest;
    }

    public void setNetWorkRequest(NetWorkRequestBean netWorkRequest) {
        NetWorkRequest = netWorkRequest;
    }

    public boolean isIsPaid() {
        return IsPaid;
    }

    public void setIsPaid(boolean isPaid) {
        IsPaid = isPaid;
    }

    public String getPaidDate() {
        return PaidDate;
    }

    public void setPaidDate(String paidDate) {
        PaidDate = paidDate;
    }

    public String getPaidEndDate() {
        return PaidEndDate;
    }

    public void setPaidEndDate(String paidEndDate) {
        PaidEndDate = paidEndDate;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes through it also change
     * this profile and what a later writeToParcel sends.
     */
    public List<List<LstInterestsBean>> getLstInterests() {
        return lstInterests;
    }

    /**
     * Stores the caller's reference directly. Passing null means a null list is written, but
     * reading always starts from a new ArrayList, so this field comes back as a list.
     */
    public void setLstInterests(List<List<LstInterestsBean>> lstInterests) {
        this.lstInterests = lstInterests;
    }

    public List<ChatFeatureBean> getChatFeature() {
        return ChatFeature;
    }

    public void setChatFeature(List<ChatFeatureBean> chatFeature) {
        ChatFeature = chatFeature;
    }

    public ConferencePrivacySettingsBean getConferencePrivacySettings() {
        return ConferencePrivacySettings;
    }

    public void setConferencePrivacySettings(ConferencePrivacySettingsBean conferencePrivacySettings) {
        ConferencePrivacySettings = conferencePrivacySettings;
    }

    public List<PaperBeans> getPapers() {
        return Papers;
    }

    public void setPapers(List<PaperBeans> papers) {
        Papers = papers;
    }

    public List<AgendaAsSpeaker> getAgendaAsSpeaker() {
        return AgendaAsSpeaker;
    }

    public void setAgendaAsSpeaker(List<AgendaAsSpeaker> agendaAsSpeaker) {
        AgendaAsSpeaker = agendaAsSpeaker;
    }

    /**
     * Its field values are parcelled in the order SessionId, Title, Summary, SessionDate,
     * StartTime, EndTime, PostedDate, Location, PostedBy. The outer class writes a list of these
     * with writeTypedList.
     */
    public static class AgendaAsSpeaker implements Parcelable {

        private int SessionId;
        private String Title;
        private String Summary;
        private String SessionDate;
        private String StartTime;
        private String EndTime;
        private String PostedDate;
        private String Location;
        private String PostedBy;

        public AgendaAsSpeaker() {
        }

        /**
         * Mirrors writeToParcel one value at a time: one int followed by eight strings, each
         * string possibly null.
         */
        protected AgendaAsSpeaker(Parcel in) {
            SessionId = in.readInt();
            Title = in.readString();
            Summary = in.readString();
            SessionDate = in.readString();
            StartTime = in.readString();
            EndTime = in.readString();
            PostedDate = in.readString();
            Location = in.readString();
            PostedBy = in.readString();
        }

        public int getSessionId() {
            return SessionId;
        }

        public void setSessionId(int sessionId) {
            SessionId = sessionId;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String title) {
            Title = title;
        }

        public String getSummary() {
            return Summary;
        }

        public void setSummary(String summary) {
            Summary = summary;
        }

        public String getSessionDate() {
            return SessionDate;
        }

        public void setSessionDate(String sessionDate) {
            SessionDate = sessionDate;
        }

        public String getStartTime() {
            return StartTime;
        }

        public void setStartTime(String startTime) {
            StartTime = startTime;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String endTime) {
            EndTime = endTime;
        }

        public String getPostedDate() {
            return PostedDate;
        }

        public void setPostedDate(String postedDate) {
            PostedDate = postedDate;
        }

        public String getLocation() {
            return Location;
        }

        public void setLocation(String location) {
            Location = location;
        }

        public String getPostedBy() {
            return PostedBy;
        }

        public void setPostedBy(String postedBy) {
            PostedBy = postedBy;
        }

        /**
         * Zero tells Android the parcelled form holds no file descriptors; all seven nested types
         * and the outer class return the same value.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes only values, never the class name; the outer writeTypedList or writeParcelable
         * call handles framing and null markers.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.SessionId);
            dest.writeString(this.Title);
            dest.writeString(this.Summary);
            dest.writeString(this.SessionDate);
            dest.writeString(this.StartTime);
            dest.writeString(this.EndTime);
            dest.writeString(this.PostedDate);
            dest.writeString(this.Location);
            dest.writeString(this.PostedBy);
        }

        /**
         * Android looks up a public static field named CREATOR to rebuild a Parcelable. newArray
         * exists so typed-array helpers can allocate a correctly typed array of a given size.
         */
        public static final Parcelable.Creator<AgendaAsSpeaker> CREATOR = new Parcelable.Creator<AgendaAsSpeaker>() {
            @Override
            public AgendaAsSpeaker createFromParcel(Parcel source) {
                return new AgendaAsSpeaker(source);
            }

            @Override
            public AgendaAsSpeaker[] newArray(int size) {
                return new AgendaAsSpeaker[size];
            }
        };
    }

    /**
     * Three permission flags, parcelled as three bytes in declaration order. The outer class
     * writes this object with writeParcelable and reads it back with readParcelable.
     */
    public static class ConferencePrivacySettingsBean implements Parcelable {

        private boolean CanViewProfile;
        private boolean CanSendMessage;
        private boolean CanRequestMeeting;

        public boolean isCanViewProfile() {
            return CanViewProfile;
        }

        public void setCanViewProfile(boolean canViewProfile) {
            CanViewProfile = canViewProfile;
        }

        public boolean isCanSendMessage() {
            return CanSendMessage;
        }

        public void setCanSendMessage(boolean canSendMessage) {
            CanSendMessage = canSendMessage;
        }

        public boolean isCanRequestMeeting() {
            return CanRequestMeeting;
        }

        public void setCanRequestMeeting(boolean canRequestMeeting) {
            CanRequestMeeting = canRequestMeeting;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Each boolean becomes one byte, 1 or 0. For example, true, false, true is written as
            // the bytes 1, 0, 1 and read back by the constructor below as true, false, true.
            dest.writeByte(this.CanViewProfile ? (byte) 1 : (byte) 0);
            dest.writeByte(this.CanSendMessage ? (byte) 1 : (byte) 0);
            dest.writeByte(this.CanRequestMeeting ? (byte) 1 : (byte) 0);
        }

        public ConferencePrivacySettingsBean() {
        }

        /**
         * Reads the three bytes in the same order writeToParcel wrote them; reordering either side
         * swaps the meaning of the permissions.
         */
        protected ConferencePrivacySettingsBean(Parcel in) {
            this.CanViewProfile = in.readByte() != 0;
            this.CanSendMessage = in.readByte() != 0;
            this.CanRequestMeeting = in.readByte() != 0;
        }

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
     * Two boolean settings parcelled as two bytes. The outer object reads this one right after
     * ConferencePrivacySettings.
     */
    public static class ProfilePrivacySettingsBean implements Parcelable {

        private boolean AcceptMeetingRequestFromEveryone;
        private boolean AcceptMessagesFromEveryone;

        public boolean isAcceptMeetingRequestFromEveryone() {
            return AcceptMeetingRequestFromEveryone;
        }

        public void setAcceptMeetingRequestFromEveryone(boolean acceptMeetingRequestFromEveryone) {
            AcceptMeetingRequestFromEveryone = acceptMeetingRequestFromEveryone;
        }

        public boolean isAcceptMessagesFromEveryone() {
            return AcceptMessagesFromEveryone;
        }

        public void setAcceptMessagesFromEveryone(boolean acceptMessagesFromEveryone) {
            AcceptMessagesFromEveryone = acceptMessagesFromEveryone;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes the meeting-request flag before the messages flag; the constructor below
            // relies on that order.
            dest.writeByte(this.AcceptMeetingRequestFromEveryone ? (byte) 1 : (byte) 0);
            dest.writeByte(this.AcceptMessagesFromEveryone ? (byte) 1 : (byte) 0);
        }

        public ProfilePrivacySettingsBean() {
        }

        protected ProfilePrivacySettingsBean(Parcel in) {
            this.AcceptMeetingRequestFromEveryone = in.readByte() != 0;
            this.AcceptMessagesFromEveryone = in.readByte() != 0;
        }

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

    /**
     * Holds three int identifiers, two date strings and a flag. The outer object parcels it as a
     * single possibly-null nested Parcelable.
     */
    public static class NetWorkRequestBean implements Parcelable {

        private int SenderId;
        private int ReceiverId;
        private int ConferenceId;
        private String CreatedDate;
        private String ModifiedDate;
        private boolean isAccept;

        public int getSenderId() {
            return SenderId;
        }

        public void setSenderId(int senderId) {
            SenderId = senderId;
        }

        public int getReceiverId() {
            return ReceiverId;
        }

        public void setReceiverId(int receiverId) {
            ReceiverId = receiverId;
        }

        public int getConferenceId() {
            return ConferenceId;
        }

        public void setConferenceId(int conferenceId) {
            ConferenceId = conferenceId;
        }

        public String getCreatedDate() {
            return CreatedDate;
        }

        public void setCreatedDate(String createdDate) {
            CreatedDate = createdDate;
        }

        public String getModifiedDate() {
            return ModifiedDate;
        }

        public void setModifiedDate(String modifiedDate) {
            ModifiedDate = modifiedDate;
        }

        public boolean isIsAccept() {
            return isAccept;
        }

        public void setIsAccept(boolean isAccept) {
            this.isAccept = isAccept;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes three ints, two strings and a byte. For example, SenderId 12 and ReceiverId 34
         * are written as 12 then 34; if the reader swapped its first two reads, SenderId would
         * come back as 34.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.SenderId);
            dest.writeInt(this.ReceiverId);
            dest.writeInt(this.ConferenceId);
            dest.writeString(this.CreatedDate);
            dest.writeString(this.ModifiedDate);
            dest.writeByte(this.isAccept ? (byte) 1 : (byte) 0);
        }

        public NetWorkRequestBean() {
        }

        /**
         * Must match the write sequence int, int, int, string, string, byte exactly, since nothing
         * in the parcel marks where one field ends.
         */
        protected NetWorkRequestBean(Parcel in) {
            this.SenderId = in.readInt();
            this.ReceiverId = in.readInt();
            this.ConferenceId = in.readInt();
            this.CreatedDate = in.readString();
            this.ModifiedDate = in.readString();
            this.isAccept = in.readByte() != 0;
        }

        public static final Parcelable.Creator<NetWorkRequestBean> CREATOR = new Parcelable.Creator<NetWorkRequestBean>() {
            @Override
            public NetWorkRequestBean createFromParcel(Parcel source) {
                return new NetWorkRequestBean(source);
            }

            @Override
            public NetWorkRequestBean[] newArray(int size) {
                return new NetWorkRequestBean[size];
            }
        };
    }

    /**
     * One entry of the ChatFeature list. FeatureOrder is stored as a string, not a number, so any
     * ordering a caller applies to it works on text unless the caller converts it.
     */
    public static class ChatFeatureBean implements Parcelable {

        private int ConferenceId;
        private int EventFeatureMasterID;
        private String FeatureName;
        private String FeatureText;
        private boolean IsShow;
        private boolean isMenuFeature;
        private String FeatureOrder;
        private String FeatureIcon;

        public int getConferenceId() {
            return ConferenceId;
        }

        public void setConferenceId(int conferenceId) {
            ConferenceId = conferenceId;
        }

        public int getEventFeatureMasterID() {
            return EventFeatureMasterID;
        }

        public void setEventFeatureMasterID(int eventFeatureMasterID) {
            EventFeatureMasterID = eventFeatureMasterID;
        }

        public String getFeatureName() {
            return FeatureName;
        }

        public void setFeatureName(String featureName) {
            FeatureName = featureName;
        }

        public String getFeatureText() {
            return FeatureText;
        }

        public void setFeatureText(String featureText) {
            FeatureText = featureText;
        }

        public boolean isIsShow() {
            return IsShow;
        }

        public void setIsShow(boolean isShow) {
            IsShow = isShow;
        }

        public boolean isIsMenuFeature() {
            return isMenuFeature;
        }

        public void setIsMenuFeature(boolean isMenuFeature) {
            this.isMenuFeature = isMenuFeature;
        }

        public String getFeatureOrder() {
            return FeatureOrder;
        }

        public void setFeatureOrder(String featureOrder) {
            FeatureOrder = featureOrder;
        }

        public String getFeatureIcon() {
            return FeatureIcon;
        }

        public void setFeatureIcon(String featureIcon) {
            FeatureIcon = featureIcon;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The two booleans sit between FeatureText and FeatureOrder as single bytes, and the
         * constructor below reads them at the same point.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.ConferenceId);
            dest.writeInt(this.EventFeatureMasterID);
            dest.writeString(this.FeatureName);
            dest.writeString(this.FeatureText);
            dest.writeByte(this.IsShow ? (byte) 1 : (byte) 0);
            dest.writeByte(this.isMenuFeature ? (byte) 1 : (byte) 0);
            dest.writeString(this.FeatureOrder);
            dest.writeString(this.FeatureIcon);
        }

        public ChatFeatureBean() {
        }

        /**
         * Reads the values in the order written: two ints, two strings, two flag bytes, two
         * strings.
         */
        protected ChatFeatureBean(Parcel in) {
            this.ConferenceId = in.readInt();
            this.EventFeatureMasterID = in.readInt();
            this.FeatureName = in.readString();
            this.FeatureText = in.readString();
            this.IsShow = in.readByte() != 0;
            this.isMenuFeature = in.readByte() != 0;
            this.FeatureOrder = in.readString();
            this.FeatureIcon = in.readString();
        }

        public static final Parcelable.Creator<ChatFeatureBean> CREATOR = new Parcelable.Creator<ChatFeatureBean>() {
            @Override
            public ChatFeatureBean createFromParcel(Parcel source) {
                return new ChatFeatureBean(source);
            }

            @Override
            public ChatFeatureBean[] newArray(int size) {
                return new ChatFeatureBean[size];
            }
        };
    }

    /**
     * Element type of the inner lists in lstInterests. It travels inside writeList's tagged values
     * rather than a typed list, so the outer reader must supply this class's loader to rebuild it.
     */
    public static class LstInterestsBean implements Parcelable {

        private String RootName;
        private int InterestId;
        private String Name;
        private boolean IsSet;

        public String getRootName() {
            return RootName;
        }

        public void setRootName(String rootName) {
            RootName = rootName;
        }

        public int getInterestId() {
            return InterestId;
        }

        public void setInterestId(int interestId) {
            InterestId = interestId;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }

        public boolean isIsSet() {
            return IsSet;
        }

        public void setIsSet(boolean isSet) {
            IsSet = isSet;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The string RootName comes first here, unlike most other beans in this file, which start
         * with an int; the constructor below follows the same order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.RootName);
            dest.writeInt(this.InterestId);
            dest.writeString(this.Name);
            dest.writeByte(this.IsSet ? (byte) 1 : (byte) 0);
        }

        public LstInterestsBean() {
        }

        /**
         * Reads string, int, string, byte, mirroring writeToParcel.
         */
        protected LstInterestsBean(Parcel in) {
            this.RootName = in.readString();
            this.InterestId = in.readInt();
            this.Name = in.readString();
            this.IsSet = in.readByte() != 0;
        }

        public static final Parcelable.Creator<LstInterestsBean> CREATOR = new Parcelable.Creator<LstInterestsBean>() {
            @Override
            public LstInterestsBean createFromParcel(Parcel source) {
                return new LstInterestsBean(source);
            }

            @Override
            public LstInterestsBean[] newArray(int size) {
                return new LstInterestsBean[size];
            }
        };
    }

    /**
     * One entry of the Papers list, parcelled as one int followed by five possibly-null strings.
     */
    public static class PaperBeans implements Parcelable {

        private int SubSessionId;
        private String Title;
        private String PaperLink;
        private String StartTime;
        private String EndTime;
        private String Description;

        public int getSubSessionId() {
            return SubSessionId;
        }

        public void setSubSessionId(int subSessionId) {
            SubSessionId = subSessionId;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String title) {
            Title = title;
        }

        public String getPaperLink() {
            return PaperLink;
        }

        public void setPaperLink(String paperLink) {
            PaperLink = paperLink;
        }

        public String getStartTime() {
            return StartTime;
        }

        public void setStartTime(String startTime) {
            StartTime = startTime;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String endTime) {
            EndTime = endTime;
        }

        public String getDescription() {
            return Description;
        }

        public void setDescription(String description) {
            Description = description;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes SubSessionId first, then the five strings in declaration order, which the
         * constructor below reads back in the same order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.SubSessionId);
            dest.writeString(this.Title);
            dest.writeString(this.PaperLink);
            dest.writeString(this.StartTime);
            dest.writeString(this.EndTime);
            dest.writeString(this.Description);
        }

        public PaperBeans() {
        }

        protected PaperBeans(Parcel in) {
            this.SubSessionId = in.readInt();
            this.Title = in.readString();
            this.PaperLink = in.readString();
            this.StartTime = in.readString();
            this.EndTime = in.readString();
            this.Description = in.readString();
        }

        public static final Parcelable.Creator<PaperBeans> CREATOR = new Parcelable.Creator<PaperBeans>() {
            @Override
            public PaperBeans createFromParcel(Parcel source) {
                return new PaperBeans(source);
            }

            @Override
            public PaperBeans[] newArray(int size) {
                return new PaperBeans[size];
            }
        };
    }

    /**
     * Returns 0 for the whole graph; none of the nested objects reports file descriptors either.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is passed on to writeParcelable for the three nested objects. Their own
     * writeToParcel methods ignore it. The sequence of writes below is the layout the Parcel
     * constructor reads, so both must be changed together.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Starts the layout with PersonId, then eighteen strings from FirstName through
        // ParticipationName.
        parcel.writeInt(PersonId);
        parcel.writeString(FirstName);
        parcel.writeString(LastName);
        parcel.writeString(FullName);
        parcel.writeString(Designation);
        parcel.writeString(Email);
        parcel.writeString(JobTitle);
        parcel.writeString(City);
        parcel.writeString(OneLiner);
        parcel.writeString(CompanyName);
        parcel.writeString(PhotoPath);
        parcel.writeString(FaceBookUrl);
        parcel.writeString(Twitter);
        parcel.writeString(LinkedIn);
        parcel.writeString(PersonalProfile);
        parcel.writeString(Phone);
        parcel.writeString(AddressLine1);
        parcel.writeString(interests);
        parcel.writeString(ParticipationName);
        // A boolean is turned into 1 or 0 here and turned back with readByte() != 0 in the
        // constructor. For example, isstar true writes 1, and the reader gets 1 != 0, which is
        // true.
        parcel.writeByte((byte) (isstar ? 1 : 0));
        parcel.writeByte((byte) (isspeaker ? 1 : 0));
        parcel.writeByte((byte) (isinmynetwork ? 1 : 0));
        parcel.writeByte((byte) (isrequestsent ? 1 : 0));
        parcel.writeByte((byte) (isrequestreceived ? 1 : 0));
        parcel.writeByte((byte) (isrequestaccepted ? 1 : 0));
        parcel.writeInt(Rating);
        parcel.writeString(Comment);
        // writeParcelable stores the class name before the object's fields, or a null marker for a
        // null field. This is why the reader can rebuild these through readParcelable with only a
        // class loader.
        parcel.writeParcelable(ConferencePrivacySettings, i);
        parcel.writeParcelable(ProfilePrivacySettings, i);
        parcel.writeParcelable(NetWorkRequest, i);
        parcel.writeByte((byte) (IsPaid ? 1 : 0));
        parcel.writeString(PaidDate);
        parcel.writeString(PaidEndDate);
        // Each inner list is written as a tagged value, and each bean inside carries its class
        // name, so this part of the parcel is larger than the typed lists that follow.
        parcel.writeList(lstInterests);
        // writeTypedList writes a count, or a null marker for a null list, and then each element
        // through its own writeToParcel. createTypedArrayList in the constructor reverses this
        // using the element type's CREATOR.
        parcel.writeTypedList(ChatFeature);
        parcel.writeTypedList(AgendaAsSpeaker);
        parcel.writeTypedList(Papers);
    }

    /**
     * Entry point Android uses to rebuild a GetProfileModel from a Parcel, for example when it is
     * taken back out of an Intent or Bundle. It delegates to the protected constructor, which
     * reads the whole graph in one pass.
     */
    public static final Parcelable.Creator<GetProfileModel> CREATOR = new Parcelable.Creator<GetProfileModel>() {
        @Override
        public GetProfileModel createFromParcel(Parcel source) {
            return new GetProfileModel(source);
        }

        @Override
        public GetProfileModel[] newArray(int size) {
            return new GetProfileModel[size];
        }
    };



}
