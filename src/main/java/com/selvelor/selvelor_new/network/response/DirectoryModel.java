package com.selvelor.selvelor_new.network.response;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * One person of the community directory, stored in Realm keyed by PersonId. ParticiPationType
 * (spelled as the back end names it) is the type the directory headers filter on.
 */
public class DirectoryModel extends RealmObject {

    @PrimaryKey
    private int PersonId;
    private String FirstName;
    private String LastName;
    private String FullName;
    private String JobTitle;
    private String CompanyName;
    private String PhotoPath;
    private String ParticiPationType;

    public int getPersonId() {
        return PersonId;
    }

    public String getFirstName() {
        return FirstName;
    }

    public String getLastName() {
        return LastName;
    }

    public String getFullName() {
        return FullName;
    }

    public String getJobTitle() {
        return JobTitle;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public String getPhotoPath() {
        return PhotoPath;
    }
}
