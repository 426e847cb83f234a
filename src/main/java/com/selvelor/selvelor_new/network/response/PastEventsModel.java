/*
 * Serves two roles in one class: a stored past event read through the getters, and the body of the
 * event listing request filled through the four setters. The getter-side fields come from the
 * reply, while the setter-side fields are set by the caller before sending.
 */
package com.selvelor.selvelor_new.network.response;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A past event of the app, stored in Realm keyed by ConferenceId. Also the request body of
 * GetAllEventsByAppName, with UserName, Password, AppName and Type ("Past") set.
 */
public class PastEventsModel extends RealmObject {

    /**
     * Primary key for stored past events. An instance used only as a request body leaves it at 0,
     * since there is no setter for it.
     */
    @PrimaryKey
    private int ConferenceId;
    private String ConferenceName;
    private String StartDate;
    private String City;
    private String Location;
    private String ConferenceLogoSmall;
    private boolean IsMyEventOrCommunity;
    /**
     * Request fields are set by the caller before sending. Nothing here reads them back.
     */
    private String UserName;
    private String Password;
    private String AppName;
    private String Type;

    public int getConferenceId() {
        return ConferenceId;
    }

    public String getConferenceName() {
        return ConferenceName;
    }

    public String getStartDate() {
        return StartDate;
    }

    public String getCity() {
        return City;
    }

    public String getLocation() {
        return Location;
    }

    public String getConferenceLogoSmall() {
        return ConferenceLogoSmall;
    }

    public boolean isIsMyEventOrCommunity() {
        return IsMyEventOrCommunity;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public void setPassword(String Password) {
        this.Password = Password;
    }

    public void setAppName(String AppName) {
        this.AppName = AppName;
    }

    /**
     * Type selects which events the call lists; for past events it is "Past".
     */
    public void setType(String Type) {
        this.Type = Type;
    }
}
