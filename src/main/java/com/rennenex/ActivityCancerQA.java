/*
 * Runs a yes/no questionnaire for one category, reading "Quiz" documents whose "id" equals the
 * category id stored in the "CancerPref" preferences, ordered by "que_id". A
 * FirestoreRecyclerAdapter shows them as rows, and its row binding also rebuilds the quizzes list
 * and draws the current question. The two option cards record a Yes or No answer and a risk level
 * on the current Quiz. Next and Previous move currentIndex and redraw the question text, the info
 * link and the selected card in the chosen language. Submit counts the answers and, once all are
 * answered, opens a result dialog whose close button goes on to ActivitySignup. Before the first
 * bind sets quizzes, the option and Submit cards only recolour or ignore taps, and Next only shows
 * a toast.
 */
package com.rennenex;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.firebase.ui.firestore.FirestoreRecyclerAdapter;
import com.google.firebase.firestore.FirebaseFirestore;

import g4.l_2;
import g4.y_2;
import g4.z_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import s4.s_2;

public class ActivityCancerQA extends c.f_2 {


    public Toolbar toolbar;

    /**
     * Hidden by the first row bind or by a listener error; nothing in this class makes it visible
     * again.
     */
    @BindView(R.id.progress_bar)
    public ProgressBar progressBar;

    @BindView(R.id.friend_list)
    public RecyclerView friendList;

    public Activity activity;
    /**
     * Null until the first row bind; from then on it refers to the same list object as quizList,
     * so answers written through quizzes land on the items that the next rebind copies from.
     */
    public List<Quiz> quizzes;
    /**
     * quizCount is reset from quizzes.size() on each bind; currentIndex is the zero-based position
     * on screen, and for a non-empty list Next, Previous and the bind clamp keep it within 0 to
     * quizCount - 1.
     */
    public int quizCount, currentIndex;
    /**
     * The Quiz last drawn; the card handlers write to quizzes.get(currentIndex) directly rather
     * than through this field.
     */
    public Quiz currentQuiz;
    public FirebaseFirestore firestore;
    public FirestoreRecyclerAdapter adapter;

    public CardView optionOneCard, optionTwoCard, submitCard, nextCard, prevCard;
    public TextView countText, optionOneText, optionTwoText, questionText;

    public ScrollView scrollView;

    /**
     * catId is the value matched against the "id" field in the query, and catName is only
     * displayed. moreInfo holds the extra text of the question on screen in the chosen language,
     * and the info dialog shows it.
     */
    public String catId, catName, moreInfo;

    /**
     * The one list object that every bind clears and refills; it is assigned only once, so quizzes
     * keeps pointing at it.
     */
    public List<Quiz> quizList;
    /**
     * Set by Submit when any question's isrisk is "high"; each Submit starts it again from false.
     */
    public boolean hasHighRisk = false;

    /**
     * The default is overwritten in onCreate by the intent extra; every handler compares it,
     * ignoring case, against ten codes: hi, ar, bn, kn, ml, mr, ta, te, gu and en.
     */
    public String language = "en";

    /**
     * Shown only when moreInfo is non-null and non-empty; tapping it opens the info dialog.
     */
    public LinearLayout moreInfoLayout;

    @Override
    public void onBackPressed() {
        // quizzes is first set by a row bind, so before any question has loaded the press goes to
        // f.b() and the activity is not finished here.
        if (quizzes != null) {
            finish();
        } else f.b();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_practice);

        ButterKnife.a(this, getWindow().getDecorView());


        toolbar = findViewById(R.id.tool_bar);
        // setElevation exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            toolbar.setElevation(10f);
        }
        E(toolbar);
        C().p(getResources().getString(R.string.app_name_mul));
        C().n(true);
        C().m(true);

        // Replaces the "en" default; each language branch below compares against this value.
        language = getIntent().getStringExtra(null);
        System.out.println("Current Language " + language);

        activity = ActivityCancerQA.this;

        quizList = new ArrayList<>();

        // Both keys default to null when they are absent from the preferences.
        SharedPreferences preferences = activity.getSharedPreferences("CancerPref", MODE_PRIVATE);

        catId = preferences.getString("catid", null);
        catName = preferences.getString("catname", null);
        System.out.println(" catid " + catId);
        System.out.println(" catname " + catName);

        scrollView = findViewById(R.id.scr);

        questionText = findViewById(R.id.textQuestion);
        optionOneText = findViewById(R.id.textopt1);
        optionTwoText = findViewById(R.id.textopt2);
        countText = findViewById(R.id.textViewcount);

        TextView categoryTXT = findViewById(R.id.textcat);
        // Concatenating with "" turns a missing catName into the text "null".
        categoryTXT.setText("" + catName);

        optionOneCard = findViewById(R.id.cvopt1);
        optionTwoCard = findViewById(R.id.cvopt2);

        nextCard = findViewById(R.id.cvNext);
        prevCard = findViewById(R.id.cvPrev);

        // Hidden on the first question; the first Next press makes it visible, and nothing hides
        // it again.
        prevCard.setVisibility(View.INVISIBLE);

        moreInfoLayout = findViewById(R.id.llmoreinfo);

        //Info Layout
        moreInfoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // moreInfo is whatever the last redraw chose for the current question, so the
               // dialog text follows Next, Previous and rebinds.
               if(moreInfo!=null){
                   final Dialog dialog = new Dialog(activity);
                   dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                   dialog.setContentView(R.layout.dialog_warning);
                   dialog.setCancelable(true);

                   dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

                   // lp starts as a copy of the dialog window's attributes, so applying it changes
                   // only the width and height, both set to wrap the content.
                   WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                   Window window = dialog.getWindow();
                   lp.copyFrom(window.getAttributes());
                   lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
                   lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

                   TextView content = dialog.findViewById(R.id.content);
                   content.setText(moreInfo);

                   // This close button gets a CancerQaDismissListener built from the activity and
                   // the dialog, unlike the result dialog in showWarning, which uses an inline
                   // listener.
                   dialog.findViewById(R.id.bt_close).setOnClickListener(
                           new CancerQaDismissListener(ActivityCancerQA.this,dialog)
                   );

                   dialog.show();
                   // The attributes are applied after show(), on the window of the dialog now on
                   // screen.
                   dialog.getWindow().setAttributes(lp);

               }
            }
        });

        submitCard = findViewById(R.id.cvSubmit);

        // Submit stays hidden until Next reaches the last question.
        submitCard.setVisibility(View.INVISIBLE);


        optionOneCard.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                // Black marks the chosen card and white the other; Next, Previous and the redraws
                // recolour the cards from selectedAns using the same pair.
                optionOneCard.setCardBackgroundColor(getResources().getColor(R.color.black));
                optionTwoCard.setCardBackgroundColor(getResources().getColor(R.color.white));

                // Before the first bind quizzes is null, so the tap only recolours the cards.
                if (quizzes != null) {
                    quizzes.get(currentIndex).selectedAns = getResources().getString(R.string.yes);
                    // Risk follows the question's own risk field, ignoring case: risk "HIGH" gives
                    // isrisk "high", while "medium" or "low" give "low".
                    quizzes.get(currentIndex).isrisk = quizzes.get(currentIndex).risk.equalsIgnoreCase("high") ? "high" : "low";
                }
            }
        });

        optionTwoCard.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                optionTwoCard.setCardBackgroundColor(getResources().getColor(R.color.black));
                optionOneCard.setCardBackgroundColor(getResources().getColor(R.color.white));
                if (quizzes != null) {
                    quizzes.get(currentIndex).selectedAns = getResources().getString(R.string.no);
                    // A No answer is always low risk, whatever the question's risk field says, so
                    // switching from Yes to No clears a high rating.
                    quizzes.get(currentIndex).isrisk = "low";
                }
            }
        });

        submitCard.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                if (quizzes != null) {

                    // Reset before counting, so a question switched from Yes to No since the last
                    // Submit no longer counts as high.
                    hasHighRisk = false;
                    int attempet = 0, notattempt = 0;
                    boolean finalanswer = false;
                    // attempet counts answers equal to the Yes or No string, ignoring case, and
                    // finalanswer reflects only the question checked last. Example with three
                    // questions answered Yes, NA and No: attempet ends at 2, so the toast appears.
                    for (int i = 0; i < quizzes.size(); i++) {
                        if (quizzes.get(i).selectedAns.equalsIgnoreCase(getResources().getString(R.string.yes)) ||
                                quizzes.get(i).selectedAns.equalsIgnoreCase(getResources().getString(R.string.no))) {
                            attempet++;
                            finalanswer = true;
                        } else {
                            finalanswer = false;
                        }

                        if (quizzes.get(i).isrisk.equalsIgnoreCase("high")) {
                            hasHighRisk = true;
                        }

                    }
                    // With every question answered, attempet equals quizzes.size() and the last
                    // item is answered, so finalanswer is also true. An empty list gives 0 == 0
                    // but finalanswer false, and the toast is shown.
                    if (finalanswer && attempet == quizzes.size()) {
                        if (hasHighRisk) {
                            // The dialog text depends only on whether any high-risk answer exists:
                            // R.string.result if there is at least one, R.string.result_no if
                            // there is none.
                            showWarning(activity, getResources().getString(R.string.result));
                        } else {
                            showWarning(activity, getResources().getString(R.string.result_no));
                        }
                    } else {
                        Toast.makeText(activity, "Please attempt all question", Toast.LENGTH_SHORT).show();
                    }

                    System.out.println("Attempet: " + attempet + " notattempt: " + notattempt);

                }
            }
        });

        nextCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Previous is revealed on every press, even when the index cannot move.
                prevCard.setVisibility(View.VISIBLE);
                // The index stops at the last question: with quizCount 5, presses from index 3
                // reach 4 and then stay at 4.
                if (currentIndex < quizCount - 1) currentIndex++;
                // Because the increment is capped, this branch is reached only when currentIndex
                // is not below quizCount. An example is a press before any question has loaded
                // (quizCount 0, index 0), which shows "END QUIZ 0".
                if (currentIndex >= quizCount) {
                    Toast.makeText(activity, "END QUIZ " + quizCount, Toast.LENGTH_SHORT).show();
                } else {
                    nextCard.setVisibility(View.VISIBLE);

                    // Each redraw scrolls to the top, re-enables both cards and clears their
                    // colours before the saved answer is applied again.
                    scrollView.fullScroll(ScrollView.FOCUS_UP);
                    optionOneCard.setEnabled(true);
                    optionTwoCard.setEnabled(true);

                    optionOneCard.setCardBackgroundColor(getResources().getColor(R.color.white));
                    optionTwoCard.setCardBackgroundColor(getResources().getColor(R.color.white));
                    // currentQuiz is re-read from quizzes, so the redraw reflects the answer saved
                    // on that copy.
                    currentQuiz = quizzes.get(currentIndex);
                    // The saved answer decides which card is black: Yes gives option one, No gives
                    // option two, and anything else such as "NA" leaves both white.
                    if (currentQuiz.selectedAns.equalsIgnoreCase(getResources().getString(R.string.yes))) {
                        optionOneCard.setCardBackgroundColor(getResources().getColor(R.color.black));
                        optionTwoCard.setCardBackgroundColor(getResources().getColor(R.color.white));
                    } else if (currentQuiz.selectedAns.equalsIgnoreCase(getResources().getString(R.string.no))) {
                        optionTwoCard.setCardBackgroundColor(getResources().getColor(R.color.black));
                        optionOneCard.setCardBackgroundColor(getResources().getColor(R.color.white));
                    } else {
                        optionTwoCard.setCardBackgroundColor(getResources().getColor(R.color.white));
                        optionOneCard.setCardBackgroundColor(getResources().getColor(R.color.white));
                    }

                    // On the last position Submit takes the place of Next: with quizCount 5, index
                    // 4 gives 4 + 1 == 5.
                    if (currentIndex + 1 == quizCount) {
                        nextCard.setVisibility(View.INVISIBLE);
                        submitCard.setVisibility(View.VISIBLE);
                    } else {
                        nextCard.setVisibility(View.VISIBLE);
                        submitCard.setVisibility(View.INVISIBLE);
                    }

                    // The counter is one-based, so index 0 of 5 reads "1 of 5".
                    countText.setText((currentIndex + 1) + " of " + quizCount);
                    // Question text and moreInfo come from the same language pair, and "hi" uses
                    // the unsuffixed more_info field. A code that matches no branch leaves both at
                    // the previous question's values.
                    if(language.equalsIgnoreCase("hi")){
                        questionText.setText(currentQuiz.que_hi);
                        moreInfo = currentQuiz.more_info;
                    }else if(language.equalsIgnoreCase("ar")){
                        questionText.setText(currentQuiz.que_ar);
                        moreInfo = currentQuiz.more_info_ar;
                    }else if(language.equalsIgnoreCase("bn")){
                        questionText.setText(currentQuiz.que_ba);
                        moreInfo = currentQuiz.more_info_ba;
                    }else if(language.equalsIgnoreCase("kn")){
                        questionText.setText(currentQuiz.que_ka);
                        moreInfo = currentQuiz.more_info_ka;
                    }else if(language.equalsIgnoreCase("ml")){
                        questionText.setText(currentQuiz.que_ma);
                        moreInfo = currentQuiz.more_info_ma;
                    }else if(language.equalsIgnoreCase("mr")){
                        questionText.setText(currentQuiz.que_mr);
                        moreInfo = currentQuiz.more_info_mr;
                    }else if(language.equalsIgnoreCase("ta")){
                        questionText.setText(currentQuiz.que_ta);
                        moreInfo = currentQuiz.more_info_ta;
                    }else if(language.equalsIgnoreCase("te")){
                        questionText.setText(currentQuiz.que_te);
                        moreInfo = currentQuiz.more_info_te;
                    }else if(language.equalsIgnoreCase("gu")){
                        questionText.setText(currentQuiz.que_gj);
                        moreInfo = currentQuiz.more_info_gj;
                    }else if(language.equalsIgnoreCase("en")){
                        questionText.setText(currentQuiz.que_eng);
                        moreInfo = currentQuiz.more_info_eng;
                    }

                    // The info link is hidden for null or empty text, so it is offered only when
                    // there is text to show.
                    if(moreInfo!=null){
                        if(!moreInfo.isEmpty()){
                            moreInfoLayout.setVisibility(View.VISIBLE);
                        }else{
                            moreInfoLayout.setVisibility(View.GONE);
                        }
                    }else{
                        moreInfoLayout.setVisibility(View.GONE);
                    }

                    // The option labels are reset to yes_multi and no_multi on every move.
                    optionOneText.setVisibility(View.VISIBLE);
                    optionOneText.setText(getResources().getString(R.string.yes_multi));
                    optionTwoText.setVisibility(View.VISIBLE);
                    optionTwoText.setText(getResources().getString(R.string.no_multi));

                }
            }
        });

        prevCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Next comes back and Submit is hidden on every press; a later Next onto the last
                // question shows Submit again.
                nextCard.setVisibility(View.VISIBLE);
                submitCard.setVisibility(View.INVISIBLE);
                // The index stops at 0; prevCard stays visible there, and a press just redraws the
                // first question.
                if (currentIndex > 0) currentIndex--;
                // This holds for any index once questions have loaded; with quizCount 0 and index
                // 0, nothing is redrawn.
                if (currentIndex < quizCount) {

                    scrollView.fullScroll(ScrollView.FOCUS_UP);
                    optionOneCard.setEnabled(true);
                    optionTwoCard.setEnabled(true);

                    optionOneCard.setCardBackgroundColor(getResources().getColor(R.color.white));
                    optionTwoCard.setCardBackgroundColor(getResources().getColor(R.color.white));

                    // Same redraw as in Next, except that the Next and Submit visibility was
                    // already set above.
                    currentQuiz = quizzes.get(currentIndex);
                    if (currentQuiz.selectedAns.equalsIgnoreCase(getResources().getString(R.string.yes))) {
                        optionOneCard.setCardBackgroundColor(getResources().getColor(R.color.black));
                        optionTwoCard.setCardBackgroundColor(getResources().getColor(R.color.white));
                    } else if (currentQuiz.selectedAns.equalsIgnoreCase(getResources().getString(R.string.no))) {
                        optionTwoCard.setCardBackgroundColor(getResources().getColor(R.color.black));
                        optionOneCard.setCardBackgroundColor(getResources().getColor(R.color.white));
                    } else {
                        optionTwoCard.setCardBackgroundColor(getResources().getColor(R.color.white));
                        optionOneCard.setCardBackgroundColor(getResources().getColor(R.color.white));
                    }

                    countText.setText((currentIndex + 1) + " of " + quizCount);
                    if(language.equalsIgnoreCase("hi")){
                        questionText.setText(currentQuiz.que_hi);
                        moreInfo = currentQuiz.more_info;
                    }else if(language.equalsIgnoreCase("ar")){
                        questionText.setText(currentQuiz.que_ar);
                        moreInfo = currentQuiz.more_info_ar;
                    }else if(language.equalsIgnoreCase("bn")){
                        questionText.setText(currentQuiz.que_ba);
                        moreInfo = currentQuiz.more_info_ba;
                    }else if(language.equalsIgnoreCase("kn")){
                        questionText.setText(currentQuiz.que_ka);
                        moreInfo = currentQuiz.more_info_ka;
                    }else if(language.equalsIgnoreCase("ml")){
                        questionText.setText(currentQuiz.que_ma);
                        moreInfo = currentQuiz.more_info_ma;
                    }else if(language.equalsIgnoreCase("mr")){
                        questionText.setText(currentQuiz.que_mr);
                        moreInfo = currentQuiz.more_info_mr;
                    }else if(language.equalsIgnoreCase("ta")){
                        questionText.setText(currentQuiz.que_ta);
                        moreInfo = currentQuiz.more_info_ta;
                    }else if(language.equalsIgnoreCase("te")){
                        questionText.setText(currentQuiz.que_te);
                        moreInfo = currentQuiz.more_info_te;
                    }else if(language.equalsIgnoreCase("gu")){
                        questionText.setText(currentQuiz.que_gj);
                        moreInfo = currentQuiz.more_info_gj;
                    }else if(language.equalsIgnoreCase("en")){
                        questionText.setText(currentQuiz.que_eng);
                        moreInfo = currentQuiz.more_info_eng;
                    }
                    // Same rule as in Next: null or empty text hides the info link.
                    if(moreInfo!=null){
                        if(!moreInfo.isEmpty()){
                            moreInfoLayout.setVisibility(View.VISIBLE);
                        }else{
                            moreInfoLayout.setVisibility(View.GONE);
                        }
                    }else{
                        moreInfoLayout.setVisibility(View.GONE);
                    }
                    optionOneText.setVisibility(View.VISIBLE);
                    optionOneText.setText(getResources().getString(R.string.yes_multi));
                    optionTwoText.setVisibility(View.VISIBLE);
                    optionTwoText.setText(getResources().getString(R.string.no_multi));
                }
            }
        });


        LinearLayoutManager layout = new LinearLayoutManager(1, false);
        friendList.setLayoutManager(layout);

        // Quizzes of the selected category: equality filter on "id", then ordered by "que_id"
        firestore = FirebaseFirestore.b();
        // The query is assembled in stages. Each stage checks a rule before the next query object
        // is built, and most broken rules throw IllegalArgumentException with the message shown,
        // which would end onCreate.
        com.google.firebase.firestore.g_2 quizCollection = firestore.a("Quiz");
        e4.g_2 idPath = e4.g_2.a("id");
        l_2.a_2 equalOperator = l_2.a_2.EQUAL;
        // The operator constants after EQUAL are read only to build the conflict lists below.
        l_2.a_2 arrayContains = l_2.a_2.ARRAY_CONTAINS;
        l_2.a_2 arrayContainsAny = l_2.a_2.ARRAY_CONTAINS_ANY;
        l_2.a_2 inOperator = l_2.a_2.IN;
        l_2.a_2 notIn = l_2.a_2.NOT_IN;
        // The filter value is produced from catId in one of two ways, chosen by the test on the
        // "id" path.
        s_2 filterValue = idPath.a.t() ? quizCollection.a(catId) : quizCollection.b.f.d(catId, false);
        // idFilter combines the "id" field path, the EQUAL constant and that value; its own
        // operator and field are read back from it below.
        g4.k_2 idFilter = g4.k_2.c(idPath.a, equalOperator, filterValue);
        l_2.a_2 filterOperator = idFilter.a;
        // When idFilter.d() holds, the filter must follow the single-inequality-field rule in the
        // message. For example, an existing inequality on "que_id" combined with this filter on
        // "id" would throw.
        if (idFilter.d()) {
            i4.h_2 inequalityField = quizCollection.a.g();
            i4.h_2 filterField = idFilter.c;
            if (inequalityField != null && !inequalityField.equals(filterField)) {
                String message = String.format("All where filters with an inequality (notEqualTo, notIn, lessThan, lessThanOrEqualTo, greaterThan, or greaterThanOrEqualTo) must be on the same field. But you have filters on '%s' and '%s'",
                        inequalityField.d(), filterField.d());
                throw new IllegalArgumentException(message);
            }
            i4.h_2 firstOrderByField = quizCollection.a.c();
            if (firstOrderByField != null) {
                quizCollection.b(firstOrderByField, filterField);
            }
        }
        z_2 currentQuery = quizCollection.a;
        l_2.a_2 notEqual = l_2.a_2.NOT_EQUAL;
        int ordinal = filterOperator.ordinal();
        List conflictingOperators;
        // The ordinal of filterOperator picks the operators that may not appear together with it:
        // ordinal 3 conflicts with NOT_EQUAL and NOT_IN, ordinals 6 to 9 with the sets listed, and
        // any other ordinal with none.
        if (ordinal != 3) {
            switch (ordinal) {
                case 6:
                    conflictingOperators = Arrays.asList(new l_2.a_2[]{arrayContains, arrayContainsAny, notIn});
                    break;
                case 7:
                    conflictingOperators = Arrays.asList(new l_2.a_2[]{arrayContains, arrayContainsAny, inOperator, notIn});
                    break;
                case 8:
                    conflictingOperators = Arrays.asList(new l_2.a_2[]{arrayContainsAny, inOperator, notIn});
                    break;
                case 9:
                    conflictingOperators = Arrays.asList(new l_2.a_2[]{arrayContains, arrayContainsAny, inOperator, notIn, notEqual});
                    break;
                default:
                    conflictingOperators = new ArrayList<>();
                    break;
            }
        } else {
            conflictingOperators = Arrays.asList(new l_2.a_2[]{notEqual, notIn});
        }
        // Scans the query's existing filters of type g4.k_2 and stops at the first whose operator
        // is in the list. When the scan runs out, conflictingOperator ends as null, even if it
        // held a non-conflicting operator a step before.
        Iterator<l_2> filterIterator = currentQuery.d.iterator();
        l_2.a_2 conflictingOperator;
        while (true) {
            if (!filterIterator.hasNext()) {
                conflictingOperator = null;
                break;
            }
            l_2 existingFilter = filterIterator.next();
            if (!(existingFilter instanceof g4.k_2)) {
                continue;
            }
            conflictingOperator = ((g4.k_2) existingFilter).a;
            if (conflictingOperators.contains(conflictingOperator)) {
                break;
            }
        }
        if (conflictingOperator != null) {
            StringBuilder builder = new StringBuilder();
            // A clash with the same operator gets the "more than one" message; a clash with a
            // different operator names both, using each operator's b text.
            if (conflictingOperator == filterOperator) {
                String message = builder.append("Invalid Query. You cannot use more than one '")
                        .append(filterOperator.b).append("' filter.").toString();
                throw new IllegalArgumentException(message);
            }
            String message = builder.append("Invalid Query. You cannot use '").append(filterOperator.b)
                    .append("' filters with '").append(conflictingOperator.b).append("' filters.").toString();
            throw new IllegalArgumentException(message);
        }
        z_2 baseQuery = quizCollection.a;
        // Each t3.a_2.j call pairs a condition with the rule it names. The two after this one
        // compare the new filter's inequality field, or null, with the query's existing inequality
        // field and its first orderBy.
        t3.a_2.j(!baseQuery.i(), "No filter is allowed for document query");
        i4.h_2 newInequalityField;
        if (idFilter.d()) {
            newInequalityField = idFilter.c;
        } else {
            newInequalityField = null;
        }
        i4.a_2 existingInequalityField = baseQuery.g();
        t3.a_2.j(existingInequalityField == null || newInequalityField == null || existingInequalityField.equals(newInequalityField), "Query must only have one inequality field");
        t3.a_2.j(baseQuery.a.isEmpty() || newInequalityField == null || baseQuery.a.get(0).b.equals(newInequalityField), "First orderBy must match inequality field");
        List baseFilters = baseQuery.d;
        // The filter list is copied before idFilter is appended, so baseQuery's own list stays
        // unchanged; the new z_2 reuses every other part of baseQuery.
        ArrayList filters = new ArrayList<>(baseFilters);
        filters.add(idFilter);
        i4.l_2 path = baseQuery.e;
        String collectionGroup = baseQuery.f;
        List orderBys = baseQuery.a;
        long limit = baseQuery.g;
        int limitType = baseQuery.h;
        g4.e_2 startAt = baseQuery.i;
        g4.e_2 endAt = baseQuery.j;
        z_2 filteredQuery = new z_2(path, collectionGroup, filters, orderBys, limit, limitType, startAt, endAt);
        FirebaseFirestore queryFirestore = quizCollection.b;
        // Ordering stage: the cursors must not be set yet. If there is an inequality field and
        // filteredQuery.c() is null, that field must be "que_id"; an inequality on "id" would
        // throw a message naming "id" twice and "que_id" once.
        i4.h_2 orderField = e4.g_2.a("que_id").a;
        if (startAt != null) {
            throw new IllegalArgumentException("Invalid query. You must not call Query.startAt() or Query.startAfter() before calling Query.orderBy().");
        }
        if (endAt != null) {
            throw new IllegalArgumentException("Invalid query. You must not call Query.endAt() or Query.endBefore() before calling Query.orderBy().");
        }
        i4.h_2 inequalityField = filteredQuery.g();
        if (filteredQuery.c() == null && inequalityField != null && !orderField.equals(inequalityField)) {
            String fieldName = inequalityField.d();
            String message = String.format("Invalid query. You have an inequality where filter (whereLessThan(), whereGreaterThan(), etc.) on field '%s' and so you must also have '%s' as your first orderBy() field, but your first orderBy() is currently on field '%s' instead.",
                    fieldName, fieldName, orderField.d());
            throw new IllegalArgumentException(message);
        }
        y_2 orderBy = new y_2(1, orderField);
        t3.a_2.j(!filteredQuery.i(), "No ordering is allowed for document query");
        if (orderBys.isEmpty()) {
            i4.a_2 queryInequalityField = filteredQuery.g();
            if (queryInequalityField != null && !queryInequalityField.equals(orderField)) {
                t3.a_2.g("First orderBy must match inequality field");
                throw null;
            }
        }
        // The orderBy list is likewise copied and extended, and orderedQuery keeps the same
        // filters, limit and cursors, so it differs from filteredQuery only in its ordering.
        ArrayList orderedBy = new ArrayList<>(orderBys);
        orderedBy.add(orderBy);
        z_2 orderedQuery = new z_2(path, collectionGroup, filters, orderedBy, limit, limitType, startAt, endAt);
        // quizQuery pairs the finished query with the same FirebaseFirestore instance the
        // collection came from.
        com.google.firebase.firestore.g_2 quizQuery = new com.google.firebase.firestore.g_2(orderedQuery, queryFirestore);
        com.google.firebase.firestore.f_2 metadataChanges = com.google.firebase.firestore.f_2.EXCLUDE;
        // r4.d_2 is given Quiz.class, which matches the adapter's Quiz model type.
        r4.d_2 parser = new r4.d_2(Quiz.class);
        p1.b_2 snapshots = new p1.b_2<>(quizQuery, metadataChanges, parser);
        // options is the adapter's input, and through options.a it is also the source each bind
        // copies questions from.
        p1.c_2 options = new p1.c_2<>(snapshots, null, null);
        // Row binding also loads the questionnaire: o() runs for each bound row, and every run
        // redraws the current question.
        adapter = new FirestoreRecyclerAdapter<Quiz, FriendsHolder>(options) {
            @Override
            public void h(com.google.firebase.firestore.c_2 e) {
                // Listener errors are logged and shown, and the progress bar stops.
                Log.e("error", e.getMessage());
                progressBar.setVisibility(View.GONE);
                Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public FriendsHolder n(ViewGroup parent, int viewType) {
                // LayoutInflater.inflate() boilerplate
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                // attachToRoot is false because the RecyclerView adds the row to the parent
                // itself.
                View view = inflater.inflate(R.layout.row_doc, parent, false);
                return new FriendsHolder(view);
            }

            @Override
            public void o(FriendsHolder holder, int position, Quiz model) {
                // A bind means data has arrived, so the progress bar is hidden here.
                progressBar.setVisibility(View.GONE);

                // Row text uses the same language codes as the question view. "" + null shows
                // "null", and a code that matches no branch leaves a recycled row's earlier text.
                if(language.equalsIgnoreCase("hi")){
                    holder.textName.setText(""+model.que_hi);
                }else if(language.equalsIgnoreCase("bn")){
                    holder.textName.setText(""+model.que_ba+"");
                }else if(language.equalsIgnoreCase("kn")){
                    holder.textName.setText(""+model.que_ka+"");
                }else if(language.equalsIgnoreCase("ml")){
                    holder.textName.setText(""+model.que_ma+"");
                }else if(language.equalsIgnoreCase("mr")){
                    holder.textName.setText(""+model.que_mr+"");
                }else if(language.equalsIgnoreCase("ta")){
                    holder.textName.setText(""+model.que_ta+"");
                }else if(language.equalsIgnoreCase("te")){
                    holder.textName.setText(""+model.que_te+"");
                }else if(language.equalsIgnoreCase("gu")){
                    holder.textName.setText(""+model.que_gj+"");
                }else if(language.equalsIgnoreCase("ar")){
                    holder.textName.setText(""+model.que_ar+"");
                }else if(language.equalsIgnoreCase("en")){
                    holder.textName.setText(""+model.que_eng+"");
                }
                // Every row bind rebuilds quizList from options.a and assigns it to quizzes. The
                // answers chosen before a rebind stay with their positions; new questions get "NA".
                List<Quiz> answered = new ArrayList<>(quizList);
                // The copy in answered is taken before this clear() because quizzes and quizList
                // are the same object; without it every saved answer would be lost.
                quizList.clear();
                for (int j = 0; j < options.a.size(); j++) {

                    // A fresh Quiz is built field by field for each item, with two arguments
                    // passed as "", so the answers written by the cards stay on these copies and
                    // not on the items in options.a.
                    Quiz copy = new Quiz(
                            ((Quiz) options.a.get(j)).id,

                            ((Quiz) options.a.get(j)).que_hi,
                            ((Quiz) options.a.get(j)).que_eng,
                            "",
                            ((Quiz) options.a.get(j)).risk,
                            "",
                            ((Quiz) options.a.get(j)).more_info,
                            ((Quiz) options.a.get(j)).more_info_eng,

                            ((Quiz) options.a.get(j)).que_ar,
                            ((Quiz) options.a.get(j)).more_info_ar,
                            ((Quiz) options.a.get(j)).more_info_ba,
                            ((Quiz) options.a.get(j)).more_info_ka,
                            ((Quiz) options.a.get(j)).more_info_ma,
                            ((Quiz) options.a.get(j)).more_info_mr,
                            ((Quiz) options.a.get(j)).more_info_ta,
                            ((Quiz) options.a.get(j)).more_info_te,
                            ((Quiz) options.a.get(j)).more_info_gj,

                            ((Quiz) options.a.get(j)).que_ba,
                            ((Quiz) options.a.get(j)).que_ka,
                            ((Quiz) options.a.get(j)).que_ma,
                            ((Quiz) options.a.get(j)).que_mr,
                            ((Quiz) options.a.get(j)).que_ta,
                            ((Quiz) options.a.get(j)).que_te,
                            ((Quiz) options.a.get(j)).que_gj
                            );

                    quizList.add(copy);
                }
                // The same object is reassigned on each bind, so quizzes is non-null from the
                // first bind on.
                ActivityCancerQA.this.quizzes = quizList;
                if (quizzes != null) {
                    // The load step shows the current question (the first on the first load) and
                    // sets quizCount from the rebuilt list.
                    quizCount = quizzes.size();
                    // Keeps the position on screen when the list shrinks: index 4 with a new size
                    // of 3 becomes 2.
                    currentIndex = Math.min(currentIndex, quizCount - 1);
                    currentQuiz = quizzes.get(currentIndex);

                    // Example: 3 earlier entries and 4 questions now give copied answers for items
                    // 0 to 2 and "NA" for item 3, whose isrisk stays as the constructor left it.
                    for (int k= 0; k < quizList.size(); k++) {
                        if (k < answered.size()) {
                            quizzes.get(k).selectedAns = answered.get(k).selectedAns;
                            quizzes.get(k).isrisk = answered.get(k).isrisk;
                        } else {
                            quizzes.get(k).selectedAns = "NA";
                        }
                    }
                    System.out.println(" :SELECTED ANS: check " + currentQuiz.selectedAns);
                    countText.setText((currentIndex + 1) + " of " + quizCount);
                    // Same language switch as in Next and Previous, with the branches in a
                    // different order; the result is the same because each code matches only one
                    // branch.
                    if(language.equalsIgnoreCase("hi")){
                        questionText.setText(currentQuiz.que_hi);
                        moreInfo = currentQuiz.more_info;
                    }else if(language.equalsIgnoreCase("bn")){
                        questionText.setText(currentQuiz.que_ba);
                        moreInfo = currentQuiz.more_info_ba;
                    }else if(language.equalsIgnoreCase("kn")){
                        questionText.setText(currentQuiz.que_ka);
                        moreInfo = currentQuiz.more_info_ka;
                    }else if(language.equalsIgnoreCase("ml")){
                        questionText.setText(currentQuiz.que_ma);
                        moreInfo = currentQuiz.more_info_ma;
                    }else if(language.equalsIgnoreCase("mr")){
                        questionText.setText(currentQuiz.que_mr);
                        moreInfo = currentQuiz.more_info_mr;
                    }else if(language.equalsIgnoreCase("ta")){
                        questionText.setText(currentQuiz.que_ta);
                        moreInfo = currentQuiz.more_info_ta;
                    }else if(language.equalsIgnoreCase("te")){
                        questionText.setText(currentQuiz.que_te);
                        moreInfo = currentQuiz.more_info_te;
                    }else if(language.equalsIgnoreCase("gu")){
                        questionText.setText(currentQuiz.que_gj);
                        moreInfo = currentQuiz.more_info_gj;
                    }else if(language.equalsIgnoreCase("ar")){
                        questionText.setText(currentQuiz.que_ar);
                        moreInfo = currentQuiz.more_info_ar;
                    }else if(language.equalsIgnoreCase("en")){
                        questionText.setText(currentQuiz.que_eng);
                        moreInfo = currentQuiz.more_info_eng;
                    }

                    if(moreInfo!=null){
                        if(!moreInfo.isEmpty()){
                            moreInfoLayout.setVisibility(View.VISIBLE);
                        }else{
                            moreInfoLayout.setVisibility(View.GONE);
                        }
                    }else{
                        moreInfoLayout.setVisibility(View.GONE);
                    }

                    // The labels are hidden and disabled, then shown and enabled again within the
                    // same call, so they end visible and enabled with yes_multi and no_multi.
                    optionOneText.setVisibility(View.INVISIBLE);
                    optionTwoText.setVisibility(View.INVISIBLE);
                    optionOneText.setEnabled(false);
                    optionTwoText.setEnabled(false);

                    optionOneText.setVisibility(View.VISIBLE);
                    optionOneText.setText(getResources().getString(R.string.yes_multi));
                    optionTwoText.setVisibility(View.VISIBLE);
                    optionTwoText.setText(getResources().getString(R.string.no_multi));

                    optionOneText.setEnabled(true);
                    optionTwoText.setEnabled(true);
                }

                // A new ActionClickListener holding this activity and the row's model replaces the
                // earlier one each time a recycled holder is bound.
                holder.a.setOnClickListener(
                        new ActionClickListener(
                                ActivityCancerQA.this,
                                model
                        )
                );
            }

        };
        // Listening starts here, and onStart calls startListening again right after onCreate.
        adapter.startListening();
        adapter.a.b();
        friendList.setAdapter(adapter);

    }


    /**
     * Row holder whose textName is assigned by ActivityCancerQA$FriendsHolder_ViewBinding from the
     * row's R.id.textView.
     */
    public class FriendsHolder extends RecyclerView.a0_2 {
        @BindView(R.id.textView)
        public TextView textName;

        public FriendsHolder(View itemView) {
            super(itemView);
            ButterKnife.a(this, itemView);
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // Listening resumes here after onStop stopped it.
        adapter.startListening();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Counterpart of the startListening call in onStart.
        adapter.stopListening();
    }

    /**
     * Result dialog with the same transparent, wrap-content setup as the info dialog, but its
     * close button dismisses it, opens ActivitySignup and finishes this activity.
     */
    public void showWarning(Activity activity, String info) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_warning);
        // Because it is cancelable, the dialog can be closed without the button, and in that case
        // no sign-up screen opens.
        dialog.setCancelable(true);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        TextView content = dialog.findViewById(R.id.content);
        content.setText(info);

        dialog.findViewById(R.id.bt_close).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        Intent i = new Intent(getApplicationContext(), ActivitySignup.class);
                        startActivity(i);
                        finish();
                    }
                });

        dialog.show();
        dialog.getWindow().setAttributes(lp);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through onBackPressed here and is still passed to super, whose result
        // is returned.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's home item goes through the same back handling, and the event still
            // reaches super.
            case android.R.id.home:
                onBackPressed();
                break;
        }

        return super.onOptionsItemSelected(item);
    }


}
