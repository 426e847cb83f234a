/*
 * Robolectric tests that log in, open an event and drive its directory, exhibitors, partners,
 * meetings and event search, checking the texts on screen and the JSON the server side holds. Most
 * tests change that JSON first (through mServer.data(), event(), person() or meeting()) and only
 * then open the event, so the screens load the changed data. Loading ends after the taps, so
 * nearly every check sits behind waitUntil. The private helpers at the end wrap the lists, pickers
 * and search screens. The picker helpers act on ShadowDialog.getLatestDialog(), so a click must
 * open the matching picker before they are called.
 */
package com.selvelor.selvelor_new;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.selvelor.selvelor_new.activities.AgendaDetailActivity;
import com.selvelor.selvelor_new.activities.EventLevelActivity;
import com.selvelor.selvelor_new.activities.ExhibitorsDetailActivity;
import com.selvelor.selvelor_new.activities.MainActivity;
import com.selvelor.selvelor_new.activities.MasterSearchActivity;
import com.selvelor.selvelor_new.activities.PartnersDetailActivity;
import com.selvelor.selvelor_new.fragments.MeetingDirectoryListFragment;
import com.selvelor.selvelor_new.fragments.MeetingRequestFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.GregorianCalendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The event's people: directory and speakers, exhibitors, partners, meetings and the event search.
 */
public class EventPeopleTest extends AppTestCase {

    /**
     * Title openEvent picks the event by; its data sits under conference id 501, and its request
     * screen offers meeting slots, so requests there go through slot mode.
     */
    private static final String SUMMIT = "Future of Work Summit 2031";
    /**
     * Title of the event stored under conference id 502, where the request screen shows free time
     * pickers instead of slots and where no meetings are stored at first, as the checks on
     * event(502) show.
     */
    private static final String FORUM = "Digital Health Forum 2031";

    @Test
    public void theDirectoryHasATabPerParticipationTypeAndOpensAProfile() {
        EventLevelActivity event = openEvent(login("ben.carter@events.example", "ben123"), SUMMIT);
        click(event.findViewById(5));
        TabLayout tabs = event.findViewById(R.id.event_directory_tab);
        // The tabs are filled only after the directory has loaded, so reading them at once would
        // give an empty list.
        waitUntil(() -> tabs.getTabCount() > 0);
        assertEquals(Arrays.asList("Attendee", "Speaker", "Exhibitor", "Organizer"), tabTexts(tabs));
        RecyclerView attendees = directoryPage(event, "Attendee");
        // Each row's shown texts come in layout order: name, job title, company; Farid's row has
        // no company and gives two texts.
        assertEquals(Arrays.asList("Emma Rossi", "HR Manager", "Vela Retail"), shownTexts(row(attendees, 0)));
        assertEquals(Arrays.asList("Farid Haddad", "Student"), shownTexts(row(attendees, 1)));

        click(row(attendees, 0));
        // The profile sheet is found by the tag it is added under; its arguments carry the id of
        // the tapped person, 105 for Emma Rossi.
        DialogFragment sheet = (DialogFragment) event.getSupportFragmentManager().findFragmentByTag("Bottom Sheet Dialog Fragment");
        assertEquals(105, sheet.getArguments().getInt("PersonId"));
        // The sheet fetches the profile after it opens, so the name shows only later.
        waitUntil(() -> shownTexts(sheet.getDialog().getWindow().getDecorView()).contains("Emma Rossi"));
    }

    @Test
    public void theDirectoryLoadsTheNextPageAtTheEndOfTheList() {
        MainActivity main = login("ben.carter@events.example", "ben123");
        JsonObject summit = event(501);
        // Adds persons 2001 to 2008 as attendees; with Emma and Farid the summit has 10, so the
        // first page of 7 holds Emma, Farid and Guests 1 to 5, and the second page brings Guests 6
        // to 8.
        for (int i = 1; i <= 8; i++) {
            JsonObject person = new JsonObject();
            person.addProperty("PersonId", 2000 + i);
            person.addProperty("FirstName", "Guest");
            person.addProperty("LastName", "Number " + i);
            person.addProperty("ParticipationId", 1);
            // A guest needs both the person record and its id in the summit's Attendees array; the
            // second line ties the first to this event.
            mServer.data().getAsJsonArray("People").add(person);
            // Each guest id repeats the PersonId set a few lines above, so the id list and the
            // person records match.
            summit.getAsJsonArray("Attendees").add(2000 + i);
        }
        EventLevelActivity event = openEvent(main, SUMMIT);
        click(event.findViewById(5));
        RecyclerView attendees = directoryPage(event, "Attendee");
        // 7 a page: the second page comes when the end of the first is shown.
        // 7 a page: scrolling to the end of the first asks for the second.
        row(attendees, 6);
        // 2 stored attendees plus 8 guests gives 10 once the second page has been appended.
        waitUntil(() -> attendees.getAdapter().getItemCount() == 10);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            names.add(shownTexts(row(attendees, i)).get(0));
        }
        assertEquals(Arrays.asList("Emma Rossi", "Farid Haddad", "Guest Number 1", "Guest Number 2", "Guest Number 3",
                "Guest Number 4", "Guest Number 5", "Guest Number 6", "Guest Number 7", "Guest Number 8"), names);
    }

    @Test
    public void speakersOpenTheDirectoryOnTheSpeakerTab() {
        EventLevelActivity event = openEvent(login("chloe.nguyen@events.example", "chloe123"), SUMMIT);
        openMenuFeature(event, "Speaker");
        ViewPager pager = event.findViewById(R.id.event_directory_view_pager);
        waitUntil(() -> pager.getAdapter() != null);
        // The pager page and the selected tab are checked on their own, since one could be moved
        // without the other.
        assertEquals("Speaker", pager.getAdapter().getPageTitle(pager.getCurrentItem()));
        TabLayout tabs = event.findViewById(R.id.event_directory_tab);
        assertEquals("Speaker", tabs.getTabAt(tabs.getSelectedTabPosition()).getText());
        RecyclerView speakers = directoryPage(event, "Speaker");
        assertEquals("Ben Carter", shownTexts(row(speakers, 0)).get(0));
        assertEquals("Chloe Nguyen", shownTexts(row(speakers, 1)).get(0));
    }

    @Test
    public void exhibitorsOpenTheirBoothProfileLinksAndPeople() {
        EventLevelActivity event = openEvent(login("ben.carter@events.example", "ben123"), SUMMIT);
        openMenuFeature(event, "Exhibitors");
        RecyclerView grid = event.findViewById(R.id.recycler_view_exhibitors);
        waitUntil(() -> grid.getAdapter() != null);
        // Each exhibitor cell shows only the company name, so its text list has a single entry.
        assertEquals(Arrays.asList("Brightwave Labs"), shownTexts(row(grid, 0)));
        assertEquals(Arrays.asList("Nordic Cloud"), shownTexts(row(grid, 1)));

        click(row(grid, 0).findViewById(R.id.ll_exhibitor_details));
        // nextStarted returns the intent the event activity started, and open launches the detail
        // activity from it.
        ExhibitorsDetailActivity detail = open(nextStarted(event));
        List<String> texts = shownTexts(detail.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Brightwave Labs", "A12", "David Okafor", "+234 555 0104",
                "Brightwave makes occupancy sensors that tell you which desks and rooms are used, hour by hour, without cameras.")));
        // The summit's exhibitor data gives Brightwave a Facebook link but no Twitter link, so one
        // icon shows and the other is gone.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.imageView_facebook_id).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.imageView_twitter_id).getVisibility());
        click(waitForRow(detail.findViewById(R.id.recycler_view_contact_person), "David Okafor"));
        // Tapping a contact person opens that person's sheet, whose line joins job title and
        // company with a bar.
        sheet(detail, "Sales Lead | Brightwave Labs");
    }

    @Test
    public void anExhibitorsErrorAnswerIsShown() {
        EventLevelActivity event = openEvent(login("ben.carter@events.example", "ben123"), SUMMIT);
        // The password was changed on another device: the next call is refused.
        person(102).addProperty("Password", "changed");
        openMenuFeature(event, "Exhibitors");
        TextView message = event.findViewById(R.id.text_view_message_event_exhibitors);
        // The error answer goes into the exhibitors message view, which is hidden until the call
        // has returned.
        waitUntil(() -> message.isShown());
        assertEquals("Invalid user name or password", message.getText().toString());
    }

    @Test
    public void partnersAreGroupedByTypeAndOpenTheirDetails() {
        EventLevelActivity event = openEvent(login("ben.carter@events.example", "ben123"), SUMMIT);
        openMenuFeature(event, "Partners");
        RecyclerView grid = event.findViewById(R.id.recycler_view_partners);
        waitUntil(() -> grid.getAdapter() != null);
        // slotTexts flattens the grid, so the type headers and the partners come out interleaved:
        // each header row is followed by its partners.
        assertEquals(Arrays.asList("Platinum Sponsor", "Atlas Bank", "Gold Sponsor", "Quantum Print", "Media Partner", "Helio Media"), slotTexts(grid));

        // Row 0 is the "Platinum Sponsor" header, so row 1 is the first partner, Atlas Bank.
        click(row(grid, 1));
        PartnersDetailActivity detail = open(nextStarted(event));
        waitUntil(() -> shownTexts(detail.getWindow().getDecorView()).contains("Atlas Bank"));
        assertTrue(shownTexts(detail.getWindow().getDecorView()).containsAll(Arrays.asList("Platinum Sponsor",
                "Atlas Bank finances the start-up floor of the summit.")));
    }

    @Test
    public void aDescriptionLongerThanThreeLinesCanBeExpanded() {
        // Five short paragraphs: five lines, in under 250 characters.
        String text = "<p>Sensors for desks.</p>".repeat(5);
        // Exhibitor 0 is Brightwave and partner 0 is Atlas Bank, the two whose details are opened
        // below. Each paragraph is 25 characters, 125 in all.
        event(501).getAsJsonArray("Exhibitors").get(0).getAsJsonObject().addProperty("Profile", text);
        event(501).getAsJsonArray("Partners").get(0).getAsJsonObject().addProperty("Description", text);
        EventLevelActivity event = openEvent(login("ben.carter@events.example", "ben123"), SUMMIT);
        openMenuFeature(event, "Exhibitors");
        click(row(event.findViewById(R.id.recycler_view_exhibitors), 0).findViewById(R.id.ll_exhibitor_details));
        ExhibitorsDetailActivity exhibitor = open(nextStarted(event));
        waitUntil(() -> exhibitor.findViewById(R.id.expand_collapse_button).isShown());

        // The event activity object stays usable after it started the exhibitor detail, so the
        // partners screen is opened from it directly.
        openMenuFeature(event, "Partners");
        click(row(event.findViewById(R.id.recycler_view_partners), 1));
        PartnersDetailActivity partner = open(nextStarted(event));
        waitUntil(() -> partner.findViewById(R.id.expand_collapse_button_partners).isShown());
    }

    @Test
    public void aMeetingOfAStatusNotKnownHereStillShows() {
        // Meeting 9701 is the request Emma made to Ben; its status is replaced with one the list
        // has no label for.
        meeting(501, 9701).addProperty("Status", "Postponed");
        EventLevelActivity event = openEvent(login("ben.carter@events.example", "ben123"), SUMMIT);
        openMenuFeature(event, "Meetings");
        assertTrue(shownTexts(row(meetingList(event), 0)).contains("Emma Rossi"));
    }

    @Test
    public void acceptAMeetingRequest() {
        EventLevelActivity event = openEvent(login("ben.carter@events.example", "ben123"), SUMMIT);
        openMenuFeature(event, "Meetings");
        RecyclerView list = meetingList(event);
        // The accepted row shows the time as stored, with seconds, then the date and the room.
        assertTrue(shownTexts(row(list, 0)).containsAll(Arrays.asList("Emma Rossi", "09:00:00-09:30, 12 May 2031", "Meeting Room 1")));

        click(row(list, 0).findViewById(R.id.text_view_accept));
        waitUntil(() -> shownTexts(row(list, 0)).contains("Meeting Scheduled"));
        // The accept tap must reach the server: the stored status of meeting 9701 changes as well
        // as the row label.
        assertEquals("Confirmed", meeting(501, 9701).get("Status").getAsString());
    }

    @Test
    public void declineAMeetingRequest() {
        EventLevelActivity event = openEvent(login("ben.carter@events.example", "ben123"), SUMMIT);
        openMenuFeature(event, "Meetings");
        RecyclerView list = meetingList(event);
        click(row(list, 0).findViewById(R.id.text_view_decline));
        waitUntil(() -> shownTexts(row(list, 0)).contains("Meeting Declined"));
        // As with accepting, both the row label and the stored status of meeting 9701 change.
        assertEquals("Declined", meeting(501, 9701).get("Status").getAsString());
    }

    @Test
    public void requestAMeetingAtAFreeTime() {
        EventLevelActivity event = openEvent(login("ben.carter@events.example", "ben123"), FORUM);
        click(event.findViewById(10));
        requestMeetingWith(event, "Emma Rossi");
        // On the forum the request screen shows the time pickers; waitForSlotMode waits for the
        // opposite state on the summit.
        waitUntil(() -> event.findViewById(R.id.time_picker_layout).isShown());
        pickTimeAndPlace(event);
        ((EditText) event.findViewById(R.id.edit_text_message)).setText("Coffee before the panel?");
        click(event.findViewById(R.id.button_request_meeting));

        waitUntil(() -> "Meeting request sent to Emma Rossi".equals(ShadowToast.getTextOfLatestToast()));
        RecyclerView list = meetingList(event);
        // The start of 14:00 and the default end one hour later show as "2:00 PM - 3:00 PM".
        assertTrue(shownTexts(row(list, 0)).containsAll(Arrays.asList("Emma Rossi", "2:00 PM - 3:00 PM, 03 Sep 2031", "Cafe",
                "Awaiting Confirmation")));
        // Emma's list holds it too.
        JsonObject meeting = event(502).getAsJsonArray("Meetings").get(0).getAsJsonObject();
        // 105 is Emma Rossi, the invitee picked above.
        assertEquals(105, meeting.get("InviteeId").getAsInt());
        assertEquals("Coffee before the panel?", meeting.get("MeetingOverview").getAsString());
    }

    @Test
    public void requestAMeetingInAFreeSlot() {
        EventLevelActivity event = openEvent(login("ben.carter@events.example", "ben123"), SUMMIT);
        openMenuFeature(event, "Meetings");
        requestMeetingWith(event, "Emma Rossi");
        RecyclerView slots = openSlots(event, "Meeting Room 1");
        // 09:00 in this room is taken by Emma's request to Ben.
        assertEquals(Arrays.asList("09:30 - 10:00", "10:00 - 10:30", "14:00 - 14:30"), slotTexts(slots));
        // Row 0 is the 09:30 - 10:00 slot, the first one free.
        click(row(slots, 0).findViewById(R.id.layout_meeting_slot_layout));
        ((EditText) event.findViewById(R.id.edit_text_message)).setText("Five minutes on hiring");
        click(event.findViewById(R.id.button_request_meeting));

        waitUntil(() -> "Meeting request sent to Emma Rossi".equals(ShadowToast.getTextOfLatestToast()));
        // The new meeting appears at the top of Ben's list, with the time in the stored form.
        waitUntil(() -> shownTexts(row(meetingList(event), 0)).contains("09:30:00-10:00, 12 May 2031"));
        requestMeetingWith(event, "Emma Rossi");
        // A second request to Emma lists the free slots again, and the one just booked is gone.
        assertEquals(Arrays.asList("10:00 - 10:30", "14:00 - 14:30"), slotTexts(openSlots(event, "Meeting Room 1")));
    }

    @Test
    public void rescheduleAMeeting() {
        EventLevelActivity event = openEvent(login("ben.carter@events.example", "ben123"), SUMMIT);
        openMenuFeature(event, "Meetings");
        click(row(meetingList(event), 0).findViewById(R.id.text_view_reschedule));
        // Reschedule prefills the form from meeting 9701: its date as month-day-year, its message
        // and a button label of its own.
        assertEquals("05-12-2031", ((EditText) event.findViewById(R.id.text_view_date)).getText().toString());
        assertEquals("Quick chat about your keynote.", ((EditText) event.findViewById(R.id.edit_text_message)).getText().toString());
        assertEquals("Reschedule Meeting", ((TextView) event.findViewById(R.id.text_view_button)).getText().toString());
        // The date picker is clicked only once slot mode is on, so it opens in the bounded form.
        waitForSlotMode(event);
        click(event.findViewById(R.id.text_view_date));
        // Only the day changes; the 09:00 to 09:30 time is kept, as the row checked below shows.
        pickDate(2031, 5, 13);
        click(event.findViewById(R.id.button_request_meeting));

        waitUntil(() -> "Meeting rescheduled".equals(ShadowToast.getTextOfLatestToast()));
        waitUntil(() -> shownTexts(row(meetingList(event), 0)).containsAll(Arrays.asList("09:00:00 - 09:30, 13 May 2031",
                "Meeting Rescheduled")));
        // The server stores the new day with a midnight time part.
        assertEquals("2031-05-13T00:00:00", meeting(501, 9701).get("MeetingDate").getAsString());
    }

    @Test
    public void theProfileSheetOpensAMeetingRequest() {
        EventLevelActivity event = openEvent(login("ben.carter@events.example", "ben123"), FORUM);
        click(event.findViewById(5));
        click(row(directoryPage(event, "Attendee"), 0));
        DialogFragment sheet = (DialogFragment) event.getSupportFragmentManager().findFragmentByTag("Bottom Sheet Dialog Fragment");
        // The meeting button lives in the sheet's dialog, not in the activity's views.
        View meet = sheet.getDialog().findViewById(R.id.text_view_meeting);
        // The profile has loaded once its job title shows.
        waitUntil(() -> meet.isShown() && String.join(" ", shownTexts(sheet.getDialog().getWindow().getDecorView())).contains("HR Manager"));
        click(meet);
        // Tapping it closes nothing visible to the test but switches the event activity to the
        // request form for that person.
        assertTrue(event.getCurrentFragment() instanceof MeetingRequestFragment);
        assertTrue(shownTexts(event.getWindow().getDecorView()).containsAll(Arrays.asList("Emma Rossi", "HR Manager")));
    }

    @Test
    public void aMeetingRequestNeedsADateAndAMessage() {
        EventLevelActivity event = openEvent(login("ben.carter@events.example", "ben123"), FORUM);
        click(event.findViewById(10));
        requestMeetingWith(event, "Emma Rossi");
        waitUntil(() -> event.findViewById(R.id.time_picker_layout).isShown());
        // With nothing filled in, the date check fails first and sets its error on the date field.
        click(event.findViewById(R.id.button_request_meeting));
        assertEquals(event.getString(R.string.please_select_date), ((EditText) event.findViewById(R.id.text_view_date)).getError());

        // Date, times and place are now set but the message is still empty, so the next tap fails
        // on the message.
        pickTimeAndPlace(event);
        click(event.findViewById(R.id.button_request_meeting));
        assertEquals(event.getString(R.string.please_enter_message), ((EditText) event.findViewById(R.id.edit_text_message)).getError());
        // Gives any request the taps could have sent a second to reach the server before checking
        // that none was stored.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, event(502).getAsJsonArray("Meetings").size());
    }

    @Test
    public void aPersonWhoTurnedOffMeetingRequestsCannotBeAsked() {
        EventLevelActivity event = openEvent(login("ben.carter@events.example", "ben123"), SUMMIT);
        openMenuFeature(event, "Meetings");
        requestMeetingWith(event, "Chloe Nguyen");
        // The toast text is checked at once because the tap on a person with requests turned off
        // answers without opening the form.
        assertEquals("Meeting request has been disabled by User", ShadowToast.getTextOfLatestToast());
        // The app stays on the list of people to pick from.
        assertTrue(event.getCurrentFragment() instanceof MeetingDirectoryListFragment);
    }

    @Test
    public void eventSearchShowsResultsByKindAndOpensThem() {
        EventLevelActivity event = openEvent(login("ben.carter@events.example", "ben123"), SUMMIT);
        MasterSearchActivity search = openSearch(event);
        // The default is true, so this passes only when the extra is present and set to false.
        assertFalse(search.getIntent().getBooleanExtra("isFromAppSearch", true));
        ((EditText) search.findViewById(R.id.search_bar_edit_text)).setText("la");
        // Two letters leave the no-data view shown, while "lab" in the next step yields three
        // result tabs.
        assertTrue(search.findViewById(R.id.master_search_no_data_id).isShown());
        TabLayout tabs = searchFor(search, "lab", 3);
        assertEquals(Arrays.asList("People", "Exhibitors", "Agenda"), tabTexts(tabs));

        RecyclerView people = resultList(search, 0);
        // People results come in the order Ben, then David; David is person 104.
        assertEquals("Ben Carter", shownTexts(row(people, 0)).get(0));
        assertEquals("David Okafor", shownTexts(row(people, 1)).get(0));
        click(row(people, 1));
        DialogFragment sheet = (DialogFragment) search.getSupportFragmentManager().findFragmentByTag("Bottom Sheet Dialog Fragment");
        assertEquals(104, sheet.getArguments().getInt("PersonId"));
        // The sheet is dismissed so it does not sit over the tab tapped next.
        sheet.dismiss();

        click(tabView(tabs, 1));
        RecyclerView exhibitors = resultList(search, 1);
        click(row(exhibitors, 0).findViewById(R.id.ll_exhibitor_search_item));
        ExhibitorsDetailActivity exhibitor = open(nextStarted(search));
        // The exhibitor search row opens the same detail screen as the exhibitors grid.
        assertTrue(shownTexts(exhibitor.getWindow().getDecorView()).containsAll(Arrays.asList("Brightwave Labs", "A12")));

        click(tabView(tabs, 2));
        RecyclerView agenda = resultList(search, 2);
        // An agenda result shows title, date as day-month-year, time span and place.
        assertEquals(Arrays.asList("Workshop: sensors in the workplace", "13-05-2031", "10:00 AM - 11:30 AM", "Lab A"),
                shownTexts(row(agenda, 0)));
        click(row(agenda, 0));
        Intent session = nextStarted(search);
        assertEquals(AgendaDetailActivity.class.getName(), session.getComponent().getClassName());
        // The session is handed over as a parcelable under "Id", so only its presence is checked.
        assertNotNull(session.getParcelableExtra("Id"));
    }

    @Test
    public void aSponsorFoundBySearchOpensItsDetails() {
        EventLevelActivity event = openEvent(login("ben.carter@events.example", "ben123"), SUMMIT);
        MasterSearchActivity search = openSearch(event);
        // "atlas" matches only the partner, which the search lists under a "Sponsors" tab.
        TabLayout tabs = searchFor(search, "atlas", 1);
        assertEquals("Sponsors", tabs.getTabAt(0).getText());
        click(row(resultList(search, 0), 0).findViewById(R.id.ll_exhibitor_search_item));
        // A sponsor result opens the partner detail screen, not the exhibitor one.
        PartnersDetailActivity detail = open(nextStarted(search));
        waitUntil(() -> shownTexts(detail.getWindow().getDecorView()).contains("Platinum Sponsor"));
    }

    @Test
    public void aRestrictedPersonCannotOpenProfilesFromSearch() {
        // Farid, the student attendee of the summit directory, is the restricted person here.
        EventLevelActivity event = openEvent(login("farid.haddad@events.example", "farid123"), SUMMIT);
        MasterSearchActivity search = openSearch(event);
        TabLayout tabs = searchFor(search, "emma", 1);
        click(row(resultList(search, 0), 0));
        // No sheet is added for him; the restriction message is shown in the search screen
        // instead.
        assertNull(search.getSupportFragmentManager().findFragmentByTag("Bottom Sheet Dialog Fragment"));
        assertTrue(shownTexts(search.getWindow().getDecorView()).contains(search.getString(R.string.restrction_message)));
    }

    @Test
    public void theMeetingDirectorySearchOpensAMeetingRequest() {
        EventLevelActivity event = openEvent(login("ben.carter@events.example", "ben123"), SUMMIT);
        openMenuFeature(event, "Meetings");
        // The add button opens the list of people to meet, and the search is started from there.
        click(event.findViewById(R.id.fab_add_meeting));
        MasterSearchActivity search = openSearch(event);
        // The default is false, so this passes only when the extra is set to true.
        assertTrue(search.getIntent().getBooleanExtra("isMeetingDirectoryListFragment", false));
        TabLayout tabs = searchFor(search, "emm", 1);
        assertEquals("People", tabs.getTabAt(0).getText());
        click(row(resultList(search, 0), 0));
        // Picking a person finishes the search screen and starts a new event activity.
        assertTrue(search.isFinishing());

        EventLevelActivity request = open(nextStarted(search));
        assertTrue(request.getCurrentFragment() instanceof MeetingRequestFragment);
        assertTrue(shownTexts(request.getWindow().getDecorView()).containsAll(Arrays.asList("Emma Rossi", "HR Manager")));
    }

    // Helpers

    private static List<String> tabTexts(TabLayout tabs) {
        // Reads each tab's text in tab order; an empty layout gives an empty list.
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            texts.add(tabs.getTabAt(i).getText().toString());
        }
        return texts;
    }

    private static RecyclerView meetingList(EventLevelActivity event) {
        // The meetings fragment's view may not be attached right after the tap, so the list is
        // looked up only once it exists.
        waitUntil(() -> event.findViewById(R.id.recycler_view_meeting) != null);
        return event.findViewById(R.id.recycler_view_meeting);
    }

    /**
     * The row of that person in the list to pick a meeting partner from.
     */
    private static View personRow(EventLevelActivity event, String name) {
        // Scans every row of the adapter and returns the first whose texts include the name; no
        // match fails the test.
        RecyclerView people = event.findViewById(R.id.recycler_view_event_directory);
        waitUntil(() -> people.getAdapter() != null);
        for (int i = 0; i < people.getAdapter().getItemCount(); i++) {
            if (shownTexts(row(people, i)).contains(name)) {
                return row(people, i);
            }
        }
        throw new AssertionError("no person " + name);
    }

    /**
     * Taps the add button of the meetings list, then the row of the person to meet.
     */
    private static void requestMeetingWith(EventLevelActivity event, String name) {
        // The add button opens the people list; the row tap then opens the request form for that
        // person or, for Chloe, the toast.
        click(event.findViewById(R.id.fab_add_meeting));
        click(personRow(event, name));
    }

    /**
     * In time mode: picks 3 Sep 2031, 14:00 until the end the picker offers (one hour after the
     * start), at the Cafe.
     */
    private static void pickTimeAndPlace(EventLevelActivity event) {
        // The date must be set first, through the date picker opened by this click.
        click(event.findViewById(R.id.text_view_date));
        pickDate(2031, 9, 3);
        click(event.findViewById(R.id.edit_view_start_time));
        pickTime(14, 0);
        // The end picker starts one hour after the start.
        click(event.findViewById(R.id.edit_text_end_time));
        // A negative hour makes pickTime keep the preset end, one hour after 14:00, so the meeting
        // runs 14:00 to 15:00.
        pickTime(-1, -1);
        ((EditText) event.findViewById(R.id.edit_text_location)).setText("Cafe");
    }

    /**
     * In slot mode: picks the first slot date in the bounded picker, then the room, and returns
     * the list of its free slots.
     */
    private static RecyclerView openSlots(EventLevelActivity event, String room) {
        // Slot mode must be on before the date is clicked, or the picker opens without the slot
        // bounds checked below.
        waitForSlotMode(event);
        click(event.findViewById(R.id.text_view_date));
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // GregorianCalendar months count from 0, so month 4 is the fifth month; min and max are
        // the two slot days, the first of which pickDate(2031, 5, 12) then selects.
        assertEquals(Arrays.asList(new GregorianCalendar(2031, 4, 12).getTimeInMillis(), new GregorianCalendar(2031, 4, 13).getTimeInMillis()),
                Arrays.asList(dialog.getDatePicker().getMinDate(), dialog.getDatePicker().getMaxDate()));
        pickDate(2031, 5, 12);
        RecyclerView rooms = event.findViewById(R.id.recycler_view_rooms);
        waitUntil(() -> rooms.getAdapter() != null);
        // The first two rows must be the summit's two rooms, in this order, before one is picked.
        assertEquals(Arrays.asList("Meeting Room 1", "Meeting Room 2"), Arrays.asList(shownTexts(row(rooms, 0)).get(0),
                shownTexts(row(rooms, 1)).get(0)));
        // Clicks the room cell of the row whose texts include the room name, which fills the slot
        // list returned below.
        for (int i = 0; i < rooms.getAdapter().getItemCount(); i++) {
            if (shownTexts(row(rooms, i)).contains(room)) {
                click(row(rooms, i).findViewById(R.id.layout_meeting_rooms));
            }
        }
        return event.findViewById(R.id.recycler_view_time_slots);
    }

    /**
     * Waits until the request screen knows the event's slot dates (it then hides the time pickers).
     */
    private static void waitForSlotMode(EventLevelActivity event) {
        // The null check comes first because the layout is not there until the request form is
        // inflated; a hidden layout means the slot dates are known.
        waitUntil(() -> event.findViewById(R.id.time_picker_layout) != null
                && event.findViewById(R.id.time_picker_layout).getVisibility() == View.GONE);
    }

    private static List<String> slotTexts(RecyclerView slots) {
        List<String> texts = new ArrayList<>();
        // Joins the shown texts of every row into one list, so a row with several texts adds them
        // all in order.
        for (int i = 0; i < slots.getAdapter().getItemCount(); i++) {
            texts.addAll(shownTexts(row(slots, i)));
        }
        return texts;
    }

    /**
     * Sets the open date picker to the day (month from 1) and confirms it.
     */
    private static void pickDate(int year, int month, int day) {
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months count from 0, so pickDate(2031, 5, 13) sets month 4, the fifth
        // month.
        dialog.updateDate(year, month - 1, day);
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /**
     * Sets the open time picker (a negative hour keeps what it offers) and confirms it.
     */
    private static void pickTime(int hour, int minute) {
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // Only a hour of 0 or more is applied; pickTime(-1, -1) confirms the time the picker
        // opened with.
        if (hour >= 0) {
            dialog.updateTime(hour, minute);
        }
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /**
     * The list of the search results tab at that position, once it is the current page.
     */
    private static RecyclerView resultList(MasterSearchActivity search, int position) {
        ViewPager pager = search.findViewById(R.id.viewPager_id);
        // The tab tap moves the pager later, so the wait holds until the wanted page is current.
        waitUntil(() -> pager.getCurrentItem() == position);
        // A one-element array holds the page because the lambda below cannot assign a local
        // variable.
        Fragment[] page = new Fragment[1];
        waitUntil(() -> {
            // The page object is asked for again on each check, until its view has been created.
            page[0] = (Fragment) pager.getAdapter().instantiateItem(pager, position);
            return page[0].getView() != null;
        });
        return page[0].getView().findViewById(R.id.master_search_recycler_id);
    }

    /**
     * Types the text in the search bar and waits for that many result tabs.
     */
    private static TabLayout searchFor(MasterSearchActivity search, String text, int tabCount) {
        ((EditText) search.findViewById(R.id.search_bar_edit_text)).setText(text);
        TabLayout tabs = search.findViewById(R.id.tab_layout_id);
        // Waits for an exact count, so a search still showing an earlier result set with another
        // count does not pass.
        waitUntil(() -> tabs.getTabCount() == tabCount);
        return tabs;
    }

    private JsonObject meeting(int conferenceId, int meetingId) {
        // Scans the event's stored meetings for the id, so changes made by the app show up here;
        // no match fails the test.
        JsonArray meetings = event(conferenceId).getAsJsonArray("Meetings");
        for (int i = 0; i < meetings.size(); i++) {
            if (meetings.get(i).getAsJsonObject().get("MeetingId").getAsInt() == meetingId) {
                return meetings.get(i).getAsJsonObject();
            }
        }
        throw new AssertionError("no meeting " + meetingId);
    }
}
