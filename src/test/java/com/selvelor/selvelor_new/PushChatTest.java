/*
 * Tests push registration, incoming pushes and chat on a signed-in device by feeding Firebase and
 * OneSignal input straight to the app's services and receivers, then reading what the Robolectric
 * notification manager and started activities show. Most tests first sign in as Ben, whose person
 * id is 102. Pushes come in as intents built by hand. Tapping a notification sends its content
 * intent and opens the activity it starts. OneSignal's player id lives in static state, so the
 * @After method clears it after each test and one test's device registration cannot leak into the
 * next.
 */
package com.selvelor.selvelor_new;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.applozic.mobicomkit.api.account.user.MobiComUserPreference;
import com.applozic.mobicomkit.uiwidgets.conversation.activity.ConversationActivity;
import com.google.firebase.iid.FirebaseInstanceId;
import com.onesignal.OneSignal;
import com.selvelor.selvelor_new.activities.AgendaDetailActivity;
import com.selvelor.selvelor_new.activities.EventLevelActivity;
import com.selvelor.selvelor_new.activities.MainActivity;
import com.selvelor.selvelor_new.activities.NotificationListActivity;
import com.selvelor.selvelor_new.services.FcmInstanceIDListenerService;
import com.selvelor.selvelor_new.services.FcmListenerService;
import com.selvelor.selvelor_new.utils.preferences.PreferenceUtils;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Push registration, pushes received and opened, and chat. OneSignal's own server can't be reached
 * here: the tests start from what OneSignal keeps on a device it has registered (its player id)
 * and hand pushes to the receivers the system would.
 */
public class PushChatTest extends AppTestCase {

    private static final String BEN = "ben.carter@events.example";
    private static final String PLAYER_ID = "7d2c4f1e-5a6b-4c8d-9e0f-112233445566";

    @After
    public void forgetThePlayerId() throws Exception {
        // OneSignal keeps the player id in a static field, which outlives the test's application.
        Field userId = OneSignal.class.getDeclaredField("userId");
        // The reflective write needs access turned on whatever the field's access modifier is.
        userId.setAccessible(true);
        // The receiver argument is null because the field is static, and the value is null to
        // clear it.
        userId.set(null, null);
    }

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    private static List<Notification> notifications() {
        // Lists every notification posted to the Robolectric notification manager of the test
        // application, in the order Robolectric keeps them.
        return shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    /**
     * Taps the notification: sends its content intent and opens the activity that follows.
     */
    private static <T extends Activity> T tap(Notification notification) throws Exception {
        // A PendingIntent sent this way starts its activity from the application context, so the
        // next line reads the started intent from the application and not from an activity.
        notification.contentIntent.send();
        return open(nextStarted(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void theMainScreenSendsTheDevicesPlayerIdForThePerson() {
        // commit() writes synchronously, so the player id is in OneSignal's preferences before
        // login and the main screen can read it.
        app().getSharedPreferences("OneSignal", Context.MODE_PRIVATE).edit().putString("GT_PLAYER_ID", PLAYER_ID).commit();
        login(BEN, "ben123");
        // The player id is sent asynchronously after login, so the test waits until person 102 on
        // the server has the field before comparing it.
        waitUntil(() -> person(102).has("PlayerId"));
        assertEquals(PLAYER_ID, person(102).get("PlayerId").getAsString());
    }

    @Test
    public void aChatPushIsShownAndOpensTheConversation() throws Exception {
        login(BEN, "ben123");
        // This push has no APPLOZIC_01 extra. The later check that exactly one notification exists
        // shows that it posted nothing.
        Intent other = new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("message", "Not for the chat");
        Robolectric.buildService(FcmListenerService.class, other).create().startCommand(0, 1);
        Intent chat = new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("APPLOZIC_01",
                "{\"type\":\"APPLOZIC_01\",\"message\":{\"contactIds\":\"103\",\"message\":\"See you at the keynote?\"}}");
        // A different start id from the first command keeps the two starts apart, as the system
        // would number them.
        Robolectric.buildService(FcmListenerService.class, chat).create().startCommand(0, 2);
        waitUntil(() -> notifications().size() > 0);
        assertEquals(1, notifications().size());

        ConversationActivity conversation = tap(notifications().get(0));
        List<String> texts = shownTexts(conversation.getWindow().getDecorView());
        // The first two shown texts are the title and the signed-in line. The message comes third.
        assertEquals(Arrays.asList("Chat with 103", "Signed in as Ben Carter"), texts.subList(0, 2));
        // Only the end of the third text is checked, so any text shown before the message does not
        // matter.
        assertTrue(texts.get(2).endsWith("See you at the keynote?"));
    }

    @Test
    public void aNewPushTokenIsKeptForTheChatUser() {
        login(BEN, "ben123");
        // The chat user must be registered before the token refresh, or there would be no chat
        // preference to update.
        waitUntil(() -> MobiComUserPreference.getInstance(app()).isRegistered());
        Robolectric.buildService(FcmInstanceIDListenerService.class, new Intent("com.google.firebase.INSTANCE_ID_EVENT"))
                .create().startCommand(0, 1);
        // The stored device registration id must equal the token Firebase reports right now.
        assertEquals(FirebaseInstanceId.getInstance().getToken(), MobiComUserPreference.getInstance(app()).getDeviceRegistrationId());
    }

    @Test
    public void aTappedAnnouncementPushOpensTheNotificationsOnTheEventScreen() throws Exception {
        login(BEN, "ben123");
        // The push is an ordinary broadcast addressed to the app's package. Its "custom" JSON
        // carries the class name the app stores when the notification is opened.
        Intent push = new Intent("com.google.android.c2dm.intent.RECEIVE").addCategory(app().getPackageName())
                .putExtra("from", "1234567890").putExtra("title", "Future of Work Summit 2031")
                .putExtra("alert", "Doors open at 8:30 tomorrow")
                .putExtra("custom", "{\"i\":\"5b1c8b1e-1111-4222-8333-944455556666\",\"a\":{\"ClassName\":\"AdminAnnoucement\"}}");
        app().sendBroadcast(push);
        waitUntil(() -> notifications().size() > 0);
        assertEquals("Doors open at 8:30 tomorrow", shadowOf(notifications().get(0)).getContentText());

        MainActivity main = tap(notifications().get(0));
        // The opening intent is marked as coming from a notification, and the class name from the
        // push's "a" object is saved to preferences.
        assertTrue(main.getIntent().getBooleanExtra("IsNotificationOpener", false));
        assertEquals("AdminAnnoucement", PreferenceUtils.readString("ClassName", ""));

        // The event screen acts on it when it is started with extras, here from a session's Ask Q&A.
        EventLevelActivity event = openEvent(main, "Future of Work Summit 2031");
        AgendaDetailActivity detail = openSession(event, 0, 2);
        click(detail.findViewById(R.id.appcompat_button_ask_qa));
        // Ask Q&A starts the event screen again with extras, and that screen goes straight on to
        // the notification list.
        EventLevelActivity qa = open(nextStarted(detail));
        Intent notificationsScreen = nextStarted(qa);
        assertEquals(NotificationListActivity.class.getName(), notificationsScreen.getComponent().getClassName());
        assertEquals("EventLevelActivity", notificationsScreen.getStringExtra("Route"));
        // The default "x" shows the key was rewritten to an empty string rather than left absent,
        // so the stored class name is used up once.
        assertEquals("", PreferenceUtils.readString("ClassName", "x"));
    }

    @Test
    public void theMainScreenChatIconOpensTheInboxOfTheSignedInPerson() {
        MainActivity main = login(BEN, "ben123");
        click(main.findViewById(R.id.image_view_chat));
        ConversationActivity inbox = open(nextStarted(main));
        assertEquals(Arrays.asList("Conversations", "Signed in as Ben Carter", "No messages yet"),
                shownTexts(inbox.getWindow().getDecorView()));
    }

    @Test
    public void aRestrictedPersonGetsNoChat() {
        MainActivity main = login("farid.haddad@events.example", "farid123");
        click(main.findViewById(R.id.image_view_chat));
        // For this person, tapping the chat icon starts no activity at all.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void inAnEventChatOpensTheInboxAndAPersonsConversation() {
        // The summit's organisers list chat in the event menu.
        setting(501, 9).addProperty("isMenuFeature", true);
        EventLevelActivity event = openEvent(login(BEN, "ben123"), "Future of Work Summit 2031");
        openMenuFeature(event, "Chat");
        ConversationActivity inbox = open(nextStarted(event));
        assertEquals("Conversations", shownTexts(inbox.getWindow().getDecorView()).get(0));

        click(event.findViewById(5));
        // Emma Rossi, the first attendee, takes messages.
        RecyclerView attendees = directoryPage(event, "Attendee");
        waitUntil(() -> attendees.getChildCount() > 0);
        click(attendees.getChildAt(0));
        // The attendee's details open in a bottom sheet found by its fragment tag.
        DialogFragment sheet = (DialogFragment) event.getSupportFragmentManager()
                .findFragmentByTag("Bottom Sheet Dialog Fragment");
        View chatIcon = sheet.getDialog().findViewById(R.id.image_view_chat);
        // The sheet fills in asynchronously. The test waits until the name is shown and the chat
        // icon is visible, because clicking earlier would miss it.
        waitUntil(() -> shownTexts(sheet.getDialog().getWindow().getDecorView()).contains("Emma Rossi") && chatIcon.isShown());
        click(chatIcon);
        ConversationActivity conversation = open(nextStarted(event));
        assertEquals("Chat with Emma Rossi", shownTexts(conversation.getWindow().getDecorView()).get(0));
    }
}
