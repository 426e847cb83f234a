/*
 * These tests work the event screens through their views. login and openEvent from AppTestCase
 * sign a person in and open an event by name. Helpers then pick agenda days and tabs or menu
 * features, click rows, and poll with waitUntil for the server's answer. Each result is checked
 * twice: in the texts the screen shows, and in the server-side JSON that event(), person(),
 * session(), poll() and myAgenda() read back. Several tests edit that JSON before acting to make
 * the server refuse a call.
 */
package com.selvelor.selvelor_new;

import android.support.design.widget.TabLayout;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.selvelor.selvelor_new.activities.AgendaDetailActivity;
import com.selvelor.selvelor_new.activities.EventLevelActivity;
import com.selvelor.selvelor_new.fragments.EventLevelQAFragment;
import com.selvelor.selvelor_new.fragments.MyAgendaFragment;
import com.selvelor.selvelor_new.utils.customprogressbar.TextRoundCornerProgressBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AgendaTest extends AppTestCase {

    /**
     * The name that opens the event whose server record, id 501, the session, poll and myAgenda
     * helpers read.
     */
    private static final String SUMMIT = "Future of Work Summit 2031";

    /**
     * Robolectric's spinner otherwise calls its listener at once for any position, -1 too; a
     * device selects on layout and ignores -1 (the Q&A screen asks for the index of a date it
     * may not have).
     */
    @Before
    public void spinnersSelectAsOnADevice() {
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    @After
    public void spinnersBack() {
        // The system property is global to the test JVM, so it is cleared after each test to
        // restore the default spinner behaviour for other classes.
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    @Test
    public void theAgendaShowsTheSessionsOfTheDayPicked() {
        EventLevelActivity event = openEvent(login("ben.carter@events.example", "ben123"), SUMMIT);
        RecyclerView days = openAgenda(event);
        // Each day row shows its weekday and its date.
        assertEquals(List.of("Monday", "12-May-2031", "Tuesday", "13-May-2031"), shownTexts(days));

        RecyclerView sessions = openDay(days, 1);
        // The first six texts of the first row are the title, time range, session type, room, the
        // speakers heading and one speaker.
        assertEquals(List.of("Workshop: sensors in the workplace", "10:00 AM - 11:30 AM", "Workshop", "Lab A", "Speakers", "David Okafor"),
                shownTexts(sessions.getChildAt(0)).subList(0, 6));
        assertEquals("Closing talk: the next decade", shownTexts(sessions.getChildAt(1)).get(0));
        assertEquals(2, sessions.getChildCount());

        // Index 0 is the first day, which has three sessions.
        assertEquals(3, openDay(days, 0).getChildCount());
        // Opening a day shows its sessions, but the days list does not take in the other day's
        // session titles.
        assertFalse(shownTexts(days).contains("Workshop: sensors in the workplace"));
    }

    @Test
    public void aSessionStarredInTheAgendaShowsInMyAgenda() {
        EventLevelActivity event = openEvent(login("ben.carter@events.example", "ben123"), SUMMIT);
        RecyclerView sessions = openDay(openAgenda(event), 1);
        // The star icon is taken before the click and polled afterwards, until the screen shows
        // the session as starred.
        View star = sessions.getChildAt(0).findViewById(R.id.image_view_main_my_agenda_icon);
        click(sessions.getChildAt(0).findViewById(R.id.linear_layout_main_my_agenda));
        waitUntil(() -> star.getVisibility() == View.VISIBLE);

        // 102 is the signed-in person's id, the same PersonId the rating test expects.
        assertTrue(myAgenda(9004).contains(102));
        // My Agenda starts with the day and date of the starred session, then its title.
        assertEquals(List.of("Tuesday", "13-May-2031", "Workshop: sensors in the workplace"), shownTexts(openMyAgenda(event)).subList(0, 3));
    }

    @Test
    public void aSessionStarredOnTheEventHomeShowsInMyAgenda() {
        EventLevelActivity event = openEvent(login("ben.carter@events.example", "ben123"), SUMMIT);
        RecyclerView preview = event.findViewById(R.id.recycler_view_home_agenda);
        // The home preview is ready once its adapter is set and three rows are laid out. Row 1 is
        // the panel session, 9002.
        waitUntil(() -> preview.getAdapter() != null && preview.getChildCount() == 3);
        click(preview.getChildAt(1).findViewById(R.id.relative_layout_add_agenda_container));
        waitUntil(() -> myAgenda(9002).contains(102));

        // The My Agenda tab belongs to the agenda screen, so that screen is opened before its tab
        // is selected.
        openAgenda(event);
        List<String> shown = shownTexts(openMyAgenda(event));
        assertTrue(shown.contains("Panel: hiring without borders"));
        // The keynote is not in My Agenda, because only starred sessions appear there.
        assertFalse(shown.contains("Opening keynote: work after the office"));
    }

    @Test
    public void aStarTheServerRefusesOnTheEventHomeShowsAgain() {
        EventLevelActivity event = openEvent(login("ben.carter@events.example", "ben123"), SUMMIT);
        RecyclerView preview = event.findViewById(R.id.recycler_view_home_agenda);
        waitUntil(() -> preview.getAdapter() != null && preview.getChildCount() == 3);
        // The password was changed on another device: the call is refused.
        person(102).addProperty("Password", "changed");
        View star = preview.getChildAt(1).findViewById(R.id.text_view_add_agenda);
        click(preview.getChildAt(1).findViewById(R.id.relative_layout_add_agenda_container));
        // The add-to-agenda text coming back into view shows the refused star was undone on
        // screen.
        waitUntil(star::isShown);
        assertFalse(myAgenda(9002).contains(102));
    }

    @Test
    public void leavingASessionBeforeItsStarIsAnsweredKeepsTheStar() {
        EventLevelActivity event = openEvent(login("ben.carter@events.example", "ben123"), SUMMIT);
        // Row 2 of the first day opens that session's detail.
        click(openDay(openAgenda(event), 0).getChildAt(2).findViewById(R.id.agenda_content_parent_view));
        // The detail is built from the intent the click started, so the test controls its
        // lifecycle.
        ActivityController<AgendaDetailActivity> detail = Robolectric.buildActivity(AgendaDetailActivity.class, nextStarted(event)).setup();
        detail.get().findViewById(R.id.linear_layout_my_agenda).performClick();
        // The detail is torn down before the star's answer arrives.
        detail.pause().stop().destroy();
        waitUntil(() -> myAgenda(9003).contains(102));
        // This lets answers that arrive after the destroy still run inside this test.
        waitForLateAnswers();
    }

    @Test
    public void aSessionTakenOffInItsDetailLeavesMyAgenda() {
        // Emma has the opening keynote in her agenda.
        EventLevelActivity event = openEvent(login("emma.rossi@events.example", "emma123"), SUMMIT);
        openAgenda(event);
        RecyclerView days = openMyAgenda(event);
        // Each My Agenda day row holds a nested list of that day's starred sessions.
        RecyclerView sessions = (RecyclerView) days.getChildAt(0).findViewById(R.id.recycler_View_agenda_content);
        assertEquals(1, sessions.getChildCount());
        assertEquals("Opening keynote: work after the office", shownTexts(sessions.getChildAt(0)).get(0));
        click(sessions.getChildAt(0).findViewById(R.id.agenda_content_parent_view));
        // The detail was started for a result, so the same intent is used below to hand its result
        // back.
        ShadowActivity.IntentForResult started = shadowOf(event).getNextStartedActivityForResult();
        AgendaDetailActivity detail = open(started.intent);

        click(detail.findViewById(R.id.linear_layout_my_agenda));
        // The icon shows again once the session is taken off. The server's record of 9001 then no
        // longer holds person 105.
        waitUntil(() -> detail.findViewById(R.id.image_view_my_agenda_icon).getVisibility() == View.VISIBLE);
        assertFalse(myAgenda(9001).contains(105));
        detail.onBackPressed();
        // This delivers the detail's result to the event screen and resumes it.
        returnTo(event, started.intent, detail);

        ((TabLayout) event.findViewById(R.id.agenda_tab_layout)).getTabAt(0).select();
        List<String> shown = shownTexts(openMyAgenda(event).getRootView());
        // The whole root view is searched, because with no sessions the message stands outside the
        // list.
        assertTrue(shown.contains(event.getString(R.string.no_my_agenda)));
    }

    @Test
    public void aPersonNotRegisteredIsOfferedATicketInsteadOfAStar() {
        // The signed-in person has no ticket for this event, 502.
        EventLevelActivity event = openEvent(login("chloe.nguyen@events.example", "chloe123"), "Digital Health Forum 2031");
        RecyclerView sessions = openDay(openAgenda(event), 0);
        click(sessions.getChildAt(0).findViewById(R.id.linear_layout_main_my_agenda));

        // A tap on the star opens the register bottom sheet, found by its tag, and the session's
        // MyAgenda stays empty.
        assertNotNull(event.getSupportFragmentManager().findFragmentByTag("Register Bottom Sheet Dialog Fragment"));
        assertEquals(0, event(502).getAsJsonArray("Agenda").get(0).getAsJsonObject().getAsJsonArray("MyAgenda").size());
    }

    @Test
    public void theSessionDetailShowsItsSpeakersAndPapers() {
        // Opens the third session of the first day.
        AgendaDetailActivity detail = openSession(openEvent(login("ben.carter@events.example", "ben123"), SUMMIT), 0, 2);
        List<String> shown = shownTexts(detail.getWindow().getDecorView());

        // The first three texts are the screen title, the session title and the event name.
        assertEquals(List.of("Agenda Detail", "Research track: measuring productivity", SUMMIT), shown.subList(0, 3));
        assertTrue(shown.containsAll(List.of("12-May-2031", "02:00 PM - 03:30 PM", "Room 3")));
        RecyclerView speakers = detail.findViewById(R.id.recycler_view_id_speakers);
        // Each speaker row shows name, role and organisation, in that order.
        assertEquals(List.of("Ben Carter", "Head of Research", "FutureLab"), shownTexts(speakers.getChildAt(0)));
        assertEquals("Chloe Nguyen", shownTexts(speakers.getChildAt(1)).get(0));
        RecyclerView papers = detail.findViewById(R.id.recycler_view_sub_sessions);
        // Row 1 is the second paper. It shows its title, code, abstract, time range and speaker.
        List<String> paper = shownTexts(papers.getChildAt(1));
        assertTrue(paper.containsAll(List.of("Clinical staff and shift design", "P-02", "Shift length against error rates.",
                "02:30 PM - 03:00 PM", "Chloe Nguyen")));
    }

    @Test
    public void aSessionRatingIsKept() {
        AgendaDetailActivity detail = openSession(openEvent(login("ben.carter@events.example", "ben123"), SUMMIT), 0, 2);
        RatingBar stars = detail.findViewById(R.id.rating_bar_speaker);
        // The touch point is 78% across the bar's inner width, with padding taken off both sides,
        // so it lands inside the stars. The server then expects a rating of 4.
        float x = stars.getPaddingLeft() + (stars.getWidth() - stars.getPaddingLeft() - stars.getPaddingRight()) * 0.78f;
        // A down and an up at the same point make a tap.
        stars.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, stars.getHeight() / 2f, 0));
        stars.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, stars.getHeight() / 2f, 0));

        waitUntil(() -> shownTexts(detail.getWindow().getDecorView()).contains("Thank you for your feedback"));
        JsonArray ratings = session(2).getAsJsonArray("Ratings");
        // The new rating is appended, so it is the last entry.
        JsonObject mine = ratings.get(ratings.size() - 1).getAsJsonObject();
        assertEquals(102, mine.get("PersonId").getAsInt());
        assertEquals(4, mine.get("Rating").getAsInt());
    }

    @Test
    public void askQAOpensTheQuestionOfThatSession() {
        AgendaDetailActivity detail = openSession(openEvent(login("ben.carter@events.example", "ben123"), SUMMIT), 0, 2);
        click(detail.findViewById(R.id.appcompat_button_ask_qa));

        // Ask Q&A starts the event screen, which this opens on the Q&A feature.
        EventLevelActivity qa = open(nextStarted(detail));
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The session picker in the dialog is preset to the session the detail came from.
        assertEquals("Research track: measuring productivity",
                ((Spinner) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_spinner_sessions)).getSelectedItem());
        // The date spinner shows that session's date in month/day/year form.
        assertEquals("5/12/2031", ((Spinner) qa.findViewById(R.id.spinner_dates)).getSelectedItem());
    }

    @Test
    public void theQAShowsTheApprovedQuestionsOfASession() {
        EventLevelActivity event = openEvent(login("ben.carter@events.example", "ben123"), SUMMIT);
        openQA(event);

        // The first eight texts are the date, the session, the question count, the sort label,
        // then each question followed by its author line. An anonymous question shows "~
        // Anonymous".
        assertEquals(List.of("5/12/2031", "Opening keynote: work after the office", "2 questions", "Sort by",
                "Does remote work change pay levels?", "~ Anonymous", "Which sectors still need the office most?", "~ Emma"),
                shownTexts(event.findViewById(R.id.swipe_refresh_layout)).subList(0, 8));
    }

    @Test
    public void anAskedQuestionShowsInTheSession() {
        EventLevelActivity event = openEvent(login("ben.carter@events.example", "ben123"), SUMMIT);
        RecyclerView questions = openQA(event);
        ask(event, "Will the talk be recorded?", true);

        // The list grows from the two approved questions to three without approval.
        waitUntil(() -> questions.getAdapter().getItemCount() == 3);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The newest question is listed first.
        assertEquals(List.of("Will the talk be recorded?", "~ Anonymous"), shownTexts(questions.getChildAt(0)));
        assertEquals("3 questions", ((TextView) event.findViewById(R.id.text_view_question_count)).getText().toString());
        JsonArray stored = event(501).getAsJsonArray("Questions");
        // The stored question carries the selected session's id, 9001.
        assertEquals(9001, stored.get(stored.size() - 1).getAsJsonObject().get("SessionId").getAsInt());
    }

    @Test
    public void aQuestionInAModeratedEventShowsOnceApproved() {
        EventLevelActivity event = openEvent(login("ben.carter@events.example", "ben123"), "Digital Health Forum 2031");
        openMenuFeature(event, "Q & A");
        View none = event.findViewById(R.id.linear_layout_no_question_approved_container);
        // The panel for "no approved question" is shown before anything is asked.
        waitUntil(() -> none.getVisibility() == View.VISIBLE);
        ask(event, "Which insurers pay for apps?", false);
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        waitUntil(() -> "The question has been submitted successfully".equals(ShadowToast.getTextOfLatestToast()));
        // The submitted question waits for approval, so the panel stays.
        assertEquals(View.VISIBLE, none.getVisibility());

        JsonArray stored = event(502).getAsJsonArray("Questions");
        // The question is approved directly in the server record. A forced refresh then reloads
        // the list.
        stored.get(0).getAsJsonObject().addProperty("IsApproved", true);
        ((EventLevelQAFragment) event.getSupportFragmentManager()
                .findFragmentById(R.id.event_level_main_activity_container)).onRefresh();
        RecyclerView questions = event.findViewById(R.id.recycler_view_questions);
        waitUntil(() -> questions.getAdapter() != null && questions.getChildCount() == 1);
        // A question that is not anonymous shows the asker's first name.
        assertEquals(List.of("Which insurers pay for apps?", "~ Ben"), shownTexts(questions.getChildAt(0)));
    }

    @Test
    public void anEmptyQuestionIsRefused() {
        EventLevelActivity event = openEvent(login("ben.carter@events.example", "ben123"), SUMMIT);
        openQA(event);
        // A question of only spaces counts as empty.
        View dialog = ask(event, "  ", false);

        assertEquals("Please wirte question", ((EditText) dialog.findViewById(R.id.edit_text_ask_question)).getError().toString());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The stored question count is unchanged at three.
        assertEquals(3, event(501).getAsJsonArray("Questions").size());
    }

    @Test
    public void theOlderSortPutsTheFirstQuestionFirst() {
        EventLevelActivity event = openEvent(login("ben.carter@events.example", "ben123"), SUMMIT);
        RecyclerView questions = openQA(event);
        ask(event, "Will the talk be recorded?", false);
        waitUntil(() -> questions.getAdapter().getItemCount() == 3);
        // By default the newest question comes first.
        assertEquals(List.of("Will the talk be recorded?", "~ Ben"), shownTexts(questions.getChildAt(0)));

        click(event.findViewById(R.id.text_view_sort_by));
        // The second sort menu item is "Older".
        assertEquals("Older", menuItems().get(1));
        pick("Older");
        // Sorting by Older reverses the order, so the earliest of the two approved questions comes
        // first.
        assertEquals("Which sectors still need the office most?", shownTexts(questions.getChildAt(0)).get(0));
        assertEquals("Does remote work change pay levels?", shownTexts(questions.getChildAt(1)).get(0));
    }

    @Test
    public void thePollsShowVotedAndOpenPolls() {
        EventLevelActivity event = openEvent(login("ben.carter@events.example", "ben123"), SUMMIT);
        RecyclerView polls = openPolls(event);

        // options() reads the bars' content descriptions. The tick marks the option the signed-in
        // person voted for.
        assertEquals(List.of("None", "One or two \u2713", "Three or more"), options(polls.getChildAt(0)));
        assertEquals(List.of("How many days a week do you work from home?", "67%", "33%"), shownTexts(polls.getChildAt(0)));
        // A poll the person has not voted in shows its question and a Submit button instead of
        // percentages.
        assertEquals(List.of("Which tracks should we add next year?", "Submit"), shownTexts(polls.getChildAt(1)));
        assertEquals(View.VISIBLE, polls.getChildAt(1).findViewById(R.id.checkbox_answer_id).getVisibility());
    }

    @Test
    public void aVoteInASingleChoicePollCounts() {
        EventLevelActivity event = openEvent(login("ana.silva@events.example", "ana123"), SUMMIT);
        RecyclerView polls = openPolls(event);
        // Clicking the first option's row and confirming casts a vote for None.
        click(polls.getChildAt(0).findViewById(R.id.linear_layout_container));
        confirm();

        waitUntil(() -> shownTexts(polls.getChildAt(0)).contains("50%"));
        // Votes go from three to four. Each percentage is an option's votes over four: None 1 →
        // 25%, One or two 2 → 50%, Three or more 1 → 25%.
        assertEquals(List.of("How many days a week do you work from home?", "25%", "50%", "25%"), shownTexts(polls.getChildAt(0)));
        assertEquals("None \u2713", options(polls.getChildAt(0)).get(0));
        assertEquals(4, poll(0).getAsJsonArray("Votes").size());
    }

    @Test
    public void aVoteInAMultipleChoicePollNeedsItsPasscode() {
        EventLevelActivity event = openEvent(login("ben.carter@events.example", "ben123"), SUMMIT);
        RecyclerView polls = openPolls(event);
        View multiple = polls.getChildAt(1);
        List<CheckBox> boxes = checkBoxes(multiple);
        // The first and third boxes are ticked, giving two votes in one submit.
        boxes.get(0).setChecked(true);
        boxes.get(2).setChecked(true);
        click(multiple.findViewById(R.id.btn_submit));
        View passcode = ShadowDialog.getLatestDialog().findViewById(R.id.editTextForgotPassword).getRootView();
        ((EditText) passcode.findViewById(R.id.editTextForgotPassword)).setText("4321");
        click(passcode.findViewById(R.id.button_forgot_submit_id));

        // The poll's votes grow from two to four.
        waitUntil(() -> poll(1).getAsJsonArray("Votes").size() == 4);
        waitUntil(() -> shownTexts(polls.getChildAt(1)).contains("50%"));
        assertEquals(List.of("Health \u2713", "Retail", "Public sector \u2713"), options(polls.getChildAt(1)));
        // Each percentage is votes over four: Health 2 → 50%, the others 1 → 25%.
        assertEquals(List.of("Which tracks should we add next year?", "50%", "25%", "25%"), shownTexts(polls.getChildAt(1)));
    }

    @Test
    public void aVoteSendsOnlyTheOptionsOfItsPoll() {
        // Poll 1 is copied into slot 0 with a new id, no votes, and option ids raised by 10. The
        // screen then holds two multiple-choice polls whose option ids differ.
        JsonObject second = poll(1).deepCopy();
        second.addProperty("PollId", 9303);
        second.add("Votes", new JsonArray());
        for (JsonElement option : second.getAsJsonArray("PollOptions")) {
            option.getAsJsonObject().addProperty("PollOptionId", option.getAsJsonObject().get("PollOptionId").getAsInt() + 10);
        }
        // The single-choice poll makes room for a second multiple-choice one.
        event(501).getAsJsonArray("Polls").set(0, second);
        EventLevelActivity event = openEvent(login("ben.carter@events.example", "ben123"), SUMMIT);
        RecyclerView polls = openPolls(event);
        // A box is ticked in each poll, but only poll 1 is submitted.
        checkBoxes(polls.getChildAt(1)).get(0).setChecked(true);
        checkBoxes(polls.getChildAt(0)).get(1).setChecked(true);
        click(polls.getChildAt(1).findViewById(R.id.btn_submit));
        View passcode = ShadowDialog.getLatestDialog().findViewById(R.id.editTextForgotPassword).getRootView();
        ((EditText) passcode.findViewById(R.id.editTextForgotPassword)).setText("4321");
        click(passcode.findViewById(R.id.button_forgot_submit_id));

        // Poll 1 now has two of its three votes on one option, which shows as 67%.
        waitUntil(() -> shownTexts(polls.getChildAt(1)).contains("67%"));
        assertEquals(3, poll(1).getAsJsonArray("Votes").size());
        // The copy's option ids were raised by 10, so 9321 can only be poll 1's own option, not
        // the box ticked in slot 0.
        assertEquals(9321, poll(1).getAsJsonArray("Votes").get(2).getAsJsonObject().get("PollOptionId").getAsInt());
    }

    @Test
    public void aVoteTheServerRefusesShowsItsMessage() {
        EventLevelActivity event = openEvent(login("ana.silva@events.example", "ana123"), SUMMIT);
        RecyclerView polls = openPolls(event);
        // Ana votes on another device meanwhile.
        JsonObject vote = new JsonObject();
        // Id 101 is the signed-in person. This vote is added to the server record so the vote sent
        // next is refused.
        vote.addProperty("PersonId", 101);
        vote.addProperty("PollOptionId", 9313);
        poll(0).getAsJsonArray("Votes").add(vote);
        click(polls.getChildAt(0).findViewById(R.id.linear_layout_container));
        confirm();

        waitUntil(() -> shownTexts(event.getWindow().getDecorView()).contains("You have already voted"));
        // The four votes are the three already there plus the one added above. The refused vote is
        // not stored.
        assertEquals(4, poll(0).getAsJsonArray("Votes").size());
    }

    @Test
    public void aWrongPasscodeIsRefused() {
        EventLevelActivity event = openEvent(login("ben.carter@events.example", "ben123"), SUMMIT);
        RecyclerView polls = openPolls(event);
        checkBoxes(polls.getChildAt(1)).get(1).setChecked(true);
        click(polls.getChildAt(1).findViewById(R.id.btn_submit));
        View passcode = ShadowDialog.getLatestDialog().findViewById(R.id.editTextForgotPassword).getRootView();
        ((EditText) passcode.findViewById(R.id.editTextForgotPassword)).setText("1234");
        click(passcode.findViewById(R.id.button_forgot_submit_id));

        assertEquals("Incorrect passcode", ((TextInputLayout) passcode
                .findViewById(R.id.input_layout_name)).getError().toString());
        // The error shows on the input layout and the poll keeps its two votes.
        assertEquals(2, poll(1).getAsJsonArray("Votes").size());
    }

    // Helpers

    private static RecyclerView openMyAgenda(EventLevelActivity event) {
        ((TabLayout) event.findViewById(R.id.agenda_tab_layout)).getTabAt(1).select();
        // The tab switch replaces the fragment in frame_container. The days list is looked up only
        // after My Agenda is in place.
        waitUntil(() -> event.getSupportFragmentManager().findFragmentById(R.id.frame_container) instanceof MyAgendaFragment);
        RecyclerView days = event.findViewById(R.id.recycler_view_event_agenda);
        waitUntil(() -> true);
        return days;
    }

    private static RecyclerView openQA(EventLevelActivity event) {
        openMenuFeature(event, "Q & A");
        // The rows are waited for before the list is returned.
        return waitForAllRows(event.findViewById(R.id.recycler_view_questions));
    }

    /**
     * Opens the ask dialog of the Q&A screen and sends the question; returns the dialog's view.
     */
    private static View ask(EventLevelActivity event, String question, boolean anonymously) {
        click(event.findViewById(R.id.card_view_ask_question));
        // The dialog's view is reached through its question field, then its root.
        View dialog = ShadowDialog.getLatestDialog().findViewById(R.id.edit_text_ask_question).getRootView();
        ((EditText) dialog.findViewById(R.id.edit_text_ask_question)).setText(question);
        ((CheckBox) dialog.findViewById(R.id.checkboz_ask_anonymously)).setChecked(anonymously);
        // The dialog's own card sends the question. The dialog view is returned so callers can
        // read its field error.
        click(dialog.findViewById(R.id.dialog_card_view_ask_question));
        return dialog;
    }

    private static RecyclerView openPolls(EventLevelActivity event) {
        openMenuFeature(event, "Polls");
        return waitForAllRows(event.findViewById(R.id.recylerview_polls));
    }

    /**
     * The option texts of a poll row, as its bars show them.
     */
    private static List<String> options(View view) {
        List<String> texts = new ArrayList<>();
        // Each option is a TextRoundCornerProgressBar whose content description holds the option
        // text. Other views are walked depth-first in child order, so options come back in screen
        // order.
        if (view instanceof TextRoundCornerProgressBar) {
            texts.add(view.getContentDescription().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(options(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    private static List<CheckBox> checkBoxes(View poll) {
        List<CheckBox> boxes = new ArrayList<>();
        // Each child of the answers layout is one option row holding one checkbox.
        ViewGroup answers = poll.findViewById(R.id.ll_multitype_answers);
        for (int i = 0; i < answers.getChildCount(); i++) {
            boxes.add(answers.getChildAt(i).findViewById(R.id.checkbox_answer_id));
        }
        return boxes;
    }

    private JsonObject session(int index) {
        // This picks by position in event 501's Agenda array, so index 2 is the third session
        // there.
        return event(501).getAsJsonArray("Agenda").get(index).getAsJsonObject();
    }

    /**
     * Collects the person ids in the MyAgenda of the session with the given id. An id with no
     * session gives an empty list.
     */
    private List<Integer> myAgenda(int sessionId) {
        List<Integer> people = new ArrayList<>();
        for (JsonElement session : event(501).getAsJsonArray("Agenda")) {
            if (session.getAsJsonObject().get("SessionId").getAsInt() == sessionId) {
                session.getAsJsonObject().getAsJsonArray("MyAgenda").forEach(p -> people.add(p.getAsInt()));
            }
        }
        return people;
    }

    private JsonObject poll(int index) {
        // This picks by position in event 501's Polls array, so it reads whatever a test placed at
        // that index.
        return event(501).getAsJsonArray("Polls").get(index).getAsJsonObject();
    }
}
