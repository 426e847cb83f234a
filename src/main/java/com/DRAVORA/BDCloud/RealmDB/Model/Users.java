/*
 * Realm record of a user that keeps the user's id, organisation id, first name and last name. Only
 * setters are shown, so the code here writes these fields but never reads them back.
 */
package com.DRAVORA.BDCloud.RealmDB.Model;

import io.realm.RealmObject;

/**
 * A user associated with a place.
 */
public class Users extends RealmObject {

    private String userId;
    private String organisationId;
    private String firstName;
    private String lastName;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setOrganisationId(String organisationId) {
        this.organisationId = organisationId;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }
}
