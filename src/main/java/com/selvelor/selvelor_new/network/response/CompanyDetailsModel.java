/*
 * Read-only holder of a partner company's name, type, description and logo reference, plus its
 * Facebook, Twitter, LinkedIn and website values; each getter returns its field as stored, and the
 * class has no setters.
 */
package com.selvelor.selvelor_new.network.response;

/**
 * A partner company's details. CompanuLogoGuid is spelled as the back end names it.
 */
public class CompanyDetailsModel {

    private String CompanuLogoGuid;
    private String CompanyName;
    private String CompanyType;
    private String Description;
    private String Facebook;
    private String Twitter;
    private String LinkedIn;
    private String Website;

    public String getCompanuLogoGuid() {
        return CompanuLogoGuid;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public String getCompanyType() {
        return CompanyType;
    }

    public String getDescription() {
        return Description;
    }

    public String getFacebook() {
        return Facebook;
    }

    public String getTwitter() {
        return Twitter;
    }

    public String getLinkedIn() {
        return LinkedIn;
    }

    public String getWebsite() {
        return Website;
    }
}
