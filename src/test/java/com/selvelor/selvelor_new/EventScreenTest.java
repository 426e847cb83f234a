/*
 * Drives the event screen end to end under Robolectric: each test signs a user in with login,
 * opens one of two events with openEvent, then clicks views and checks what the screen shows,
 * which activity or fragment it starts, and what ends up in mServer's data. Server-side data is
 * changed through the inherited accessors event, setting and person, either before the event opens
 * or before a refresh, so the change only shows once the screen loads it again. Results that
 * arrive in the background are awaited with waitUntil, which polls a condition; direct effects of
 * a click are asserted at once. The private helpers at the end reach the menu, the settings page
 * and the change-password dialog, and read lists back as text.
 */
package com.selvelor.selvelor_new;

import android.app.Fragment;
import android.content.Intent;
import android.os.Looper;
import android.provider.CalendarContract;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.SwitchPreference;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.selvelor.selvelor_new.activities.AgendaDetailActivity;
import com.selvelor.selvelor_new.activities.EventLevelActivity;
import com.selvelor.selvelor_new.activities.InteractiveMapActivity;
import com.selvelor.selvelor_new.activities.MainActivity;
import com.selvelor.selvelor_new.activities.MasterSearchActivity;
import com.selvelor.selvelor_new.activities.NotificationListActivity;
import com.selvelor.selvelor_new.fragments.AddPeopleFragment;
import com.selvelor.selvelor_new.fragments.CommonWebViewFragment;
import com.selvelor.selvelor_new.fragments.ContactFragment;
import com.selvelor.selvelor_new.fragments.EventLevelAgendaMainFragment;
import com.selvelor.selvelor_new.fragments.EventLevelDirectoryMainFragment;
import com.selvelor.selvelor_new.fragments.EventLevelNewsFeedMainFragment;
import com.selvelor.selvelor_new.fragments.EventLevelPartnersFragment;
import com.selvelor.selvelor_new.fragments.EventLevelSettingsFragment;
import com.selvelor.selvelor_new.network.response.EventFeatureOptionsListModel;
import com.selvelor.selvelor_new.network.response.EventInfoModel;
import com.selvelor.selvelor_new.utils.preferences.PreferenceUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Helpers used without a definition here, such as login, openEvent, click, waitUntil, bar,
 * barMenu, shownTexts, row, open, openMenuFeature, menuRow, count and mServer, come from
 * AppTestCase.
 */
public class EventScreenTest extends AppTestCase {

    /**
     * openEvent picks an event by this exact name, and aFailedRefreshKeepsTheEventItHad compares
     * the stored conference name with it.
     */
    private static final String SUMMIT = "Future of Work Summit 2031";
    private static final String FORUM = "Digital Health Forum 2031";

    @Test
    public void theBarShowsTheFeaturesOfEachEvent() {
        MainActivity main = login("ana.silva@events.example", "ana123");
        EventLevelActivity summit = openEvent(main, SUMMIT);
        // The two events have different features shown, so their bars differ: the summit has News
        // Feed in the third slot, the forum has Meetings as its fourth. The bar is therefore built
        // per event, not fixed.
        assertEquals(List.of("About", "Agenda", "News Feed", "Directory", "Menu"), bar(summit));
        EventLevelActivity forum = openEvent(main, FORUM);
        assertEquals(List.of("About", "Agenda", "Directory", "Meetings", "Menu"), bar(forum));

        // Clicking the view with id 5 must open the directory fragment and also check bar item 5,
        // so the clicked view and the checked item share the same id.
        click(forum.findViewById(5));
        assertTrue(forum.getCurrentFragment() instanceof EventLevelDirectoryMainFragment);
        assertTrue(barMenu(forum).findItem(5).isChecked());
    }

    @Test
    public void aboutShowsTheEventAndOpensItsTabs() {
        EventLevelActivity event = openEvent(login("ben.carter@events.example", "ben123"), SUMMIT);
        // The about page fills in after loading. Waiting for the posts link keeps the checks below
        // from reading a half-built screen.
        waitUntil(() -> shownTexts(event.getWindow().getDecorView()).contains("View all posts"));
        List<String> texts = shownTexts(event.getWindow().getDecorView());
        // The description is compared with a newline after each line, the trailing one included,
        // so the conversion of the description into displayed text is part of the check.
        assertTrue(texts.contains("Two days on how, where and when we work.\nTalks, workshops and a start-up floor.\n"));
        assertTrue(texts.containsAll(List.of("From 12 May '31 To 13 May '31", "Lisbon Congress Centre",
                "Keynote", "Main Hall", "Come and see the sensors at booth A12.")));

        click(event.findViewById(R.id.button_newsfeed));
        assertTrue(event.getCurrentFragment() instanceof EventLevelNewsFeedMainFragment);
        // The view with id 1 is clicked between the two buttons, and the agenda button is then
        // looked up again on the same activity.
        click(event.findViewById(1));
        click(event.findViewById(R.id.button_agenda));
        assertTrue(event.getCurrentFragment() instanceof EventLevelAgendaMainFragment);
        // Opening the agenda from the about page must also move the bar's checked item to id 2, so
        // bar and content stay in step.
        assertTrue(barMenu(event).findItem(2).isChecked());
    }

    @Test
    public void aLongDescriptionExpandsAndCollapses() {
        // Fourteen copies of one paragraph make the description long enough to need the expand
        // button. The change is made before openEvent, so the screen loads the long text.
        event(501).addProperty("Description", "<p>Two days on how, where and when we work.</p>".repeat(14));
        EventLevelActivity event = openEvent(login("ben.carter@events.example", "ben123"), SUMMIT);
        TextView about = event.findViewById(R.id.text_view_about);
        TextView button = event.findViewById(R.id.button_expand_collapesed);
        assertEquals(View.VISIBLE, button.getVisibility());
        // Collapsed, the text is capped at 10 lines. One click lifts the cap to Integer.MAX_VALUE
        // and a second click restores 10, so the button toggles rather than only expanding.
        assertEquals(10, about.getMaxLines());
        click(button);
        assertEquals(Integer.MAX_VALUE, about.getMaxLines());
        click(button);
        assertEquals(10, about.getMaxLines());
    }

    @Test
    public void aboutAddsTheEventToTheCalendar() {
        EventLevelActivity event = openEvent(login("ben.carter@events.example", "ben123"), SUMMIT);
        click(event.findViewById(R.id.linear_layout_date_time_container));
        // getNextStartedActivity removes the intent from Robolectric's queue of started
        // activities, so each started intent is read only once.
        Intent intent = shadowOf(event).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSERT, intent.getAction());
        // "eventLocation" is the calendar provider's column key for the place, which the insert
        // intent carries as an extra.
        assertEquals("Lisbon Congress Centre", intent.getStringExtra("eventLocation"));
    }

    @Test
    public void theCalendarEntryRunsOverTheEventsDays() {
        EventLevelActivity event = openEvent(login("ben.carter@events.example", "ben123"), SUMMIT);
        click(event.findViewById(R.id.linear_layout_date_time_container));
        Intent intent = shadowOf(event).getNextStartedActivity();
        Calendar begin = Calendar.getInstance();
        // With the default of 0, a missing extra would read back as 1970 and fail the date checks
        // below.
        begin.setTimeInMillis(intent.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0));
        Calendar end = Calendar.getInstance();
        end.setTimeInMillis(intent.getLongExtra(CalendarContract.EXTRA_EVENT_END_TIME, 0));
        // Calendar months count from zero, hence Calendar.MAY. Only year, month and day are
        // compared, because the millis are read in the default time zone. Begin must be 12 May
        // 2031 and end 13 May, matching the two days shown on the about page.
        assertEquals(List.of(2031, Calendar.MAY, 12), List.of(begin.get(Calendar.YEAR), begin.get(Calendar.MONTH), begin.get(Calendar.DAY_OF_MONTH)));
        assertEquals(List.of(2031, Calendar.MAY, 13), List.of(end.get(Calendar.YEAR), end.get(Calendar.MONTH), end.get(Calendar.DAY_OF_MONTH)));
    }

    @Test
    public void aboutOffersTicketsOnlyToThoseNotRegistered() {
        EventLevelActivity registered = openEvent(login("ben.carter@events.example", "ben123"), FORUM);
        // The same event hides book_ticket for a user who is registered and shows it for one who
        // is not.
        assertEquals(View.GONE, registered.findViewById(R.id.book_ticket).getVisibility());
        EventLevelActivity other = openEvent(login("chloe.nguyen@events.example", "chloe123"), FORUM);
        assertEquals(View.VISIBLE, other.findViewById(R.id.book_ticket).getVisibility());
        click(other.findViewById(R.id.book_ticket));
        // Pressing the ticket button starts an activity whose data string is the event's checkout
        // address.
        assertEquals("https://www.meraevents.com/event/checkout?eventId=8841",
                shadowOf(other).getNextStartedActivity().getDataString());
    }

    @Test
    public void theMenuListsTheOtherFeaturesAndOpensThem() {
        EventLevelActivity event = openEvent(login("ben.carter@events.example", "ben123"), SUMMIT);
        // Clicking the view with id 100 opens the menu, whose header shows the signed-in user's
        // full name.
        click(event.findViewById(100));
        assertEquals("Ben Carter", ((TextView) event.findViewById(R.id.text_view_user_name)).getText().toString());
        // The shown features from the fifth on, without the organisers' tools; the last row is the
        // chat feature, which is no menu feature and gets no text.
        List<String> rows = menuRows(event);
        assertEquals(List.of("Q & A", "Polls", "Meetings", "Exhibitors", "Partners", "Speaker", "Rewards", "Notifications",
                "FAQs", "Venue Map", "Information", "Questionnaire", "Settings", "Contact Us"), rows.subList(0, 14));
        // Only the first fourteen rows are compared by name. The size check still pins the one
        // extra row.
        assertEquals(15, rows.size());
        // This user is not an organiser, so the admin block stays gone.
        assertEquals(View.GONE, event.findViewById(R.id.linear_layout_admin_container).getVisibility());

        menuRow(event, "Partners");
        assertTrue(event.getCurrentFragment() instanceof EventLevelPartnersFragment);
        // A feature opened from the menu leaves bar item 100 checked, not an item of its own.
        assertTrue(barMenu(event).findItem(100).isChecked());
    }

    @Test
    public void theMenuShowsTheOrganisersToolsToAdmins() {
        EventLevelActivity event = openEvent(login("ana.silva@events.example", "ana123"), SUMMIT);
        click(event.findViewById(100));
        // The first user sees the organisers' block, and its add-people entry replaces the current
        // fragment with AddPeopleFragment.
        assertEquals(View.VISIBLE, event.findViewById(R.id.linear_layout_admin_container).getVisibility());
        click(event.findViewById(R.id.text_view_admin_add_people));
        assertTrue(event.getCurrentFragment() instanceof AddPeopleFragment);
    }

    @Test
    public void refreshRebuildsTheBarFromTheNewSettings() {
        EventLevelActivity event = openEvent(login("ben.carter@events.example", "ben123"), SUMMIT);
        // With IsShow turned off for setting(501, 4), the refreshed bar loses News Feed and Q & A
        // takes the fourth slot. The bar shows the first features that are shown, in order.
        setting(501, 4).addProperty("IsShow", false);
        click(event.findViewById(R.id.text_view_refresh));
        // The toast is asserted without waiting, so it is shown synchronously by the click, before
        // the refresh answers.
        assertEquals("Refreshing please wait...", ShadowToast.getTextOfLatestToast());
        waitUntil(() -> bar(event).equals(List.of("About", "Agenda", "Directory", "Q & A", "Menu")));

        // Turning the setting back on restores the original bar, so a refresh re-adds features as
        // well as removing them.
        setting(501, 4).addProperty("IsShow", true);
        click(event.findViewById(R.id.text_view_refresh));
        waitUntil(() -> bar(event).equals(List.of("About", "Agenda", "News Feed", "Directory", "Menu")));
    }

    @Test
    public void aFailedRefreshShowsTheServersMessage() {
        EventLevelActivity event = openEvent(login("ben.carter@events.example", "ben123"), SUMMIT);
        // Changing the stored password makes the refresh's sign-in fail. The toast carries the
        // server's own message and is awaited, because the answer arrives in the background.
        person(102).addProperty("Password", "changed");
        click(event.findViewById(R.id.text_view_refresh));
        waitUntil(() -> "Invalid user name or password".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aFailedRefreshKeepsTheEventItHad() {
        EventLevelActivity event = openEvent(login("ben.carter@events.example", "ben123"), SUMMIT);
        // Feature rows in Realm are counted before the failed refresh, so the test can show that
        // none were deleted or added.
        int features = count(EventFeatureOptionsListModel.class);
        person(102).addProperty("Password", "changed");
        click(event.findViewById(R.id.text_view_refresh));
        waitUntil(() -> "Invalid user name or password".equals(ShadowToast.getTextOfLatestToast()));
        // The first EventInfoModel in the default Realm must still be the summit, so a failed
        // refresh leaves the stored event in place.
        assertEquals(SUMMIT, Realm.getDefaultInstance().where(EventInfoModel.class).findFirst().getConferenceName());
        assertEquals(features, count(EventFeatureOptionsListModel.class));
    }

    @Test
    public void privacySettingsAreSavedAndComeBack() {
        // Chloe has turned meeting requests off for the summit.
        EventLevelActivity event = openEvent(login("chloe.nguyen@events.example", "chloe123"), SUMMIT);
        PreferenceFragment settings = openSettings(event);
        SwitchPreference meetings = (SwitchPreference) settings.findPreference("key_preference_meeting_request");
        // The switch is awaited because the stored privacy values reach the settings page after it
        // is shown.
        waitUntil(() -> !meetings.isChecked());
        tap(settings, meetings);
        // One tap must set ReceiveMeetingRequests on the server while ReceiveMeetingEmails stays
        // false, so each switch writes only its own field.
        waitUntil(() -> privacy(501, 103).get("ReceiveMeetingRequests").getAsBoolean());
        assertFalse(privacy(501, 103).get("ReceiveMeetingEmails").getAsBoolean());

        // Popping the back stack and opening settings again builds a new fragment, which must read
        // the saved values back.
        event.getFragmentManager().popBackStackImmediate();
        PreferenceFragment again = openSettings(event);
        SwitchPreference meetingsAgain = (SwitchPreference) again.findPreference("key_preference_meeting_request");
        SwitchPreference emailsAgain = (SwitchPreference) again.findPreference("key_preference_meeting_emails");
        // The emails switch is awaited first as a sign that loading is done. Only then is the
        // meetings switch checked, and it must now be on.
        waitUntil(() -> !emailsAgain.isChecked());
        assertTrue(meetingsAgain.isChecked());
    }

    @Test
    public void changePasswordStoresTheNewOne() {
        EventLevelActivity event = openEvent(login("ben.carter@events.example", "ben123"), SUMMIT);
        submitPasswords(openChangePassword(event), "ben123", "ben456", "ben456");
        // The new password must reach the local preference under PASSWORD, awaited, and also the
        // server's person record.
        waitUntil(() -> "ben456".equals(PreferenceUtils.readString("PASSWORD", "")));
        assertEquals("ben456", person(102).get("Password").getAsString());

        // A later call of the same session is still answered.
        setting(501, 4).addProperty("IsShow", false);
        click(event.findViewById(R.id.text_view_refresh));
        // Q & A appearing in place of News Feed shows that this refresh reached the server after
        // the password changed.
        waitUntil(() -> bar(event).equals(List.of("About", "Agenda", "Directory", "Q & A", "Menu")));
    }

    @Test
    public void changePasswordChecksTheFields() {
        EventLevelActivity event = openEvent(login("ben.carter@events.example", "ben123"), SUMMIT);
        View dialog = openChangePassword(event);
        // Submitting empty fields puts R.string.error_msg_password on the current-password layout.
        click(dialog.findViewById(R.id.button_submit_id));
        assertEquals(event.getString(R.string.error_msg_password),
                ((TextInputLayout) dialog.findViewById(R.id.text_input_layout_current_password_id)).getError().toString());

        submitPasswords(dialog, "ben123", "ben456", "ben789");
        // With every field filled, a new password and confirmation that differ are rejected by a
        // toast, checked at once without waiting.
        assertEquals("New password and Confirm password are not same", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aWrongOldPasswordChangesNothing() {
        EventLevelActivity event = openEvent(login("ben.carter@events.example", "ben123"), SUMMIT);
        submitPasswords(openChangePassword(event), "wrong", "ben456", "ben456");
        // A wrong old password still closes the dialog.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The code reads no answer: the old password still signs in.
        assertTrue(login("ben.carter@events.example", "ben123") != null);
        // The server's record keeps the old password as well.
        assertEquals("ben123", person(102).get("Password").getAsString());
    }

    @Test
    public void webPagesShowTheEventsContent() {
        EventLevelActivity event = openEvent(login("ben.carter@events.example", "ben123"), SUMMIT);
        // FAQs and Information load HTML through loadDataWithBaseURL, so their text is looked for
        // in that call's data. Venue Map and Questionnaire load an address, checked through the
        // last loaded URL. Every page is awaited because its content arrives after the fragment
        // opens.
        WebView faqs = openPage(event, "FAQs");
        waitUntil(() -> shadowOf(faqs).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(faqs).getLastLoadDataWithBaseURL().data.contains("Is there Wi-Fi?"));
        WebView map = openPage(event, "Venue Map");
        waitUntil(() -> "https://maps.example/lisbon-congress-centre".equals(shadowOf(map).getLastLoadedUrl()));
        WebView info = openPage(event, "Information");
        waitUntil(() -> shadowOf(info).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(info).getLastLoadDataWithBaseURL().data.contains("Doors open at 08:30."));
        WebView form = openPage(event, "Questionnaire");
        waitUntil(() -> "https://forms.example/summit-2031-feedback".equals(shadowOf(form).getLastLoadedUrl()));
    }

    @Test
    public void aSessionsPlaceOpensTheVenueMapThere() {
        EventLevelActivity event = openEvent(login("ben.carter@events.example", "ben123"), SUMMIT);
        // Waiting for the room name ensures the home agenda list has its rows before its first
        // child is clicked.
        waitUntil(() -> shownTexts(event.getWindow().getDecorView()).contains("Main Hall"));
        RecyclerView agenda = event.findViewById(R.id.recycler_view_home_agenda);
        click(agenda.getChildAt(0).findViewById(R.id.linear_layout_agenda_container));
        // open launches the captured intent, here AgendaDetailActivity. Its location view then
        // starts InteractiveMapActivity, whose web view must load the venue map address with the
        // room's anchor appended.
        AgendaDetailActivity detail = open(shadowOf(event).getNextStartedActivity());
        click(detail.findViewById(R.id.location_id));
        InteractiveMapActivity map = open(shadowOf(detail).getNextStartedActivity());
        WebView web = map.findViewById(R.id.web_view_common);
        waitUntil(() -> "https://maps.example/lisbon-congress-centre#main-hall".equals(shadowOf(web).getLastLoadedUrl()));
    }

    @Test
    public void contactSendsTheMessage() {
        EventLevelActivity event = openEvent(login("ana.silva@events.example", "ana123"), SUMMIT);
        openMenuFeature(event, "Contact Us");
        assertTrue(event.getCurrentFragment() instanceof ContactFragment);
        ((TextView) event.findViewById(R.id.edit_text_subject)).setText("Parking");
        ((TextView) event.findViewById(R.id.edit_text_description)).setText("Is there parking at the venue?");
        click(event.findViewById(R.id.button_contact));
        waitUntil(() -> "Will reach you soon...".equals(ShadowToast.getTextOfLatestToast()));
        // The first stored contact message is read and checked field by field.
        JsonObject message = mServer.data().getAsJsonArray("ContactMessages").get(0).getAsJsonObject();
        // Only subject and description were typed. Name, email and phone must come from the
        // signed-in user's profile.
        assertEquals("Ana Silva", message.get("FullName").getAsString());
        assertEquals("ana.silva@events.example", message.get("Email").getAsString());
        assertEquals("+351 555 0101", message.get("Phone").getAsString());
        assertEquals("Parking", message.get("Subject").getAsString());
        assertEquals("Is there parking at the venue?", message.get("Description").getAsString());
    }

    @Test
    public void contactSendsTheNameTyped() {
        EventLevelActivity event = openEvent(login("ana.silva@events.example", "ana123"), SUMMIT);
        openMenuFeature(event, "Contact Us");
        ((TextView) event.findViewById(R.id.edit_text_full_name)).setText("Ana Silva for the organisers");
        ((TextView) event.findViewById(R.id.edit_text_description)).setText("Is there parking at the venue?");
        click(event.findViewById(R.id.button_contact));
        waitUntil(() -> "Will reach you soon...".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject message = mServer.data().getAsJsonArray("ContactMessages").get(0).getAsJsonObject();
        // A name typed into the form replaces the profile's name in the sent message.
        assertEquals("Ana Silva for the organisers", message.get("FullName").getAsString());
    }

    @Test
    public void contactNeedsAPhoneNumber() {
        // The phone is emptied before sign-in, so the contact form has no phone to fill in.
        person(102).addProperty("Phone", "");
        EventLevelActivity event = openEvent(login("ben.carter@events.example", "ben123"), SUMMIT);
        openMenuFeature(event, "Contact Us");
        ((TextView) event.findViewById(R.id.edit_text_description)).setText("Is there parking at the venue?");
        click(event.findViewById(R.id.button_contact));
        assertEquals("Please enter your phone no.",
                ((TextInputLayout) event.findViewById(R.id.text_input_phone)).getError().toString());
        // The phone error is set on submit, and ContactMessages stays empty, so nothing was sent.
        assertEquals(0, mServer.data().getAsJsonArray("ContactMessages").size());
    }

    @Test
    public void theToolbarOpensNotificationsSearchAndChat() {
        EventLevelActivity event = openEvent(login("ben.carter@events.example", "ben123"), SUMMIT);
        click(event.findViewById(R.id.image_view_notification));
        Intent notifications = shadowOf(event).getNextStartedActivity();
        assertEquals(NotificationListActivity.class.getName(), notifications.getComponent().getClassName());
        // The notification list is told which screen opened it through the Route extra.
        assertEquals("EventLevelActivity", notifications.getStringExtra("Route"));

        click(event.findViewById(R.id.image_view_main_search));
        Intent search = shadowOf(event).getNextStartedActivity();
        assertEquals(MasterSearchActivity.class.getName(), search.getComponent().getClassName());
        // The default of true makes a missing isFromAppSearch extra fail, so the extra must be
        // present and false.
        assertFalse(search.getBooleanExtra("isFromAppSearch", true));

        click(event.findViewById(R.id.image_view_chat));
        // The chat icon starts the chat library's conversation activity, matched by class name.
        assertEquals("com.applozic.mobicomkit.uiwidgets.conversation.activity.ConversationActivity",
                shadowOf(event).getNextStartedActivity().getComponent().getClassName());

        click(event.findViewById(R.id.image_view_back_button));
        // The back button finishes the event screen itself.
        assertTrue(event.isFinishing());
    }

    @Test
    public void chatOffersTicketsToThoseNotRegistered() {
        // Showing setting(502, 9) makes the forum offer chat. For an unregistered user, the chat
        // icon then shows the register bottom sheet, found by its tag, instead of starting any
        // activity.
        setting(502, 9).addProperty("IsShow", true);
        EventLevelActivity event = openEvent(login("chloe.nguyen@events.example", "chloe123"), FORUM);
        click(event.findViewById(R.id.image_view_chat));
        assertTrue(event.getSupportFragmentManager().findFragmentByTag("Register Bottom Sheet Dialog Fragment") != null);
        assertNull(shadowOf(event).getNextStartedActivity());
    }

    @Test
    public void chatIsHiddenWhereTheEventHasNone() {
        EventLevelActivity event = openEvent(login("ben.carter@events.example", "ben123"), FORUM);
        // Left as loaded, the forum's settings hide chat, so the chat icon is GONE.
        assertEquals(View.GONE, event.findViewById(R.id.image_view_chat).getVisibility());
    }

    /**
     * The names the rows of the event menu show, in order.
     */
    private static List<String> menuRows(EventLevelActivity event) {
        RecyclerView list = event.findViewById(R.id.recycler_view_menus);
        List<String> names = new ArrayList<>();
        // The loop runs to the adapter's item count, not the child count, and reads each position
        // through row.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.add(((TextView) row(list, i).findViewById(R.id.text_view_menu_name)).getText().toString());
        }
        return names;
    }

    private static PreferenceFragment openSettings(EventLevelActivity event) {
        openMenuFeature(event, "Settings");
        // The settings page is a framework PreferenceFragment, so it is looked up in the framework
        // fragment manager by the event's main container id.
        Fragment fragment = event.getFragmentManager().findFragmentById(R.id.event_level_main_activity_container);
        assertTrue(fragment instanceof EventLevelSettingsFragment);
        return (PreferenceFragment) fragment;
    }

    private static WebView openPage(EventLevelActivity event, String name) {
        openMenuFeature(event, name);
        assertTrue(event.getCurrentFragment() instanceof CommonWebViewFragment);
        // The web view is found in the current fragment's own view, after the fragment's type has
        // been checked.
        return event.getCurrentFragment().getView().findViewById(R.id.web_view_common);
    }

    /**
     * Opens the change-password dialog of the event's settings; returns the dialog's view.
     */
    private static View openChangePassword(EventLevelActivity event) {
        PreferenceFragment settings = openSettings(event);
        tap(settings, settings.findPreference("key_preference_change_password"));
        // The dialog's root view is reached through its submit button, giving one view from which
        // every field and layout of the dialog can be found.
        return ShadowDialog.getLatestDialog().findViewById(R.id.button_submit_id).getRootView();
    }

    /**
     * Fills the change-password dialog and submits it.
     */
    private static void submitPasswords(View dialog, String current, String next, String confirmation) {
        ((TextView) dialog.findViewById(R.id.edit_current_password_id)).setText(current);
        ((TextView) dialog.findViewById(R.id.edit_new_password_id)).setText(next);
        ((TextView) dialog.findViewById(R.id.edit_confirm_password_id)).setText(confirmation);
        click(dialog.findViewById(R.id.button_submit_id));
    }

    /**
     * Taps the preference's row in the settings list.
     */
    private static void tap(PreferenceFragment settings, Preference preference) {
        ListView list = settings.getView().findViewById(android.R.id.list);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // The row is matched by identity against the adapter's item, not by key or equals.
            if (list.getAdapter().getItem(i) == preference) {
                // performItemClick goes through the list's item-click path, as a user's tap does,
                // so the preference's click handling runs.
                list.performItemClick(list.getAdapter().getView(i, null, list), i, list.getAdapter().getItemId(i));
                // Idling the main looper runs the work the click posted, such as showing a dialog,
                // before the helper returns.
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // A preference that has no row fails the test with the preference's key.
        throw new AssertionError("no preference " + preference.getKey());
    }

    /**
     * Scans the event's PrivacySettings array for the entry whose PersonId matches. It returns
     * null if there is none, so a caller's get would then throw NullPointerException.
     */
    private JsonObject privacy(int conferenceId, int personId) {
        for (JsonElement privacy : event(conferenceId).getAsJsonArray("PrivacySettings")) {
            if (privacy.getAsJsonObject().get("PersonId").getAsInt() == personId) {
                return privacy.getAsJsonObject();
            }
        }
        return null;
    }
}
