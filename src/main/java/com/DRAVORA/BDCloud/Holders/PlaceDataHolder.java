package com.DRAVORA.BDCloud.Holders;

import com.google.gson.JsonObject;

/**
 * One place as sent to the server by UpdatePlaceTask. Gson writes the fields under these names.
 */
public class PlaceDataHolder {

    public String placeId;
    public String placeAddress;
    public double latitude;
    public double longitude;
    public String accuracy;
    public String altitude;
    /**
     * Free-form details of the place; stored locally with toString(), so it is never null.
     */
    public JsonObject placeDetails = new JsonObject();
}
