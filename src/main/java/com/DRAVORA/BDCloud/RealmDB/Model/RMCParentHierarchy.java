package com.DRAVORA.BDCloud.RealmDB.Model;

import io.realm.RealmObject;

/**
 * One step up the active user's reporting line: index 0 is the nearest parent.
 */
public class RMCParentHierarchy extends RealmObject {

    private String activeUserId;
    private String orgId;
    private int index;
    private String privelege;
    private String parentUserId;

    public RMCParentHierarchy() {
    }

    public RMCParentHierarchy(String activeUserId, String orgId, int index, String privelege, String parentUserId) {
        this.activeUserId = activeUserId;
        this.orgId = orgId;
        this.index = index;
        this.privelege = privelege;
        this.parentUserId = parentUserId;
    }
}
