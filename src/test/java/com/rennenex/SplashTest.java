/*
 * Checks the splash screen: the version text and the language dialog shown after a three-second
 * delay. It covers saving a picked language and opening the category list in it, closing the
 * dialog, the skip for a signed-up user with a saved language, and leaving before the delay ends.
 */
package com.rennenex;

import static com.rennenex.Screens.LANGUAGES;
import static com.rennenex.Screens.next;
import static com.rennenex.Screens.prefs;
import static com.rennenex.Screens.start;
import static com.rennenex.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Before
    public void documents() throws Exception {
        Screens.load(Screens.data());
    }

    /**
     * Advances the main looper three seconds so the splash's delayed step runs, then returns the
     * latest dialog, or null when none was shown.
     */
    private static ActivitySplash.LanguageDialog afterDelay(ActivitySplash splash) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return (ActivitySplash.LanguageDialog) ShadowDialog.getLatestDialog();
    }

    private static View row(ListView list, int position) {
        // Builds the row straight from the adapter rather than reading laid-out children.
        return list.getAdapter().getView(position, null, list);
    }

    @Test
    public void showsVersionThenTheTenLanguages() {
        ActivitySplash splash = start(ActivitySplash.class, (Intent) null);
        assertEquals("Version 1.0", text(splash, R.id.txtversion));
        // No dialog shows before the delay has passed.
        assertNull(ShadowDialog.getLatestDialog());

        ActivitySplash.LanguageDialog dialog = afterDelay(splash);
        assertTrue(dialog.isShowing());
        assertEquals(10, dialog.languageList.getCount());
        assertEquals("English", ((TextView) row(dialog.languageList, 9).findViewById(R.id.name)).getText());
    }

    @Test
    public void pickingALanguageSavesItAndOpensTheListInIt() {
        ActivitySplash splash = start(ActivitySplash.class, (Intent) null);
        ListView list = afterDelay(splash).languageList;
        // Row 0 is Hindi, the first entry of LANGUAGES.
        list.performItemClick(row(list, 0), 0, 0);

        assertEquals("hi", prefs().getString("language", null));
        ActivityFirebaseData categories = next(splash, ActivityFirebaseData.class);
        assertEquals("hi", categories.currentLanguage);
        assertEquals("[Skin hi]", Screens.texts(categories.friendList).toString());

        ActivitySplash closed = start(ActivitySplash.class, (Intent) null);
        ActivitySplash.LanguageDialog dialog = afterDelay(closed);
        dialog.findViewById(R.id.imageClose).performClick();
        assertFalse(dialog.isShowing());
        // Closing the dialog leaves en saved even though hi was picked before, shows a toast and
        // still opens the list, in English.
        assertEquals("en", prefs().getString("language", null));
        assertEquals("Language already selected!", ShadowToast.getTextOfLatestToast());
        assertEquals("en", next(closed, ActivityFirebaseData.class).currentLanguage);
    }

    @Test
    public void signedUpUserWithALanguageGoesStraightToTheList() {
        // Signed up and with a language saved, the splash skips the dialog and opens the list in
        // that language.
        prefs().edit().putBoolean("IsLoggedIn", true).putString("language", "ta").commit();
        ActivitySplash splash = start(ActivitySplash.class, (Intent) null);
        afterDelay(splash);

        assertNull(ShadowDialog.getLatestDialog());
        assertEquals("ta", next(splash, ActivityFirebaseData.class).currentLanguage);
    }

    @Test
    public void leavingDuringTheDelayOpensNothing() {
        prefs().edit().putBoolean("IsLoggedIn", true).putString("language", "ta").commit();
        ActivityController<ActivitySplash> screen = Robolectric.buildActivity(ActivitySplash.class).setup();
        screen.get().onBackPressed();
        // Back is pressed and the screen destroyed before the three seconds pass.
        screen.pause().stop().destroy();
        afterDelay(screen.get());
        // Nothing starts after the delay, so a splash that was left does not open the list later.
        assertNull(shadowOf(screen.get()).getNextStartedActivity());
    }

    @Test
    public void theDialogShowsUnlessSignedUpWithASavedLanguage() {
        prefs().edit().putBoolean("IsLoggedIn", true).commit();
        // Signed up alone, with no language, the dialog still shows.
        assertTrue(afterDelay(start(ActivitySplash.class, (Intent) null)).isShowing());

        prefs().edit().putBoolean("IsLoggedIn", false).putString("language", "ta").commit();
        ActivitySplash splash = start(ActivitySplash.class, (Intent) null);
        assertTrue(afterDelay(splash).isShowing());
        // A language alone, without signup, also shows the dialog and opens nothing.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void eachLanguageRowSavesItsCode() {
        for (int i = 0; i < LANGUAGES.length; i++) {
            ActivitySplash splash = start(ActivitySplash.class, (Intent) null);
            ListView list = afterDelay(splash).languageList;
            list.performItemClick(row(list, i), i, 0);
            assertEquals(LANGUAGES[i][0], prefs().getString("language", null));
            // Row i saves LANGUAGES[i][0] and hands it on under the null key; row 3 saves bn even
            // though its fields use the suffix ba.
            assertEquals(LANGUAGES[i][0], shadowOf(splash).getNextStartedActivity().getStringExtra(null));
        }
    }
}
