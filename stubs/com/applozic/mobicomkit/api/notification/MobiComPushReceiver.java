// Stand-in for the Applozic chat SDK's com.applozic.mobicomkit.api.notification.MobiComPushReceiver: recognises the
// chat library's push messages by their keys and keeps the chat messages they carry.
package com.applozic.mobicomkit.api.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.util.Log;

import com.applozic.mobicomkit.api.conversation.Message;
import com.applozic.mobicomkit.api.conversation.database.MessageDatabaseService;
import com.applozic.mobicomkit.uiwidgets.conversation.ConversationUIService;
import com.applozic.mobicomkit.uiwidgets.conversation.activity.ConversationActivity;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Handles push data maps. Every chat push has a key "APPLOZIC_nn" whose value is the JSON payload;
 * "APPLOZIC_01" is a new message: {"type":"APPLOZIC_01","message":{"contactIds":sender user id,
 * "message":text,"createdAtTime":millis}}.
 */
public class MobiComPushReceiver {
    private static final String TAG = "MobiComPushReceiver";
    private static final String KEY_PREFIX = "APPLOZIC_";
    private static final String MESSAGE_RECEIVED = "APPLOZIC_01";
    private static final String CHANNEL_ID = "applozic_messages";

    /**
     * @param data the data of a push message
     * @return true when one of its keys is a chat library key ("APPLOZIC_...")
     */
    public static boolean isMobiComPushNotification(Map<String, String> data) {
        if (data == null) {
            return false;
        }
        for (String key : data.keySet()) {
            if (key != null && key.startsWith(KEY_PREFIX)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Handles the push on a background thread: a new message is stored and notified; other kinds
     * (delivery and read reports, ...) only logged.
     */
    public static void processMessageAsync(final Context context, final Map<String, String> data) {
        final Context appContext = context.getApplicationContext();
        final Map<String, String> copy = new HashMap<>(data);
        new Thread(new Runnable() {
            @Override
            public void run() {
                processMessage(appContext, copy);
            }
        }, TAG).start();
    }

    private static void processMessage(Context context, Map<String, String> data) {
        String payload = data.get(MESSAGE_RECEIVED);
        if (payload == null) {
            Log.i(TAG, "Chat push without a new message: " + data.keySet());
            return;
        }
        try {
            JSONObject json = new JSONObject(payload).getJSONObject("message");
            String contactIds = json.optString("contactIds", json.optString("to", null));
            if (TextUtils.isEmpty(contactIds)) {
                Log.e(TAG, "Chat message without a sender: " + payload);
                return;
            }
            Message message = new Message(contactIds, json.optString("message", ""),
                    json.optLong("createdAtTime", System.currentTimeMillis()));
            new MessageDatabaseService(context).createMessage(message);
            notifyMessage(context, message);
        } catch (JSONException e) {
            Log.e(TAG, "Unreadable chat message: " + payload, e);
        }
    }

    private static void notifyMessage(Context context, Message message) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, "Chat", NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent intent = new Intent(context, ConversationActivity.class);
        intent.putExtra(ConversationUIService.USER_ID, message.getContactIds());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, message.getContactIds().hashCode(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(message.getContactIds())
                .setContentText(message.getMessage())
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        notificationManager.notify(message.getContactIds().hashCode(), builder.build());
    }
}
