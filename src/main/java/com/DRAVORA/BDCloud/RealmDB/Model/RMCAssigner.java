/*
 * Realm model keyed by userId, so saving another object with the same userId overwrites the stored
 * one; privelege and organisationId are plain strings stored with it.
 */
package com.DRAVORA.BDCloud.RealmDB.Model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RMCAssigner extends RealmObject {
    @PrimaryKey
    private String userId;
    private String privelege;
    private String organisationId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String inUserId) {
        userId = inUserId;
    }

    public String getPrivelege() {
        return privelege;
    }

    public void setPrivelege(String inPrivelege) {
        privelege = inPrivelege;
    }

    public String getOrganisationId() {
        return organisationId;
    }

    public void setOrganisationId(String inOrganisationId) {
        organisationId = inOrganisationId;
    }
}
