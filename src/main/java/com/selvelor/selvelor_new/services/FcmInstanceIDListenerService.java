/*
 * Keeps the Applozic chat SDK in step with Firebase when the device's instance ID token changes.
 * The new token is always stored in the Applozic instance. It is also sent to the server when the
 * user is already registered.
 */
package com.selvelor.selvelor_new.services;

import com.applozic.mobicomkit.Applozic;
import com.applozic.mobicomkit.api.account.register.RegisterUserClientService;
import com.applozic.mobicomkit.api.account.user.MobiComUserPreference;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

public class FcmInstanceIDListenerService extends FirebaseInstanceIdService {
    private static final String TAG = "FcmInstanceIDListener";
    @Override
    public void onTokenRefresh() {
        super.onTokenRefresh();
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        Applozic.getInstance(this).setDeviceRegistrationId(refreshedToken);
        MobiComUserPreference userPreferences = MobiComUserPreference.getInstance(this);
        // Without a registration there is no server record to update, so in that case only the
        // locally stored token changes.
        if(userPreferences.isRegistered())
        {
            try{
                RegisterUserClientService registerUserClientService = new RegisterUserClientService(this);
                registerUserClientService.updatePushNotificationId(refreshedToken);
            }
            catch (Exception e)
            {
                // A failed server update is only printed; the token set in the Applozic instance
                // above stays in place.
                e.printStackTrace();
            }
        }
    }
}
