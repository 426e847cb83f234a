// Stand-in for the Applozic chat SDK's com.applozic.mobicomkit.uiwidgets.conversation.ConversationUIService: only
// the names of the intent extras that open a one-to-one conversation.
package com.applozic.mobicomkit.uiwidgets.conversation;

/**
 * Intent extras read by ConversationActivity.
 */
public class ConversationUIService {
    /** Extra: the user id of the person to chat with. Without it the conversation list opens. */
    public static final String USER_ID = "userId";
    /** Extra: the name shown for that person. */
    public static final String DISPLAY_NAME = "displayName";
}
