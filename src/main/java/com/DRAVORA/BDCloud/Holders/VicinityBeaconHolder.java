package com.DRAVORA.BDCloud.Holders;

import com.DRAVORA.BDCloud.RealmDB.Model.RMCLocation;

import java.util.Date;

/**
 * Plain copy of a stored VicinityBeacons row, so scans can match against it after the Realm is
 * closed. beaconDetails is the beacon's JSON settings as text.
 */
public class VicinityBeaconHolder {

    public String beaconId;
    public Date addedOn;
    public Date updatedOn;
    public String uuid;
    public String major;
    public String minor;
    public String address;
    public String organizationId;
    public String placeId;
    public String beaconDetails;
    public RMCLocation location;
}
