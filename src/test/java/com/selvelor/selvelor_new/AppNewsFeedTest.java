/*
 * UI tests for the news feed screens, driven through the shared login, click, wait and row helpers
 * of the base test case. Each test logs in, opens the feed tab, then works the compose, full
 * screen, edit, zoom, likes and notification screens the way a person would, and checks what the
 * list and those screens show. Screens that the code starts are opened from the intent their
 * parent started. openNext records that intent in mStarted, and returnTo uses it to hand the
 * child's result back to the parent. A returnTo therefore has to follow the openNext of the same
 * screen, and a nested openNext overwrites the recorded intent.
 */
package com.selvelor.selvelor_new;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.selvelor.selvelor_new.activities.ComposeNewsActivity;
import com.selvelor.selvelor_new.activities.EditNewsFeedActivity;
import com.selvelor.selvelor_new.activities.FullScreenNewsFeedActivity;
import com.selvelor.selvelor_new.activities.MainActivity;
import com.selvelor.selvelor_new.activities.NotificationListActivity;
import com.selvelor.selvelor_new.activities.YoutubePlayerActivity;
import com.selvelor.selvelor_new.activities.ZoomImageActivity;
import com.selvelor.selvelor_new.fragments.FacebookFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.List;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AppNewsFeedTest extends AppTestCase {

    /**
     * Account most tests log in with; its feed holds the posts, comments and likes the assertions
     * expect.
     */
    private static final String BEN = "ben.carter@events.example";

    /**
     * Intent of the screen most recently opened through openNext; returnTo answers this request,
     * so it must belong to the child being returned from.
     */
    private Intent mStarted;

    /**
     * Taps the feed tab of the main screen and waits for the news feed list.
     */
    private static RecyclerView openFeed(MainActivity main) {
        click(main.findViewById(R.id.action_feed));
        // Looked up once and reused, since the lambda below polls this same view until the adapter
        // is set.
        RecyclerView list = main.findViewById(R.id.recycler_view_news_feed);
        // The feed loads asynchronously, so both an adapter and at least one laid-out child are
        // needed before rows can be read; getChildCount counts attached views, not adapter items.
        waitUntil(() -> list.getAdapter() != null && list.getChildCount() > 0);
        return list;
    }

    private static boolean rowShows(RecyclerView list, String text, String other) {
        // Checks the row first so the call returns false instead of failing while the row is
        // missing, which lets waitUntil poll it through a reload.
        return row(list, text) != null && shownTexts(row(list, text)).contains(other);
    }

    /**
     * The texts of the row at the position; none while the list is reloading.
     */
    private static List<String> rowTexts(RecyclerView list, int position) {
        // The position indexes attached child views, so 0 is the top laid-out row rather than a
        // fixed adapter item.
        return list.getChildAt(position) == null ? List.of() : shownTexts(list.getChildAt(position));
    }

    /**
     * Opens the screen the parent started last, and keeps the request to answer it.
     */
    private <T extends Activity> T openNext(Activity parent) {
        // Overwrites any earlier request, so a caller that opens a nested screen must restore the
        // outer intent before returning from the outer screen.
        mStarted = nextStarted(parent);
        return open(mStarted);
    }

    /**
     * Returns to the screen that started the child for a result, with the child's result, as the
     * system does once the child finishes.
     */
    private void returnTo(Activity parent, Activity child) {
        // Uses the intent recorded by the last openNext, so the result reaches the parent as an
        // answer to that request.
        returnTo(parent, mStarted, child);
    }

    /**
     * True when the post's like control shows the liked icon.
     */
    private static boolean liked(View post) {
        TextView like = post.findViewById(R.id.text_view_feed_like);
        // Index 0 of the compound drawables is the one drawn before the text; the Robolectric
        // shadow reports the resource it was inflated from, which tells the liked icon apart from
        // the plain one.
        return shadowOf(like.getCompoundDrawables()[0]).getCreatedFromResId() == R.drawable.ic_like_selected;
    }

    /**
     * Opens the post of the row full screen (a tap on its text).
     */
    private FullScreenNewsFeedActivity openPost(MainActivity main, RecyclerView list, String text) {
        // The tap goes to the message text, because a tap on the photo opens the zoom screen
        // instead, as zoomAPicture shows.
        click(waitForRow(list, text).findViewById(R.id.text_view_feed_message));
        FullScreenNewsFeedActivity post = openNext(main);
        RecyclerView comments = post.findViewById(R.id.recycler_view_comments);
        // A post without comments shows the no-comment text and may never set an adapter, so
        // either condition ends the wait.
        waitUntil(() -> comments.getAdapter() != null || post.findViewById(R.id.text_view_no_comment).isShown());
        return post;
    }

    private ComposeNewsActivity compose(MainActivity main) {
        // The "your mind" card is the entry to the compose screen; for a restricted person it
        // starts nothing.
        click(main.findViewById(R.id.card_view_your_mind));
        return openNext(main);
    }

    /**
     * Picks "Edit" in the menu of the post that shows the text, and opens the edit screen.
     */
    private EditNewsFeedActivity editFromList(MainActivity main, RecyclerView list, String text) {
        click(waitForRow(list, text).findViewById(R.id.image_view_menu_list));
        // Chooses the item from the post's popup menu; the next started screen is the edit screen.
        pick("Edit");
        return openNext(main);
    }

    /**
     * Saves the text in the edit screen and returns to the screen that opened it.
     */
    private void saveEdit(Activity parent, EditNewsFeedActivity edit, String text) {
        ((TextView) edit.findViewById(R.id.edit_text_feed_message)).setText(text);
        // Saving with OK finishes the edit screen with a result, which returnTo then delivers to
        // the parent.
        click(edit.findViewById(R.id.button_ok));
        returnTo(parent, edit);
    }

    @Test
    public void readTheFeedNewestFirstAndTheNextPage() {
        // Waiting for 9 items means the first page of 7 and 2 more from the second page: 7 + 2 =
        // 9.
        RecyclerView list = openFeed(login(BEN, "ben123"));
        // 7 posts a page: the second page comes as the list's end shows.
        waitUntil(() -> list.getAdapter().getItemCount() == 9);
        // The first four texts of the top row are author, date, message and like count, in that
        // order.
        assertEquals(List.of("Emma Rossi", "Mar 27, 2025", "Booked my flight to Lisbon!", "1"), rowTexts(list, 0).subList(0, 4));
        View picture = waitForRow(list, "The venue is ready for May.");
        assertTrue(shownTexts(picture).contains("2"));
        assertTrue(picture.findViewById(R.id.image_view_feed_photo).isShown());
        View video = waitForRow(list, "Our digital health report is out, see the talk.");
        assertTrue(video.findViewById(R.id.feed_youtube_play_button).isShown());
        // This row shows its author and its counts; containsAll ignores order and any other texts
        // the row shows.
        assertTrue(shownTexts(waitForRow(list, "Registration for the Future of Work Summit 2031 is open.")).containsAll(List.of("Ana Silva", "2", "1")));
    }

    @Test
    public void postATextThatShowsAtTheTop() {
        MainActivity main = login(BEN, "ben123");
        RecyclerView list = openFeed(main);
        ComposeNewsActivity compose = compose(main);
        ((TextView) compose.findViewById(R.id.edit_text_compose_message)).setText("Slides are up on the site.");
        click(compose.findViewById(R.id.text_view_create_post));
        // Delivers the compose screen's result to the main screen, which is what makes the feed
        // reload and show the new post.
        returnTo(main, compose);
        waitUntil(() -> rowTexts(list, 0).contains("Slides are up on the site."));
        // The newest post is at the top, and its first text is the name of the person logged in.
        assertEquals("Ben Carter", rowTexts(list, 0).get(0));
    }

    @Test
    public void postAPictureFromThePicker() throws IOException {
        MainActivity main = login(BEN, "ben123");
        RecyclerView list = openFeed(main);
        ComposeNewsActivity compose = compose(main);
        // The person has allowed the camera and the storage.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(compose.findViewById(R.id.image_view_compose_attachment));
        // The picker intent is kept so that receiveResult can answer exactly this request with the
        // picked picture.
        Intent picker = shadowOf(compose).getNextStartedActivityForResult().intent;
        // The gallery answers with the picture's content address.
        Bitmap picture = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.BLUE);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // PNG is lossless, so the 800 by 600 size survives the encoding into the bytes the content
        // resolver serves.
        picture.compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri uri = Uri.parse("content://media/external/images/media/41");
        // Registers the bytes for the content address so the compose screen can open the picked
        // picture through the content resolver.
        shadowOf(compose.getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(png.toByteArray()));
        shadowOf(compose).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(uri));
        // The preview becomes visible only once the picked picture has been read.
        assertTrue(compose.findViewById(R.id.image_view_compose_image).isShown());
        ((TextView) compose.findViewById(R.id.edit_text_compose_message)).setText("Our booth is ready.");
        click(compose.findViewById(R.id.text_view_create_post));
        returnTo(main, compose);
        waitUntil(() -> rowTexts(list, 0).contains("Our booth is ready."));
        assertTrue(list.getChildAt(0).findViewById(R.id.image_view_feed_photo).isShown());
        // The stand-in serves the JPEG it received, of the picked picture's size.
        FullScreenNewsFeedActivity post = openPost(main, list, "Our booth is ready.");
        click(post.findViewById(R.id.image_view_feed_photo));
        // The full-screen photo tap starts a screen whose WebURL extra is the address of the
        // uploaded picture.
        String address = nextStarted(post).getStringExtra("WebURL");
        // Downloading and decoding the picture checks that the upload kept its 800 by 600 size,
        // whatever format it was stored in.
        try (InputStream in = new URL(address).openStream()) {
            java.awt.image.BufferedImage received = ImageIO.read(in);
            assertEquals(800, received.getWidth());
            assertEquals(600, received.getHeight());
        }
    }

    @Test
    public void postAYouTubeLink() {
        MainActivity main = login(BEN, "ben123");
        RecyclerView list = openFeed(main);
        ComposeNewsActivity compose = compose(main);
        click(compose.findViewById(R.id.image_view_compose_video));
        ((TextView) compose.findViewById(R.id.edit_text_compose_video_url)).setText("https://youtu.be/M7lc1UVf-VE");
        // The play button appears in the compose preview once the typed link is recognized as a
        // video.
        assertTrue(compose.findViewById(R.id.feed_youtube_play_button).isShown());
        click(compose.findViewById(R.id.text_view_create_post));
        returnTo(main, compose);
        // The video post has no message text, so the new top row is found by the author's name
        // instead.
        waitUntil(() -> rowTexts(list, 0).contains("Ben Carter"));
        click(list.getChildAt(0).findViewById(R.id.feed_youtube_play_button));
        Intent player = nextStarted(main);
        assertEquals(YoutubePlayerActivity.class.getName(), player.getComponent().getClassName());
        // Only the id after the short host of the link reaches the player: the link in the test
        // yields "M7lc1UVf-VE".
        assertEquals("M7lc1UVf-VE", player.getStringExtra("VideoURL"));
    }

    @Test
    public void anEmptyPostIsRefused() {
        MainActivity main = login(BEN, "ben123");
        openFeed(main);
        ComposeNewsActivity compose = compose(main);
        click(compose.findViewById(R.id.text_view_create_post));
        // An empty message is refused with an error on the field instead of a post.
        assertEquals("Field is mandatory", ((TextView) compose.findViewById(R.id.edit_text_compose_message)).getError().toString());
        // The compose screen stays open, so nothing was sent and no result went back to the main
        // screen.
        assertFalse(compose.isFinishing());
    }

    @Test
    public void aRestrictedPersonCannotPost() {
        MainActivity main = login("farid.haddad@events.example", "farid123");
        openFeed(main);
        click(main.findViewById(R.id.card_view_your_mind));
        // No screen is started for a person who may not post.
        assertNull(shadowOf(main).getNextStartedActivity());
        // The restriction message is searched for among all texts of the content view.
        assertTrue(shownTexts(main.findViewById(android.R.id.content)).contains(main.getString(R.string.restrction_message)));
    }

    @Test
    public void likeAndUnlikeInTheListAndFullScreen() {
        MainActivity main = login(BEN, "ben123");
        RecyclerView list = openFeed(main);
        String text = "Who else is going to Lisbon in May?";
        assertFalse(liked(waitForRow(list, text)));
        click(row(list, text).findViewById(R.id.text_view_feed_like));
        // The like count of this post goes from 1 to 2 once the tap is saved.
        waitUntil(() -> rowShows(list, text, "2"));
        assertTrue(liked(row(list, text)));
        // Full screen reads the likes from the stand-in, and unlikes there.
        FullScreenNewsFeedActivity post = openPost(main, list, text);
        TextView likes = post.findViewById(R.id.text_view_likes_count);
        waitUntil(() -> likes.getText().toString().equals("2"));
        // The decor view covers the whole window, so liked finds the like control wherever the
        // full-screen layout puts it.
        assertTrue(liked(post.getWindow().getDecorView()));
        click(post.findViewById(R.id.text_view_feed_like));
        waitUntil(() -> likes.getText().toString().equals("1"));
        assertFalse(liked(post.getWindow().getDecorView()));
        // Going back finishes the full screen, and its result is then handed to the main screen so
        // the list shows the unlike.
        post.onBackPressed();
        returnTo(main, post);
        waitUntil(() -> rowShows(list, text, "1"));
        assertFalse(liked(row(list, text)));
    }

    @Test
    public void commentFullScreenAndDeleteTheComment() {
        MainActivity main = login(BEN, "ben123");
        RecyclerView list = openFeed(main);
        FullScreenNewsFeedActivity post = openPost(main, list, "Registration for the Future of Work Summit 2031 is open.");
        RecyclerView comments = post.findViewById(R.id.recycler_view_comments);
        waitUntil(() -> shownTexts(comments).containsAll(List.of("Emma Rossi", "Just registered!")));
        ((TextView) post.findViewById(R.id.edit_text_write_comment)).setText("See you in Lisbon.");
        click(post.findViewById(R.id.image_view_send_message_button));
        waitUntil(() -> shownTexts(comments).contains("See you in Lisbon."));
        assertEquals("2", ((TextView) post.findViewById(R.id.text_view_comments_count)).getText().toString());
        // Only the own comment has a menu.
        View mine = comments.getChildAt(1);
        assertTrue(shownTexts(mine).contains("Ben Carter"));
        // The other person's comment keeps its menu hidden.
        assertFalse(comments.getChildAt(0).findViewById(R.id.image_view_menu_list).isShown());
        click(mine.findViewById(R.id.image_view_menu_list));
        pick("Delete");
        // Deletion waits for the confirm dialog; without it the comment stays.
        confirm();
        waitUntil(() -> !shownTexts(comments).contains("See you in Lisbon."));
        // The count goes back from 2 to 1 after the deletion.
        assertEquals("1", ((TextView) post.findViewById(R.id.text_view_comments_count)).getText().toString());
    }

    @Test
    public void editAPostFromTheListAndFromFullScreen() {
        MainActivity main = login(BEN, "ben123");
        RecyclerView list = openFeed(main);
        EditNewsFeedActivity edit = editFromList(main, list, "Our survey on the four-day week closes on Friday.");
        saveEdit(main, edit, "Our survey closes on Monday.");
        waitForRow(list, "Our survey closes on Monday.");

        FullScreenNewsFeedActivity post = openPost(main, list, "Our survey closes on Monday.");
        // Saved because opening the edit screen from the full screen replaces mStarted.
        Intent toPost = mStarted;
        click(post.findViewById(R.id.image_view_menu_list));
        pick("Edit");
        edit = openNext(post);
        // The full screen is the parent here, so the edited text shows there first.
        saveEdit(post, edit, "Survey extended to May.");
        assertEquals("Survey extended to May.", ((TextView) post.findViewById(R.id.text_view_feed_message)).getText().toString());
        // Restores the request that opened the full screen, so the next returnTo answers the main
        // screen's request and not the edit screen's.
        mStarted = toPost;
        post.onBackPressed();
        returnTo(main, post);
        waitForRow(list, "Survey extended to May.");
    }

    @Test
    public void editAComment() {
        MainActivity main = login(BEN, "ben123");
        RecyclerView list = openFeed(main);
        FullScreenNewsFeedActivity post = openPost(main, list, "Brightwave will bring the new desk sensors to Lisbon.");
        ((TextView) post.findViewById(R.id.edit_text_write_comment)).setText("Which booth?");
        click(post.findViewById(R.id.image_view_send_message_button));
        RecyclerView comments = post.findViewById(R.id.recycler_view_comments);
        waitUntil(() -> shownTexts(comments).contains("Which booth?"));
        // This post had no comments, so the new one is the only row, at index 0.
        click(comments.getChildAt(0).findViewById(R.id.image_view_menu_list));
        pick("Edit");
        EditNewsFeedActivity edit = openNext(post);
        // The edit screen opens with the comment's current text.
        assertEquals("Which booth?", ((TextView) edit.findViewById(R.id.edit_text_feed_message)).getText().toString());
        saveEdit(post, edit, "Which booth number?");
        waitUntil(() -> shownTexts(comments).contains("Which booth number?"));
    }

    @Test
    public void anEmptyEditIsRefused() {
        MainActivity main = login(BEN, "ben123");
        RecyclerView list = openFeed(main);
        EditNewsFeedActivity edit = editFromList(main, list, "Our survey on the four-day week closes on Friday.");
        ((TextView) edit.findViewById(R.id.edit_text_feed_message)).setText(" ");
        click(edit.findViewById(R.id.button_ok));
        assertEquals("Message isn't empty", ((TextView) edit.findViewById(R.id.edit_text_feed_message)).getError().toString());
        assertFalse(edit.isFinishing());
    }

    @Test
    public void deleteAPostFromTheListAndFromFullScreen() {
        MainActivity main = login(BEN, "ben123");
        RecyclerView list = openFeed(main);
        // The count of 9 is taken only after the second page has loaded, so the 8 below means
        // exactly one post left.
        waitUntil(() -> list.getAdapter().getItemCount() == 9);
        click(waitForRow(list, "Our survey on the four-day week closes on Friday.").findViewById(R.id.image_view_menu_list));
        pick("Delete");
        confirm();
        waitUntil(() -> row(list, "Our survey on the four-day week closes on Friday.") == null);
        assertEquals(8, list.getAdapter().getItemCount());

        ComposeNewsActivity compose = compose(main);
        ((TextView) compose.findViewById(R.id.edit_text_compose_message)).setText("Posted by mistake.");
        click(compose.findViewById(R.id.text_view_create_post));
        returnTo(main, compose);
        FullScreenNewsFeedActivity post = openPost(main, list, "Posted by mistake.");
        click(post.findViewById(R.id.image_view_menu_list));
        pick("Delete");
        confirm();
        // Deleting in the full screen and returning its result to the main screen makes the list
        // drop the row.
        returnTo(main, post);
        waitUntil(() -> row(list, "Posted by mistake.") == null);
    }

    @Test
    public void whoLikedAPostAndTheirProfile() {
        MainActivity main = login(BEN, "ben123");
        RecyclerView list = openFeed(main);
        click(waitForRow(list, "The venue is ready for May.").findViewById(R.id.text_view_likes_count));
        // The likes sheet is found by the tag it is shown with in the fragment manager.
        DialogFragment sheet = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("Likes Bottom Sheet Dialog Fragment");
        assertNotNull(sheet);
        RecyclerView people = sheet.getDialog().findViewById(R.id.recycler_view_likes_members);
        // equals checks both the people who liked and their order.
        waitUntil(() -> shownTexts(people).equals(List.of("Emma Rossi", "Grace Kim")));
        // Tapping the second person opens that person's profile sheet.
        click(people.getChildAt(1));
        Fragment profile = main.getSupportFragmentManager().findFragmentByTag("Bottom Sheet Dialog Fragment");
        assertNotNull(profile);
        // The profile sheet receives the id of the person tapped as its PersonId argument.
        assertEquals(107, profile.getArguments().getInt("PersonId"));
    }

    @Test
    public void zoomAPicture() {
        MainActivity main = login(BEN, "ben123");
        RecyclerView list = openFeed(main);
        click(waitForRow(list, "The venue is ready for May.").findViewById(R.id.image_view_feed_photo));
        ZoomImageActivity zoom = openNext(main);
        // The zoom screen is given the address of the post's picture in its WebURL extra.
        assertEquals("https://pictures.events.example/lisbon-congress-centre.jpg", zoom.getIntent().getStringExtra("WebURL"));
        assertTrue(zoom.findViewById(R.id.image_view_full).isShown());
    }

    @Test
    public void theFacebookTabShowsThePagePosts() {
        MainActivity main = login(BEN, "ben123");
        openFeed(main);
        TabLayout tabs = main.findViewById(R.id.tab_layout_feed);
        assertTrue(tabs.isShown());
        // The second tab is the Facebook one; its view shows only the tab's title.
        View facebookTab = tabView(tabs, 1);
        assertEquals(List.of("Facebook"), shownTexts(facebookTab));
        click(facebookTab);
        RecyclerView posts = main.findViewById(R.id.recycler_view_facebook_feed);
        // The page has two posts, and the wait ends once both rows are laid out.
        waitUntil(() -> posts.getAdapter() != null && posts.getChildCount() == 2);
        assertTrue(shownTexts(posts.getChildAt(0)).containsAll(List.of("Events Hub", "Speakers for the Future of Work Summit are announced!",
                "12 likes", "2 shares")));
        assertTrue(shownTexts(posts.getChildAt(1)).contains("Thank you Toronto, see you next year."));
        // Pulling to refresh fetches the posts again, in place of the shown ones.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            // The refresh is called directly on each Facebook fragment rather than through a swipe
            // gesture.
            if (fragment instanceof FacebookFragment) {
                ((FacebookFragment) fragment).onRefresh();
            }
        }
        long end = System.currentTimeMillis() + 2000;
        // Waits two seconds of wall time so that a refetch has time to finish before the count is
        // checked.
        waitUntil(() -> System.currentTimeMillis() > end);
        // Still 2 after the refresh: the fetched posts replace the shown ones and are not
        // appended.
        assertEquals(2, posts.getAdapter().getItemCount());
    }

    @Test
    public void aPostOpenedFromANotificationShowsAndTakesComments() {
        MainActivity main = login(BEN, "ben123");
        NotificationListActivity notifications = openNotifications(main);
        RecyclerView list = notifications.findViewById(R.id.recycler_view_notification_list);
        // Both notifications must be laid out before the row can be found by its text.
        waitUntil(() -> list.getAdapter() != null && list.getChildCount() == 2);
        click(row(list, "News Feed from Ana Silva"));
        // Opened with open and not openNext, so mStarted is left unchanged, and this test never
        // returns to the notification list.
        FullScreenNewsFeedActivity post = open(nextStarted(notifications));
        RecyclerView comments = post.findViewById(R.id.recycler_view_comments);
        waitUntil(() -> shownTexts(comments).containsAll(List.of("Emma Rossi", "Just registered!")));
        ((TextView) post.findViewById(R.id.edit_text_write_comment)).setText("See you in Lisbon.");
        click(post.findViewById(R.id.image_view_send_message_button));
        waitUntil(() -> shownTexts(comments).contains("See you in Lisbon."));
    }
}
