/*
 * Robolectric tests that drive an event's news feed as a user would: log in, open the event,
 * switch to its feed tab, then post, like, comment, edit, delete and page through posts against
 * the in-process back end the base class starts before each test. openFeed chains the base class's
 * login and openEvent with a tap on the feed tab. compose and publish split a post into steps: get
 * the compose intent, open it, fill it in, then hand the same intent to returnTo so the event
 * screen gets the compose screen's result. call and send talk to the back end directly over HTTP.
 * They check server state behind the app's back, or seed posts before the app loads the feed.
 */
package com.selvelor.selvelor_new;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.design.widget.TabLayout;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.selvelor.selvelor_new.activities.ComposeNewsActivity;
import com.selvelor.selvelor_new.activities.EditNewsFeedActivity;
import com.selvelor.selvelor_new.activities.EventLevelActivity;
import com.selvelor.selvelor_new.activities.FullScreenNewsFeedActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class EventNewsFeedTest extends AppTestCase {

    /**
     * Matched with equals against the name shown on the home tab's event cards, so it must be
     * character for character what the card shows.
     */
    private static final String SUMMIT = "Future of Work Summit 2031";

    /**
     * Logs in, opens the event and its news feed tab, and waits for the posts.
     */
    private static EventLevelActivity openFeed(String email, String password, String conferenceName) {
        // The generic login result is inferred here as the screen openEvent takes; if login lands
        // anywhere else the cast fails at once.
        EventLevelActivity event = openEvent(login(email, password), conferenceName);
        // The bottom bar's items carry the feature ids; 4 is the news feed.
        click(event.findViewById(4));
        // Looked up after the tap, because the feed list belongs to the tab the tap shows.
        RecyclerView list = event.findViewById(R.id.recycler_view_news_feed);
        // Waits only for the first laid-out row, not for every post. A feed with no posts would
        // run into waitUntil's 30-second timeout.
        waitUntil(() -> list.getAdapter() != null && list.getChildCount() > 0);
        return event;
    }

    /**
     * Looked up again on each call rather than held, so the lambdas given to waitUntil always read
     * the view the screen has now.
     */
    private static RecyclerView feed(Activity event) {
        return event.findViewById(R.id.recycler_view_news_feed);
    }

    /**
     * Searches from the decor view, so it finds ids anywhere in the window, not only in the
     * content layout.
     */
    private static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /**
     * The id must name a TextView under the parent. An EditText qualifies, which is how the
     * comment field's emptiness is read.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Reads the message from the toast's own view by the custom message id, since these reward
     * toasts carry their text in a custom layout.
     */
    private static String customToast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.text_view_custom_toast_message)).getText().toString();
    }

    /**
     * What the stand-in answers to the named call now.
     */
    private String call(String name, String query) throws IOException {
        // The query string is appended verbatim, with no encoding, so callers pass it already in
        // the form the server should see.
        URL url = new URL("http://127.0.0.1:" + mServer.getPort() + "/Services/ServiceV2.svc/" + name + "?" + query);
        // openStream throws IOException on an error status, so a refused call fails the test
        // instead of returning a body.
        try (InputStream in = url.openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * Sends a call to the stand-in as another client would.
     */
    private void send(String name, String json) throws IOException {
        // Posts the JSON as the request body. The reply body is never read; only the status
        // counts.
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + mServer.getPort()
                + "/Services/ServiceV2.svc/" + name).openConnection();
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "text/plain");
        connection.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        // Failing here stops a test whose seeded data did not reach the server before the app ever
        // loads it.
        assertEquals(200, connection.getResponseCode());
    }

    /**
     * Returns the intent without opening it, so the test can open it and later pass the same
     * intent to returnTo in publish.
     */
    private static Intent compose(EventLevelActivity event) {
        click(event.findViewById(R.id.card_view_your_mind));
        return nextStarted(event);
    }

    /**
     * Sends the post the compose screen holds, returns to the event, and waits until the feed
     * holds it with the three posts of the summit; returns the top row.
     */
    private static View publish(EventLevelActivity event, Intent request, ComposeNewsActivity compose) {
        // The tap sends the post; returnTo then waits until the compose screen finishes and
        // delivers its result code and data to the event screen.
        click(compose.findViewById(R.id.text_view_create_post));
        returnTo(event, request, compose);
        // Four means the summit's three posts plus the new one, so this helper fits only feeds
        // that start with exactly three posts.
        waitUntil(() -> feed(event).getAdapter() != null && feed(event).getAdapter().getItemCount() == 4);
        // row scrolls to position 0 and waits for it to be laid out, giving the newest post.
        return row(feed(event), 0);
    }

    @Test
    public void readTheEventFeed() {
        EventLevelActivity event = openFeed("ben.carter@events.example", "ben123", SUMMIT);
        RecyclerView list = feed(event);

        // An exact count is safe here because openFeed waited for a laid-out row, and this feed
        // holds only three posts.
        assertEquals(3, list.getAdapter().getItemCount());
        // Newest first, with its like count; no Facebook or Twitter ids, so no tab bar.
        View first = row(list, 0);
        assertEquals("David Okafor", text(first, R.id.text_view_feed_name));
        assertEquals("Come and see the sensors at booth A12.", text(first, R.id.text_view_feed_message));
        assertEquals("1", text(first, R.id.text_view_likes_count));
        // The second post carries a video, so its row shows the play overlay.
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.feed_youtube_play_button).getVisibility());
        assertEquals("1", text(row(list, 2), R.id.text_view_comments_count));
        assertEquals(View.GONE, event.findViewById(R.id.event_tab_layout_feed).getVisibility());
    }

    @Test
    public void theEventsFacebookAndTwitterIdsAddTabs() {
        // This event has Facebook and Twitter ids, so the feed gets the tab bar that the summit
        // hides.
        EventLevelActivity event = openFeed("chloe.nguyen@events.example", "chloe123", "Retail Innovation Day 2019");
        TabLayout tabs = event.findViewById(R.id.event_tab_layout_feed);
        assertEquals(View.VISIBLE, tabs.getVisibility());
        assertEquals(3, tabs.getTabCount());
        assertEquals("Newsfeed", tabs.getTabAt(0).getText().toString());
        assertEquals("Facebook", tabs.getTabAt(1).getText().toString());
        assertEquals("Twitter", tabs.getTabAt(2).getText().toString());
        // The first tab stays the event's own feed, whose newest post sits in row 0.
        assertEquals("Thanks all, great day in London.", text(row(feed(event), 0), R.id.text_view_feed_message));
    }

    @Test
    public void postTextShowsOnTopOfTheEventFeedOnly() throws IOException {
        EventLevelActivity event = openFeed("ben.carter@events.example", "ben123", SUMMIT);
        Intent request = compose(event);
        ComposeNewsActivity compose = open(request);
        ((EditText) compose.findViewById(R.id.edit_text_compose_message)).setText("Who is up for lunch at noon?");
        publish(event, request, compose);
        assertEquals("Who is up for lunch at noon?", text(row(feed(event), 0), R.id.text_view_feed_message));
        assertEquals("Ben Carter", text(row(feed(event), 0), R.id.text_view_feed_name));
        // Posting earns 10 points. Liking earns 2 and commenting 5, per the later tests.
        assertEquals("You earned 10 reward points!", customToast());
        // The app-wide feed, asked for its first hundred posts, does not hold the new post, so an
        // event post stays in its event.
        assertFalse(call("GetAppNewsFeeds", "InitialCount=0&MaxCount=100").contains("lunch at noon"));
    }

    @Test
    public void postPicture() {
        EventLevelActivity event = openFeed("ben.carter@events.example", "ben123", SUMMIT);
        Intent request = compose(event);
        ComposeNewsActivity compose = open(request);
        // Granting camera and storage first lets the attachment tap go on to start the chooser
        // that nextStarted waits for below.
        shadowOf(compose.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(compose.findViewById(R.id.image_view_compose_attachment));
        // The camera answers the chooser with its picture.
        Intent chooser = nextStarted(compose);
        // The camera's answer is a small bitmap under the "data" extra, the key
        // ACTION_IMAGE_CAPTURE uses for its thumbnail.
        shadowOf(compose).receiveResult(chooser, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888)));
        // The picked picture previews on the compose screen before anything is sent.
        assertEquals(View.VISIBLE, compose.findViewById(R.id.image_view_compose_image).getVisibility());
        ((EditText) compose.findViewById(R.id.edit_text_compose_message)).setText("The expo floor this morning");
        View first = publish(event, request, compose);
        assertEquals("The expo floor this morning", text(first, R.id.text_view_feed_message));
        assertEquals(View.VISIBLE, first.findViewById(R.id.image_view_feed_photo).getVisibility());
        assertEquals(View.GONE, first.findViewById(R.id.feed_youtube_play_button).getVisibility());
    }

    @Test
    public void postYouTubeLink() {
        EventLevelActivity event = openFeed("ben.carter@events.example", "ben123", SUMMIT);
        Intent request = compose(event);
        ComposeNewsActivity compose = open(request);
        // The video icon reveals the URL field that the next line fills.
        click(compose.findViewById(R.id.image_view_compose_video));
        ((EditText) compose.findViewById(R.id.edit_text_compose_video_url)).setText("https://youtu.be/aqz-KE-bpKQ");
        // A YouTube link shows the play overlay as a preview before posting.
        assertEquals(View.VISIBLE, compose.findViewById(R.id.feed_youtube_play_button).getVisibility());
        View first = publish(event, request, compose);
        assertEquals("Ben Carter", text(first, R.id.text_view_feed_name));
        assertEquals(View.VISIBLE, first.findViewById(R.id.feed_youtube_play_button).getVisibility());
        // Tapping the video opens the player with the video id.
        click(first.findViewById(R.id.feed_youtube_play_button));
        // Only the id after youtu.be/ reaches the player, not the whole link.
        assertEquals("aqz-KE-bpKQ", nextStarted(event).getStringExtra("VideoURL"));
    }

    @Test
    public void likeAndUnlikeFromTheList() throws IOException {
        EventLevelActivity event = openFeed("ben.carter@events.example", "ben123", SUMMIT);
        View first = row(feed(event), 0);
        // Liking the newest post raises its count from 1 to 2, as the wait below shows.
        click(first.findViewById(R.id.text_view_feed_like));
        // The row is fetched again on each check because the adapter may rebind a different view
        // after the count changes.
        waitUntil(() -> "2".equals(text(row(feed(event), 0), R.id.text_view_likes_count)));
        assertEquals("You earned 2 reward points!", customToast());
        // maxcount=1 asks the server for one post, so the IsFeedLiked flag read is that of the
        // newest post, the one just liked.
        assertTrue(call("NewsFeed", "UserName=ben.carter@events.example&Password=ben123&ConferenceId=501&initialcount=0&maxcount=1")
                .contains("\"IsFeedLiked\":true"));

        // A second tap on the same button takes the like back, dropping the count to 1 and the
        // server flag to false.
        click(row(feed(event), 0).findViewById(R.id.text_view_feed_like));
        waitUntil(() -> "1".equals(text(row(feed(event), 0), R.id.text_view_likes_count)));
        assertTrue(call("NewsFeed", "UserName=ben.carter@events.example&Password=ben123&ConferenceId=501&initialcount=0&maxcount=1")
                .contains("\"IsFeedLiked\":false"));
    }

    @Test
    public void commentAndLikeInFullScreen() {
        EventLevelActivity event = openFeed("ben.carter@events.example", "ben123", SUMMIT);
        // Tapping the message of the third post opens it full screen; the intent is kept so the
        // result can be handed back later.
        click(row(feed(event), 2).findViewById(R.id.text_view_feed_message));
        Intent request = nextStarted(event);
        FullScreenNewsFeedActivity full = open(request);
        RecyclerView comments = full.findViewById(R.id.recycler_view_comments);
        // The third post starts with one comment, written by the account logged in by
        // editAndDeleteOwnCommentInFullScreen.
        waitUntil(() -> comments.getAdapter() != null && comments.getChildCount() == 1);
        assertEquals("Emma Rossi", text(comments.getChildAt(0), R.id.text_view_received_name));
        assertEquals("Looking forward to it!", text(comments.getChildAt(0), R.id.text_view_received_message));

        ((EditText) full.findViewById(R.id.edit_text_write_comment)).setText("See you in Lisbon");
        click(full.findViewById(R.id.image_view_send_message_button));
        // Sending adds the comment to the end of the list, so the new one sits at position 1.
        waitUntil(() -> comments.getAdapter().getItemCount() == 2);
        assertEquals("See you in Lisbon", text(row(comments, 1), R.id.text_view_received_message));
        // The input field clears once the comment is sent.
        assertEquals("", text(full, R.id.edit_text_write_comment));
        assertEquals("You earned 5 reward points!", customToast());

        // Ben liked this post already: the like button takes it back.
        waitUntil(() -> "2".equals(text(full, R.id.text_view_likes_count)));
        click(full.findViewById(R.id.text_view_feed_like));
        waitUntil(() -> "1".equals(text(full, R.id.text_view_likes_count)));

        // Going back finishes the full screen; returnTo then hands its result to the feed, which
        // must show the new comment count and the taken-back like.
        click(full.findViewById(R.id.linear_layout_container_back));
        returnTo(event, request, full);
        View post = row(feed(event), 2);
        assertEquals("2", text(post, R.id.text_view_comments_count));
        assertEquals("1", text(post, R.id.text_view_likes_count));
    }

    @Test
    public void aPostOnTheEventHomeOpensInFullScreen() {
        // No feed tab is tapped: the event's home page has its own preview of the feed.
        EventLevelActivity event = openEvent(login("ben.carter@events.example", "ben123"), SUMMIT);
        RecyclerView home = event.findViewById(R.id.recycler_view_home_newsfeed);
        waitUntil(() -> home.getAdapter() != null && home.getChildCount() > 0);
        click(row(home, 0).findViewById(R.id.linear_layout_news_feed));
        FullScreenNewsFeedActivity full = open(nextStarted(event));
        waitUntil(() -> "Come and see the sensors at booth A12.".equals(text(full, R.id.text_view_feed_message)));
        assertEquals("David Okafor", text(full, R.id.text_view_feed_name));
        // The newest post has no comments, so the empty-comments label shows once the full screen
        // has loaded.
        waitUntil(() -> full.findViewById(R.id.text_view_no_comment).getVisibility() == View.VISIBLE);
        assertEquals("1", text(full, R.id.text_view_likes_count));
    }

    @Test
    public void editAndDeleteOwnCommentInFullScreen() {
        // This account wrote the third post's only comment, so the comment's menu offers Edit and
        // Delete.
        EventLevelActivity event = openFeed("emma.rossi@events.example", "emma123", SUMMIT);
        click(row(feed(event), 2).findViewById(R.id.text_view_comments_count));
        FullScreenNewsFeedActivity full = open(nextStarted(event));
        RecyclerView comments = full.findViewById(R.id.recycler_view_comments);
        waitUntil(() -> comments.getAdapter() != null && comments.getChildCount() == 1);

        click(comments.getChildAt(0).findViewById(R.id.image_view_menu_list));
        pick("Edit");
        // The edit screen is started by the full screen, so its result goes back there and not to
        // the event.
        Intent request = nextStarted(full);
        EditNewsFeedActivity edit = open(request);
        EditText field = edit.findViewById(R.id.edit_text_feed_message);
        assertEquals("Looking forward to it!", field.getText().toString());
        field.setText("Looking forward to it, see you all!");
        click(edit.findViewById(R.id.button_ok));
        returnTo(full, request, edit);
        // The comment's row takes the edited text once the full screen has handled the edit
        // screen's result.
        waitUntil(() -> "Looking forward to it, see you all!".equals(text(comments.getChildAt(0), R.id.text_view_received_message)));

        click(comments.getChildAt(0).findViewById(R.id.image_view_menu_list));
        pick("Delete");
        confirm();
        // Deleting the only comment leaves the list empty, so the empty-comments label shows
        // again.
        waitUntil(() -> full.findViewById(R.id.text_view_no_comment).getVisibility() == View.VISIBLE);
    }

    @Test
    public void editAndDeleteOwnPostInFullScreen() {
        EventLevelActivity event = openFeed("ben.carter@events.example", "ben123", SUMMIT);
        // The second post belongs to the logged-in account, so its menu holds Edit.
        click(row(feed(event), 1).findViewById(R.id.text_view_feed_message));
        Intent request = nextStarted(event);
        FullScreenNewsFeedActivity full = open(request);

        click(full.findViewById(R.id.image_view_menu_list));
        pick("Edit");
        Intent editRequest = nextStarted(full);
        EditNewsFeedActivity edit = open(editRequest);
        ((EditText) edit.findViewById(R.id.edit_text_feed_message)).setText("Slides are ready.");
        click(edit.findViewById(R.id.button_ok));
        returnTo(full, editRequest, edit);
        // No wait is needed: the edited text is on the full screen as soon as returnTo has run the
        // looper.
        assertEquals("Slides are ready.", text(full, R.id.text_view_feed_message));

        click(full.findViewById(R.id.linear_layout_container_back));
        returnTo(event, request, full);
        // The list row picks up the edit from the full screen's result without reloading.
        assertEquals("Slides are ready.", text(row(feed(event), 1), R.id.text_view_feed_message));

        click(row(feed(event), 1).findViewById(R.id.text_view_feed_message));
        request = nextStarted(event);
        full = open(request);
        click(full.findViewById(R.id.image_view_menu_list));
        pick("Delete");
        confirm();
        // Confirming the delete finishes the full screen, and its result removes the post from the
        // list.
        returnTo(event, request, full);
        assertEquals(2, feed(event).getAdapter().getItemCount());
        // With the second post gone, the former third post moves up to position 1.
        assertEquals("Ana Silva", text(row(feed(event), 1), R.id.text_view_feed_name));
    }

    @Test
    public void adminDeletesAnotherPersonsPostFromTheListButCannotEditIt() {
        EventLevelActivity event = openFeed("ana.silva@events.example", "ana123", SUMMIT);
        click(row(feed(event), 0).findViewById(R.id.image_view_menu_list));
        // For another account's post an admin's menu offers Delete alone, never Edit.
        assertEquals(List.of("Delete"), menuItems());
        pick("Delete");
        confirm();
        // Deleting the newest post leaves two, and the former second post moves to the top.
        waitUntil(() -> feed(event).getAdapter().getItemCount() == 2);
        assertEquals("Ben Carter", text(row(feed(event), 0), R.id.text_view_feed_name));
    }

    @Test
    public void whoLiked() {
        EventLevelActivity event = openFeed("ben.carter@events.example", "ben123", SUMMIT);
        click(row(feed(event), 2).findViewById(R.id.text_view_likes_count));
        // The likes sheet is found by its fragment tag; its dialog holds the list of people who
        // liked.
        DialogFragment sheet = (DialogFragment) event.getSupportFragmentManager().findFragmentByTag("Likes Bottom Sheet Dialog Fragment");
        Dialog dialog = sheet.getDialog();
        RecyclerView people = dialog.findViewById(R.id.recycler_view_likes_members);
        waitUntil(() -> people.getAdapter() != null && people.getChildCount() == 2);
        // shownTexts walks the list's rows top to bottom, so this also checks their order.
        assertEquals(List.of("Ben Carter", "Emma Rossi"), shownTexts(people));
    }

    @Test
    public void laterPostsLoadWhenScrolledToTheEnd() throws IOException {
        // Six posts are seeded from another account before login, so the first load already sees
        // nine posts.
        for (int i = 1; i <= 6; i++) {
            send("StatusUpdate", "{\"UserName\":\"grace.kim@events.example\",\"Password\":\"grace123\","
                    + "\"ConferenceId\":\"501\",\"Comment\":\"Session note " + i + "\"}");
        }
        EventLevelActivity event = openFeed("ben.carter@events.example", "ben123", SUMMIT);
        RecyclerView list = feed(event);
        // The first page holds seven of the nine posts: the six notes and the newest original
        // post.
        assertEquals(7, list.getAdapter().getItemCount());

        // Scrolling to the last loaded row makes the list ask for the next page.
        row(list, 6);
        waitUntil(() -> list.getAdapter().getItemCount() == 9);
        assertEquals("Ana Silva", text(row(list, 8), R.id.text_view_feed_name));
        // Newest first puts notes 6 to 1 in rows 0 to 5 and the three original posts in rows 6 to
        // 8. So row 5 holds note 1 and row 8 the oldest original post.
        assertEquals("Session note 1", text(row(list, 5), R.id.text_view_feed_message));
    }

    @Test
    public void aBlankPostIsNotSent() {
        EventLevelActivity event = openFeed("ben.carter@events.example", "ben123", SUMMIT);
        ComposeNewsActivity compose = open(compose(event));
        click(compose.findViewById(R.id.text_view_create_post));
        // An empty message is refused in place with an error on the field, and the compose screen
        // stays open.
        assertEquals("Field is mandatory", ((EditText) compose.findViewById(R.id.edit_text_compose_message)).getError().toString());
        assertFalse(compose.isFinishing());
    }

    @Test
    public void aBlankCommentIsNotSent() {
        EventLevelActivity event = openFeed("ben.carter@events.example", "ben123", SUMMIT);
        click(row(feed(event), 2).findViewById(R.id.text_view_feed_message));
        FullScreenNewsFeedActivity full = open(nextStarted(event));
        RecyclerView comments = full.findViewById(R.id.recycler_view_comments);
        waitUntil(() -> comments.getAdapter() != null);
        ((EditText) full.findViewById(R.id.edit_text_write_comment)).setText("   ");
        click(full.findViewById(R.id.image_view_send_message_button));
        assertEquals("Field is mandatory", ((EditText) full.findViewById(R.id.edit_text_write_comment)).getError().toString());
        assertEquals(1, comments.getAdapter().getItemCount());
    }

    @Test
    public void anEditLeftBlankIsNotSent() {
        EventLevelActivity event = openFeed("ben.carter@events.example", "ben123", SUMMIT);
        // This edit is started from the list row's menu, so the edit screen's caller is the event
        // screen.
        click(row(feed(event), 1).findViewById(R.id.image_view_menu_list));
        pick("Edit");
        EditNewsFeedActivity edit = open(nextStarted(event));
        EditText field = edit.findViewById(R.id.edit_text_feed_message);
        field.setText("");
        click(edit.findViewById(R.id.button_ok));
        // The edit screen's refusal uses its own message, unlike the compose and comment screens.
        assertEquals("Message isn't empty", field.getError().toString());
        assertFalse(edit.isFinishing());
    }

    @Test
    public void aRestrictedAccountMayNotTypeAPost() {
        EventLevelActivity event = openFeed("farid.haddad@events.example", "farid123", SUMMIT);
        ComposeNewsActivity compose = open(compose(event));
        EditText message = compose.findViewById(R.id.edit_text_compose_message);
        message.setText("Hello");
        // The restricted account's typing is wiped right away, and a plain toast explains why.
        assertEquals("", message.getText().toString());
        assertEquals("You are not allowed to post in the newsfeed.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aLikeTheServerRefusesShowsItsMessage() {
        EventLevelActivity event = openFeed("farid.haddad@events.example", "farid123", SUMMIT);
        click(row(feed(event), 0).findViewById(R.id.text_view_feed_like));
        // The server refuses the like, and the toast carries the server's own message.
        waitUntil(() -> "Your account is restricted".equals(ShadowToast.getTextOfLatestToast()));
        // The count stays at 1 because the refused like is not counted on screen.
        assertEquals("1", text(row(feed(event), 0), R.id.text_view_likes_count));
    }

    @Test
    public void whoLikedIsForTheEventsMembersOnly() {
        EventLevelActivity event = openFeed("ben.carter@events.example", "ben123", "Retail Innovation Day 2019");
        click(row(feed(event), 0).findViewById(R.id.text_view_likes_count));
        // On this event the account is not a member, so the message shows in the window and no
        // likes sheet opens.
        waitUntil(() -> shownTexts(event.getWindow().getDecorView()).contains("This feature is not available for your account."));
        assertTrue(event.getSupportFragmentManager().findFragmentByTag("Likes Bottom Sheet Dialog Fragment") == null);
    }
}
