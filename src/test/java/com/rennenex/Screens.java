/*
 * Shared helpers for the screen tests. data() and question() build one JSON document set that
 * load() hands to DocumentStore, start() and next() open screens and flush the main looper, and
 * prefs(), text() and texts() read what a screen saved or shows. Language codes always travel
 * under a null extra key.
 */
package com.rennenex;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.firebase.firestore.DocumentStore;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What the screens' tests share: their documents, the looper, the next screen, the texts shown. */
final class Screens {
    /** Language code and the suffix of its cat_/que_ fields, in the order the dialogs list them. */
    static final String[][] LANGUAGES = {{"hi", "hi"}, {"ar", "ar"}, {"mr", "mr"}, {"bn", "ba"},
            {"ta", "ta"}, {"te", "te"}, {"kn", "ka"}, {"ml", "ma"}, {"gu", "gj"}, {"en", "eng"}};

    /** One category c1 with a name in each language; its quiz, stored out of que_id order; a user. */
    static String data() {
        StringBuilder category = new StringBuilder("{\"id\":\"c1\"");
        for (String[] language : LANGUAGES) {
            // Each language adds a cat_ field named by its suffix; bn adds cat_ba with the value
            // Skin ba.
            category.append(",\"cat_").append(language[1]).append("\":\"Skin ").append(language[1]).append('"');
        }
        // qd belongs to c2 and has the lowest que_id, so a screen that did not filter by id would
        // show it first and count four questions.
        return "{\"Category\":{\"c1\":" + category + "}},\"Quiz\":{"
                + question("qa", 3, "low", "") + "," + question("qb", 1, "high", "Info one") + ","
                + question("qc", 2, "low", "Info two") + ",\"qd\":{\"id\":\"c2\",\"que_id\":0,\"risk\":\"high\"}},"
                + "\"Users\":{\"9000000001\":{\"email\":\"old@mail.test\",\"phone\":\"9000000001\"}}}";
    }

    /**
     * The question text carries the order, not the document name: qb with order 1 gets que_eng "Q1
     * eng", so Q numbers follow que_id.
     */
    static String question(String doc, int order, String risk, String info) {
        StringBuilder json = new StringBuilder("\"" + doc + "\":{\"id\":\"c1\",\"que_id\":" + order
                + ",\"risk\":\"" + risk + "\",\"more_info\":\"" + info + "\"");
        for (String[] language : LANGUAGES) {
            json.append(",\"que_").append(language[1]).append("\":\"Q").append(order).append(' ')
                    .append(language[1]).append("\",\"more_info_").append(language[1]).append("\":\"")
                    .append(info).append('"');
        }
        return json + "}";
    }

    static void load(String json) throws Exception {
        File file = File.createTempFile("firestore", ".json");
        // DocumentStore.load takes a path, so the JSON goes to a new temp file, written as UTF-8.
        Files.write(file.toPath(), json.getBytes("UTF-8"));
        DocumentStore.load(file.getPath());
    }

    static void idle() {
        // Runs the main-looper tasks due now without advancing the clock; delayed posts such as
        // the splash delay need idleFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T extends Activity> T start(Class<T> type, String language) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        intent.putExtra(null, language);
        return start(type, intent);
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup takes the screen through create, start and resume; the idle afterwards delivers
        // the work they queued.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** Starts the screen that from asked for, checking that it is of the given type. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity takes the intent off the queue, so each started screen can be
        // followed once; it is null when nothing was started.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return start(type, intent);
    }

    static SharedPreferences prefs() {
        // Mode 0 is MODE_PRIVATE, the same CancerPref file SessionManager writes.
        return RuntimeEnvironment.getApplication().getSharedPreferences("CancerPref", 0);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Depth-first, parent before its children in child order. EditText and Button count as
     * TextViews, and views of other kinds add nothing but are still searched.
     */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }
}
