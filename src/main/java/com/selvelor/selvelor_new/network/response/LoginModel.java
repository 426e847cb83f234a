/*
 * Holds the signed-in person's account and profile data as kept in Realm. With no setters or
 * constructor, its fields are filled only when a reply is mapped onto it or Realm loads it, and
 * the rest of the app reads them through the getters.
 */
package com.selvelor.selvelor_new.network.response;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * The signed-in person, stored in Realm keyed by PersonId.
 */
public class LoginModel extends RealmObject {

    /**
     * Primary key, so Realm keeps at most one record for each PersonId.
     */
    @PrimaryKey
    private int PersonId;
    private String UserName;
    private String Password;
    private String Salutation;
    private String FirstName;
    private String LastName;
    private String Email;
    private String Phone;
    private String PhotoPath;
    private String CompanyName;
    private String Designation;
    private String PersonProfile;
    private String AppLauncherConference;
    private int AppLauncherId;
    /**
     * Boolean fields start false, so a flag missing from the reply reads as false.
     */
    private boolean IsRestricted;
    private boolean IsAdmin;
    private String FacebookId;
    private String TwitterId;

    public int getPersonId() {
        return PersonId;
    }

    public String getUserName() {
        return UserName;
    }

    public String getPassword() {
        return Password;
    }

    public String getSalutation() {
        return Salutation;
    }

    public String getFirstName() {
        return FirstName;
    }

    public String getLastName() {
        return LastName;
    }

    public String getEmail() {
        return Email;
    }

    public String getPhone() {
        return Phone;
    }

    public String getPhotoPath() {
        return PhotoPath;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public String getDesignation() {
        return Designation;
    }

    public String getPersonProfile() {
        return PersonProfile;
    }

    public String getAppLauncherConference() {
        return AppLauncherConference;
    }

    public int getAppLauncherId() {
        return AppLauncherId;
    }

    /**
     * The getter is named isIsRestricted because the field name itself starts with Is. The same
     * holds for isIsAdmin.
     */
    public boolean isIsRestricted() {
        return IsRestricted;
    }

    public boolean isIsAdmin() {
        return IsAdmin;
    }

    public String getFacebookId() {
        return FacebookId;
    }

    public String getTwitterId() {
        return TwitterId;
    }
}
