// Stand-in for the Applozic chat SDK's com.applozic.mobicomkit.api.account.user.User: the person to register as a
// chat user.
package com.applozic.mobicomkit.api.account.user;

/**
 * A chat user: a unique id, the name shown in chats, an e-mail and a picture link.
 */
public class User {
    private String mUserId;
    private String mDisplayName;
    private String mEmail;
    private String mImageLink;

    public String getUserId() {
        return mUserId;
    }

    public void setUserId(String userId) {
        mUserId = userId;
    }

    public String getDisplayName() {
        return mDisplayName;
    }

    public void setDisplayName(String displayName) {
        mDisplayName = displayName;
    }

    public void setEmail(String email) {
        mEmail = email;
    }

    public void setImageLink(String imageLink) {
        mImageLink = imageLink;
    }
}
