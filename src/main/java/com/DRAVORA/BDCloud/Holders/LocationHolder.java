/*
 * Copies an Android Location into an object of public fields, calling getters added in later API
 * levels only where the running SDK has them. Any field the SDK cannot supply keeps its default of
 * -1.
 */
package com.DRAVORA.BDCloud.Holders;

import android.location.Location;
import android.os.Build;
import android.support.annotation.Nullable;

public class LocationHolder {

    public String provider;
    public long time = -1;
    public long elapsedRealtimeNanos = -1;
    public float accuracy = -1;
    public double altitude = -1;
    public float bearing = -1;
    public float bearingAccuracyDegrees = -1;
    public double latitude = -1;
    public double longitude = -1;
    public float speed = -1;
    public float speedAccuracyMetersPerSecond = -1;
    public float verticalAccuracyMeters = -1;
    public int sdkInt = -1;


    /**
     * Returns null for a null location. Otherwise it reads every field the running SDK supports:
     * on API 16, for example, elapsedRealtimeNanos and the three accuracy fields stay at -1, and
     * sdkInt records 16 so a reader can tell why.
     */
    @Nullable
    public static LocationHolder convert(Location location) {
        if (location == null) {
            return null;
        }

        LocationHolder result = new LocationHolder();
        result.provider = location.getProvider();
        result.time = location.getTime();
        if (Build.VERSION.SDK_INT >= 17) {
            result.elapsedRealtimeNanos = location.getElapsedRealtimeNanos();
        }
        result.accuracy = location.getAccuracy();
        result.altitude = location.getAltitude();
        result.bearing = location.getBearing();
        result.latitude = location.getLatitude();
        result.longitude = location.getLongitude();
        result.speed = location.getSpeed();
        if (Build.VERSION.SDK_INT >= 26) {
            result.bearingAccuracyDegrees = location.getBearingAccuracyDegrees();
            result.speedAccuracyMetersPerSecond = location.getSpeedAccuracyMetersPerSecond();
            result.verticalAccuracyMeters = location.getVerticalAccuracyMeters();
        }

        result.sdkInt = Build.VERSION.SDK_INT;

        return result;
    }

}
