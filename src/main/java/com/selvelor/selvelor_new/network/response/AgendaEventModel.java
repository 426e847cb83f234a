/*
 * Holds one agenda session as a Realm record keyed by its session id, and lets the same record be
 * passed between Android components as a Parcel. Values go in and out through plain getters and
 * setters with no checks or conversion, so dates, times, duration and color stay exactly as the
 * strings given. writeToParcel flattens every field, plus the speaker and sub-session lists, in a
 * fixed order, and the Parcel constructor reached through CREATOR reads them back in that same
 * order. An object rebuilt from a Parcel is a new, unmanaged instance that is not tied to any
 * Realm.
 */
package com.selvelor.selvelor_new.network.response;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class AgendaEventModel extends RealmObject implements Parcelable {

    /**
     * Realm treats SessionId as the primary key, so two stored sessions cannot share an id; an
     * object whose id is never set is keyed as 0 like any other value.
     */
    @PrimaryKey
    private int SessionId;
    private String SessionName;
    private int NewsAndEventsId;
    private String PostedDate;
    private String ConferenceName;
    /**
     * Kept as text rather than a boolean; nothing in this class parses or validates it.
     */
    private String IsSpeakathon;
    private String Title;
    private String Summary;
    private String StartTime;
    private String EndTime;
    private int SessionTypeId;
    private String SessionDate;
    private int Rating;
    private int IndividualRating;
    private String Duration;
    private String SessionColor;
    private String Comment;
    private String NewsDate;
    private String WebSiteUrl;
    private int PostedBy;
    private String Location;
    private boolean IsInPersonalAgenda;
    private boolean IsActive;

    /**
     * Speakers and SubSessions are Realm relations that stay null until a setter assigns them; an
     * object rebuilt from a Parcel always gets non-null lists.
     */
    private RealmList<SpeakersBean> Speakers;

    public RealmList<SubSessionsBean> getSubSessions() {
        return SubSessions;
    }

    public void setSubSessions(RealmList<SubSessionsBean> subSessions) {
        SubSessions = subSessions;
    }

    private RealmList<SubSessionsBean> SubSessions;

    public String getComment() {
        return Comment;
    }

    public void setComment(String Comment) {
        this.Comment = Comment;
    }

    public String getConferenceName() {
        return ConferenceName;
    }

    public void setConferenceName(String ConferenceName) {
        this.ConferenceName = ConferenceName;
    }

    public String getDuration() {
        return Duration;
    }

    public void setDuration(String Duration) {
        this.Duration = Duration;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String EndTime) {
        this.EndTime = EndTime;
    }

    public int getIndividualRating() {
        return IndividualRating;
    }

    public void setIndividualRating(int IndividualRating) {
        this.IndividualRating = IndividualRating;
    }

    public boolean isIsActive() {
        return IsActive;
    }

    public void setIsActive(boolean IsActive) {
        this.IsActive = IsActive;
    }

    public boolean isIsInPersonalAgenda() {
        return IsInPersonalAgenda;
    }

    public void setIsInPersonalAgenda(boolean IsInPersonalAgenda) {
        this.IsInPersonalAgenda = IsInPersonalAgenda;
    }

    public String getIsSpeakathon() {
        return IsSpeakathon;
    }

    public void setIsSpeakathon(String IsSpeakathon) {
        this.IsSpeakathon = IsSpeakathon;
    }

    public String getLocation() {
        return Location;
    }

    public void setLocation(String Location) {
        this.Location = Location;
    }

    public int getNewsAndEventsId() {
        return NewsAndEventsId;
    }

    public void setNewsAndEventsId(int NewsAndEventsId) {
        this.NewsAndEventsId = NewsAndEventsId;
    }

    public String getNewsDate() {
        return NewsDate;
    }

    public void setNewsDate(String NewsDate) {
        this.NewsDate = NewsDate;
    }

    public int getPostedBy() {
        return PostedBy;
    }

    public void setPostedBy(int PostedBy) {
        this.PostedBy = PostedBy;
    }

    public String getPostedDate() {
        return PostedDate;
    }

    public void setPostedDate(String PostedDate) {
        this.PostedDate = PostedDate;
    }

    public int getRating() {
        return Rating;
    }

    public void setRating(int Rating) {
        this.Rating = Rating;
    }

    public String getSessionColor() {
        return SessionColor;
    }

    public void setSessionColor(String SessionColor) {
        this.SessionColor = SessionColor;
    }

    public String getSessionDate() {
        return SessionDate;
    }

    public void setSessionDate(String SessionDate) {
        this.SessionDate = SessionDate;
    }

    public int getSessionId() {
        return SessionId;
    }

    public void setSessionId(int SessionId) {
        this.SessionId = SessionId;
    }

    public String getSessionName() {
        return SessionName;
    }

    public void setSessionName(String SessionName) {
        this.SessionName = SessionName;
    }

    public int getSessionTypeId() {
        return SessionTypeId;
    }

    public void setSessionTypeId(int SessionTypeId) {
        this.SessionTypeId = SessionTypeId;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String StartTime) {
        this.StartTime = StartTime;
    }

    public String getSummary() {
        return Summary;
    }

    public void setSummary(String Summary) {
        this.Summary = Summary;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getWebSiteUrl() {
        return WebSiteUrl;
    }

    public void setWebSiteUrl(String WebSiteUrl) {
        this.WebSiteUrl = WebSiteUrl;
    }


    public RealmList<SpeakersBean> getSpeakers() {
        return Speakers;
    }

    public void setSpeakers(RealmList<SpeakersBean> Speakers) {
        this.Speakers = Speakers;
    }

    /**
     * The write order here is the wire format and must match the Parcel constructor step for step,
     * so adding, removing or reordering a field means changing both in the same position, or every
     * later read picks up another field's bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.Comment);
        dest.writeString(this.ConferenceName);
        dest.writeString(this.Duration);
        dest.writeString(this.EndTime);
        dest.writeInt(this.IndividualRating);
        // Each boolean goes out as one byte, 1 for true and 0 for false; the reader maps any
        // non-zero byte back to true.
        dest.writeByte(this.IsActive ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsInPersonalAgenda ? (byte) 1 : (byte) 0);
        dest.writeString(this.IsSpeakathon);
        dest.writeString(this.Location);
        dest.writeInt(this.NewsAndEventsId);
        dest.writeString(this.NewsDate);
        dest.writeInt(this.PostedBy);
        dest.writeString(this.PostedDate);
        dest.writeInt(this.Rating);
        dest.writeString(this.SessionColor);
        dest.writeString(this.SessionDate);
        dest.writeInt(this.SessionId);
        dest.writeString(this.SessionName);
        dest.writeInt(this.SessionTypeId);
        dest.writeString(this.StartTime);
        dest.writeString(this.Summary);
        dest.writeString(this.Title);
        dest.writeString(this.WebSiteUrl);
        // writeList writes each element with Parcel.writeValue, so every speaker and sub-session
        // must be a type Parcel can write, or the call throws at runtime.
        dest.writeList(this.Speakers);
        dest.writeList(this.SubSessions);
    }

    /**
     * Realm needs this public no-argument constructor to create instances when it loads stored
     * records.
     */
    public AgendaEventModel() {
    }

    /**
     * Reads values back in exactly the order writeToParcel wrote them; for example, the first
     * string is Comment and the fifth value, an int, is IndividualRating.
     */
    protected AgendaEventModel(Parcel in) {
        this.Comment = in.readString();
        this.ConferenceName = in.readString();
        this.Duration = in.readString();
        this.EndTime = in.readString();
        this.IndividualRating = in.readInt();
        // A byte of 1 becomes true and 0 becomes false, mirroring the ternary used when writing.
        this.IsActive = in.readByte() != 0;
        this.IsInPersonalAgenda = in.readByte() != 0;
        this.IsSpeakathon = in.readString();
        this.Location = in.readString();
        this.NewsAndEventsId = in.readInt();
        this.NewsDate = in.readString();
        this.PostedBy = in.readInt();
        this.PostedDate = in.readString();
        this.Rating = in.readInt();
        this.SessionColor = in.readString();
        this.SessionDate = in.readString();
        // SessionId is read in its own slot in the middle of the stream, not first, because the
        // writer puts it there; its place must stay in step with the writer.
        this.SessionId = in.readInt();
        this.SessionName = in.readString();
        this.SessionTypeId = in.readInt();
        this.StartTime = in.readString();
        this.Summary = in.readString();
        this.Title = in.readString();
        this.WebSiteUrl = in.readString();
        // Fresh lists are created before reading so the result never holds null lists, even when
        // nothing is added to them; the element class loader lets Parcel find SpeakersBean when it
        // rebuilds each entry.
        this.Speakers = new RealmList<SpeakersBean>();
        in.readList(this.Speakers, SpeakersBean.class.getClassLoader());
        // The sub-session list is read last because it was written last; reading it before
        // Speakers would mix the two lists.
        this.SubSessions = new RealmList<SubSessionsBean>();
        in.readList(this.SubSessions, SubSessionsBean.class.getClassLoader());
    }

    /**
     * Returns 0 because none of the written values is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this static field by the exact name CREATOR when it rebuilds AgendaEventModel
     * objects from a Parcel, so renaming it breaks unparceling.
     */
    public static final Parcelable.Creator<AgendaEventModel> CREATOR = new Parcelable.Creator<AgendaEventModel>() {
        @Override
        public AgendaEventModel createFromParcel(Parcel source) {
            // Delegates to the protected Parcel constructor, which holds all the read logic.
            return new AgendaEventModel(source);
        }

        @Override
        public AgendaEventModel[] newArray(int size) {
            // Returns an array whose slots all start as null; Parcel fills them in when it reads
            // an array of sessions.
            return new AgendaEventModel[size];
        }
    };
}
