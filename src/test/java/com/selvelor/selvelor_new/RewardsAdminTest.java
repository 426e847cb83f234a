/*
 * Tests the event's rewards tabs and the organiser tools for adding people, sending announcements
 * and sending templated e-mail. Each test signs in, opens the summit and drives the screens. It
 * reads results either from the shown views or from the server's JSON through mServer.data(). The
 * rewards tests read a ViewPager whose tabs hold the rules (0), the signed-in person's points (1)
 * and the leaderboard (2). The helpers wait for asynchronous loads before reading, and refresh
 * reloads a tab the way a pull gesture would. Validation tests count the server's records before
 * and after, and run the main looper idle in between, to show that nothing was sent.
 */
package com.selvelor.selvelor_new;

import android.os.Looper;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.selvelor.selvelor_new.activities.EventLevelActivity;
import com.selvelor.selvelor_new.activities.MainActivity;
import com.selvelor.selvelor_new.activities.NotificationListActivity;
import com.selvelor.selvelor_new.fragments.RewardsFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The event's rewards (how points are earned, the person's points, the leaderboard) and the
 * organisers' tools: add a person, send an announcement, send a templated e-mail.
 */
public class RewardsAdminTest extends AppTestCase {

    private static final String SUMMIT = "Future of Work Summit 2031";

    @Test
    public void rewardsShowTheRulesMyPointsAndTheLeaderboard() {
        EventLevelActivity event = openEvent(login("ben.carter@events.example", "ben123"), SUMMIT);
        openMenuFeature(event, "Rewards");
        assertTrue(event.getCurrentFragment() instanceof RewardsFragment);
        ViewPager tabs = event.findViewById(R.id.rewards_view_pager);
        // Tab 0 lists each rule with the points it is worth.
        assertEquals(List.of("Attend the event 50", "Post on the news feed 10", "Like a post 2", "Comment on a post 5",
                "Ask a question 5", "Vote in a poll 3"), rows(list(tabs, 0)));
        // Ben's own points per rule: 50 + 10 + 2 + 0 + 0 + 3 = 65, which matches his leaderboard
        // entry and the header below.
        assertEquals(List.of("Attend the event 50", "Post on the news feed 10", "Like a post 2", "Comment on a post 0",
                "Ask a question 0", "Vote in a poll 3"), rows(list(tabs, 1)));
        // The leaderboard is in descending order of points.
        assertEquals(List.of("David Okafor 68", "Ben Carter 65", "Ana Silva 63", "Emma Rossi 62", "Grace Kim 57",
                "Chloe Nguyen 53", "Farid Haddad 50"), rows(list(tabs, 2)));
        assertEquals("65", ((TextView) event.findViewById(R.id.ll_rewards_count).findViewById(R.id.text_view_reward_points_count)).getText().toString());
    }

    @Test
    public void aNewRecordRaisesMyPointsAndRankOnRefresh() {
        EventLevelActivity event = openEvent(login("ben.carter@events.example", "ben123"), SUMMIT);
        openMenuFeature(event, "Rewards");
        ViewPager tabs = event.findViewById(R.id.rewards_view_pager);
        // Both tabs are loaded once before the server data changes, so what follows tests a reload
        // and not a first load.
        list(tabs, 1);
        list(tabs, 2);
        JsonObject comment = new JsonObject();
        comment.addProperty("PKInnerStatusId", 9599);
        comment.addProperty("PersonId", 102);
        comment.addProperty("Message", "See you there");
        // The comment is added to the first feed of event 501 directly in the server data, as if
        // Ben had commented elsewhere.
        firstFeed().getAsJsonArray("Comments").add(comment);

        refresh(tabs, 1);
        TextView header = event.findViewById(R.id.ll_rewards_count).findViewById(R.id.text_view_reward_points_count);
        // A comment is worth 5, so the header goes from 65 to 70 once the points tab reloads.
        waitUntil(() -> header.getText().toString().equals("70"));
        assertEquals("Comment on a post 5", rows(list(tabs, 1)).get(3));
        refresh(tabs, 2);
        List<String> board = rows(list(tabs, 2));
        // At 70, Ben passes David's 68 and tops the leaderboard after it reloads.
        assertEquals("Ben Carter 70", board.get(0));
        assertEquals("David Okafor 68", board.get(1));
    }

    @Test
    public void anAdminAddsAPersonWhoShowsInTheEventDirectory() {
        EventLevelActivity event = openEvent(login("ana.silva@events.example", "ana123"), SUMMIT);
        Spinner types = openAddPeople(event);
        ((TextView) event.findViewById(R.id.input_first_name)).setText("Hana");
        ((TextView) event.findViewById(R.id.input_last_name)).setText("Sato");
        ((TextView) event.findViewById(R.id.input_email)).setText("hana.sato@events.example");
        // In the add-people spinner, Speaker is at index 1. The announcement and e-mail spinners
        // have it at index 2.
        assertEquals("Speaker", types.getAdapter().getItem(1));
        types.setSelection(1);
        click(event.findViewById(R.id.btn_create_account));
        waitUntil(() -> "The person has been added.".equals(ShadowToast.getTextOfLatestToast()));
        // A successful add clears the form, and the cleared e-mail field is the sign of it.
        assertEquals("", ((TextView) event.findViewById(R.id.input_email)).getText().toString());

        // The clicked view holds the event directory. The new person is looked for there after the
        // server has added them.
        click(event.findViewById(5));
        View directory = event.findViewById(R.id.event_level_main_activity_container);
        waitUntil(() -> shownTexts(directory).contains("Hana Sato"));
        List<String> texts = shownTexts(directory);
        // The speakers' tab: Ben, Chloe and the new person.
        assertTrue(texts.indexOf("Hana Sato") > texts.indexOf("Chloe Nguyen"));
    }

    @Test
    public void addingAPersonNeedsAFirstNameAndAnEmail() {
        EventLevelActivity event = openEvent(login("ana.silva@events.example", "ana123"), SUMMIT);
        openAddPeople(event);
        // The number of people on the server before the attempts, to show later that no one was
        // added.
        int people = mServer.data().getAsJsonArray("People").size();
        ((TextView) event.findViewById(R.id.input_email)).setText("hana.sato@events.example");
        click(event.findViewById(R.id.btn_create_account));
        // The first name is checked first. With it empty, the error appears on its input layout
        // even though the e-mail is filled in.
        assertEquals("Please enter the first name", ((TextInputLayout) event.findViewById(R.id.text_input_first_name)).getError().toString());

        ((TextView) event.findViewById(R.id.input_first_name)).setText("Hana");
        ((TextView) event.findViewById(R.id.input_email)).setText("");
        click(event.findViewById(R.id.btn_create_account));
        // With a first name but an empty e-mail, the error moves to the e-mail layout.
        assertEquals("Please enter a valid email address", ((TextInputLayout) event.findViewById(R.id.text_input_email)).getError().toString());
        // Running pending main-thread work makes sure no success toast or request is still queued
        // when the next lines check.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowToast.getTextOfLatestToast());
        // Neither attempt reached the server, so the People array has not grown.
        assertEquals(people, mServer.data().getAsJsonArray("People").size());
    }

    @Test
    public void addingAKnownEmailShowsTheServersMessage() {
        EventLevelActivity event = openEvent(login("ana.silva@events.example", "ana123"), SUMMIT);
        openAddPeople(event);
        ((TextView) event.findViewById(R.id.input_first_name)).setText("Ben");
        ((TextView) event.findViewById(R.id.input_email)).setText("ben.carter@events.example");
        click(event.findViewById(R.id.btn_create_account));
        // The server's reply arrives asynchronously, so the test waits for any toast and then
        // checks its text.
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("This email id is already registered", ShadowToast.getTextOfLatestToast());
        // A rejected add keeps the form as typed.
        assertEquals("Ben", ((TextView) event.findViewById(R.id.input_first_name)).getText().toString());
    }

    @Test
    public void anAnnouncementShowsInTheAddressedPeoplesNotifications() {
        EventLevelActivity event = openAnnouncement(login("ana.silva@events.example", "ana123"));
        Spinner types = event.findViewById(R.id.input_spinner_id);
        assertEquals("Speaker", types.getAdapter().getItem(2));
        types.setSelection(2);
        TextView message = event.findViewById(R.id.notification_message);
        message.setText("Speakers, please meet at the stage at 9.");
        click(event.findViewById(R.id.send_admin_notification));
        // Success shows as a snackbar, which exists only once the send has finished.
        waitUntil(() -> event.findViewById(android.support.design.R.id.snackbar_text) != null);
        assertEquals("Sent Successfully", ((TextView) event.findViewById(android.support.design.R.id.snackbar_text)).getText().toString());
        assertEquals("", message.getText().toString());

        // Ben is a speaker, so the announcement is the first row of his notifications, with the
        // sender's name before the message.
        assertTrue(notifications(login("ben.carter@events.example", "ben123")).get(0)
                .startsWith("Announcement from Ana Silva Speakers, please meet at the stage at 9."));
        // Emma is not a speaker, so none of her notification rows contain the message.
        assertFalse(String.join("\n", notifications(login("emma.rossi@events.example", "emma123"))).contains("Speakers, please meet"));
    }

    @Test
    public void anEmptyAnnouncementIsRefused() {
        EventLevelActivity event = openAnnouncement(login("ana.silva@events.example", "ana123"));
        // The number of notifications on the server before the empty send, to show it added none.
        int notifications = mServer.data().getAsJsonArray("Notifications").size();
        click(event.findViewById(R.id.send_admin_notification));
        // An empty message is refused in the form before any request is made.
        assertEquals("Please enter a message", ((TextInputLayout) event.findViewById(R.id.message_input_layout)).getError().toString());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(notifications, mServer.data().getAsJsonArray("Notifications").size());
    }

    @Test
    public void aTemplatedEmailIsKeptWithThePeopleItAddresses() {
        EventLevelActivity event = openEvent(login("ana.silva@events.example", "ana123"), SUMMIT);
        Spinner types = openAdminRow(event, R.id.text_view_admin_send_email, R.id.participants_spinner_id);
        Spinner templates = event.findViewById(R.id.admin_email_templates);
        // openAdminRow waits only for the participants spinner. The templates load on their own,
        // so this is a separate wait.
        waitUntil(() -> templates.getAdapter() != null);
        assertEquals("Speaker", types.getAdapter().getItem(2));
        assertEquals("Summit logistics", templates.getAdapter().getItem(1));
        types.setSelection(2);
        templates.setSelection(1);
        ((TextView) event.findViewById(R.id.email_message)).setText("Your slides are due on Friday.");
        click(event.findViewById(R.id.send_admin_email));
        waitUntil(() -> event.findViewById(android.support.design.R.id.snackbar_text) != null);
        assertEquals("Mail Sent Successfully", ((TextView) event.findViewById(android.support.design.R.id.snackbar_text)).getText().toString());

        List<String> sent = new ArrayList<>();
        for (JsonElement mail : mServer.data().getAsJsonArray("SentEmails")) {
            sent.add(mail.getAsJsonObject().get("To").getAsString() + ": " + mail.getAsJsonObject().get("Body").getAsString());
        }
        // One mail is kept per speaker, Ben and Chloe. Each body greets the person by first name
        // before the typed message.
        assertEquals(List.of("ben.carter@events.example: <p>Hi Ben,</p><p>Your slides are due on Friday.</p>",
                "chloe.nguyen@events.example: <p>Hi Chloe,</p><p>Your slides are due on Friday.</p>"), sent);
    }

    @Test
    public void anEmptyEmailMessageIsRefused() {
        EventLevelActivity event = openEvent(login("ana.silva@events.example", "ana123"), SUMMIT);
        // Here the wait is on the templates spinner, since the test only needs the form loaded and
        // sends nothing valid.
        openAdminRow(event, R.id.text_view_admin_send_email, R.id.admin_email_templates);
        click(event.findViewById(R.id.send_admin_email));
        assertEquals("This field is required", ((TextInputLayout) event.findViewById(R.id.message_input_layout)).getError().toString());
        shadowOf(Looper.getMainLooper()).idle();
        // The empty message is refused, so the server keeps no mail.
        assertEquals(0, mServer.data().getAsJsonArray("SentEmails").size());
    }

    @Test
    public void aNonAdminSeesNoAdminRows() {
        MainActivity main = login("ben.carter@events.example", "ben123");
        click(main.findViewById(R.id.action_other));
        assertTrue(main.findViewById(R.id.text_view_logout).isShown());
        // For a non-admin, the admin block on the main screen is GONE and its rows are not shown.
        assertEquals(View.GONE, main.findViewById(R.id.admin_options_view).getVisibility());
        assertFalse(main.findViewById(R.id.text_view_admin_add_people).isShown());

        EventLevelActivity event = openEvent(main, SUMMIT);
        click(event.findViewById(100));
        assertTrue(shownTexts(event.findViewById(R.id.event_level_main_activity_container)).contains("Ben Carter"));
        // Inside the event the admin container is GONE too, although the menu still shows Ben's
        // own name.
        assertEquals(View.GONE, event.findViewById(R.id.linear_layout_admin_container).getVisibility());
        assertFalse(event.findViewById(R.id.text_view_admin_send_email).isShown());
    }

    /**
     * Taps "Menu" in the event's bar, then the admin row, and waits until the spinner has its items.
     */
    private static Spinner openAdminRow(EventLevelActivity event, int adminRow, int spinner) {
        click(event.findViewById(100));
        click(event.findViewById(adminRow));
        Spinner shown = event.findViewById(spinner);
        // Returning the spinner only after its adapter is set lets callers read items and select
        // by index without a race.
        waitUntil(() -> shown.getAdapter() != null);
        return shown;
    }

    /**
     * Opens the event menu's add-people row and waits for the participation types.
     */
    private static Spinner openAddPeople(EventLevelActivity event) {
        return openAdminRow(event, R.id.text_view_admin_add_people, R.id.input_spinner_id);
    }

    /**
     * Opens the event menu's announcement row and waits for the participation types.
     */
    private static EventLevelActivity openAnnouncement(MainActivity main) {
        // The announcement row belongs to the summit's event menu, so the summit is opened first.
        EventLevelActivity event = openEvent(main, SUMMIT);
        openAdminRow(event, R.id.text_view_admin_send_notifications, R.id.input_spinner_id);
        return event;
    }

    private JsonObject firstFeed() {
        // Returns the live server object, so changes to it are seen by the next request.
        return event(501).getAsJsonArray("Feeds").get(0).getAsJsonObject();
    }

    private static List<String> notifications(MainActivity main) {
        // Opens the notification list from the given main screen, so each signed-in person sees
        // their own list.
        NotificationListActivity notifications = openNotifications(main);
        RecyclerView list = notifications.findViewById(R.id.recycler_view_notification_list);
        // The list's adapter is set only once the notifications have loaded, and reading rows
        // before then would give nothing.
        waitUntil(() -> list.getAdapter() != null);
        return rows(list);
    }

    private static Fragment tab(ViewPager tabs, int position) {
        return ((FragmentPagerAdapter) tabs.getAdapter()).getItem(position);
    }

    /**
     * The list of the rewards tab at the position, once loaded.
     */
    private static RecyclerView list(ViewPager tabs, int position) {
        Fragment tab = tab(tabs, position);
        // The tab's view and its list adapter both appear asynchronously, so the wait checks for
        // both before the list is returned.
        waitUntil(() -> tab.getView() != null && ((RecyclerView) tab.getView().findViewById(R.id.recycler_reward_point)).getAdapter() != null);
        return tab.getView().findViewById(R.id.recycler_reward_point);
    }

    /**
     * Pulls the rewards tab at the position down to reload it, and waits until it has reloaded.
     */
    private static void refresh(ViewPager tabs, int position) {
        // The tab is made current first, so the refresh happens on the page being shown.
        tabs.setCurrentItem(position);
        Fragment tab = tab(tabs, position);
        ((SwipeRefreshLayout.OnRefreshListener) tab).onRefresh();
        // Position 1 uses the person's points layout and any other position the leaderboard's
        // layout, so only positions 1 and 2 fit here.
        SwipeRefreshLayout swipe = tab.getView().findViewById(position == 1
                ? R.id.swipe_refresh_layout_person_point : R.id.swipe_refresh_layout_leader_board_point);
        // The reload is done once the swipe layout stops refreshing.
        waitUntil(() -> !swipe.isRefreshing());
    }

    /**
     * The texts of every row of the list, scrolling it row by row.
     */
    private static List<String> rows(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        // The loop runs to the adapter's item count, not the number of child views, so rows off
        // screen are read too.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // A row's texts are joined with spaces, for example "Ben Carter" and "65" give "Ben
            // Carter 65".
            texts.add(String.join(" ", shownTexts(row(list, i))));
        }
        return texts;
    }
}
