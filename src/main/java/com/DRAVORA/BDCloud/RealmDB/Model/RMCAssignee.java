/*
 * Realm model with userId as primary key, so an insert-or-update with an existing userId replaces
 * that row; organisationId is stored alongside.
 */
package com.DRAVORA.BDCloud.RealmDB.Model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RMCAssignee extends RealmObject {
    @PrimaryKey
    private String userId;
    private String organisationId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String inUserId) {
        userId = inUserId;
    }

    public String getOrganisationId() {
        return organisationId;
    }

    public void setOrganisationId(String inOrganisationId) {
        organisationId = inOrganisationId;
    }
}
