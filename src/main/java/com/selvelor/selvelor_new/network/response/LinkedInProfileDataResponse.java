package com.selvelor.selvelor_new.network.response;

import java.util.List;

/**
 * A LinkedIn member profile as the LinkedIn sign-in returns it (its JSON field names are lower
 * camel case). The first of positions.values is the member's latest position.
 */
public class LinkedInProfileDataResponse {

    private String firstName;
    private String lastName;
    private PositionsBean positions;
    private String summary;
    private LocationBean location;
    private String publicProfileUrl;
    private String pictureUrl;

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public PositionsBean getPositions() {
        return positions;
    }

    public String getSummary() {
        return summary;
    }

    public LocationBean getLocation() {
        return location;
    }

    public String getPublicProfileUrl() {
        return publicProfileUrl;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    /**
     * The member's positions.
     */
    public static class PositionsBean {

        private List<ValuesBean> values;

        public List<ValuesBean> getValues() {
            return values;
        }
    }

    /**
     * One position: its title, whether it is the current one, and the company.
     */
    public static class ValuesBean {

        private String title;
        private boolean isCurrent;
        private CompanyBean company;

        public String getTitle() {
            return title;
        }

        public boolean isIsCurrent() {
            return isCurrent;
        }

        public CompanyBean getCompany() {
            return company;
        }
    }

    /**
     * The company of a position.
     */
    public static class CompanyBean {

        private String name;

        public String getName() {
            return name;
        }
    }

    /**
     * The member's location.
     */
    public static class LocationBean {

        private String name;

        public String getName() {
            return name;
        }
    }
}
