package com.DRAVORA.BDCloud.DataStructures;

/**
 * A device registered for the user on the server: the app it runs, its device id and its type.
 */
public class NotificationDeviceDetails {

    private String appId;
    private String imeiId;
    private String deviceType;

    public NotificationDeviceDetails(String appId, String imeiId, String deviceType) {
        this.appId = appId;
        this.imeiId = imeiId;
        this.deviceType = deviceType;
    }

    public String getAppId() {
        return appId;
    }

    public String getImeiId() {
        return imeiId;
    }
}
