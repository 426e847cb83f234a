package com.DRAVORA.BDCloud.RealmDB.Model;

import io.realm.RealmObject;

/**
 * A position as the server sends it (GeoJSON type, coordinates as text). associationId names the
 * beacon the location belongs to; it is empty for a place's location.
 */
public class RMCLocation extends RealmObject {

    private String type;
    private String latitude;
    private String longitude;
    private String altitude;
    private String accuracy;
    private String associationId;

    public void setType(String type) {
        this.type = type;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setAltitude(String altitude) {
        this.altitude = altitude;
    }

    public void setAccuracy(String accuracy) {
        this.accuracy = accuracy;
    }

    public void setAssociationId(String associationId) {
        this.associationId = associationId;
    }
}
