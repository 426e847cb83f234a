/*
 * A Realm row naming one dynamic object of an organisation, keyed by objectId.
 */
package com.DRAVORA.BDCloud.RealmDB.Model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Id and name of one of the organisation's dynamic objects.
 */
public class RMCOrganisationDObject extends RealmObject {

    private String orgId;
    @PrimaryKey
    private String objectId;
    private String objectName;

    /**
     * Realm needs a public no-argument constructor to create instances.
     */
    public RMCOrganisationDObject() {
    }

    public RMCOrganisationDObject(String orgId, String objectId, String objectName) {
        this.orgId = orgId;
        this.objectId = objectId;
        this.objectName = objectName;
    }
}
