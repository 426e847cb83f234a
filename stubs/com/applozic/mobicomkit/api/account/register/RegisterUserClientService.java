// Stand-in for the Applozic chat SDK's com.applozic.mobicomkit.api.account.register.RegisterUserClientService.
// The chat server cannot be reached here: registration keeps the user on the device (MobiComUserPreference).
package com.applozic.mobicomkit.api.account.register;

import android.content.Context;
import android.text.TextUtils;

import com.applozic.mobicomkit.Applozic;
import com.applozic.mobicomkit.api.account.user.MobiComUserPreference;
import com.applozic.mobicomkit.api.account.user.User;

import java.util.UUID;

/**
 * Registers the chat user and keeps its push token.
 */
public class RegisterUserClientService {
    private final Context mContext;

    public RegisterUserClientService(Context context) {
        mContext = context.getApplicationContext();
    }

    /**
     * Registers the user: stores it as the chat user of this device with a new device key and the
     * push token held by {@link Applozic}.
     *
     * @param user the user; its id is required
     * @return "REGISTERED", or "REGISTERED.WITHOUTREGISTRATIONID" when no push token is known yet
     * @throws IllegalArgumentException when the user has no id
     */
    public RegistrationResponse createAccount(User user) throws Exception {
        if (user == null || TextUtils.isEmpty(user.getUserId())) {
            throw new IllegalArgumentException("A chat user needs a userId");
        }
        MobiComUserPreference userPreference = MobiComUserPreference.getInstance(mContext);
        userPreference.setUserId(user.getUserId());
        userPreference.setDisplayName(user.getDisplayName());
        userPreference.setDeviceKeyString(UUID.randomUUID().toString());
        String registrationId = Applozic.getInstance(mContext).getDeviceRegistrationId();
        userPreference.setDeviceRegistrationId(registrationId);
        return new RegistrationResponse(TextUtils.isEmpty(registrationId)
                ? "REGISTERED.WITHOUTREGISTRATIONID" : "REGISTERED");
    }

    /**
     * Stores a new push token for the registered user.
     *
     * @param pushNotificationId the new token
     * @return "UPDATED"
     */
    public RegistrationResponse updatePushNotificationId(String pushNotificationId) throws Exception {
        MobiComUserPreference.getInstance(mContext).setDeviceRegistrationId(pushNotificationId);
        return new RegistrationResponse("UPDATED");
    }
}
