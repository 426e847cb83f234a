/*
 * A Realm row for one team member keyed by userId, holding identity, contact, organisation and
 * last-seen data. Every field is written through a setter, and the class has no getters.
 */
package com.DRAVORA.BDCloud.RealmDB.Model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

/**
 * A member of the user's team, as listed by the organisation's user hierarchy.
 */
public class RMCTeamMember extends RealmObject {

    /**
     * Keyed by userId, so a second member with the same userId refers to the same row.
     */
    @PrimaryKey
    private String userId;
    private String organizationId;
    private String privilege;
    /**
     * Text as given; nothing here checks that it names an existing user.
     */
    private String addedBy;
    private String email;
    /**
     * mobile and isdCode are kept apart, for example isdCode "+1" and mobile "5550100"; nothing
     * here joins them.
     */
    private String mobile;
    private String isdCode;
    private String firstName;
    private String lastName;
    private String profileImageUrl;
    /**
     * A Date, so a server time given as text must be converted before setLastSeen.
     */
    private Date lastSeen;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    public void setPrivilege(String privilege) {
        this.privilege = privilege;
    }

    public void setAddedBy(String addedBy) {
        this.addedBy = addedBy;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setIsdCode(String isdCode) {
        this.isdCode = isdCode;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setProfileImageUrl(String profileImageUrl) {
        this.profileImageUrl = profileImageUrl;
    }

    public void setLastSeen(Date lastSeen) {
        this.lastSeen = lastSeen;
    }
}
