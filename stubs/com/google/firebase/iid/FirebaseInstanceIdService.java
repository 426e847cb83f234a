// Stand-in for Firebase's com.google.firebase.iid.FirebaseInstanceIdService (firebase-iid before 18), which the
// served firebase-iid no longer has and whose AndroidX-era successors cannot load beside the support library.
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Base of a service told when the instance id token changes: an intent with the action
 * {@link #ACTION_TOKEN_REFRESH} calls {@link #onTokenRefresh()}.
 */
public class FirebaseInstanceIdService extends Service {
    /** The action of the intent Firebase sends when the token has changed. */
    public static final String ACTION_TOKEN_REFRESH = "com.google.firebase.INSTANCE_ID_EVENT";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_TOKEN_REFRESH.equals(intent.getAction())) {
            onTokenRefresh();
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Called when the token has changed. The base class has nothing to update; subclasses read the
     * new token from {@link FirebaseInstanceId#getToken()}.
     */
    public void onTokenRefresh() {
        // Nothing is kept here: the token itself lives in FirebaseInstanceId.
    }
}
