/*
 * Holds one feed post with its author, text, picture or video, and the viewer's like and comment
 * state. It is kept in Realm and sent between screens through a Parcel. The setters let the text,
 * the like and comment flags and the two counts change locally after the viewer acts on the post.
 * The Parcel constructor and writeToParcel walk the fields in one shared order, so the copy
 * matches the source.
 */
package com.selvelor.selvelor_new.network.response;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * One app news feed post, stored in Realm keyed by PKWhiteLabelNewsFeedId and passed to the full
 * screen view as a Parcelable.
 */
public class NewsFeedListModel extends RealmObject implements Parcelable {

    /**
     * Primary key, so Realm stores one post for each id.
     */
    @PrimaryKey
    private int PKWhiteLabelNewsFeedId;
    private int PersonId;
    private String PersonName;
    private String PersonLogo;
    private String PostedDate;
    private String Message;
    private String PhotoPath;
    /**
     * IsPicture and IsVideo are separate booleans that tell whether PhotoPath or VideoUrl applies,
     * so both or neither may be true.
     */
    private boolean IsPicture;
    private String VideoUrl;
    private boolean IsVideo;
    /**
     * These flags hold the viewer's own state and can change through the setters without a new
     * reply.
     */
    private boolean IsFeedLiked;
    private boolean IsFeedCommented;
    private int LikesCount;
    private int CommentCount;

    /**
     * Realm needs a public no-argument constructor.
     */
    public NewsFeedListModel() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected NewsFeedListModel(Parcel in) {
        this.PKWhiteLabelNewsFeedId = in.readInt();
        this.PersonId = in.readInt();
        this.PersonName = in.readString();
        this.PersonLogo = in.readString();
        this.PostedDate = in.readString();
        this.Message = in.readString();
        this.PhotoPath = in.readString();
        // 0 reads as false and any other byte as true, matching the 1 or 0 that writeToParcel
        // writes.
        this.IsPicture = in.readByte() != 0;
        this.VideoUrl = in.readString();
        this.IsVideo = in.readByte() != 0;
        this.IsFeedLiked = in.readByte() != 0;
        this.IsFeedCommented = in.readByte() != 0;
        this.LikesCount = in.readInt();
        this.CommentCount = in.readInt();
    }

    /**
     * Android finds this static field by name to rebuild a post from a Parcel. newArray only
     * allocates, leaving every slot null.
     */
    public static final Creator<NewsFeedListModel> CREATOR = new Creator<NewsFeedListModel>() {
        @Override
        public NewsFeedListModel createFromParcel(Parcel source) {
            return new NewsFeedListModel(source);
        }

        @Override
        public NewsFeedListModel[] newArray(int size) {
            return new NewsFeedListModel[size];
        }
    };

    public int getPKWhiteLabelNewsFeedId() {
        return PKWhiteLabelNewsFeedId;
    }

    public int getPersonId() {
        return PersonId;
    }

    public String getPersonName() {
        return PersonName;
    }

    public String getPersonLogo() {
        return PersonLogo;
    }

    public String getPostedDate() {
        return PostedDate;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public String getPhotoPath() {
        return PhotoPath;
    }

    public boolean isIsPicture() {
        return IsPicture;
    }

    public String getVideoUrl() {
        return VideoUrl;
    }

    public boolean isIsVideo() {
        return IsVideo;
    }

    public boolean isIsFeedLiked() {
        return IsFeedLiked;
    }

    public void setIsFeedLiked(boolean IsFeedLiked) {
        this.IsFeedLiked = IsFeedLiked;
    }

    public boolean isIsFeedCommented() {
        return IsFeedCommented;
    }

    public void setIsFeedCommented(boolean IsFeedCommented) {
        this.IsFeedCommented = IsFeedCommented;
    }

    public int getLikesCount() {
        return LikesCount;
    }

    /**
     * Stores the given total as is and does not derive it from IsFeedLiked. A like that turns 4
     * into 5 therefore needs both setLikesCount(5) and setIsFeedLiked(true) to keep the two
     * consistent.
     */
    public void setLikesCount(int LikesCount) {
        this.LikesCount = LikesCount;
    }

    public int getCommentCount() {
        return CommentCount;
    }

    public void setCommentCount(int CommentCount) {
        this.CommentCount = CommentCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must mirror the Parcel constructor exactly. If VideoUrl were written before PhotoPath
        // here only, the photo path would land in VideoUrl on the reading side.
        dest.writeInt(this.PKWhiteLabelNewsFeedId);
        dest.writeInt(this.PersonId);
        dest.writeString(this.PersonName);
        dest.writeString(this.PersonLogo);
        dest.writeString(this.PostedDate);
        dest.writeString(this.Message);
        dest.writeString(this.PhotoPath);
        // Each boolean is written as a single byte, 1 or 0.
        dest.writeByte(this.IsPicture ? (byte) 1 : (byte) 0);
        dest.writeString(this.VideoUrl);
        dest.writeByte(this.IsVideo ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsFeedLiked ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsFeedCommented ? (byte) 1 : (byte) 0);
        dest.writeInt(this.LikesCount);
        dest.writeInt(this.CommentCount);
    }
}
