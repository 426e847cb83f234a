// Stand-in for Firebase's com.google.firebase.iid.FirebaseInstanceId: no Firebase server can be reached here, so the
// token is made on the device, once per process.
package com.google.firebase.iid;

import java.security.SecureRandom;

/**
 * Holds this app instance's push token.
 */
public class FirebaseInstanceId {
    private static FirebaseInstanceId sFirebaseInstanceId;

    private String mToken;

    private FirebaseInstanceId() {
    }

    /**
     * @return the one instance of the default app.
     */
    public static synchronized FirebaseInstanceId getInstance() {
        if (sFirebaseInstanceId == null) {
            sFirebaseInstanceId = new FirebaseInstanceId();
        }
        return sFirebaseInstanceId;
    }

    /**
     * @return the push token; made on the first call and the same afterwards.
     */
    public synchronized String getToken() {
        if (mToken == null) {
            byte[] bytes = new byte[24];
            new SecureRandom().nextBytes(bytes);
            StringBuilder builder = new StringBuilder();
            for (byte b : bytes) {
                builder.append(String.format("%02x", b & 0xff));
            }
            mToken = builder.toString();
        }
        return mToken;
    }
}
