/*
 * Checks the quiz screen, ActivityCancerQA, for category c1 from Screens.data(), whose questions
 * Q1, Q2 and Q3 are the documents qb, qc and qa. It covers moving with next and prev and marking
 * answers by card colour. It also covers the more-info dialog, the result dialog that submit shows
 * and its hand-off to signup, the toast for an unanswered question, live document updates and
 * every language.
 */
package com.rennenex;

import static com.rennenex.Screens.LANGUAGES;
import static com.rennenex.Screens.idle;
import static com.rennenex.Screens.next;
import static com.rennenex.Screens.prefs;
import static com.rennenex.Screens.start;
import static com.rennenex.Screens.text;
import static com.rennenex.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.google.firebase.firestore.DocumentStore;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {

    @Before
    public void chosenCategory() throws Exception {
        Screens.load(Screens.data());
        // Every test opens the quiz as the category list leaves it, with c1 saved as the chosen
        // category.
        prefs().edit().putString("catid", "c1").putString("catname", "Skin eng").commit();
    }

    /**
     * Throws ClassCastException if a card's background is not a plain colour; black 0xFF000000
     * marks the chosen card and white 0xFFFFFFFF the other.
     */
    private static int color(View card) {
        return ((ColorDrawable) card.getBackground()).getColor();
    }

    /**
     * Clicks each given card and presses next between answers but not after the last, so three
     * cards leave the quiz on 3 of 3 and two cards on 2 of 3.
     */
    private static void answer(ActivityCancerQA quiz, int... cards) {
        for (int i = 0; i < cards.length; i++) {
            quiz.findViewById(cards[i]).performClick();
            if (i < cards.length - 1) {
                quiz.nextCard.performClick();
            }
        }
    }

    @Test
    public void yesNoNextAndPrevMarkAndKeepTheAnswers() {
        ActivityCancerQA quiz = start(ActivityCancerQA.class, "en");
        assertEquals(View.INVISIBLE, quiz.prevCard.getVisibility());
        quiz.optionOneCard.performClick();
        assertEquals(0xFF000000, color(quiz.optionOneCard));
        assertEquals(0xFFFFFFFF, color(quiz.optionTwoCard));

        quiz.nextCard.performClick();
        assertEquals("2 of 3", text(quiz, R.id.textViewcount));
        assertEquals("Q2 eng", text(quiz, R.id.textQuestion));
        // The new question starts with option one back to white.
        assertEquals(0xFFFFFFFF, color(quiz.optionOneCard));
        assertEquals(View.VISIBLE, quiz.prevCard.getVisibility());
        assertEquals(View.INVISIBLE, quiz.submitCard.getVisibility());
        quiz.nextCard.performClick();
        assertEquals(View.VISIBLE, quiz.submitCard.getVisibility());
        assertEquals(View.INVISIBLE, quiz.nextCard.getVisibility());
        // moreInfoLayout is gone on Q3 because its document qa has an empty more_info.
        assertEquals(View.GONE, quiz.moreInfoLayout.getVisibility());

        quiz.prevCard.performClick();
        quiz.prevCard.performClick();
        assertEquals("Q1 eng", text(quiz, R.id.textQuestion));
        // Back on Q1 the earlier choice is still black, so answers survive moving between
        // questions.
        assertEquals(0xFF000000, color(quiz.optionOneCard));
        assertEquals(View.INVISIBLE, quiz.submitCard.getVisibility());

        quiz.moreInfoLayout.performClick();
        Dialog info = ShadowDialog.getLatestDialog();
        // Q1 is document qb, whose more_info is Info one.
        assertEquals("Info one", texts(info.findViewById(R.id.content)).get(0));
    }

    @Test
    public void submitShowsTheResultThenSignup() {
        // Across these three submits, R.string.result shows only when option one is chosen on Q1,
        // the one high-risk question; option one on the low-risk Q2 and Q3 still gives result_no.
        ActivityCancerQA safe = start(ActivityCancerQA.class, "en");
        answer(safe, R.id.cvopt2, R.id.cvopt1, R.id.cvopt1);
        safe.submitCard.performClick();
        assertEquals(safe.getString(R.string.result_no), texts(ShadowDialog.getLatestDialog().findViewById(R.id.content)).get(0));

        ActivityCancerQA risky = start(ActivityCancerQA.class, "en");
        answer(risky, R.id.cvopt1, R.id.cvopt2, R.id.cvopt2);
        risky.submitCard.performClick();
        Dialog result = ShadowDialog.getLatestDialog();
        assertEquals(risky.getString(R.string.result), texts(result.findViewById(R.id.content)).get(0));

        result.cancel();
        // Two prev presses from Q3 return to Q1, so every answer can be changed.
        risky.prevCard.performClick();
        risky.prevCard.performClick();
        answer(risky, R.id.cvopt2, R.id.cvopt2, R.id.cvopt2);
        risky.submitCard.performClick();
        result = ShadowDialog.getLatestDialog();
        assertEquals(risky.getString(R.string.result_no), texts(result.findViewById(R.id.content)).get(0));
        result.findViewById(R.id.bt_close).performClick();
        assertTrue(risky.isFinishing());
        // Closing the result finishes the quiz, and next checks that signup was started.
        next(risky, ActivitySignup.class);
    }

    @Test
    public void submitWithAnUnansweredQuestionOnlyToasts() {
        ActivityCancerQA quiz = start(ActivityCancerQA.class, "en");
        // Q1 and Q2 are answered, then next moves to Q3 and leaves it unanswered.
        answer(quiz, R.id.cvopt1, R.id.cvopt1);
        quiz.nextCard.performClick();
        Dialog before = ShadowDialog.getLatestDialog();
        quiz.submitCard.performClick();
        assertEquals("Please attempt all question", ShadowToast.getTextOfLatestToast());
        // The same latest dialog as before submit shows that no result dialog opened.
        assertEquals(before, ShadowDialog.getLatestDialog());
    }

    @Test
    public void tappingAQuestionRowToastsItsIdAndHindiText() {
        ActivityCancerQA quiz = start(ActivityCancerQA.class, "en");
        quiz.friendList.getChildAt(1).performClick();
        // Row 1 is Q2, and its toast carries the id and the Hindi text even though the quiz runs
        // in English.
        assertEquals("c1, Q2 hi", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void indexStaysInBoundsAndARebindKeepsTheAnswersAndTheQuestion() {
        ActivityCancerQA quiz = start(ActivityCancerQA.class, "en");
        quiz.prevCard.performClick();
        // prev on the first question stays at 1 of 3 instead of going below it.
        assertEquals("1 of 3", text(quiz, R.id.textViewcount));
        answer(quiz, R.id.cvopt1, R.id.cvopt1, R.id.cvopt1);
        quiz.nextCard.performClick();
        // next on the last question likewise stays at 3 of 3.
        assertEquals("3 of 3", text(quiz, R.id.textViewcount));
        assertEquals("Q3 eng", text(quiz, R.id.textQuestion));

        quiz.prevCard.performClick();
        quiz.adapter.a.b();
        // After the call on the adapter's a, the counter and question still show Q2 where prev
        // left them.
        assertEquals("2 of 3", text(quiz, R.id.textViewcount));
        assertEquals("Q2 eng", text(quiz, R.id.textQuestion));
        quiz.nextCard.performClick();
        quiz.submitCard.performClick();
        // The answers given before that call still count, giving the result text.
        assertEquals(quiz.getString(R.string.result), texts(ShadowDialog.getLatestDialog().findViewById(R.id.content)).get(0));
    }

    @Test
    public void aStoppedQuizTakesNoUpdatesUntilItStartsAgain() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityCancerQA.class).putExtra(null, "en");
        // Built by hand instead of through Screens.start, so the test can pause and stop this same
        // controller.
        ActivityController<ActivityCancerQA> screen = Robolectric.buildActivity(ActivityCancerQA.class, intent).setup();
        idle();
        screen.pause().stop();
        Map<String, Object> fields = new HashMap<>();
        fields.put("id", "c1");
        fields.put("que_id", 4);
        fields.put("que_eng", "Q4 eng");
        // A fourth c1 document with que_id 4 is written while the screen is stopped.
        DocumentStore.write(Collections.singletonList(new j4.m_2(new i4.f_2(i4.l_2.t("Quiz/qe")), new i4.k_2(fields), null)));
        assertEquals(3, screen.get().friendList.getChildCount());

        screen.start().resume();
        idle();
        // After start, resume and idle, the list shows the fourth question.
        assertEquals(4, screen.get().friendList.getChildCount());
    }

    @Test
    public void eachLanguageShowsItsOwnQuestions() {
        for (String[] language : LANGUAGES) {
            ActivityCancerQA quiz = start(ActivityCancerQA.class, language[0]);
            assertEquals("Q1 " + language[1], text(quiz, R.id.textQuestion));
            assertEquals("Q1 " + language[1], texts(quiz.friendList).get(0));
            quiz.nextCard.performClick();
            assertEquals("Q2 " + language[1], text(quiz, R.id.textQuestion));
            quiz.prevCard.performClick();
            assertEquals("Q1 " + language[1], text(quiz, R.id.textQuestion));
        }
    }
}
