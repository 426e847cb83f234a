package com.DRAVORA.BDCloud.Android.interfaces;

import android.support.annotation.NonNull;

import com.DRAVORA.BDCloud.DataStructures.NotificationDeviceDetails;

import java.util.List;

/**
 * Result of GetUserDeviceIdsTask: the devices registered for the active user, or the failure.
 */
public interface OnUserDeviceIdsReceivedListener {

    void onUserDeviceIdsReceived(@NonNull List<NotificationDeviceDetails> notificationDeviceDetailsList);

    void onUserDeviceIdsCallFailed(int code, @NonNull String message);
}
