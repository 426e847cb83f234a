// Stand-in for the Applozic chat SDK's com.applozic.mobicomkit.api.conversation.Message: one chat message kept on
// the device.
package com.applozic.mobicomkit.api.conversation;

/**
 * A chat message: the other person's user id, the text and when it was sent.
 */
public class Message {
    private final String mContactIds;
    private final String mMessage;
    private final long mCreatedAtTime;

    public Message(String contactIds, String message, long createdAtTime) {
        mContactIds = contactIds;
        mMessage = message;
        mCreatedAtTime = createdAtTime;
    }

    /**
     * @return the user id of the person the message was exchanged with
     */
    public String getContactIds() {
        return mContactIds;
    }

    public String getMessage() {
        return mMessage;
    }

    public long getCreatedAtTime() {
        return mCreatedAtTime;
    }
}
