/*
 * Holds one sub-session as a Realm-stored record that can also travel through a Parcel: its title,
 * times, paper data and a list of speaker details. CREATOR calls the protected constructor to read
 * a Parcel, and writeToParcel writes the same nine values in the same order, ending with the
 * speaker list.
 */
package com.selvelor.selvelor_new.network.response;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class SubSessionsBean extends RealmObject implements Parcelable{

    /**
     * Realm keys rows by SubSessionId, so it must be unique among stored sub-sessions. An unset
     * value is 0.
     */
    @PrimaryKey
	private int SubSessionId;
	private String Title;
    private String Description;
    private String PaperCode;
    private String EndTime;
    private String KeyWords;
    private String PaperLink;
    private String StartTime;
    private RealmList<SpeakerDetailsBean> SpeakerDetails;

    /**
     * Realm requires this public no-argument constructor, so it must stay even though it sets
     * nothing.
     */
    public SubSessionsBean(){
    }
    /**
     * Reads in the order writeToParcel wrote, with the list last. Because the list is read into a
     * freshly created RealmList, a received object always has a non-null list that is not managed
     * by Realm.
     */
    protected SubSessionsBean(Parcel in) {
        Description = in.readString();
        EndTime = in.readString();
        KeyWords = in.readString();
        PaperLink = in.readString();
        StartTime = in.readString();
        SubSessionId = in.readInt();
        Title = in.readString();
        PaperCode=in.readString();
        SpeakerDetails = new RealmList<>();
        // readList appends each stored element and resolves element classes through
        // SpeakerDetailsBean's class loader, so the elements must be a type that Parcel can write
        // and read back.
        in.readList(SpeakerDetails, SpeakerDetailsBean.class.getClassLoader());
    }
    public static final Creator<SubSessionsBean> CREATOR = new Creator<SubSessionsBean>() {
        @Override
        public SubSessionsBean createFromParcel(Parcel in) {
            return new SubSessionsBean(in);
        }

        @Override
        public SubSessionsBean[] newArray(int size) {
            return new SubSessionsBean[size];
        }
    };
    public String getDescription() {
		return Description;
	}
	public void setDescription(String Description) {
		this.Description = Description;
	}

    public String getEndTime() {
		return EndTime;
	}
	public void setEndTime(String EndTime) {
		this.EndTime = EndTime;
	}

    public String getKeyWords() {
		return KeyWords;
	}
	public void setKeyWords(String KeyWords) {
		this.KeyWords = KeyWords;
	}

    public String getPaperLink() {
		return PaperLink;
	}
	public void setPaperLink(String PaperLink) {
		this.PaperLink = PaperLink;
	}

    public String getStartTime() {
		return StartTime;
	}
	public void setStartTime(String StartTime) {
		this.StartTime = StartTime;
	}

    public int getSubSessionId() {
		return SubSessionId;
	}
	public void setSubSessionId(int SubSessionId) {
		this.SubSessionId = SubSessionId;
	}

    public String getTitle() {
		return Title;
	}
	public void setTitle(String Title) {
		this.Title = Title;
	}

    public String getPaperCode() {
        return PaperCode;
    }
	public void setPaperCode(String PaperCode) {
		this.PaperCode = PaperCode;
	}

    public RealmList<SpeakerDetailsBean> getSpeakerDetails() {
		return SpeakerDetails;
	}
	public void setSpeakerDetails(RealmList<SpeakerDetailsBean> SpeakerDetails) {
		this.SpeakerDetails = SpeakerDetails;
	}

    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Description);
        dest.writeString(EndTime);
        dest.writeString(KeyWords);
        dest.writeString(PaperLink);
        dest.writeString(StartTime);
        dest.writeInt(SubSessionId);
        dest.writeString(Title);
        dest.writeString(PaperCode);
        // Written last so it lines up with the readList call that ends the Parcel constructor.
        // writeList stores the element count followed by each element.
        dest.writeList(SpeakerDetails);
    }

}
