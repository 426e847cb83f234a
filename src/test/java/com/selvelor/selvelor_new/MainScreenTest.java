/*
 * Robolectric tests of the main screen reached after sign-in: the upcoming and past event lists,
 * opening an event, the directory and others tabs, notifications, the app search and refusals from
 * the server. Most tests log in through AppTestCase, then walk one screen further with click,
 * nextStarted and open. They read results from views, shared preferences and the default Realm.
 * Some tests change the server data through mServer or event() before logging in, so the app sees
 * those values from its first request. The local rows helper turns a list's laid-out children into
 * text rows for comparison.
 */
package com.selvelor.selvelor_new;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.selvelor.selvelor_new.activities.EventLevelActivity;
import com.selvelor.selvelor_new.activities.FullScreenNewsFeedActivity;
import com.selvelor.selvelor_new.activities.LoginActivity;
import com.selvelor.selvelor_new.activities.MainActivity;
import com.selvelor.selvelor_new.activities.MasterSearchActivity;
import com.selvelor.selvelor_new.activities.NotificationListActivity;
import com.selvelor.selvelor_new.adapters.PastEventsMenuAdapter;
import com.selvelor.selvelor_new.fragments.ProfileBottomSheetDialogFragment;
import com.selvelor.selvelor_new.network.response.EventFeatureOptionsListModel;
import com.selvelor.selvelor_new.network.response.EventInfoModel;
import com.selvelor.selvelor_new.network.response.LeaderboardIndividualPointsModel;
import com.selvelor.selvelor_new.network.response.LoginModel;
import com.selvelor.selvelor_new.utils.preferences.PreferenceUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The main screen after login: the event lists, opening an event, the directory and others tabs,
 * notifications and the app search. The tabs and the toolbar are hidden by the main screen and the
 * event list (MainActivity.onCreate, EventFragment.onViewCreated); their views are tapped as they
 * are.
 */
public class MainScreenTest extends AppTestCase {

    /**
     * Email of the account most tests sign in with; the password passed with it is the same in
     * every use.
     */
    private static final String BEN = "ben.carter@events.example";

    /**
     * getChildCount counts only laid-out children, not adapter items, so rows scrolled off screen
     * are missing and index i is a child position. For example, the past list with two children
     * gives two inner lists.
     */
    private static List<List<String>> rows(RecyclerView list) {
        List<List<String>> rows = new ArrayList<>();
        // Each child becomes the list of texts shownTexts finds in it, in view order, so empty or
        // hidden texts are not in the row.
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(shownTexts(list.getChildAt(i)));
        }
        return rows;
    }

    @Test
    public void eventListsShowUpcomingAndPastEvents() {
        MainActivity main = login(BEN, "ben123");
        RecyclerView upcoming = main.findViewById(R.id.recycler_view_upcoming);
        RecyclerView past = main.findViewById(R.id.recycler_view_past);
        // The wait is on the past list only. Both lists are filled after sign-in, and two past
        // children is the point at which every asserted row exists.
        waitUntil(() -> past.getAdapter() != null && past.getChildCount() == 2);
        assertEquals(Arrays.asList("Digital Health Forum 2031", "03-09-2031", "Berlin", "Registered"), rows(upcoming).get(0));
        assertEquals(Arrays.asList("Future of Work Summit 2031", "12-05-2031", "Lisbon", "Registered"), rows(upcoming).get(1));
        // Ben is registered for the Toronto expo only.
        assertEquals(Arrays.asList("Retail Innovation Day 2019", "20-03-2019", "London"), rows(past).get(0));
        // Only this past row carries "Registered", which is why it has four texts and the row
        // above has three.
        assertEquals(Arrays.asList("Green Cities Expo 2019", "15-10-2019", "Toronto", "Registered"), rows(past).get(1));
        // The defaults are the opposite of the expected values, so the assertions fail if the main
        // screen never wrote these flags.
        assertFalse(PreferenceUtils.readBoolean("IS_SINGLE_EVENT", true));
        assertTrue(PreferenceUtils.readBoolean("IS_BACK_TO_EVENTS_ENABLE", false));
    }

    @Test
    public void aRowReusedAfterAPastEventWithoutAPlaceShowsThePlaceAgain() {
        // Blanking both City and Location of event 503 before login gives the first past row no
        // place to show.
        event(503).addProperty("City", "");
        event(503).addProperty("Location", "");
        MainActivity main = login(BEN, "ben123");
        RecyclerView past = main.findViewById(R.id.recycler_view_past);
        waitUntil(() -> past.getAdapter() != null && past.getChildCount() == 2);
        PastEventsMenuAdapter adapter = (PastEventsMenuAdapter) past.getAdapter();
        // A holder is created and bound directly to simulate recycling: binding position 0, which
        // has no place, hides eventPlace. Binding position 1 into the same holder must make it
        // visible again with "Toronto"; otherwise a reused row would stay hidden.
        PastEventsMenuAdapter.EventsViewHolder holder = adapter.onCreateViewHolder(past, 0);
        adapter.onBindViewHolder(holder, 0);
        assertEquals(View.GONE, holder.eventPlace.getVisibility());
        adapter.onBindViewHolder(holder, 1);
        assertEquals(View.VISIBLE, holder.eventPlace.getVisibility());
        assertEquals("Toronto", holder.eventPlace.getText().toString());
    }

    @Test
    public void openAnEventFromTheList() {
        MainActivity main = login(BEN, "ben123");
        EventLevelActivity event = openEvent(main, "Digital Health Forum 2031");
        // 502 is the conference id of the event opened from its title. The isMyEvent flag is set
        // because the account is registered for it.
        assertEquals(502, PreferenceUtils.readInteger("CONFERENCE_ID", 0));
        assertTrue(PreferenceUtils.readBoolean("isMyEvent", false));
        assertEquals("Digital Health Forum 2031", Realm.getDefaultInstance().where(EventInfoModel.class).findFirst().getConferenceName());
        // Eleven feature options are stored, yet the bar below shows only four of them plus
        // "Menu".
        assertEquals(11, count(EventFeatureOptionsListModel.class));
        // The shown menu features of the event, at most four, then "Menu".
        assertEquals(Arrays.asList("About", "Agenda", "Directory", "Meetings", "Menu"), bar(event));
    }

    @Test
    public void aThreePartVersionStillOpensTheAppAndTheEvent() {
        // The version string with three dot-separated parts is set before login, so the launcher
        // and the event screen both read it.
        mServer.data().getAsJsonObject("AppInfo").addProperty("AndroidVersion", "2.16.1");
        EventLevelActivity event = openEvent(login(BEN, "ben123"), "Digital Health Forum 2031");
        assertEquals(Arrays.asList("About", "Agenda", "Directory", "Meetings", "Menu"), bar(event));
    }

    @Test
    public void openingAnEventCachesTheLeaderboardPoints() {
        MainActivity main = login(BEN, "ben123");
        openEvent(main, "Future of Work Summit 2031");
        // The leaderboard is stored some time after the event opens, so its Realm row is awaited
        // before it is read.
        waitUntil(() -> Realm.getDefaultInstance().where(LeaderboardIndividualPointsModel.class).findFirst() != null);
        LeaderboardIndividualPointsModel points = Realm.getDefaultInstance().where(LeaderboardIndividualPointsModel.class).findFirst();
        // Six point rules are stored; the first is attending, worth 50 points.
        assertEquals(6, points.getLeaderBoardSettings().size());
        assertEquals("Attend the event", points.getLeaderBoardSettings().get(0).getText());
        assertEquals(50, points.getLeaderBoardSettings().get(0).getPoints());
        // Ben attends (50) and has posted and liked on the event's feed.
        assertTrue(points.getPoints() > 50);
    }

    @Test
    public void directoryTabGroupsPeopleAndOpensAProfile() {
        MainActivity main = login(BEN, "ben123");
        RecyclerView headers = openDirectory(main);
        // Each header row reads as the role name followed by the count of people in it; the
        // organizers have one person.
        assertEquals(Arrays.asList(Arrays.asList("Attendee", "2"), Arrays.asList("Speaker", "2"),
                Arrays.asList("Exhibitor", "2"), Arrays.asList("Organizer", "1")), rows(headers));
        // The speaker list is a RecyclerView inside the header row itself, so it is looked up from
        // the tapped header, not from the activity.
        View speakers = row(headers, "Speaker");
        click(speakers);
        RecyclerView people = speakers.findViewById(R.id.scroll_recyclerView_id);
        assertTrue(people.isShown());
        assertEquals(Arrays.asList(Arrays.asList("Ben Carter", "Head of Research", "FutureLab"),
                Arrays.asList("Chloe Nguyen", "Chief Medical Officer", "CareNet")), rows(people));
        click(row(people, "Chloe Nguyen"));
        ProfileBottomSheetDialogFragment sheet = (ProfileBottomSheetDialogFragment) main.getSupportFragmentManager()
                .findFragmentByTag("Bottom Sheet Dialog Fragment");
        // 103 is the person id of the tapped speaker, passed to the sheet in its arguments under
        // "PersonId".
        assertEquals(103, sheet.getArguments().getInt("PersonId"));
        // A second tap on the header folds the list away.
        click(speakers);
        // Advancing the looper by one second lets the folding run to its end before isShown is
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(people.isShown());
    }

    @Test
    public void othersTabShowsTheAdminAndLogsOut() {
        // This account is an admin, unlike the account in BEN, which adminRowsShowOnlyForAnAdmin
        // checks.
        MainActivity main = login("ana.silva@events.example", "ana123");
        click(main.findViewById(R.id.action_other));
        View others = main.findViewById(R.id.others_main_container);
        // Only the first three texts (name, title and company) are fixed; the texts after them are
        // not compared.
        assertEquals(Arrays.asList("Ana Silva", "Event Director", "Northwind Events"), shownTexts(others).subList(0, 3));
        assertTrue(others.findViewById(R.id.admin_options_view).isShown());
        click(others.findViewById(R.id.text_view_logout));
        // Logging out starts the launcher and finishes the main screen. It also empties the stored
        // user name and removes the LoginModel row.
        assertEquals(LoginActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        assertTrue(main.isFinishing());
        assertEquals("", PreferenceUtils.readString("USER_NAME", ""));
        assertNull(Realm.getDefaultInstance().where(LoginModel.class).findFirst());
    }

    @Test
    public void notificationsListOpensTheNewsFeedPost() {
        MainActivity main = login(BEN, "ben123");
        NotificationListActivity notifications = openNotifications(main);
        RecyclerView list = notifications.findViewById(R.id.recycler_view_notification_list);
        // Both notifications must be laid out before rows() is read, since that helper only sees
        // laid-out children.
        waitUntil(() -> list.getAdapter() != null && list.getChildCount() == 2);
        // Newest first.
        assertEquals("The agenda for day two is online.", rows(list).get(0).get(1));
        assertEquals("Ana Silva posted: Registration for the Future of Work Summit 2031 is open.", rows(list).get(1).get(1));
        click(row(list, "News Feed from Ana Silva"));
        Intent post = nextStarted(notifications);
        // The post is identified by the NewsFeedId extra, 9001 here, and the feed screen loads it
        // from that id.
        assertEquals(9001, post.getIntExtra("NewsFeedId", 0));
        FullScreenNewsFeedActivity feed = open(post);
        TextView message = feed.findViewById(R.id.text_view_feed_message);
        // The message view is empty until the post arrives, so any non-empty text ends the wait.
        waitUntil(() -> message.getText().length() > 0);
        assertEquals("Registration for the Future of Work Summit 2031 is open.", message.getText().toString());
    }

    @Test
    public void anEventWithoutNotificationsSaysSo() {
        MainActivity main = login(BEN, "ben123");
        EventLevelActivity event = openEvent(main, "Digital Health Forum 2031");
        NotificationListActivity notifications = openNotifications(event);
        TextView noData = notifications.findViewById(R.id.textView_NoData_notification_id);
        View list = notifications.findViewById(R.id.recycler_view_notification_list);
        // The wait ends when either view is shown. The idle then runs any pending main-looper
        // tasks, so the assertions see the settled screen.
        waitUntil(() -> list.isShown() || noData.isShown());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(list.isShown());
        assertEquals("You have no notifications.", noData.getText().toString());
    }

    @Test
    public void appSearchShowsATabPerCategoryAndOpensAnEvent() {
        MainActivity main = login(BEN, "ben123");
        MasterSearchActivity search = openSearch(main);
        ((EditText) search.findViewById(R.id.search_bar_edit_text)).setText("future");
        ViewPager pager = search.findViewById(R.id.viewPager_id);
        waitUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 0);
        TabLayout tabs = search.findViewById(R.id.tab_layout_id);
        // Only two category tabs are shown for this query.
        assertEquals(2, tabs.getTabCount());
        assertEquals("Events", tabs.getTabAt(0).getText().toString());
        assertEquals("People", tabs.getTabAt(1).getText().toString());
        // The People page lists the people, and a tap opens the app-level profile.
        pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        // Each page's list is found through the pager's child at that index, after the idle above
        // has laid out the selected page.
        RecyclerView people = (RecyclerView) pager.getChildAt(1).findViewById(R.id.master_search_recycler_id);
        assertEquals(Arrays.asList(Arrays.asList("Ben Carter", "Head of Research", "FutureLab")), rows(people));
        click(row(people, "Ben Carter"));
        ProfileBottomSheetDialogFragment sheet = (ProfileBottomSheetDialogFragment) search.getSupportFragmentManager()
                .findFragmentByTag("Bottom Sheet Dialog Fragment");
        assertEquals(102, sheet.getArguments().getInt("PersonId"));
        // The "Type" argument is true for a profile opened from the app search, as opposed to one
        // opened inside an event.
        assertTrue(sheet.getArguments().getBoolean("Type"));
        sheet.dismiss();
        pager.setCurrentItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView events = (RecyclerView) pager.getChildAt(0).findViewById(R.id.master_search_recycler_id);
        // The tap goes to the row's details area, the part that opens the event.
        click(row(events, "Future of Work Summit 2031").findViewById(R.id.ll_event_details));
        EventLevelActivity event = open(nextStarted(search));
        // 501 is the conference id of the event opened from the search.
        assertEquals(501, PreferenceUtils.readInteger("CONFERENCE_ID", 0));
        assertEquals("Future of Work Summit 2031", Realm.getDefaultInstance().where(EventInfoModel.class).findFirst().getConferenceName());
    }

    @Test
    public void leavingTheSearchBeforeItsResultsComeIsSafe() {
        MainActivity main = login(BEN, "ben123");
        click(main.findViewById(R.id.image_view_main_search));
        // The search screen is built with a controller instead of open() so that the test can take
        // it through pause, stop and destroy itself.
        ActivityController<MasterSearchActivity> search = Robolectric.buildActivity(MasterSearchActivity.class, nextStarted(main)).setup();
        ((EditText) search.get().findViewById(R.id.search_bar_edit_text)).setText("future");
        // The screen is destroyed while its search may still be awaiting an answer. The test makes
        // no assertion, so it fails only if the late answer raises an error.
        search.pause().stop().destroy();
        waitForLateAnswers();
    }

    @Test
    public void searchAsksOnlyFromThreeCharactersAndTheCloseIconClearsThenLeaves() {
        MainActivity main = login(BEN, "ben123");
        MasterSearchActivity search = openSearch(main);
        EditText text = search.findViewById(R.id.search_bar_edit_text);
        // With two characters no search is made: the no-data view shows and the pager never gets
        // an adapter.
        text.setText("fu");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(search.findViewById(R.id.master_search_no_data_id).isShown());
        assertNull(((ViewPager) search.findViewById(R.id.viewPager_id)).getAdapter());
        // The first tap on the close icon only empties the text; a second tap on an empty field
        // finishes the screen.
        click(search.findViewById(R.id.search_bar_close_icon));
        assertEquals("", text.getText().toString());
        assertFalse(search.isFinishing());
        click(search.findViewById(R.id.search_bar_close_icon));
        assertTrue(search.isFinishing());
    }

    @Test
    public void adminRowsShowOnlyForAnAdmin() {
        MainActivity main = login(BEN, "ben123");
        click(main.findViewById(R.id.action_other));
        View others = main.findViewById(R.id.others_main_container);
        assertEquals("Ben Carter", ((TextView) others.findViewById(R.id.account_textView_name)).getText().toString());
        // The same view that ana.silva's session shows in othersTabShowsTheAdminAndLogsOut stays
        // hidden for this account.
        assertFalse(others.findViewById(R.id.admin_options_view).isShown());
    }

    @Test
    public void aRestrictedPersonCannotOpenAProfileFromTheDirectory() {
        // This account is restricted from opening profiles.
        MainActivity main = login("farid.haddad@events.example", "farid123");
        View attendees = row(openDirectory(main), "Attendee");
        click(attendees);
        click(row(attendees.findViewById(R.id.scroll_recyclerView_id), "Emma Rossi"));
        // No profile sheet is added; the refusal is shown in a Snackbar, whose text view has the
        // design library's snackbar_text id.
        assertNull(main.getSupportFragmentManager().findFragmentByTag("Bottom Sheet Dialog Fragment"));
        assertEquals("This feature is not available for your account.",
                ((TextView) main.findViewById(android.support.design.R.id.snackbar_text)).getText().toString());
    }

    @Test
    public void anEventTheServerRefusesShowsItsMessage() {
        MainActivity main = login(BEN, "ben123");
        RecyclerView past = main.findViewById(R.id.recycler_view_past);
        waitUntil(() -> past.getAdapter() != null && past.getChildCount() == 2);
        // The password was changed on another device since this login.
        PreferenceUtils.writeString("PASSWORD", "old-password");
        click(row(past, "Green Cities Expo 2019").findViewById(R.id.card_view_past));
        // Advancing the looper clock by two seconds runs any delayed work queued by the tap before
        // the toast is awaited.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Invalid user name or password", ShadowToast.getTextOfLatestToast());
        // After the refusal no activity is started and no EventInfoModel is stored.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertNull(Realm.getDefaultInstance().where(EventInfoModel.class).findFirst());
    }
}
