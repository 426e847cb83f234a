// Stand-in for Firebase's com.google.firebase.messaging.FirebaseMessagingService: the AndroidX-era
// firebase-messaging cannot load beside the support library.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Base of a service that receives push messages: an intent with the action
 * {@link #ACTION_MESSAGING_EVENT} is turned into a {@link RemoteMessage} from its extras and handed
 * to {@link #onMessageReceived(RemoteMessage)}.
 */
public class FirebaseMessagingService extends Service {
    /** The action of the intent that delivers a message. */
    public static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_MESSAGING_EVENT.equals(intent.getAction())) {
            onMessageReceived(new RemoteMessage(intent.getExtras()));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Called for each message received. The base class drops the message; subclasses handle it.
     *
     * @param message the message, with its data payload
     */
    public void onMessageReceived(RemoteMessage message) {
        // A message no subclass handles is dropped.
    }
}
