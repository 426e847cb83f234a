package com.DRAVORA.BDCloud.Holders;

/**
 * One sighting of an organisation beacon during a scan. Every value is kept as text; lastSeen is
 * a GMT time in the server format yyyy-MM-dd'T'HH:mm:ss.SSS'Z'.
 */
public class BeaconHolder {

    public String aId;
    public String beaconId;
    public String uuid;
    public String major;
    public String minor;
    public String rssi;
    public String distance;
    public String lastSeen;
}
