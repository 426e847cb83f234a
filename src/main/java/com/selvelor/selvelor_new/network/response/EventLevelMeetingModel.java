/*
 * Holds one meeting record between an inviting person and an invitee at a conference as plain
 * mutable fields, each with a getter and setter. It can be flattened into an Android Parcel and
 * rebuilt from one. writeToParcel and the Parcel constructor walk the same 26 fields in the same
 * order, and that shared order is the parcel's only layout. The only constructor shown reads from
 * a Parcel; the class has no no-argument constructor.
 */
package com.selvelor.selvelor_new.network.response;

import android.os.Parcel;
import android.os.Parcelable;

public class EventLevelMeetingModel implements Parcelable {

    /**
     * Id fields are primitive ints, so an id that was never set travels through the parcel as 0,
     * not null.
     */
    private int ConferenceId;
    private int MeetingId;
    private int InvitedById;
    private int InviteeId;
    private String InvitedByName;
    private String InvitedByCompanyName;
    private String InviteeName;
    private String InviteeCompanyName;
    private String MeetingDate;
    private String SlotTime;
    private String Status;
    private String BoothNo;
    private String MeetingSubject;
    private String MeetingOverview;
    private String InviteePhoto;
    private String InvitedByPhoto;
    private String ConvertedDate;
    private int InviteeCompanyId;
    /**
     * Crosses the parcel as a single byte, because the writer and reader below encode booleans by
     * hand.
     */
    private boolean IsVirtualMeeting;
    private String MeetingType;
    private String InPhone;
    private String InPerson;
    private String Location;

    /**
     * These three are the last values in the parcel layout. Any new field must be written in
     * writeToParcel and read in the constructor at the same position.
     */
    private String MeetingPoint;
    private int StatusChangedBy;
    private String RequestedDate;

    /**
     * Parcel stores no field names, only values in sequence, so each read here must match the
     * write at the same position. If MeetingDate and SlotTime were read in swapped order, each
     * would silently get the other's text. If a readInt and a readString traded places, every
     * later value would be read from the wrong bytes.
     */
    protected EventLevelMeetingModel(Parcel in) {
        ConferenceId = in.readInt();
        MeetingId = in.readInt();
        InvitedById = in.readInt();
        InviteeId = in.readInt();
        InvitedByName = in.readString();
        InvitedByCompanyName = in.readString();
        InviteeName = in.readString();
        InviteeCompanyName = in.readString();
        MeetingDate = in.readString();
        SlotTime = in.readString();
        Status = in.readString();
        BoothNo = in.readString();
        MeetingSubject = in.readString();
        MeetingOverview = in.readString();
        InviteePhoto = in.readString();
        InvitedByPhoto = in.readString();
        ConvertedDate = in.readString();
        InviteeCompanyId = in.readInt();
        // Any nonzero byte becomes true. The writer only ever emits 1 or 0, so true gives 1, and 1
        // != 0 gives true again.
        IsVirtualMeeting = in.readByte() != 0;
        MeetingType = in.readString();
        InPhone = in.readString();
        InPerson = in.readString();
        Location = in.readString();
        MeetingPoint = in.readString();
        StatusChangedBy = in.readInt();
        RequestedDate = in.readString();
    }

    public int getConferenceId() {
        return ConferenceId;
    }

    public void setConferenceId(int ConferenceId) {
        this.ConferenceId = ConferenceId;
    }

    public int getMeetingId() {
        return MeetingId;
    }

    public void setMeetingId(int MeetingId) {
        this.MeetingId = MeetingId;
    }

    public int getInvitedById() {
        return InvitedById;
    }

    public void setInvitedById(int InvitedById) {
        this.InvitedById = InvitedById;
    }

    public int getInviteeId() {
        return InviteeId;
    }

    public void setInviteeId(int InviteeId) {
        this.InviteeId = InviteeId;
    }

    public String getInvitedByName() {
        return InvitedByName;
    }

    public void setInvitedByName(String InvitedByName) {
        this.InvitedByName = InvitedByName;
    }

    public String getInvitedByCompanyName() {
        return InvitedByCompanyName;
    }

    public void setInvitedByCompanyName(String InvitedByCompanyName) {
        this.InvitedByCompanyName = InvitedByCompanyName;
    }

    public String getInviteeName() {
        return InviteeName;
    }

    public void setInviteeName(String InviteeName) {
        this.InviteeName = InviteeName;
    }

    public String getInviteeCompanyName() {
        return InviteeCompanyName;
    }

    public void setInviteeCompanyName(String InviteeCompanyName) {
        this.InviteeCompanyName = InviteeCompanyName;
    }

    public String getMeetingDate() {
        return MeetingDate;
    }

    public void setMeetingDate(String MeetingDate) {
        this.MeetingDate = MeetingDate;
    }

    public String getSlotTime() {
        return SlotTime;
    }

    public void setSlotTime(String SlotTime) {
        this.SlotTime = SlotTime;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public String getBoothNo() {
        return BoothNo;
    }

    public void setBoothNo(String BoothNo) {
        this.BoothNo = BoothNo;
    }

    public String getMeetingSubject() {
        return MeetingSubject;
    }

    public void setMeetingSubject(String MeetingSubject) {
        this.MeetingSubject = MeetingSubject;
    }

    public String getMeetingOverview() {
        return MeetingOverview;
    }

    public void setMeetingOverview(String MeetingOverview) {
        this.MeetingOverview = MeetingOverview;
    }

    public String getInviteePhoto() {
        return InviteePhoto;
    }

    public void setInviteePhoto(String InviteePhoto) {
        this.InviteePhoto = InviteePhoto;
    }

    public String getInvitedByPhoto() {
        return InvitedByPhoto;
    }

    public void setInvitedByPhoto(String InvitedByPhoto) {
        this.InvitedByPhoto = InvitedByPhoto;
    }

    public String getConvertedDate() {
        return ConvertedDate;
    }

    public void setConvertedDate(String ConvertedDate) {
        this.ConvertedDate = ConvertedDate;
    }

    public int getInviteeCompanyId() {
        return InviteeCompanyId;
    }

    public void setInviteeCompanyId(int InviteeCompanyId) {
        this.InviteeCompanyId = InviteeCompanyId;
    }

    /**
     * The getter keeps the doubled prefix from the field name, so callers must use
     * isIsVirtualMeeting.
     */
    public boolean isIsVirtualMeeting() {
        return IsVirtualMeeting;
    }

    public void setIsVirtualMeeting(boolean IsVirtualMeeting) {
        this.IsVirtualMeeting = IsVirtualMeeting;
    }

    public String getMeetingType() {
        return MeetingType;
    }

    public void setMeetingType(String meetingType) {
        MeetingType = meetingType;
    }

    public String getInPhone() {
        return InPhone;
    }

    public void setInPhone(String inPhone) {
        InPhone = inPhone;
    }

    public String getInPerson() {
        return InPerson;
    }

    public void setInPerson(String inPerson) {
        InPerson = inPerson;
    }
 public String getLocation() {
        return Location;
    }

    public void setLocation(String Location) {
        this.Location = Location;
    }

    public String getMeetingPoint() {
        return MeetingPoint;
    }

    public void setMeetingPoint(String meetingPoint) {
        MeetingPoint = meetingPoint;
    }

    public int getStatusChangedBy() {
        return StatusChangedBy;
    }

    public void setStatusChangedBy(int statusChangedBy) {
        StatusChangedBy = statusChangedBy;
    }

    public String getRequestedDate() {
        return RequestedDate;
    }

    public void setRequestedDate(String requestedDate) {
        RequestedDate = requestedDate;
    }

    /**
     * Parcel finds this object by reflection under the exact public static final name CREATOR. The
     * unqualified Creator resolves to Parcelable.Creator because the class implements Parcelable.
     * createFromParcel hands the parcel to the protected constructor. newArray lets the framework
     * build typed arrays of this class.
     */
    public static final Creator<EventLevelMeetingModel> CREATOR = new Creator<EventLevelMeetingModel>() {
        @Override
        public EventLevelMeetingModel createFromParcel(Parcel in) {
            return new EventLevelMeetingModel(in);
        }

        @Override
        public EventLevelMeetingModel[] newArray(int size) {
            return new EventLevelMeetingModel[size];
        }
    };

    /**
     * 0 means the flattened content holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field in the order the Parcel constructor reads them. writeString accepts null
     * and readString returns it as null, so unset strings survive the round trip. flags is not
     * used because no nested Parcelable is written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ConferenceId);
        dest.writeInt(MeetingId);
        dest.writeInt(InvitedById);
        dest.writeInt(InviteeId);
        dest.writeString(InvitedByName);
        dest.writeString(InvitedByCompanyName);
        dest.writeString(InviteeName);
        dest.writeString(InviteeCompanyName);
        dest.writeString(MeetingDate);
        dest.writeString(SlotTime);
        dest.writeString(Status);
        dest.writeString(BoothNo);
        dest.writeString(MeetingSubject);
        dest.writeString(MeetingOverview);
        dest.writeString(InviteePhoto);
        dest.writeString(InvitedByPhoto);
        dest.writeString(ConvertedDate);
        dest.writeInt(InviteeCompanyId);
        // Encodes true as 1 and false as 0, which the constructor turns back into a boolean with
        // != 0.
        dest.writeByte((byte) (IsVirtualMeeting ? 1 : 0));
        dest.writeString(MeetingType);
        dest.writeString(InPhone);
        dest.writeString(InPerson);
        dest.writeString(Location);
        dest.writeString(MeetingPoint);
        dest.writeInt(StatusChangedBy);
        dest.writeString(RequestedDate);
    }
}
