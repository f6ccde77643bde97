/*
 * Checks signup, the user list and the policy web page. It covers phone validation and a good
 * submit that stores the session and a Users document and opens the list. It also covers the
 * policy dialog and its page with back handling, the next card, live list updates and the user
 * list's two-press exit.
 */
package com.rennenex;

import static com.rennenex.Screens.idle;
import static com.rennenex.Screens.next;
import static com.rennenex.Screens.prefs;
import static com.rennenex.Screens.start;
import static com.rennenex.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class SignupTest {

    @Before
    public void documents() throws Exception {
        // An empty Users collection, so any row later on the list was written by the test; the
        // static back-press time is reset as on the category list.
        Screens.load("{\"Users\":{}}");
        ActivityUserList.lastBackPressTime = 0;
    }

    private static ActivitySignup submit(String email, String phone) {
        ActivitySignup signup = start(ActivitySignup.class, (Intent) null);
        signup.emailInput.setText(email);
        signup.phoneInput.setText(phone);
        signup.submitCard.performClick();
        // Idled after the click, so the write's completion, with its toast and screen change, runs
        // before checking.
        idle();
        return signup;
    }

    @Test
    public void aBadPhoneToastsAndWritesNothing() {
        assertNull(shadowOf(submit("a@mail.test", "  ")).getNextStartedActivity());
        assertEquals("Please enter Phone Number", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(submit("a@mail.test", "98765")).getNextStartedActivity());
        assertEquals("Please enter 10 digit valid Phone Number", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(submit("a@mail.test", "98765/3210")).getNextStartedActivity());
        // Blank spaces count as no phone; five digits and a ten-character value with a slash both
        // fail the ten-digit check, and none of them starts a screen.
        assertEquals("Please enter 10 digit valid Phone Number", ShadowToast.getTextOfLatestToast());

        // No rows on a fresh user list confirms that the rejected submits wrote no document.
        assertEquals(0, start(ActivityUserList.class, (Intent) null).friendList.getChildCount());
    }

    @Test
    public void aGoodPhoneRegistersTheUserAndOpensTheList() {
        ActivitySignup signup = submit("a@mail.test", "9876543210");

        assertEquals("User Registered", ShadowToast.getTextOfLatestToast());
        assertTrue(prefs().getBoolean("IsLoggedIn", false));
        // Signup stores IsLoggedIn and uphone in CancerPref, the session the splash later reads.
        assertEquals("9876543210", prefs().getString("uphone", null));
        assertTrue(signup.isFinishing());
        ActivityUserList users = next(signup, ActivityUserList.class);
        assertEquals("[Phone: 9876543210, Email: a@mail.test]", texts(users.friendList).toString());
    }

    @Test
    public void policyLinkShowsThePolicyAndItsPage() {
        ActivitySignup signup = start(ActivitySignup.class, (Intent) null);
        signup.findViewById(R.id.textPOLICY).performClick();
        Dialog policy = ShadowDialog.getLatestDialog();
        assertEquals(signup.getString(R.string.policy), texts(policy.findViewById(R.id.content)).get(0));
        policy.findViewById(R.id.bt_more).performClick();
        // bt_more closes the dialog and starts the web screen.
        assertFalse(policy.isShowing());

        ActivityWeb web = next(signup, ActivityWeb.class);
        ShadowWebView page = shadowOf(web.webView);
        assertEquals("https://www.clinic.example/privacy-policy-2/", page.getLastLoadedUrl());
        // With history, the home button steps the page back once and keeps the screen; without it,
        // back finishes the screen.
        page.setCanGoBack(true);
        shadowOf(web).clickMenuItem(android.R.id.home);
        assertEquals(1, page.getGoBackInvocations());
        assertFalse(web.isFinishing());
        page.setCanGoBack(false);
        web.onBackPressed();
        assertTrue(web.isFinishing());
    }

    @Test
    public void nextCardOpensTheUserList() {
        ActivitySignup signup = start(ActivitySignup.class, (Intent) null);
        signup.findViewById(R.id.cvNext).performClick();
        assertTrue(signup.isFinishing());
        next(signup, ActivityUserList.class);
    }

    @Test
    public void userListShowsANewUserAsSoonAsItIsWritten() throws Exception {
        Screens.load(Screens.data());
        ActivityUserList users = start(ActivityUserList.class, (Intent) null);
        assertEquals("[Phone: 9000000001, Email: old@mail.test]", texts(users.friendList).toString());
        submit("b@mail.test", "9123456789");
        // The new user appears after the existing one without restarting the list, so the list
        // follows the collection live.
        assertEquals("[Phone: 9000000001, Email: old@mail.test, Phone: 9123456789, Email: b@mail.test]",
                texts(users.friendList).toString());

        users.onBackPressed();
        assertEquals("Press once again to exit!", ShadowToast.getTextOfLatestToast());
        assertFalse(users.isFinishing());
        users.onBackPressed();
        // Unlike the category list, the second press here finishes the screen rather than killing
        // the process.
        assertTrue(users.isFinishing());
    }
}
