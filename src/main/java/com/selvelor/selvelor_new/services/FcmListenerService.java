/*
 * Receives Firebase data messages and hands any that Applozic recognises as its own to the
 * Applozic push receiver for background processing; any other message is logged and then dropped.
 */
package com.selvelor.selvelor_new.services;

import android.util.Log;

import com.applozic.mobicomkit.api.notification.MobiComPushReceiver;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class FcmListenerService extends FirebaseMessagingService {
    private static final String TAG = "ApplozicGcmListener";

    /**
     * Called when message is received.
     *
     * @param message RemoteMessage, Object represents a message sent from Firebase Cloud Messaging
     */
    @Override
    public void onMessageReceived(RemoteMessage message) {
        Log.i(TAG, "Message data:" + message.getData());
        // The size test runs first so that an empty data map never reaches the Applozic check.
        if (message.getData().size() > 0 && MobiComPushReceiver.isMobiComPushNotification(message.getData())) {
            Log.i(TAG, "Applozic notification processing...");
            MobiComPushReceiver.processMessageAsync(this, message.getData());
            return;
        }
    }
}
