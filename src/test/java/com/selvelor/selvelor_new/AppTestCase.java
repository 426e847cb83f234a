package com.selvelor.selvelor_new;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selvelor.selvelor_new.activities.EventLevelActivity;
import com.selvelor.selvelor_new.activities.LoginActivity;
import com.selvelor.selvelor_new.activities.MainActivity;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

import static org.junit.Assert.assertNotNull;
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
        long end = System.currentTimeMillis() + 10000;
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
     * The next activity that the given one started, once it has started one.
     */
    public static Intent nextStarted(Activity activity) {
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Logs in through the launcher's login screen as a user does, and returns the screen it opens.
     */
    public static <T extends Activity> T login(String email, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.edit_text_email)).setText(email);
        click(login.findViewById(R.id.button_next));
        ((TextView) login.findViewById(R.id.edit_text_password)).setText(password);
        click(login.findViewById(R.id.button_login));
        return open(nextStarted(login));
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
                list.scrollToPosition(i);
                shadowOf(Looper.getMainLooper()).idle();
                View row = list.findViewHolderForAdapterPosition(i).itemView;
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
}
