// Stand-in for the Applozic chat SDK's com.applozic.mobicomkit.uiwidgets.conversation.activity.ConversationActivity
// (mobicomkitui is served by no registry): a plain Activity built in code, showing the conversation list or the
// conversation with one person, from the messages kept on the device.
package com.applozic.mobicomkit.uiwidgets.conversation.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.applozic.mobicomkit.api.account.user.MobiComUserPreference;
import com.applozic.mobicomkit.api.conversation.Message;
import com.applozic.mobicomkit.api.conversation.database.MessageDatabaseService;
import com.applozic.mobicomkit.uiwidgets.conversation.ConversationUIService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Without extras: the list of conversations (one row per person, with the last message; a tap
 * opens that conversation). With {@link ConversationUIService#USER_ID} (and optionally
 * {@link ConversationUIService#DISPLAY_NAME}): the conversation with that person.
 */
public class ConversationActivity extends Activity {
    private String mUserId;
    private String mDisplayName;
    private LinearLayout mMessagesLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        mUserId = intent.getStringExtra(ConversationUIService.USER_ID);
        mDisplayName = intent.getStringExtra(ConversationUIService.DISPLAY_NAME);

        int padding = dpToPx(16);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);

        String title = TextUtils.isEmpty(mUserId) ? "Conversations"
                : "Chat with " + (TextUtils.isEmpty(mDisplayName) ? mUserId : mDisplayName);
        setTitle(title);
        TextView titleView = new TextView(this);
        titleView.setText(title);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        root.addView(titleView);

        MobiComUserPreference userPreference = MobiComUserPreference.getInstance(this);
        TextView userView = new TextView(this);
        if (userPreference.isRegistered()) {
            userView.setText("Signed in as " + (TextUtils.isEmpty(userPreference.getDisplayName())
                    ? userPreference.getUserId() : userPreference.getDisplayName()));
        } else {
            userView.setText("Not registered for chat");
        }
        root.addView(userView);

        ScrollView scrollView = new ScrollView(this);
        mMessagesLayout = new LinearLayout(this);
        mMessagesLayout.setOrientation(LinearLayout.VERTICAL);
        mMessagesLayout.setPadding(0, padding, 0, 0);
        scrollView.addView(mMessagesLayout);
        root.addView(scrollView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));

        setContentView(root);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on every return, so messages that arrived meanwhile show.
        showMessages();
    }

    /**
     * This stub only lists the messages already kept on the device and offers no box for writing
     * or sending a message, unlike Applozic's ConversationActivity, where the user can also type
     * and send messages in a conversation.
     */
    private void showMessages() {
        mMessagesLayout.removeAllViews();
        List<Message> messages = new MessageDatabaseService(this).getMessages(mUserId);
        if (messages.isEmpty()) {
            addRow("No messages yet", null);
            return;
        }
        if (!TextUtils.isEmpty(mUserId)) {
            for (Message message : messages) {
                addRow(DateFormat.format("dd MMM HH:mm", message.getCreatedAtTime()) + "  " + message.getMessage(), null);
            }
            return;
        }
        // One row per person, with the last message exchanged; the latest conversation first.
        Map<String, Message> lastMessages = new LinkedHashMap<>();
        for (Message message : messages) {
            lastMessages.remove(message.getContactIds());
            lastMessages.put(message.getContactIds(), message);
        }
        List<Message> rows = new ArrayList<>(lastMessages.values());
        Collections.reverse(rows);
        for (final Message message : rows) {
            addRow(message.getContactIds() + ": " + message.getMessage(), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(ConversationActivity.this, ConversationActivity.class);
                    intent.putExtra(ConversationUIService.USER_ID, message.getContactIds());
                    startActivity(intent);
                }
            });
        }
    }

    private void addRow(String text, View.OnClickListener onClickListener) {
        TextView row = new TextView(this);
        row.setText(text);
        row.setPadding(0, dpToPx(8), 0, dpToPx(8));
        if (onClickListener != null) {
            row.setOnClickListener(onClickListener);
        }
        mMessagesLayout.addView(row);
    }

    private int dpToPx(int dp) {
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }
}
