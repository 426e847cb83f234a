/*
 * Holds one search result split into six typed lists (companies, events, people, exhibitors,
 * sponsors and agenda items) and lets the whole group travel between Android components as a
 * Parcel. writeToParcel writes each list and the protected Parcel constructor rebuilds it in one
 * fixed sequence. Each element type supplies its own CREATOR and field layout, so the outer object
 * and its nested classes form one nested byte format with no field names in it. The nested classes
 * shown are flat holders whose setters store the given values and references as they are, with no
 * checks.
 */
package com.selvelor.selvelor_new.network.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MasterSearchModel implements Parcelable {

    /**
     * Companies : [{"CompanyId":0,"CompanyLogoGuid":"","CompanyName":""}]
     * Events : [{"ConferenceId":0,"ConferenceLogoSmall":"","ConferenceName":"","EndDate":"","Location":"","StartDate":""}]
     * People : [{"CompanyName":"","FullName":"","JobTitle":"","PersonId":0,"PhotoPath":""}]
     * Exhibitors : [{"CompanyId":0,"CompanyLogoGuid":"","CompanyName":""}]
     * Sponsors : [{"CompanyId":0,"CompanyLogoGuid":"","CompanyName":""}]
     */

    private List<CompaniesModel> Companies;
    private List<EventsModel> Events;
    private List<PeopleModel> People;
    private List<EventLevelExhibitorsModel> Exhibitors;
    private List<SponsorsModel> Sponsors;

    /**
     * Agenda has no entry in the sample keys above, yet it is still parcelled, always last, after
     * Sponsors.
     */
    private List<AgendaEventModel> Agenda;

    /**
     * Leaves every list null, so callers must null-check before iterating; a null list also comes
     * back as null after a Parcel round trip.
     */
    public MasterSearchModel() {
    }

    public List<CompaniesModel> getCompanies() {
        return Companies;
    }

    public void setCompanies(List<CompaniesModel> Companies) {
        this.Companies = Companies;
    }

    public List<EventsModel> getEvents() {
        return Events;
    }

    public void setEvents(List<EventsModel> Events) {
        this.Events = Events;
    }

    public List<PeopleModel> getPeople() {
        return People;
    }

    public void setPeople(List<PeopleModel> People) {
        this.People = People;
    }

    public List<EventLevelExhibitorsModel> getExhibitors() {
        return Exhibitors;
    }

    public void setExhibitors(List<EventLevelExhibitorsModel> Exhibitors) {
        this.Exhibitors = Exhibitors;
    }

    public List<SponsorsModel> getSponsors() {
        return Sponsors;
    }

    public void setSponsors(List<SponsorsModel> Sponsors) {
        this.Sponsors = Sponsors;
    }

    /**
     * Reads the six lists in exactly the order writeToParcel wrote them. Because the Parcel holds
     * no names, reordering either side without the other makes each list decode with the wrong
     * CREATOR and misread every following byte. createTypedArrayList returns null for a list that
     * was written as null, so absent sections stay null rather than becoming empty.
     */
    protected MasterSearchModel(Parcel in) {
        Companies = in.createTypedArrayList(CompaniesModel.CREATOR);
        Events = in.createTypedArrayList(EventsModel.CREATOR);
        People = in.createTypedArrayList(PeopleModel.CREATOR);
        Exhibitors = in.createTypedArrayList(EventLevelExhibitorsModel.CREATOR);
        Sponsors = in.createTypedArrayList(SponsorsModel.CREATOR);
        Agenda = in.createTypedArrayList(AgendaEventModel.CREATOR);
    }

    /**
     * Android uses this to rebuild the object when it is read back from a Parcel, for example from
     * an Intent extra or Bundle; it only delegates to the protected constructor.
     */
    public static final Creator<MasterSearchModel> CREATOR = new Creator<MasterSearchModel>() {
        @Override
        public MasterSearchModel createFromParcel(Parcel in) {
            return new MasterSearchModel(in);
        }

        @Override
        public MasterSearchModel[] newArray(int size) {
            // Only allocates an array of the requested size filled with nulls; the caller fills
            // it.
            return new MasterSearchModel[size];
        }
    };

    public List<AgendaEventModel> getAgenda() {
        return Agenda;
    }

    public void setAgenda(List<AgendaEventModel> Agenda) {
        this.Agenda = Agenda;
    }

    /**
     * Each writeTypedList call writes a count and then every element's own writeToParcel output.
     * For example, with two companies and five empty lists, the Parcel holds count 2, then two
     * company records, then a count of 0 for each of the other five lists.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(Companies);
        dest.writeTypedList(Events);
        dest.writeTypedList(People);
        dest.writeTypedList(Exhibitors);
        dest.writeTypedList(Sponsors);
        dest.writeTypedList(Agenda);
    }

    /**
     * Returns 0, declaring no special contents such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Sponsor entry with the same three-field layout as CompaniesModel, but a separate type, so a
     * list must be read with the CREATOR of the type that wrote it.
     */
    public static class SponsorsModel implements Parcelable {
        /**
         * CompanyId : 0
         * CompanyLogoGuid :
         * CompanyName :
         */

        private int CompanyId;
        private String CompanyLogoGuid;
        private String CompanyName;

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

        /**
         * Writes the int id first and then the two strings; the Parcel constructor must read in
         * this same order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.CompanyId);
            dest.writeString(this.CompanyLogoGuid);
            dest.writeString(this.CompanyName);
        }

        /**
         * Leaves CompanyId at 0 and both strings null until the setters run.
         */
        public SponsorsModel() {
        }

        /**
         * Mirrors writeToParcel field by field; readString gives back null where null was written,
         * so unset strings stay null.
         */
        protected SponsorsModel(Parcel in) {
            this.CompanyId = in.readInt();
            this.CompanyLogoGuid = in.readString();
            this.CompanyName = in.readString();
        }

        public static final Creator<SponsorsModel> CREATOR = new Creator<SponsorsModel>() {
            @Override
            public SponsorsModel createFromParcel(Parcel source) {
                return new SponsorsModel(source);
            }

            @Override
            public SponsorsModel[] newArray(int size) {
                return new SponsorsModel[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * People entry; in its Parcel layout the int PersonId sits fourth, between strings, and must
     * be written and read at that position.
     */
    public static class PeopleModel implements Parcelable {
        /**
         * CompanyName :
         * FullName :
         * JobTitle :
         * PersonId : 0
         * PhotoPath :
         */

        private String CompanyName;
        private String FullName;
        private String JobTitle;
        private int PersonId;
        private String PhotoPath;

        public String getCompanyName() {
            return CompanyName;
        }

        public void setCompanyName(String CompanyName) {
            this.CompanyName = CompanyName;
        }

        public String getFullName() {
            return FullName;
        }

        public void setFullName(String FullName) {
            this.FullName = FullName;
        }

        public String getJobTitle() {
            return JobTitle;
        }

        public void setJobTitle(String JobTitle) {
            this.JobTitle = JobTitle;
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

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.CompanyName);
            dest.writeString(this.FullName);
            dest.writeString(this.JobTitle);
            dest.writeInt(this.PersonId);
            dest.writeString(this.PhotoPath);
        }

        public PeopleModel() {
        }

        /**
         * Follows writeToParcel's order exactly; moving the readInt would shift PersonId and
         * PhotoPath for this element and for every later element of the list.
         */
        protected PeopleModel(Parcel in) {
            this.CompanyName = in.readString();
            this.FullName = in.readString();
            this.JobTitle = in.readString();
            this.PersonId = in.readInt();
            this.PhotoPath = in.readString();
        }

        public static final Creator<PeopleModel> CREATOR = new Creator<PeopleModel>() {
            @Override
            public PeopleModel createFromParcel(Parcel source) {
                return new PeopleModel(source);
            }

            @Override
            public PeopleModel[] newArray(int size) {
                return new PeopleModel[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * Event entry whose dates and location stay raw strings; nothing here parses or checks their
     * format, so callers do any formatting.
     */
    public static class EventsModel implements Parcelable {
        /**
         * ConferenceId : 0
         * ConferenceLogoSmall :
         * ConferenceName :
         * EndDate :
         * Location :
         * StartDate :
         */

        private int ConferenceId;
        private String ConferenceLogoSmall;
        private String ConferenceName;
        private String EndDate;
        private String Location;
        private String StartDate;

        public int getConferenceId() {
            return ConferenceId;
        }

        public void setConferenceId(int ConferenceId) {
            this.ConferenceId = ConferenceId;
        }

        public String getConferenceLogoSmall() {
            return ConferenceLogoSmall;
        }

        public void setConferenceLogoSmall(String ConferenceLogoSmall) {
            this.ConferenceLogoSmall = ConferenceLogoSmall;
        }

        public String getConferenceName() {
            return ConferenceName;
        }

        public void setConferenceName(String ConferenceName) {
            this.ConferenceName = ConferenceName;
        }

        public String getEndDate() {
            return EndDate;
        }

        public void setEndDate(String EndDate) {
            this.EndDate = EndDate;
        }

        public String getLocation() {
            return Location;
        }

        public void setLocation(String Location) {
            this.Location = Location;
        }

        public String getStartDate() {
            return StartDate;
        }

        public void setStartDate(String StartDate) {
            this.StartDate = StartDate;
        }

        /**
         * Writes EndDate before StartDate, and the constructor below reads them in that same
         * order, so the two must change together.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.ConferenceId);
            dest.writeString(this.ConferenceLogoSmall);
            dest.writeString(this.ConferenceName);
            dest.writeString(this.EndDate);
            dest.writeString(this.Location);
            dest.writeString(this.StartDate);
        }

        public EventsModel() {
        }

        protected EventsModel(Parcel in) {
            this.ConferenceId = in.readInt();
            this.ConferenceLogoSmall = in.readString();
            this.ConferenceName = in.readString();
            this.EndDate = in.readString();
            this.Location = in.readString();
            this.StartDate = in.readString();
        }

        public static final Creator<EventsModel> CREATOR = new Creator<EventsModel>() {
            @Override
            public EventsModel createFromParcel(Parcel source) {
                return new EventsModel(source);
            }

            @Override
            public EventsModel[] newArray(int size) {
                return new EventsModel[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * Company entry, parcelled as an int id followed by two strings, identical in layout to
     * SponsorsModel.
     */
    public static class CompaniesModel implements Parcelable {
        /**
         * CompanyId : 0
         * CompanyLogoGuid :
         * CompanyName :
         */

        private int CompanyId;
        private String CompanyLogoGuid;
        private String CompanyName;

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

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.CompanyId);
            dest.writeString(this.CompanyLogoGuid);
            dest.writeString(this.CompanyName);
        }

        public CompaniesModel() {
        }

        /**
         * Reads the fields in the order writeToParcel wrote them; a mismatch would shift every
         * later field for all following elements of the list.
         */
        protected CompaniesModel(Parcel in) {
            this.CompanyId = in.readInt();
            this.CompanyLogoGuid = in.readString();
            this.CompanyName = in.readString();
        }

        public static final Creator<CompaniesModel> CREATOR = new Creator<CompaniesModel>() {
            @Override
            public CompaniesModel createFromParcel(Parcel source) {
                return new CompaniesModel(source);
            }

            @Override
            public CompaniesModel[] newArray(int size) {
                return new CompaniesModel[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
