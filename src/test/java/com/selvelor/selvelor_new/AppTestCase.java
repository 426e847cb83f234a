package com.selvelor.selvelor_new;

import android.app.Activity;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.selvelor.selvelor_new.activities.AgendaDetailActivity;
import com.selvelor.selvelor_new.activities.EventLevelActivity;
import com.selvelor.selvelor_new.activities.LinkedInLoginActivity;
import com.selvelor.selvelor_new.activities.LoginActivity;
import com.selvelor.selvelor_new.activities.MainActivity;
import com.selvelor.selvelor_new.activities.MasterSearchActivity;
import com.selvelor.selvelor_new.activities.NotificationListActivity;
import com.selvelor.selvelor_new.fragments.EventLevelCommonDirectoryFragment;

import butterknife.internal.DebouncingOnClickListener;

import io.realm.Realm;
import io.realm.RealmModel;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app as it runs on a device, against the back end stand-in started in-process on a free
 * port of this machine; the settings point every base URL at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    static {
        // Retrofit and OkHttp pick their Android platform (callbacks on the main looper) by this.
        System.setProperty("java.vm.name", "Dalvik");
    }

    protected BackendServer mServer;

    @Before
    public void startServer() throws ReflectiveOperationException {
        // Each test is a new process: ButterKnife takes taps again (a tap on a view that went away
        // leaves its shared flag down until the process ends).
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        mServer = BackendServer.start(0);
        String base = "http://127.0.0.1:" + mServer.getPort() + "/";
        System.setProperty("selvelor.api.domain", base);
        System.setProperty("bdcloud.base.url", base + "bdcloud/");
        System.setProperty("linkedin.url", base + "linkedin/");
        System.setProperty("linkedin.api.url", base + "linkedin/");
        System.setProperty("facebook.graph.url", base + "facebook/");
    }

    @After
    public void stopServer() {
        mServer.stop();
    }

    /**
     * Runs the main looper until the condition holds (the network answers on other threads).
     */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Runs the main looper for half a second, so that the answers to calls still on their way come
     * in (to a screen that may be gone).
     */
    public static void waitForLateAnswers() {
        long end = System.currentTimeMillis() + 500;
        waitUntil(() -> System.currentTimeMillis() > end);
    }

    /**
     * The next activity that the given one (or the application) started, once it has started one.
     */
    public static Intent nextStarted(ContextWrapper context) {
        waitUntil(() -> shadowOf(context).peekNextStartedActivity() != null);
        return shadowOf(context).getNextStartedActivity();
    }

    /**
     * Logs in through the launcher's login screen as a user does, and returns the screen it opens.
     */
    public static <T extends Activity> T login(String email, String password) {
        return open(nextStarted(submitLogin(email, password)));
    }

    /**
     * Types the email, then the password, in the launcher's login screen and taps login; returns
     * the login screen.
     */
    public static LoginActivity submitLogin(String email, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.edit_text_email)).setText(email);
        click(login.findViewById(R.id.button_next));
        ((TextView) login.findViewById(R.id.edit_text_password)).setText(password);
        click(login.findViewById(R.id.button_login));
        return login;
    }

    /**
     * Taps the event in the home tab's upcoming or past list as a user does, and returns the event
     * screen that opens once the event (GetConferenceById) is stored.
     */
    public static EventLevelActivity openEvent(MainActivity main, String conferenceName) {
        RecyclerView upcoming = main.findViewById(R.id.recycler_view_upcoming);
        RecyclerView past = main.findViewById(R.id.recycler_view_past);
        // The past list is filled after the upcoming one.
        waitUntil(() -> past.getAdapter() != null);
        View card = null;
        for (RecyclerView list : new RecyclerView[]{upcoming, past}) {
            for (int i = 0; card == null && i < list.getAdapter().getItemCount(); i++) {
                View row = row(list, i);
                if (conferenceName.equals(((TextView) row.findViewById(R.id.text_view_event_name)).getText().toString())) {
                    card = row.findViewById(list == upcoming ? R.id.card_view : R.id.card_view_past);
                }
            }
        }
        assertNotNull("no event " + conferenceName, card);
        click(card);
        // The event is fetched 2 seconds after the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return open(nextStarted(main));
    }

    /**
     * Taps the view, then lets the main looper run what the tap posted (ButterKnife takes the
     * next tap only after that).
     */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Starts the activity the intent names, as the system does.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) {
        assertNotNull(intent.getComponent());
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
            shadowOf(Looper.getMainLooper()).idle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The texts the screen shows, in order.
     */
    public static List<String> shownTexts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.isShown() && view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(shownTexts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /**
     * The list row at the position, once the network has filled the list that far and the row is
     * laid out.
     */
    public static View row(RecyclerView list, int position) {
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.scrollToPosition(position);
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * The innermost list row under the view that shows the text, or null.
     */
    public static View row(View view, String text) {
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = row(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return view.getParent() instanceof RecyclerView && shownTexts(view).contains(text) ? view : null;
    }

    /**
     * The innermost list row under the view that shows the text, once there is one.
     */
    public static View waitForRow(View view, String text) {
        waitUntil(() -> row(view, text) != null);
        return row(view, text);
    }

    /**
     * Waits until the list has its adapter and lays out every row it holds.
     */
    public static RecyclerView waitForAllRows(RecyclerView list) {
        waitUntil(() -> list.getAdapter() != null && list.getChildCount() == list.getAdapter().getItemCount());
        return list;
    }

    /**
     * The view of the tab at the position, to tap.
     */
    public static View tabView(TabLayout tabs, int position) {
        return ((ViewGroup) tabs.getChildAt(0)).getChildAt(position);
    }

    /**
     * The items of the popup menu shown last.
     */
    private static ListView menu() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return find(popup.getContentView(), ListView.class);
    }

    public static List<String> menuItems() {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < menu().getAdapter().getCount(); i++) {
            titles.add(menu().getAdapter().getItem(i).toString());
        }
        return titles;
    }

    /**
     * Taps the item of the popup menu shown last.
     */
    public static void pick(String title) {
        int position = menuItems().indexOf(title);
        assertTrue("no menu item " + title, position >= 0);
        menu().performItemClick(null, position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Answers "Yes" in the confirmation dialog shown last.
     */
    public static void confirm() {
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /**
     * Waits until the screen has finished, then hands its result to the screen that started it.
     */
    public static void returnTo(Activity caller, Intent request, Activity screen) {
        waitUntil(screen::isFinishing);
        shadowOf(caller).receiveResult(request, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Taps the search icon of the screen's toolbar and returns the search screen it opens.
     */
    public static MasterSearchActivity openSearch(Activity screen) {
        click(screen.findViewById(R.id.image_view_main_search));
        return open(nextStarted(screen));
    }

    /**
     * Taps the notification icon of the screen's toolbar and returns the list screen it opens.
     */
    public static NotificationListActivity openNotifications(Activity screen) {
        click(screen.findViewById(R.id.image_view_notification));
        return open(nextStarted(screen));
    }

    /**
     * Taps the directory tab of the main screen and waits for its four participation headers.
     */
    public static RecyclerView openDirectory(MainActivity main) {
        click(main.findViewById(R.id.action_directory));
        RecyclerView headers = main.findViewById(R.id.recycler_view_directory);
        waitUntil(() -> headers.getAdapter() != null && headers.getChildCount() == 4);
        return headers;
    }

    /**
     * Runs the LinkedIn screen the caller started with the request: signs in on the stand-in's
     * LinkedIn page as the browser would, brings the redirect back, and hands the screen's result
     * to the caller.
     */
    public static void signInAtLinkedIn(Activity caller, Intent request, String email, String password) throws IOException {
        ActivityController<LinkedInLoginActivity> linkedIn = Robolectric.buildActivity(LinkedInLoginActivity.class, request).setup();
        Uri signInPage = nextStarted(linkedIn.get()).getData();
        linkedIn.pause();
        HttpURLConnection connection = (HttpURLConnection) new URL(signInPage.toString()).openConnection();
        connection.setInstanceFollowRedirects(false);
        connection.setDoOutput(true);
        connection.getOutputStream().write(("session_key=" + Uri.encode(email) + "&session_password=" + Uri.encode(password))
                .getBytes(StandardCharsets.UTF_8));
        assertEquals(302, connection.getResponseCode());
        linkedIn.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(connection.getHeaderField("Location")))).resume();
        returnTo(caller, request, linkedIn.get());
    }

    public static Menu barMenu(EventLevelActivity event) {
        return ((BottomNavigationView) event.findViewById(R.id.bottom_navigation_event_categories)).getMenu();
    }

    /**
     * The titles of the event's bottom bar, in order.
     */
    public static List<String> bar(EventLevelActivity event) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < barMenu(event).size(); i++) {
            titles.add(barMenu(event).getItem(i).getTitle().toString());
        }
        return titles;
    }

    /**
     * Taps the row of the shown event menu that has the name.
     */
    public static void menuRow(EventLevelActivity event, String name) {
        RecyclerView list = event.findViewById(R.id.recycler_view_menus);
        waitUntil(() -> list.getAdapter() != null);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            if (name.equals(((TextView) row.findViewById(R.id.text_view_menu_name)).getText().toString())) {
                click(row.findViewById(R.id.linear_layout_event_menu_container));
                return;
            }
        }
        throw new AssertionError("no menu row " + name);
    }

    /**
     * Taps "Menu" in the event's bottom bar (item 100), then the feature of that name.
     */
    public static void openMenuFeature(EventLevelActivity event, String name) {
        click(event.findViewById(100));
        menuRow(event, name);
    }

    /**
     * The list of the directory tab of that participation type.
     */
    public static RecyclerView directoryPage(EventLevelActivity event, String type) {
        Fragment[] page = new Fragment[1];
        waitUntil(() -> {
            for (Fragment directory : event.getSupportFragmentManager().getFragments()) {
                for (Fragment fragment : directory.getChildFragmentManager().getFragments()) {
                    if (fragment instanceof EventLevelCommonDirectoryFragment && type.equals(fragment.getArguments().getString("FromFilter"))) {
                        page[0] = fragment;
                    }
                }
            }
            return page[0] != null && page[0].getView() != null;
        });
        return page[0].getView().findViewById(R.id.recycler_view_event_directory);
    }

    /**
     * Taps the agenda in the event's bottom bar (item 2) and waits for its days.
     */
    public static RecyclerView openAgenda(EventLevelActivity event) {
        click(event.findViewById(2));
        return waitForAllRows(event.findViewById(R.id.recycler_view_event_agenda));
    }

    /**
     * Unfolds the day of the agenda and returns the list of its sessions.
     */
    public static RecyclerView openDay(RecyclerView days, int day) {
        click(days.getChildAt(day).findViewById(R.id.linear_layout_days_container));
        waitUntil(() -> true);
        return days.getChildAt(day).findViewById(R.id.recycler_View_agenda_content);
    }

    /**
     * Opens the detail of the session of the agenda's day.
     */
    public static AgendaDetailActivity openSession(EventLevelActivity event, int day, int session) {
        RecyclerView sessions = openDay(openAgenda(event), day);
        click(sessions.getChildAt(session).findViewById(R.id.agenda_content_parent_view));
        return open(nextStarted(event));
    }

    /**
     * The profile sheet, once it shows the text.
     */
    public static View sheet(FragmentActivity activity, String text) {
        DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("Bottom Sheet Dialog Fragment");
        View content = sheet.getDialog().findViewById(R.id.text_view_name).getRootView();
        waitUntil(() -> shownTexts(content).contains(text));
        return content;
    }

    /**
     * The person of the stand-in's data with the id.
     */
    protected JsonObject person(int personId) {
        for (int i = 0; i < mServer.data().getAsJsonArray("People").size(); i++) {
            JsonObject person = mServer.data().getAsJsonArray("People").get(i).getAsJsonObject();
            if (person.get("PersonId").getAsInt() == personId) {
                return person;
            }
        }
        throw new AssertionError("no person " + personId);
    }

    /**
     * The event of the stand-in's data with the id.
     */
    protected JsonObject event(int conferenceId) {
        for (int i = 0; i < mServer.data().getAsJsonArray("Events").size(); i++) {
            JsonObject event = mServer.data().getAsJsonArray("Events").get(i).getAsJsonObject();
            if (event.get("ConferenceId").getAsInt() == conferenceId) {
                return event;
            }
        }
        throw new AssertionError("no event " + conferenceId);
    }

    /**
     * The organisation of the stand-in's attendance (BDCloud) data.
     */
    protected JsonObject organisation() {
        return mServer.data().getAsJsonObject("BDCloud").getAsJsonArray("Organisations").get(0).getAsJsonObject();
    }

    /**
     * The number of stored rows of the model.
     */
    protected static int count(Class<? extends RealmModel> type) {
        Realm realm = Realm.getDefaultInstance();
        int count = realm.where(type).findAll().size();
        realm.close();
        return count;
    }

    /**
     * The event's setting of a feature in the stand-in's data.
     */
    protected JsonObject setting(int conferenceId, int featureId) {
        for (JsonElement setting : event(conferenceId).getAsJsonArray("EventFeatureSettings")) {
            if (setting.getAsJsonObject().get("EventFeatureMasterID").getAsInt() == featureId) {
                return setting.getAsJsonObject();
            }
        }
        throw new AssertionError(featureId);
    }
}
