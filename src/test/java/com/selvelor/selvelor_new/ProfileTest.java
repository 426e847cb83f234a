/*
 * Robolectric tests of profiles: viewing and editing the personal, business and academic pages of
 * the others tab, checks on save, profile sheets opened from a directory, LinkedIn import, and
 * leaving screens before their answers come. Tests log in through AppTestCase, reach a page with
 * openOthers and show, and open an editor with openEditor. After saving, they compare preferences
 * and the person record that person(id) returns as JSON. show and openEditor both wait for loaded
 * text, so each following step starts on filled views. bensProfile returns an ActivityController
 * instead of an activity, so a test can drive the main screen's lifecycle itself.
 */
package com.selvelor.selvelor_new;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.selvelor.selvelor_new.activities.EventLevelActivity;
import com.selvelor.selvelor_new.activities.LinkedInLoginActivity;
import com.selvelor.selvelor_new.activities.MainActivity;
import com.selvelor.selvelor_new.utils.preferences.PreferenceUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ProfileTest extends AppTestCase {

    @Test
    public void ownPersonalProfile() {
        // The summary text passed to show is what ends its wait, so the page is loaded before the
        // text and the switch are checked.
        MainActivity main = openOthers("ben.carter@events.example", "ben123");
        View page = show(main, R.id.layout_personal_profile, "Ben studies how teams work across time zones.");
        assertTrue(shownTexts(page).containsAll(Arrays.asList("Ben Carter", "Head of Research", "FutureLab",
                "Work, data and the four-day week", "ben.carter@events.example", "+44 555 0102", "London", "Research,Remote work")));
        // The import switch starts checked for person 102.
        assertTrue(((SwitchCompat) main.findViewById(R.id.switch_import_profile_linkedIn)).isChecked());
        click(main.findViewById(R.id.imageView_twitter_id));
        // The Twitter icon starts an activity that carries the profile link in the WebURL extra.
        assertEquals("https://twitter.example/bencarter", nextStarted(main).getStringExtra("WebURL"));
    }

    @Test
    public void editPersonalProfileFieldsAndPhoto() {
        MainActivity main = openOthers("ben.carter@events.example", "ben123");
        show(main, R.id.layout_personal_profile, "Head of Research");
        // openEditor waits on the email field because the stored profile always fills it.
        Activity edit = openEditor(main, R.id.textView_edit_personal_profile, R.id.editText_personal_emailId);
        ((TextView) edit.findViewById(R.id.editText_personal_designation)).setText("Research Director");
        ((TextView) edit.findViewById(R.id.editText_personal_city)).setText("Leeds");
        TextView interests = edit.findViewById(R.id.nacho_text_view_interests);
        // The field is emptied first, then each entry is appended with a trailing space that ends
        // it. The page then shows the entries joined by a comma without spaces: "Research,Travel".
        interests.setText("");
        interests.append("Research ");
        interests.append("Travel ");
        click(edit.findViewById(R.id.fab_personal_photo_edit));
        // The photo tap starts an activity for result. Its intent is answered with RESULT_OK and
        // an 8 by 8 bitmap in the "data" extra.
        Intent picker = shadowOf(edit).getNextStartedActivityForResult().intent;
        shadowOf(edit).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
        click(edit.findViewById(R.id.button_save_personal_profile));
        // The editor finishes only after a successful save, so finishing is the signal to read the
        // stored values.
        waitUntil(edit::isFinishing);

        assertEquals("Research Director", PreferenceUtils.readString("DESIGNATION", ""));
        // The stored photo path contains "/UploadFiles/", which shows the picked bitmap was sent
        // with the save.
        assertTrue(PreferenceUtils.readString("PHOTO_PATH", "").contains("/UploadFiles/"));
        // Back leaves the personal page for the tab's main view, which must show the new
        // designation before the page is opened again.
        main.onBackPressed();
        waitUntil(() -> shownTexts(main.findViewById(R.id.others_main_container)).contains("Research Director"));
        View page = show(main, R.id.layout_personal_profile, "Leeds");
        assertTrue(shownTexts(page).containsAll(Arrays.asList("Research Director", "Research,Travel")));
    }

    @Test
    public void savingThePersonalProfileUntouchedKeepsTheInterests() {
        MainActivity main = openOthers("ben.carter@events.example", "ben123");
        show(main, R.id.layout_personal_profile, "Head of Research");
        Activity edit = openEditor(main, R.id.textView_edit_personal_profile, R.id.editText_personal_emailId);
        click(edit.findViewById(R.id.button_save_personal_profile));
        waitUntil(edit::isFinishing);
        // Saving without touching the entry field sends the interests it was filled with
        // unchanged: "Research,Remote work".
        assertEquals("Research,Remote work", person(102).get("interests").getAsString());
    }

    @Test
    public void editPersonalProfileFromTheEventMenu() {
        EventLevelActivity event = openEvent(login("ben.carter@events.example", "ben123"), "Future of Work Summit 2031");
        // 100 is a view id assigned at run time rather than from R.id; tapping it leads to the
        // user-name entry tapped next.
        click(event.findViewById(100));
        Activity edit = openEditor(event, R.id.text_view_user_name, R.id.editText_personal_emailId);
        ((TextView) edit.findViewById(R.id.editText_personal__first_name)).setText("Benjamin");
        click(edit.findViewById(R.id.button_save_personal_profile));
        waitUntil(edit::isFinishing);
        assertEquals("Benjamin", PreferenceUtils.readString("FIRST_NAME", ""));
        // The new first name is written both to the local preferences and to the server's person
        // record.
        assertEquals("Benjamin", person(102).get("FirstName").getAsString());
    }

    @Test
    public void aBadEmailOrMobileIsRefused() {
        MainActivity main = openOthers("ben.carter@events.example", "ben123");
        show(main, R.id.layout_personal_profile, "Head of Research");
        Activity edit = openEditor(main, R.id.textView_edit_personal_profile, R.id.editText_personal_emailId);
        TextView email = edit.findViewById(R.id.editText_personal_emailId);
        TextView phone = edit.findViewById(R.id.editText_personal_phone);
        // Three refused pairs: an email without a domain, the email of another account (person
        // 103) and a phone made of words.
        for (String[] bad : new String[][]{{"ben.carter@", "+44 555 0102"}, {"chloe.nguyen@events.example", "+44 555 0102"},
                {"ben.carter@events.example", "call me"}}) {
            email.setText(bad[0]);
            phone.setText(bad[1]);
            click(edit.findViewById(R.id.button_save_personal_profile));
            // The screen gives no sign of a refusal; it stays open.
            long answered = System.currentTimeMillis() + 500;
            // With no sign to wait for, the test waits 500 ms of wall-clock time before checking
            // that the editor is still open.
            waitUntil(() -> System.currentTimeMillis() > answered);
            assertFalse(edit.isFinishing());
        }
        // After all three attempts the server record still holds the original email and phone.
        assertEquals("ben.carter@events.example", person(102).get("Email").getAsString());
        assertEquals("+44 555 0102", person(102).get("Phone").getAsString());
    }

    @Test
    public void businessProfileViewAndEdit() {
        MainActivity main = openOthers("ben.carter@events.example", "ben123");
        show(main, R.id.business_profile_layout, "Workplace research institute.");
        click(main.findViewById(R.id.textView_edit_business_profile));
        Activity edit = open(nextStarted(main));
        TextView company = edit.findViewById(R.id.editText_business_company_name);
        // The field is awaited until it shows the stored company, so the typed value cannot be
        // replaced by the load.
        waitUntil(() -> company.getText().toString().equals("FutureLab"));
        company.setText("FutureLab Institute");
        ((TextView) edit.findViewById(R.id.editText_business_twitter_url)).setText("https://twitter.example/futurelab");
        click(edit.findViewById(R.id.button_save_business_profile));
        waitUntil(edit::isFinishing);

        // Back returns to the tab's main view, from which the business page is opened again to
        // check the saved name.
        main.onBackPressed();
        show(main, R.id.business_profile_layout, "FutureLab Institute");
        click(main.findViewById(R.id.imageView_business_twitter_id));
        assertEquals("https://twitter.example/futurelab", nextStarted(main).getStringExtra("WebURL"));
        main.onBackPressed();
        waitUntil(() -> shownTexts(main.findViewById(R.id.others_main_container)).contains("FutureLab Institute"));
    }

    @Test
    public void academicProfileViewAndEdit() {
        MainActivity main = openOthers("ben.carter@events.example", "ben123");
        View page = show(main, R.id.academic_profile_layout, "King's College");
        // The stored year "3-Year,6-Semester", asserted below, is shown as "Year: 3, Semester: 6".
        assertTrue(shownTexts(page).containsAll(Arrays.asList("Branch: Electronics", "Year: 3, Semester: 6", "PhD in labour economics")));
        Activity edit = openEditor(main, R.id.textView_edit_academic_profile, R.id.editText_college_name);
        ((TextView) edit.findViewById(R.id.editText_college_name)).setText("Imperial College");
        click(edit.findViewById(R.id.button_save_academic_profile));
        waitUntil(edit::isFinishing);
        assertEquals("3-Year,6-Semester", person(102).getAsJsonObject("Academic").get("Year").getAsString());

        main.onBackPressed();
        show(main, R.id.academic_profile_layout, "Imperial College");
        main.onBackPressed();
        waitUntil(() -> shownTexts(main.findViewById(R.id.others_main_container)).contains("Imperial College"));
    }

    @Test
    public void anEmptyCollegeNameIsNotSaved() {
        MainActivity main = openOthers("ben.carter@events.example", "ben123");
        show(main, R.id.academic_profile_layout, "King's College");
        Activity edit = openEditor(main, R.id.textView_edit_academic_profile, R.id.editText_college_name);
        ((TextView) edit.findViewById(R.id.editText_college_name)).setText("");
        click(edit.findViewById(R.id.button_save_academic_profile));
        // An empty college name sets the error on the TextInputLayout, leaves the editor open and
        // changes nothing on the server.
        assertEquals(edit.getString(R.string.collage_edit_text_error),
                ((TextInputLayout) edit.findViewById(R.id.input_layout_college_name)).getError().toString());
        assertFalse(edit.isFinishing());
        assertEquals("King's College", person(102).getAsJsonObject("Academic").get("CollegeName").getAsString());
    }

    @Test
    public void someonesProfileSheetFromTheDirectory() {
        MainActivity main = login("ben.carter@events.example", "ben123");
        RecyclerView directory = openDirectory(main);
        // waitForRow is used because the header and then the person row appear only after the list
        // has loaded.
        click(waitForRow(directory, "Speaker"));
        click(waitForRow(directory, "Chloe Nguyen"));
        View sheet = sheet(main, "Chloe Nguyen");
        assertTrue(shownTexts(sheet).containsAll(Arrays.asList("Chief Medical Officer | CareNet",
                "Chloe leads the digital care programme of CareNet.")));
        // Outside an event there is no meeting to request.
        assertFalse(shownTexts(sheet).contains("Meet"));
    }

    @Test
    public void someonesProfileSheetInAnEventShowsTheirTalksAndPapers() {
        EventLevelActivity event = openEvent(login("chloe.nguyen@events.example", "chloe123"), "Future of Work Summit 2031");
        // 5 is a view id assigned at run time; tapping it shows the event directory pager looked
        // up next.
        click(event.findViewById(5));
        View people = event.findViewById(R.id.event_directory_view_pager);
        click(waitForRow(people, "Ben Carter"));
        View sheet = sheet(event, "Ben Carter");
        List<String> texts = shownTexts(sheet);
        assertTrue(texts.containsAll(Arrays.asList("Head of Research | FutureLab", "Sessions as speaker", "Papers",
                "Output per hour in hybrid teams")));
        // Both sessions appear within one text, so the test looks for a single text that contains
        // both titles.
        assertTrue(texts.stream().anyMatch(t -> t.contains("Opening keynote: work after the office")
                && t.contains("Research track: measuring productivity")));
        click(row(sheet, "Output per hour in hybrid teams").findViewById(R.id.linear_layout_papers_container));
        // A paper opens through an intent whose data is the paper's URL.
        assertEquals("https://papers.example/p01.pdf", nextStarted(event).getDataString());
    }

    @Test
    public void importFromLinkedIn() throws Exception {
        MainActivity main = openOthers("ben.carter@events.example", "ben123");
        View page = show(main, R.id.layout_personal_profile, "Ben studies how teams work across time zones.");
        SwitchCompat importSwitch = main.findViewById(R.id.switch_import_profile_linkedIn);
        // The switch starts checked, so the first click only turns it off and starts nothing. The
        // second click starts the LinkedIn sign-in for result.
        click(importSwitch);
        assertFalse(importSwitch.isChecked());
        click(importSwitch);
        IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(LinkedInLoginActivity.class.getName(), request.intent.getComponent().getClassName());
        signInAtLinkedIn(main, request.intent, "ben.carter@events.example", "ben-linkedin");

        // The imported summary on the page is the sign the import ended. The toast and the checked
        // switch are read only after it appears.
        waitUntil(() -> shownTexts(page).contains("Researcher on distributed work."));
        assertEquals("Profile has been updated", ShadowToast.getTextOfLatestToast());
        assertTrue(importSwitch.isChecked());
        // The LinkedIn location is saved to the server as AddressLine1.
        assertEquals("London, United Kingdom", person(102).get("AddressLine1").getAsString());
    }

    @Test
    public void aLinkedInProfileWithNoPositionsIsImported() throws Exception {
        JsonObject none = new JsonObject();
        none.addProperty("_total", 0);
        // The first LinkedIn account is given a positions object with a total of 0 and no entries.
        mServer.data().getAsJsonObject("LinkedIn").getAsJsonArray("Accounts").get(0).getAsJsonObject().add("positions", none);
        MainActivity main = openOthers("ben.carter@events.example", "ben123");
        View page = show(main, R.id.layout_personal_profile, "Ben studies how teams work across time zones.");
        SwitchCompat importSwitch = main.findViewById(R.id.switch_import_profile_linkedIn);
        click(importSwitch);
        click(importSwitch);
        signInAtLinkedIn(main, shadowOf(main).getNextStartedActivityForResult().intent, "ben.carter@events.example", "ben-linkedin");

        waitUntil(() -> shownTexts(page).contains("Researcher on distributed work."));
        assertEquals("Profile has been updated", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void leavingTheProfileBeforeItComesIsSafe() {
        ActivityController<MainActivity> main = bensProfile();
        // Back on the screen, the profile is asked for again; the screen closes before it comes.
        main.pause().resume().pause().stop().destroy();
        // The test makes no assertion; it fails only if an answer arriving after destroy raises an
        // error.
        waitForLateAnswers();
    }

    @Test
    public void leavingTheProfileBeforeALinkedInImportIsSavedIsSafe() throws Exception {
        ActivityController<MainActivity> main = bensProfile();
        SwitchCompat importSwitch = main.get().findViewById(R.id.switch_import_profile_linkedIn);
        click(importSwitch);
        click(importSwitch);
        signInAtLinkedIn(main.get(), shadowOf(main.get()).getNextStartedActivityForResult().intent, "ben.carter@events.example", "ben-linkedin");
        main.pause().stop().destroy();
        // The import still reaches the server after the screen is destroyed; the wait ends when
        // AddressLine1 holds the LinkedIn location.
        waitUntil(() -> person(102).get("AddressLine1").getAsString().equals("London, United Kingdom"));
        waitForLateAnswers();
    }

    @Test
    public void aCancelledLinkedInSignInLeavesTheSwitchOff() {
        MainActivity main = openOthers("chloe.nguyen@events.example", "chloe123");
        show(main, R.id.layout_personal_profile, "Chief Medical Officer");
        SwitchCompat importSwitch = main.findViewById(R.id.switch_import_profile_linkedIn);
        // For person 103 the switch starts off, so a single click starts the sign-in.
        click(importSwitch);
        IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        // The sign-in is answered with RESULT_CANCELED and no data.
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        assertFalse(importSwitch.isChecked());
        // The switch is back off and the server's LinkedIn field stays empty.
        assertEquals("", person(103).get("LinkedIn").getAsString());
    }

    /**
     * Logs Ben in and opens his personal profile in the others tab, on a main screen that the test
     * can close.
     */
    private static ActivityController<MainActivity> bensProfile() {
        // The launcher's started intent is given to a controller instead of open(), so the caller
        // keeps control of the main screen's lifecycle.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                nextStarted(submitLogin("ben.carter@events.example", "ben123"))).setup();
        ((BottomNavigationView) main.get().findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.action_other);
        waitUntil(() -> main.get().findViewById(R.id.layout_personal_profile) != null);
        show(main.get(), R.id.layout_personal_profile, "Ben studies how teams work across time zones.");
        return main;
    }

    /**
     * Logs in, switches the bottom navigation to the others tab and returns once the personal
     * profile tile exists. Unlike bensProfile it returns the activity itself, so the test does not
     * drive its lifecycle.
     */
    private static MainActivity openOthers(String email, String password) {
        MainActivity main = login(email, password);
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.action_other);
        waitUntil(() -> main.findViewById(R.id.layout_personal_profile) != null);
        return main;
    }

    /**
     * Taps a tile of the others tab and waits until the page it opens shows the text.
     */
    private static View show(MainActivity main, int tile, String text) {
        click(main.findViewById(tile));
        // The whole tab container is returned, not the page, so callers' text checks cover
        // everything shown in the others tab.
        View container = main.findViewById(R.id.others_main_container);
        waitUntil(() -> shownTexts(container).contains(text));
        return container;
    }

    /**
     * Opens an editor with the tap and waits until the field shows what is stored.
     */
    private static Activity openEditor(Activity from, int tap, int field) {
        click(from.findViewById(tap));
        Activity edit = open(nextStarted(from));
        TextView shown = edit.findViewById(field);
        // Any non-empty text counts as loaded, so the field passed must be one the stored profile
        // always fills, such as the email or college name.
        waitUntil(() -> shown.getText().length() > 0);
        return edit;
    }
}
