package com.DRAVORA.BDCloud.RealmDB.Model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * The user the SDK was initialised for, with the server token every request sends. Only one row
 * has isActive set; the tasks look the user up with equalTo("isActive", true).
 */
public class RMCUser extends RealmObject {

    @PrimaryKey
    private String userId;
    private String token;
    private String orgId;
    private String userName;
    private String mobileNo;
    private boolean isActive;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setActive(boolean active) {
        isActive = active;
    }
}
