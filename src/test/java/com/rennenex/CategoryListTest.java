/*
 * Checks the category list screen, ActivityFirebaseData, against the documents from
 * Screens.data(). It covers the single category c1 shown in the chosen language with a privacy
 * notice on top, the language card, tapping a category, the leave row and the two-press exit. Each
 * test starts the screen through Screens.start, which passes the language under a null extra key.
 */
package com.rennenex;

import static com.rennenex.Screens.LANGUAGES;
import static com.rennenex.Screens.next;
import static com.rennenex.Screens.prefs;
import static com.rennenex.Screens.start;
import static com.rennenex.Screens.text;
import static com.rennenex.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Process;
import android.view.View;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CategoryListTest {

    @Before
    public void documents() throws Exception {
        Screens.load(Screens.data());
        // lastBackPressTime is static and would carry over between tests in one run; zero makes
        // each test's first back press count as a first press.
        ActivityFirebaseData.lastBackPressTime = 0;
    }

    @Test
    public void showsEachCategoryUnderThePrivacyNotice() {
        ActivityFirebaseData categories = start(ActivityFirebaseData.class, "en");
        assertEquals("[Skin eng]", texts(categories.friendList).toString());
        assertEquals(View.GONE, categories.progressBar.getVisibility());
        assertEquals("Cancer Awareness", categories.getActionBar().getTitle());

        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        assertEquals(categories.getString(R.string.policy), texts(notice.findViewById(R.id.content)).get(0));
        notice.findViewById(R.id.bt_close).performClick();
        assertFalse(notice.isShowing());
    }

    @Test
    public void languageCardReopensTheListInTheChosenLanguage() {
        ActivityFirebaseData categories = start(ActivityFirebaseData.class, "hi");
        categories.findViewById(R.id.cvLang).performClick();
        ListView list = ((ActivityFirebaseData.LanguageDialog) ShadowDialog.getLatestDialog()).listView;
        // Row 9 is English, the last entry of LANGUAGES; the row view is built straight from the
        // adapter instead of taken from laid-out children.
        list.performItemClick(list.getAdapter().getView(9, null, list), 9, 0);

        assertEquals("en", prefs().getString("language", null));
        assertTrue(categories.isFinishing());
        // The chosen language reopens the list as a fresh screen, so next starts it and checks the
        // English name.
        assertEquals("[Skin eng]", texts(next(categories, ActivityFirebaseData.class).friendList).toString());
    }

    @Test
    public void tappingACategorySavesItAndOpensItsQuiz() {
        ActivityFirebaseData categories = start(ActivityFirebaseData.class, "en");
        categories.friendList.getChildAt(0).performClick();

        assertEquals("c1", prefs().getString("catid", null));
        assertEquals("Skin eng", prefs().getString("catname", null));
        ActivityCancerQA quiz = next(categories, ActivityCancerQA.class);
        // Q1 comes first although its document qb is stored second, so the quiz is ordered by
        // que_id; the count is 3 because qd belongs to c2.
        assertEquals("Q1 eng", text(quiz, R.id.textQuestion));
        assertEquals("1 of 3", text(quiz, R.id.textViewcount));
        assertEquals("Skin eng", text(quiz, R.id.textcat));
        assertEquals("[Q1 eng, Q2 eng, Q3 eng]", texts(quiz.friendList).toString());
    }

    @Test
    public void eachLanguageShowsAndSavesItsOwnName() {
        for (String[] language : LANGUAGES) {
            ActivityFirebaseData categories = start(ActivityFirebaseData.class, language[0]);
            assertEquals("[Skin " + language[1] + "]", texts(categories.friendList).toString());
            categories.friendList.getChildAt(0).performClick();
            assertEquals("Skin " + language[1], prefs().getString("catname", null));
            // The language goes on to the quiz under the null extra key, the same key
            // Screens.start uses.
            assertEquals(language[0], shadowOf(categories).getNextStartedActivity().getStringExtra(null));
        }
    }

    @Test
    public void leaveRowClearsTheChoicesAndGoesHome() {
        // Keys are seeded first, so an empty file afterwards proves the leave row removed every
        // key and did not just skip writing.
        prefs().edit().putString("language", "en").putString("catid", "c1").commit();
        ActivityFirebaseData categories = start(ActivityFirebaseData.class, "en");
        categories.findViewById(R.id.llsubmit).performClick();

        assertTrue(prefs().getAll().isEmpty());
        Intent home = shadowOf(categories).getNextStartedActivity();
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertTrue(categories.isFinishing());
    }

    @Test
    public void twoBackPressesWithinTwoSecondsEndTheApp() {
        ActivityFirebaseData categories = start(ActivityFirebaseData.class, "en");
        categories.onBackPressed();
        assertEquals("Press once again to exit!", ShadowToast.getTextOfLatestToast());
        // ShadowProcess only records the kill, so the run goes on to check it; the first press
        // leaves the process alone.
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));

        categories.onBackPressed();
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
