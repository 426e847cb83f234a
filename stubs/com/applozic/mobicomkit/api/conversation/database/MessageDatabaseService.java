// Stand-in for the Applozic chat SDK's com.applozic.mobicomkit.api.conversation.database.MessageDatabaseService:
// the messages kept on the device (here a JSON list in SharedPreferences).
package com.applozic.mobicomkit.api.conversation.database;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.applozic.mobicomkit.api.conversation.Message;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores and lists the chat messages of this device, oldest first.
 */
public class MessageDatabaseService {
    private static final String TAG = "MessageDatabaseService";
    private static final String PREFERENCE_NAME = "applozic_messages";
    private static final String MESSAGES = "messages";
    private static final Object LOCK = new Object();

    private final SharedPreferences mSharedPreferences;

    public MessageDatabaseService(Context context) {
        mSharedPreferences = context.getApplicationContext().getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Adds a message to the end of the list.
     */
    public void createMessage(Message message) {
        synchronized (LOCK) {
            JSONArray messages = readAll();
            try {
                JSONObject json = new JSONObject();
                json.put("contactIds", message.getContactIds());
                json.put("message", message.getMessage());
                json.put("createdAtTime", message.getCreatedAtTime());
                messages.put(json);
            } catch (JSONException e) {
                Log.e(TAG, "Message not stored", e);
                return;
            }
            mSharedPreferences.edit().putString(MESSAGES, messages.toString()).commit();
        }
    }

    /**
     * @param contactId the other person's user id, or null for the messages of every conversation
     * @return the messages, oldest first
     */
    public List<Message> getMessages(String contactId) {
        List<Message> result = new ArrayList<>();
        synchronized (LOCK) {
            JSONArray messages = readAll();
            for (int i = 0; i < messages.length(); i++) {
                JSONObject json = messages.optJSONObject(i);
                if (json == null) {
                    continue;
                }
                String contactIds = json.optString("contactIds", null);
                if (contactId == null || contactId.equals(contactIds)) {
                    result.add(new Message(contactIds, json.optString("message", ""), json.optLong("createdAtTime")));
                }
            }
        }
        return result;
    }

    private JSONArray readAll() {
        try {
            return new JSONArray(mSharedPreferences.getString(MESSAGES, "[]"));
        } catch (JSONException e) {
            Log.e(TAG, "Stored messages unreadable", e);
            return new JSONArray();
        }
    }
}
