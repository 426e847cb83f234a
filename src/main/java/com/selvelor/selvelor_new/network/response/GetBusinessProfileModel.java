/*
 * Carries a company profile with a description, a photo and three social links, read only through
 * getters. With no setters or constructor, its values come only from mapping a reply or from Realm
 * loading the record.
 */
package com.selvelor.selvelor_new.network.response;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A business profile stored through Realm, one per person, keyed by PersonId.
 */
public class GetBusinessProfileModel extends RealmObject {

    /**
     * Primary key, so a second profile saved for the same PersonId cannot sit beside the first.
     */
    @PrimaryKey
    private int PersonId;
    private String CompanyName;
    private String Description;
    private String PhotoPath;
    private String FaceBookUrl;
    private String Twitter;
    private String LinkedIn;

    public String getCompanyName() {
        return CompanyName;
    }

    public String getDescription() {
        return Description;
    }

    public String getPhotoPath() {
        return PhotoPath;
    }

    public String getFaceBookUrl() {
        return FaceBookUrl;
    }

    public String getTwitter() {
        return Twitter;
    }

    public String getLinkedIn() {
        return LinkedIn;
    }
}
