/*
 * Robolectric tests of the sign-in flows: the launcher storing app info, email and password login,
 * server error messages, the forgot-password dialog and the social login screen with its LinkedIn
 * path. Each test builds its activities fresh and drives them by clicking views, using the login,
 * waiting and intent helpers inherited from AppTestCase. The private helpers forgotPassword and
 * openSocialLogin chain launcher steps that several tests share. Results are read back from shared
 * preferences, the default Realm and Robolectric's toast and dialog shadows.
 */
package com.selvelor.selvelor_new;

import android.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selvelor.selvelor_new.activities.LoginActivity;
import com.selvelor.selvelor_new.activities.MainActivity;
import com.selvelor.selvelor_new.activities.SocialLoginActivity;
import com.selvelor.selvelor_new.network.response.AppInfoModel;
import com.selvelor.selvelor_new.network.response.LoginModel;
import com.selvelor.selvelor_new.utils.preferences.PreferenceUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginTest extends AppTestCase {

    @Test
    public void theLauncherStoresTheAppInfoTheServerGives() {
        // setup() drives the launcher through create, start, resume and visible, and the test
        // makes no other call. The AppInfoModel row waited for next must therefore come from the
        // launcher itself.
        Robolectric.buildActivity(LoginActivity.class).setup();
        waitUntil(() -> Realm.getDefaultInstance().where(AppInfoModel.class).findFirst() != null);
        // findFirst() can only be non-null here because of the wait above; reading before it would
        // dereference null.
        assertEquals("eventshub", Realm.getDefaultInstance().where(AppInfoModel.class).findFirst().getFaceBookId());
    }

    @Test
    public void logInWithEmailAndPassword() {
        // The non-null check is what shows the sign-in reached the main screen. The reads after it
        // check that one account was stored both in preferences and in Realm.
        MainActivity main = login("ben.carter@events.example", "ben123");
        assertTrue(main != null);
        // The defaults "" and 0 can never equal the expected values, so a key that was never
        // written fails the assertion instead of passing.
        assertEquals("Ben", PreferenceUtils.readString("FIRST_NAME", ""));
        assertEquals(102, PreferenceUtils.readInteger("PERSON_ID", 0));
        assertEquals("Carter", Realm.getDefaultInstance().where(LoginModel.class).findFirst().getLastName());
    }

    @Test
    public void aWrongPasswordShowsTheServersMessage() {
        // submitLogin leaves the test on the launcher, unlike login, so the activity is still at
        // hand to check that nothing was started.
        LoginActivity login = submitLogin("ben.carter@events.example", "wrong");
        // The toast only appears once the server has answered, so it is awaited before its text is
        // compared.
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Invalid user name or password", ShadowToast.getTextOfLatestToast());
        // A null next-started intent means the launcher did not move on after the refusal.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void anEmptyEmailIsRefused() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Pressing next with the email field left empty.
        click(login.findViewById(R.id.button_next));
        assertEquals("Enter correct email id", ((TextView) login.findViewById(R.id.edit_text_email)).getError().toString());
        // The password field stays hidden, so the form is taken in two steps: a valid email first,
        // then the password.
        assertFalse(login.findViewById(R.id.edit_text_password).isShown());
    }

    @Test
    public void forgotPasswordSendsThePasswordOfAKnownEmail() {
        AlertDialog dialog = forgotPassword("chloe.nguyen@events.example");
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Your password has been sent to your email address.", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void forgotPasswordOfAnUnknownEmailSaysNotRegistered() {
        AlertDialog dialog = forgotPassword("nobody@events.example");
        TextView email = dialog.findViewById(R.id.editTextForgotPassword);
        waitUntil(() -> email.getError() != null);
        assertEquals("You are not a registered user.", email.getError().toString());
        assertTrue(dialog.isShowing());
    }

    /**
     * Opens the launcher's forgot-password dialog and submits the email.
     */
    private static AlertDialog forgotPassword(String email) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.findViewById(R.id.text_view_forgot_password));
        // The click above is what shows this dialog; getLatestDialog returns the most recently
        // shown one, cast to the framework AlertDialog.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.editTextForgotPassword)).setText(email);
        // The helper returns right after the submit click, before any answer, so each caller waits
        // for its own outcome: a toast or a field error.
        click(dialog.findViewById(R.id.button_forgot_submit_id));
        return dialog;
    }

    @Test
    public void socialLoginListsTheProvidersAndLinksBackToEmail() {
        SocialLoginActivity social = openSocialLogin();
        RecyclerView providers = social.findViewById(R.id.recycler_view_social);
        // Only one provider row is laid out at first, so the other providers are not children of
        // the list yet.
        assertEquals(Arrays.asList("Login via LinkedIn"), shownTexts(providers));
        // Position 2 implies at least three providers. The smooth scroll animates, which is why
        // the next line waits for the Facebook row instead of asserting at once.
        providers.smoothScrollToPosition(2);
        waitUntil(() -> shownTexts(providers).contains("Login via Facebook"));
        click(social.findViewById(R.id.text_view_login_via_email));
        // The email link starts the launcher and finishes the social screen, so pressing back does
        // not return to it.
        assertEquals(LoginActivity.class.getName(), nextStarted(social).getComponent().getClassName());
        assertTrue(social.isFinishing());
    }

    @Test
    public void logInWithLinkedIn() throws Exception {
        SocialLoginActivity social = openSocialLogin();
        // Child 0 is the LinkedIn row, the one row shown before any scrolling.
        click(((ViewGroup) social.findViewById(R.id.recycler_view_social)).getChildAt(0).findViewById(R.id.linear_layout_social));
        // The browser: LinkedIn's sign-in page, the account's credentials, then the redirect back to the app.
        signInAtLinkedIn(social, nextStarted(social), "ben.carter@events.example", "ben-linkedin");
        // After the redirect, the social screen itself starts the main screen.
        MainActivity main = open(nextStarted(social));
        assertTrue(main != null);
        // The login source is stored as the string "4", not as an integer.
        assertEquals("4", PreferenceUtils.readString("LoginSource", ""));
        assertEquals(102, PreferenceUtils.readInteger("PERSON_ID", 0));
    }

    /**
     * Opens the social login screen from the launcher's "login via social" link.
     */
    private static SocialLoginActivity openSocialLogin() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.findViewById(R.id.text_view_login_via_social));
        // The type of open() is inferred from the return type, so the intent the launcher started
        // is opened as a SocialLoginActivity.
        return open(nextStarted(login));
    }
}
