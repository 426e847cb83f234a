// Stand-in for the Applozic chat SDK's com.applozic.mobicomkit.api.account.register.RegistrationResponse: the
// outcome of registering a chat user or updating its push token.
package com.applozic.mobicomkit.api.account.register;

/**
 * The outcome of a registration, named by its message ("REGISTERED", "REGISTERED.WITHOUTREGISTRATIONID",
 * "UPDATED").
 */
public class RegistrationResponse {
    private final String mMessage;

    public RegistrationResponse(String message) {
        mMessage = message;
    }

    /**
     * @return true when the user is registered (with or without a push token) or was updated
     */
    public boolean isRegistrationSuccess() {
        return mMessage != null && (mMessage.startsWith("REGISTERED") || mMessage.equals("UPDATED"));
    }

    @Override
    public String toString() {
        return "RegistrationResponse{message=" + mMessage + "}";
    }
}
