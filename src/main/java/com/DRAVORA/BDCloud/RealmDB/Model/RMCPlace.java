/*
 * A Realm row for one place, keyed by placeId and filled through setters only, with no getters.
 */
package com.DRAVORA.BDCloud.RealmDB.Model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

/**
 * A place of the organisation. placeDetails and associationIds are JSON kept as text.
 */
public class RMCPlace extends RealmObject {

    @PrimaryKey
    private String placeId;
    /**
     * Stored as given; nothing here checks that updatedOn is not before addedOn.
     */
    private Date addedOn;
    private Date updatedOn;
    private String placeAddress;
    private RMCLocation location;
    /**
     * JSON text; for example, a place without details stores "{}", the toString of an empty
     * JsonObject.
     */
    private String placeDetails;
    private RealmList<Users> usersList;
    private String associationIds;

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public void setAddedOn(Date addedOn) {
        this.addedOn = addedOn;
    }

    public void setUpdatedOn(Date updatedOn) {
        this.updatedOn = updatedOn;
    }

    public void setPlaceAddress(String placeAddress) {
        this.placeAddress = placeAddress;
    }

    public void setLocation(RMCLocation location) {
        this.location = location;
    }

    public void setPlaceDetails(String placeDetails) {
        this.placeDetails = placeDetails;
    }

    /**
     * Replaces the whole list rather than adding to it.
     */
    public void setUsersList(RealmList<Users> usersList) {
        this.usersList = usersList;
    }
}
