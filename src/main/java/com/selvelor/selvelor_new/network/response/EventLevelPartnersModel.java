/*
 * Holds one named group of company entries with the companies in it, and lets both travel through
 * an Android Parcel. The outer object writes its filter name, then hands the company list to the
 * Parcel. The Parcel writes each entry through the inner class's own writeToParcel and rebuilds it
 * through that class's CREATOR. Each class reads its fields back in exactly the order it wrote
 * them, so each class's writer and reader must change together.
 */
package com.selvelor.selvelor_new.network.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class EventLevelPartnersModel implements Parcelable {

    private String FilterName;
    private List<CompanyDetailsBean> CompanyDetails;

    public String getFilterName() {
        return FilterName;
    }

    public void setFilterName(String FilterName) {
        this.FilterName = FilterName;
    }

    public List<CompanyDetailsBean> getCompanyDetails() {
        return CompanyDetails;
    }

    public void setCompanyDetails(List<CompanyDetailsBean> CompanyDetails) {
        this.CompanyDetails = CompanyDetails;
    }


    /**
     * One company entry. Besides the company fields it carries headerTitle and isHeaderType, and
     * both are parceled along with the company data.
     */
    public static class CompanyDetailsBean implements Parcelable {

        private int CompanyId;
        private String CompanyLogoGuid;
        private String CompanyName;
        private String CompanyProfile;
        private String CompanyType;
        private String Location;
        private int Priority;
        private String Stall;

        /**
         * Not part of the company data; set through setHeaderTitle and setHeaderType, and written
         * to the Parcel after Stall.
         */
        private String headerTitle;
        private boolean isHeaderType;

        public int getCompanyId() {
            return CompanyId;
        }

        public void setCompanyId(int CompanyId) {
            this.CompanyId = CompanyId;
        }

        public String getCompanyLogoGuid() {
            return CompanyLogoGuid;
        }

        public void setCompanyLogoGuid(String CompanyLogoGuid) {
            this.CompanyLogoGuid = CompanyLogoGuid;
        }

        public String getCompanyName() {
            return CompanyName;
        }

        public void setCompanyName(String CompanyName) {
            this.CompanyName = CompanyName;
        }

        public String getCompanyProfile() {
            return CompanyProfile;
        }

        public void setCompanyProfile(String CompanyProfile) {
            this.CompanyProfile = CompanyProfile;
        }

        public String getCompanyType() {
            return CompanyType;
        }

        public void setCompanyType(String CompanyType) {
            this.CompanyType = CompanyType;
        }

        public Object getLocation() {
            return Location;
        }

        public void setLocation(String Location) {
            this.Location = Location;
        }

        public int getPriority() {
            return Priority;
        }

        public void setPriority(int Priority) {
            this.Priority = Priority;
        }

        public Object getStall() {
            return Stall;
        }

        public void setStall(String Stall) {
            this.Stall = Stall;
        }

        public String getHeaderTitle() {
            return headerTitle;
        }

        public void setHeaderTitle(String headerTitle) {
            this.headerTitle = headerTitle;
        }

        public boolean isHeaderType() {
            return isHeaderType;
        }

        public void setHeaderType(boolean headerType) {
            isHeaderType = headerType;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes ten values in a fixed order: id, four strings, location, priority, stall, header
         * title and header flag. The Parcel constructor below must read them in the same order and
         * with the same types, or every later field is read from the wrong position.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.CompanyId);
            dest.writeString(this.CompanyLogoGuid);
            dest.writeString(this.CompanyName);
            dest.writeString(this.CompanyProfile);
            dest.writeString(this.CompanyType);
            dest.writeString(this.Location);
            dest.writeInt(this.Priority);
            dest.writeString(this.Stall);
            dest.writeString(this.headerTitle);
            // The flag is stored as one byte, 1 for true and 0 for false, to match the readByte()
            // != 0 check in the constructor.
            dest.writeByte(this.isHeaderType ? (byte) 1 : (byte) 0);
        }

        public CompanyDetailsBean() {
        }

        /**
         * Rebuilds an entry by reading fields in the order writeToParcel wrote them; a string
         * written as null comes back as null.
         */
        protected CompanyDetailsBean(Parcel in) {
            this.CompanyId = in.readInt();
            this.CompanyLogoGuid = in.readString();
            this.CompanyName = in.readString();
            this.CompanyProfile = in.readString();
            this.CompanyType = in.readString();
            this.Location = in.readString();
            this.Priority = in.readInt();
            this.Stall = in.readString();
            this.headerTitle = in.readString();
            this.isHeaderType = in.readByte() != 0;
        }

        /**
         * The Parcel uses this when it rebuilds the company list in the outer constructor;
         * newArray only allocates an empty array of the given size.
         */
        public static final Creator<CompanyDetailsBean> CREATOR = new Creator<CompanyDetailsBean>() {
            @Override
            public CompanyDetailsBean createFromParcel(Parcel source) {
                return new CompanyDetailsBean(source);
            }

            @Override
            public CompanyDetailsBean[] newArray(int size) {
                return new CompanyDetailsBean[size];
            }
        };
    }



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.FilterName);
        // Writes the list size, then each entry through its own writeToParcel; a null list is
        // written as a size of -1.
        dest.writeTypedList(this.CompanyDetails);
    }

    public EventLevelPartnersModel() {
    }

    protected EventLevelPartnersModel(Parcel in) {
        this.FilterName = in.readString();
        // Reads the size and rebuilds each entry with CompanyDetailsBean.CREATOR; a size of -1
        // gives back null, so a null list stays null rather than becoming empty.
        this.CompanyDetails = in.createTypedArrayList(CompanyDetailsBean.CREATOR);
    }

    /**
     * The platform looks up this field to rebuild the object, so it must stay public, static,
     * final and named CREATOR.
     */
    public static final Parcelable.Creator<EventLevelPartnersModel> CREATOR = new Parcelable.Creator<EventLevelPartnersModel>() {
        @Override
        public EventLevelPartnersModel createFromParcel(Parcel source) {
            return new EventLevelPartnersModel(source);
        }

        @Override
        public EventLevelPartnersModel[] newArray(int size) {
            return new EventLevelPartnersModel[size];
        }
    };
}
