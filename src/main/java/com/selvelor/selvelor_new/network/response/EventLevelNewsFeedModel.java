/*
 * Holds a news-feed response: a settings object of five permission flags, two feed ids, a total
 * count and a list of feed items. Each of these nested types is itself Parcelable, and the item
 * class nests a further like-record type. Every class flattens its fields into an Android Parcel
 * in writeToParcel and rebuilds them in a protected Parcel constructor, in the same order, which
 * the framework reaches through the class's CREATOR. The outer model delegates its nested parts.
 * The settings go through writeParcelable/readParcelable and the items through writeList/readList.
 * Each nested class's own field order therefore defines its stretch of the byte stream, and
 * changing one side of any class without the other corrupts every value after it.
 */
package com.selvelor.selvelor_new.network.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class EventLevelNewsFeedModel implements Parcelable {

    /**
     * May be null. writeParcelable records a null marker, and readParcelable returns null for it,
     * so a missing settings object stays missing after the round trip.
     */
    private FeedsSettingsBean FeedsSettings;
    /**
     * These two ids and the count are copied through the parcel unchanged. They are 0 when never
     * set, because they are primitive ints.
     */
    private int NextNewsFeedId;
    private int PrevNewsFeedId;
    private int TotalCount;
    /**
     * Declared as a List, but after parceling it is always an ArrayList built by the constructor.
     * A null list is written by writeList as length -1. readList then adds nothing, so null comes
     * back as an empty list rather than null.
     */
    private List<ServiceFeedsBean> ServiceFeeds;

    public FeedsSettingsBean getFeedsSettings() {
        return FeedsSettings;
    }

    public void setFeedsSettings(FeedsSettingsBean FeedsSettings) {
        this.FeedsSettings = FeedsSettings;
    }

    public int getNextNewsFeedId() {
        return NextNewsFeedId;
    }

    public void setNextNewsFeedId(int NextNewsFeedId) {
        this.NextNewsFeedId = NextNewsFeedId;
    }

    public int getPrevNewsFeedId() {
        return PrevNewsFeedId;
    }

    public void setPrevNewsFeedId(int PrevNewsFeedId) {
        this.PrevNewsFeedId = PrevNewsFeedId;
    }

    public int getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(int TotalCount) {
        this.TotalCount = TotalCount;
    }

    public List<ServiceFeedsBean> getServiceFeeds() {
        return ServiceFeeds;
    }

    public void setServiceFeeds(List<ServiceFeedsBean> ServiceFeeds) {
        this.ServiceFeeds = ServiceFeeds;
    }

    /**
     * 0 means no file descriptors are among the flattened content.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the settings, the two ids, the count, and then the item list. The constructor reads
     * them in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable stores the settings' class name before the settings' own five bytes. It
        // passes flags on to the nested writeToParcel.
        dest.writeParcelable(this.FeedsSettings, flags);
        dest.writeInt(this.NextNewsFeedId);
        dest.writeInt(this.PrevNewsFeedId);
        dest.writeInt(this.TotalCount);
        // writeList stores the size, then writes each element through writeValue. For a Parcelable
        // element, that means a type tag, its class name and then its own writeToParcel output. A
        // null element is stored as a null value and read back as null.
        dest.writeList(this.ServiceFeeds);
    }

    /**
     * Leaves every field at its default: null settings and list, and 0 for the ids and count.
     */
    public EventLevelNewsFeedModel() {
    }

    /**
     * Reads in exactly the order writeToParcel wrote: settings, NextNewsFeedId, PrevNewsFeedId,
     * TotalCount, list. Reading the count before the ids would swap their values without any
     * error.
     */
    protected EventLevelNewsFeedModel(Parcel in) {
        // The class loader lets Parcel resolve the class name stored by writeParcelable, so it can
        // find FeedsSettingsBean's CREATOR.
        this.FeedsSettings = in.readParcelable(FeedsSettingsBean.class.getClassLoader());
        this.NextNewsFeedId = in.readInt();
        this.PrevNewsFeedId = in.readInt();
        this.TotalCount = in.readInt();
        // readList appends into the list it is given rather than creating one, so a fresh list
        // must exist first. Otherwise the call would fail on null.
        this.ServiceFeeds = new ArrayList<ServiceFeedsBean>();
        in.readList(this.ServiceFeeds, ServiceFeedsBean.class.getClassLoader());
    }

    /**
     * Entry point the framework looks up by the exact name CREATOR. It hands the parcel to the
     * protected constructor, and newArray builds typed arrays.
     */
    public static final Parcelable.Creator<EventLevelNewsFeedModel> CREATOR = new Parcelable.Creator<EventLevelNewsFeedModel>() {
        @Override
        public EventLevelNewsFeedModel createFromParcel(Parcel source) {
            return new EventLevelNewsFeedModel(source);
        }

        @Override
        public EventLevelNewsFeedModel[] newArray(int size) {
            return new EventLevelNewsFeedModel[size];
        }
    };

    /**
     * Five independent permission flags, parceled as five bytes in declaration order. It is
     * static, so it holds no reference to an outer model instance.
     */
    public static class FeedsSettingsBean implements Parcelable {

        private boolean CanMessage;
        private boolean CanPoll;
        private boolean CanUploadDocument;
        private boolean CanUploadPhoto;
        private boolean CanUploadVideo;

        public boolean isCanMessage() {
            return CanMessage;
        }

        public void setCanMessage(boolean CanMessage) {
            this.CanMessage = CanMessage;
        }

        public boolean isCanPoll() {
            return CanPoll;
        }

        public void setCanPoll(boolean CanPoll) {
            this.CanPoll = CanPoll;
        }

        public boolean isCanUploadDocument() {
            return CanUploadDocument;
        }

        public void setCanUploadDocument(boolean CanUploadDocument) {
            this.CanUploadDocument = CanUploadDocument;
        }

        public boolean isCanUploadPhoto() {
            return CanUploadPhoto;
        }

        public void setCanUploadPhoto(boolean CanUploadPhoto) {
            this.CanUploadPhoto = CanUploadPhoto;
        }

        public boolean isCanUploadVideo() {
            return CanUploadVideo;
        }

        public void setCanUploadVideo(boolean CanUploadVideo) {
            this.CanUploadVideo = CanUploadVideo;
        }

        /**
         * 0 means no file descriptors are in this bean's content.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Each flag becomes one byte. For example, CanMessage true with all others false is
         * written as 1, 0, 0, 0, 0. The constructor must read the five bytes back in this same
         * order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeByte(this.CanMessage ? (byte) 1 : (byte) 0);
            dest.writeByte(this.CanPoll ? (byte) 1 : (byte) 0);
            dest.writeByte(this.CanUploadDocument ? (byte) 1 : (byte) 0);
            dest.writeByte(this.CanUploadPhoto ? (byte) 1 : (byte) 0);
            dest.writeByte(this.CanUploadVideo ? (byte) 1 : (byte) 0);
        }

        /**
         * Leaves all five flags false.
         */
        public FeedsSettingsBean() {
        }

        /**
         * Any nonzero byte reads as true. With the bytes 1, 0, 0, 0, 0, only CanMessage ends up
         * true. Swapping two reads here would silently swap two permissions.
         */
        protected FeedsSettingsBean(Parcel in) {
            this.CanMessage = in.readByte() != 0;
            this.CanPoll = in.readByte() != 0;
            this.CanUploadDocument = in.readByte() != 0;
            this.CanUploadPhoto = in.readByte() != 0;
            this.CanUploadVideo = in.readByte() != 0;
        }

        /**
         * Used by readParcelable in the outer constructor once it has resolved this class by name.
         */
        public static final Parcelable.Creator<FeedsSettingsBean> CREATOR = new Parcelable.Creator<FeedsSettingsBean>() {
            @Override
            public FeedsSettingsBean createFromParcel(Parcel source) {
                return new FeedsSettingsBean(source);
            }

            @Override
            public FeedsSettingsBean[] newArray(int size) {
                return new FeedsSettingsBean[size];
            }
        };
    }

    /**
     * One feed entry with 29 fields: ids and counts as ints, text and paths as strings, and nine
     * booleans sent as single bytes. It is static, so it can be built and parceled without an
     * outer model.
     */
    public static class ServiceFeedsBean implements Parcelable {

        private int AlbumId;
        private boolean CanDelete;
        private int CommentsCount;
        private String Date;
        private String Designation;
        private String Document;
        private int DocumentId;
        private String FullName;
        private int Height;
        private boolean IsAlbumUpdate;
        private boolean IsDocumentUpdate;
        private boolean IsFeedCommented;
        private boolean IsFeedLiked;
        private boolean IsPhotoUpdate;
        private boolean IsProfilePicture;
        private boolean IsStatusUpdate;
        private boolean IsVideoUpdate;
        private int LikesCount;
        private String Message;
        private int PersonId;
        private String PersonPhotoPath;
        private int PhotoId;
        private String PhotoPath;
        private int PollId;
        private String Polls;
        private int StatusId;
        private int VideoId;
        private int Width;
        private String YouTubeUrl;

        /**
         * Id and count getters return 0 when the value was never set, since the fields are
         * primitive.
         */
        public int getAlbumId() {
            return AlbumId;
        }

        public void setAlbumId(int AlbumId) {
            this.AlbumId = AlbumId;
        }

        public boolean isCanDelete() {
            return CanDelete;
        }

        public void setCanDelete(boolean CanDelete) {
            this.CanDelete = CanDelete;
        }

        public int getCommentsCount() {
            return CommentsCount;
        }

        public void setCommentsCount(int CommentsCount) {
            this.CommentsCount = CommentsCount;
        }

        public String getDate() {
            return Date;
        }

        public void setDate(String Date) {
            this.Date = Date;
        }

        public String getDesignation() {
            return Designation;
        }

        public void setDesignation(String Designation) {
            this.Designation = Designation;
        }

        public String getDocument() {
            return Document;
        }

        public void setDocument(String Document) {
            this.Document = Document;
        }

        public int getDocumentId() {
            return DocumentId;
        }

        public void setDocumentId(int DocumentId) {
            this.DocumentId = DocumentId;
        }

        public String getFullName() {
            return FullName;
        }

        public void setFullName(String FullName) {
            this.FullName = FullName;
        }

        public int getHeight() {
            return Height;
        }

        public void setHeight(int Height) {
            this.Height = Height;
        }

        public boolean isIsAlbumUpdate() {
            return IsAlbumUpdate;
        }

        public void setIsAlbumUpdate(boolean IsAlbumUpdate) {
            this.IsAlbumUpdate = IsAlbumUpdate;
        }

        public boolean isIsDocumentUpdate() {
            return IsDocumentUpdate;
        }

        public void setIsDocumentUpdate(boolean IsDocumentUpdate) {
            this.IsDocumentUpdate = IsDocumentUpdate;
        }

        public boolean isIsFeedCommented() {
            return IsFeedCommented;
        }

        public void setIsFeedCommented(boolean IsFeedCommented) {
            this.IsFeedCommented = IsFeedCommented;
        }

        public boolean isIsFeedLiked() {
            return IsFeedLiked;
        }

        public void setIsFeedLiked(boolean IsFeedLiked) {
            this.IsFeedLiked = IsFeedLiked;
        }

        public boolean isIsPhotoUpdate() {
            return IsPhotoUpdate;
        }

        public void setIsPhotoUpdate(boolean IsPhotoUpdate) {
            this.IsPhotoUpdate = IsPhotoUpdate;
        }

        public boolean isIsProfilePicture() {
            return IsProfilePicture;
        }

        public void setIsProfilePicture(boolean IsProfilePicture) {
            this.IsProfilePicture = IsProfilePicture;
        }

        public boolean isIsStatusUpdate() {
            return IsStatusUpdate;
        }

        public void setIsStatusUpdate(boolean IsStatusUpdate) {
            this.IsStatusUpdate = IsStatusUpdate;
        }

        public boolean isIsVideoUpdate() {
            return IsVideoUpdate;
        }

        public void setIsVideoUpdate(boolean IsVideoUpdate) {
            this.IsVideoUpdate = IsVideoUpdate;
        }

        public int getLikesCount() {
            return LikesCount;
        }

        public void setLikesCount(int LikesCount) {
            this.LikesCount = LikesCount;
        }

        public String getMessage() {
            return Message;
        }

        public void setMessage(String Message) {
            this.Message = Message;
        }

        public int getPersonId() {
            return PersonId;
        }

        public void setPersonId(int PersonId) {
            this.PersonId = PersonId;
        }

        public String getPersonPhotoPath() {
            return PersonPhotoPath;
        }

        public void setPersonPhotoPath(String PersonPhotoPath) {
            this.PersonPhotoPath = PersonPhotoPath;
        }

        public int getPhotoId() {
            return PhotoId;
        }

        public void setPhotoId(int PhotoId) {
            this.PhotoId = PhotoId;
        }

        public String getPhotoPath() {
            return PhotoPath;
        }

        public void setPhotoPath(String PhotoPath) {
            this.PhotoPath = PhotoPath;
        }

        public int getPollId() {
            return PollId;
        }

        public void setPollId(int PollId) {
            this.PollId = PollId;
        }

        public String getPolls() {
            return Polls;
        }

        public void setPolls(String Polls) {
            this.Polls = Polls;
        }

        public int getStatusId() {
            return StatusId;
        }

        public void setStatusId(int StatusId) {
            this.StatusId = StatusId;
        }

        public int getVideoId() {
            return VideoId;
        }

        public void setVideoId(int VideoId) {
            this.VideoId = VideoId;
        }

        public int getWidth() {
            return Width;
        }

        public void setWidth(int Width) {
            this.Width = Width;
        }

        public String getYouTubeUrl() {
            return YouTubeUrl;
        }

        public void setYouTubeUrl(String YouTubeUrl) {
            this.YouTubeUrl = YouTubeUrl;
        }

        /**
         * 0 means no file descriptors are in an item's content.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes all 29 fields in declaration order. For example, Height (an int) is followed by
         * eight flag bytes from IsAlbumUpdate to IsVideoUpdate, and then LikesCount. Moving one
         * write without moving the matching read would shift every later value, such as LikesCount
         * being read from flag bytes. String fields may be null and come back as null.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.AlbumId);
            dest.writeByte(this.CanDelete ? (byte) 1 : (byte) 0);
            dest.writeInt(this.CommentsCount);
            dest.writeString(this.Date);
            dest.writeString(this.Designation);
            dest.writeString(this.Document);
            dest.writeInt(this.DocumentId);
            dest.writeString(this.FullName);
            dest.writeInt(this.Height);
            dest.writeByte(this.IsAlbumUpdate ? (byte) 1 : (byte) 0);
            dest.writeByte(this.IsDocumentUpdate ? (byte) 1 : (byte) 0);
            dest.writeByte(this.IsFeedCommented ? (byte) 1 : (byte) 0);
            dest.writeByte(this.IsFeedLiked ? (byte) 1 : (byte) 0);
            dest.writeByte(this.IsPhotoUpdate ? (byte) 1 : (byte) 0);
            dest.writeByte(this.IsProfilePicture ? (byte) 1 : (byte) 0);
            dest.writeByte(this.IsStatusUpdate ? (byte) 1 : (byte) 0);
            dest.writeByte(this.IsVideoUpdate ? (byte) 1 : (byte) 0);
            dest.writeInt(this.LikesCount);
            dest.writeString(this.Message);
            dest.writeInt(this.PersonId);
            dest.writeString(this.PersonPhotoPath);
            dest.writeInt(this.PhotoId);
            dest.writeString(this.PhotoPath);
            dest.writeInt(this.PollId);
            dest.writeString(this.Polls);
            dest.writeInt(this.StatusId);
            dest.writeInt(this.VideoId);
            dest.writeInt(this.Width);
            dest.writeString(this.YouTubeUrl);
        }

        /**
         * Leaves ints at 0, booleans false and strings null.
         */
        public ServiceFeedsBean() {
        }

        /**
         * Mirrors writeToParcel step by step. Each readByte != 0 turns the writer's 1 or 0 back
         * into a boolean, and any nonzero byte counts as true.
         */
        protected ServiceFeedsBean(Parcel in) {
            this.AlbumId = in.readInt();
            this.CanDelete = in.readByte() != 0;
            this.CommentsCount = in.readInt();
            this.Date = in.readString();
            this.Designation = in.readString();
            this.Document = in.readString();
            this.DocumentId = in.readInt();
            this.FullName = in.readString();
            this.Height = in.readInt();
            this.IsAlbumUpdate = in.readByte() != 0;
            this.IsDocumentUpdate = in.readByte() != 0;
            this.IsFeedCommented = in.readByte() != 0;
            this.IsFeedLiked = in.readByte() != 0;
            this.IsPhotoUpdate = in.readByte() != 0;
            this.IsProfilePicture = in.readByte() != 0;
            this.IsStatusUpdate = in.readByte() != 0;
            this.IsVideoUpdate = in.readByte() != 0;
            this.LikesCount = in.readInt();
            this.Message = in.readString();
            this.PersonId = in.readInt();
            this.PersonPhotoPath = in.readString();
            this.PhotoId = in.readInt();
            this.PhotoPath = in.readString();
            this.PollId = in.readInt();
            this.Polls = in.readString();
            this.StatusId = in.readInt();
            this.VideoId = in.readInt();
            this.Width = in.readInt();
            this.YouTubeUrl = in.readString();
        }

        /**
         * readList in the outer constructor reaches this through the class name stored by
         * writeValue, using ServiceFeedsBean's class loader to find it.
         */
        public static final Parcelable.Creator<ServiceFeedsBean> CREATOR = new Parcelable.Creator<ServiceFeedsBean>() {
            @Override
            public ServiceFeedsBean createFromParcel(Parcel source) {
                return new ServiceFeedsBean(source);
            }

            @Override
            public ServiceFeedsBean[] newArray(int size) {
                return new ServiceFeedsBean[size];
            }
        };

        /**
         * A separate record of one like: the liker's names, company, photo path and ids, with a
         * date kept as a string. It is parceled with its own eight-field layout. Being a static
         * nested class, it carries no reference to a ServiceFeedsBean instance.
         */
        public static class LstStatusLikesBean implements Parcelable{

            private String CompanyName;
            private String FirstName;
            private String LastName;
            private String LikeDate;
            private int PersonId;
            private String PhotoPath;
            private int StatusId;
            private int StatusLikeId;

            public String getCompanyName() {
                return CompanyName;
            }

            public void setCompanyName(String CompanyName) {
                this.CompanyName = CompanyName;
            }

            public String getFirstName() {
                return FirstName;
            }

            public void setFirstName(String FirstName) {
                this.FirstName = FirstName;
            }

            public String getLastName() {
                return LastName;
            }

            public void setLastName(String LastName) {
                this.LastName = LastName;
            }

            public String getLikeDate() {
                return LikeDate;
            }

            public void setLikeDate(String LikeDate) {
                this.LikeDate = LikeDate;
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

            public int getStatusId() {
                return StatusId;
            }

            public void setStatusId(int StatusId) {
                this.StatusId = StatusId;
            }

            public int getStatusLikeId() {
                return StatusLikeId;
            }

            public void setStatusLikeId(int StatusLikeId) {
                this.StatusLikeId = StatusLikeId;
            }

            /**
             * 0 means no file descriptors are in the like record's content.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes four strings, then PersonId, PhotoPath, StatusId and StatusLikeId. Ints and
             * strings are interleaved, so the reader must follow this exact sequence: reading
             * PhotoPath before PersonId would misread both.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.CompanyName);
                dest.writeString(this.FirstName);
                dest.writeString(this.LastName);
                dest.writeString(this.LikeDate);
                dest.writeInt(this.PersonId);
                dest.writeString(this.PhotoPath);
                dest.writeInt(this.StatusId);
                dest.writeInt(this.StatusLikeId);
            }

            /**
             * Leaves the strings null and the three ids 0.
             */
            public LstStatusLikesBean() {
            }

            /**
             * Reads in the same interleaved order the writer used. Null strings come back as null.
             */
            protected LstStatusLikesBean(Parcel in) {
                this.CompanyName = in.readString();
                this.FirstName = in.readString();
                this.LastName = in.readString();
                this.LikeDate = in.readString();
                this.PersonId = in.readInt();
                this.PhotoPath = in.readString();
                this.StatusId = in.readInt();
                this.StatusLikeId = in.readInt();
            }

            /**
             * The unqualified Creator resolves to Parcelable.Creator because the class implements
             * Parcelable. The framework finds it by reflection under the exact name CREATOR.
             */
            public static final Creator<LstStatusLikesBean> CREATOR = new Creator<LstStatusLikesBean>() {
                @Override
                public LstStatusLikesBean createFromParcel(Parcel source) {
                    return new LstStatusLikesBean(source);
                }

                @Override
                public LstStatusLikesBean[] newArray(int size) {
                    return new LstStatusLikesBean[size];
                }
            };
        }
    }
}
