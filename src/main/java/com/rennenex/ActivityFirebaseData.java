/*
 * Shows a list of Firestore "Category" documents, each row labelled in the language code the
 * activity was started with, and lets the user switch language or clear the session and go to the
 * home screen. onCreate binds views, sets up the toolbar, shows a non-cancelable privacy dialog
 * and builds a FriendsAdapter over the query. onStart and onStop start and stop that adapter's
 * listening. Picking a language saves it through SessionManager and relaunches this activity with
 * the code as an intent extra, which becomes currentLanguage and decides which name field each row
 * shows.
 */
package com.rennenex;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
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

import session.SessionManager;

import java.util.ArrayList;
import java.util.Locale;

public class ActivityFirebaseData extends c.f_2 {

    /**
     * Row holder for one category; ButterKnife.a binds textName from the given view, so the view
     * must be inflated from a layout holding R.id.textView.
     */
    public class FriendsHolder extends RecyclerView.a0_2 {

        @BindView(R.id.textView)
        public TextView textName;

        public FriendsHolder(View view) {
            super(view);
            ButterKnife.a(this, view);
        }
    }

    /**
     * Static so it outlives the instances that changeLanguage finishes and relaunches; it starts
     * at 0, so the first back press always shows the toast.
     */
    public static long lastBackPressTime = 0;

    public FirebaseFirestore firestore;
    public Locale locale;
    public Toolbar toolbar;
    /**
     * Replaced in onCreate by the intent extra; FriendsAdapter compares it with codes such as "hi"
     * or "en" to choose each row's text.
     */
    public String currentLanguage = "en";
    public SessionManager preferences;
    public FirestoreRecyclerAdapter adapter;
    @BindView(R.id.recyclerview)
    public RecyclerView friendList;
    @BindView(R.id.progress_bar)
    public ProgressBar progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_catlist);
        // Read under the same null key that changeLanguage writes with putExtra, so a relaunch
        // carries the chosen code here.
        currentLanguage = getIntent().getStringExtra(null);
        System.out.println("Current Language " + currentLanguage);
        // Must run after setContentView so friendList and progressBar are bound before friendList
        // is used further down.
        ButterKnife.a(this, getWindow().getDecorView());
        toolbar = findViewById(R.id.tool_bar);
        // setElevation exists only from API 21 (Lollipop), so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            toolbar.setElevation(10.0f);
        }
        E(toolbar);
        C().p(getResources().getString(R.string.app_name_mul));
        C().n(true);
        C().m(true);
        CardView cvLang = findViewById(R.id.cvLang);
        cvLang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new LanguageDialog(ActivityFirebaseData.this).show();
            }
        });
        preferences = new SessionManager(this);
        // Clears the session, opens the home screen as a new task and finishes this activity.
        findViewById(R.id.llsubmit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // clear only stages the removal on the editor; commit writes it before the
                // activity leaves.
                preferences.editor.clear();
                preferences.editor.commit();
                Intent homeIntent = new Intent("android.intent.action.MAIN");
                homeIntent.addCategory("android.intent.category.HOME");
                homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                preferences.context.startActivity(homeIntent);
                finish();
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(1, false);
        friendList.setLayoutManager(linearLayoutManager);
        firestore = FirebaseFirestore.b();
        // The dialog is built on every onCreate, including each language relaunch, and cannot be
        // dismissed by back or an outside touch, so only its button listeners act on it.
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_privacy);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // lp is a copy of the window's attributes sized to wrap content; nothing changes until it
        // is applied after show().
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.findViewById(R.id.bt_close).setOnClickListener(new FirebaseDataDismissListener(this, dialog));
        // This button is hidden even though it gets a listener below.
        dialog.findViewById(R.id.bt_more).setVisibility(View.GONE);
        dialog.findViewById(R.id.bt_more).setOnClickListener(new FirebaseDataDialogDismissListener(this, dialog));
        dialog.show();
        dialog.getWindow().setAttributes(lp);
        // The "Category" name and the EXCLUDE metadata setting feed the options the adapter is
        // built from, with FriendsResponse.class handed to r4.d_2 for the row type.
        com.google.firebase.firestore.g_2 query = firestore.a("Category");
        com.google.firebase.firestore.f_2 metadataChanges = com.google.firebase.firestore.f_2.EXCLUDE;
        this.adapter = new FriendsAdapter(this, new p1.c_2(new p1.b_2<>(query, metadataChanges, new r4.d_2(FriendsResponse.class)), null, null));
        this.adapter.a.b();
        // The adapter is set after its options are built, so the list renders rows as documents
        // arrive; onStart starts its listening.
        friendList.setAdapter(this.adapter);
    }

    /**
     * Non-cancelable dialog listing ten language names; the close icon dismisses it without a
     * change, and a tapped name is mapped to a language code.
     */
    public class LanguageDialog extends Dialog {

        public ListView listView;

        public LanguageDialog(Context context) {
            super(context);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            setContentView(R.layout.dialog_listview);
            setCancelable(false);
            listView = findViewById(R.id.List);
            ImageView imageClose = findViewById(R.id.imageClose);
            TextView title = findViewById(R.id.title);
            imageClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            title.setText("Select Language");
            // Labels are in their own scripts and all share one drawable; the click handler
            // matches by label text, so each label here must equal the string in its branch below.
            ArrayList<ListItem> arrayList = new ArrayList<>();
            arrayList.add(new ListItem(R.drawable.info_new_img, "हिंन्दी"));
            arrayList.add(new ListItem(R.drawable.info_new_img, "عربى"));
            arrayList.add(new ListItem(R.drawable.info_new_img, "मराठी"));
            arrayList.add(new ListItem(R.drawable.info_new_img, "বাংলা"));
            arrayList.add(new ListItem(R.drawable.info_new_img, "தமிழ்"));
            arrayList.add(new ListItem(R.drawable.info_new_img, "తెలుగు"));
            arrayList.add(new ListItem(R.drawable.info_new_img, "ಕನ್ನಡ"));
            arrayList.add(new ListItem(R.drawable.info_new_img, "മലയാളം"));
            arrayList.add(new ListItem(R.drawable.info_new_img, "ગુજરાતી"));
            arrayList.add(new ListItem(R.drawable.info_new_img, "English"));
            listView.setAdapter(new ItemListAdapter(ActivityFirebaseData.this, arrayList));
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The choice comes from the tapped row's R.id.name text, not its position, so
                    // reordering the list does not change the mapping.
                    String name = ((TextView) view.findViewById(R.id.name)).getText().toString();
                    if (name.equalsIgnoreCase("English")) {
                        dismiss();
                        changeLanguage("en");
                    } else if (name.equalsIgnoreCase("हिंन्दी")) {
                        dismiss();
                        changeLanguage("hi");
                    } else if (name.equalsIgnoreCase("ગુજરાતી")) {
                        dismiss();
                        changeLanguage("gu");
                    } else if (name.equalsIgnoreCase("عربى")) {
                        dismiss();
                        changeLanguage("ar");
                    } else if (name.equalsIgnoreCase("मराठी")) {
                        dismiss();
                        changeLanguage("mr");
                    } else if (name.equalsIgnoreCase("বাংলা")) {
                        dismiss();
                        changeLanguage("bn");
                    } else if (name.equalsIgnoreCase("தமிழ்")) {
                        dismiss();
                        changeLanguage("ta");
                    } else if (name.equalsIgnoreCase("తెలుగు")) {
                        dismiss();
                        changeLanguage("te");
                    } else if (name.equalsIgnoreCase("ಕನ್ನಡ")) {
                        dismiss();
                        changeLanguage("kn");
                    } else if (name.equalsIgnoreCase("മലയാളം")) {
                        dismiss();
                        changeLanguage("ml");
                    } else {
                        dismiss();
                        return;
                    }
                    dismiss();
                }
            });
        }
    }

    /**
     * Both branches save the code and relaunch this activity; only a code that differs from
     * currentLanguage also sets the resource locale, while the same code shows a toast. For
     * example, with "en" current, picking हिंन्दी sets locale "hi", saves "hi" and starts a new
     * instance whose rows show cat_hi.
     */
    public void changeLanguage(String lang) {
        Intent intent;
        if (!lang.equals(currentLanguage)) {
            locale = new Locale(lang);
            Resources resources = getResources();
            DisplayMetrics metrics = resources.getDisplayMetrics();
            Configuration conf = resources.getConfiguration();
            conf.locale = locale;
            // Applies the new locale to this app's resources so strings loaded by the relaunched
            // activity use it.
            resources.updateConfiguration(conf, metrics);
            preferences.saveLanguage(lang);
            intent = new Intent(this, ActivityFirebaseData.class);
        } else {
            Toast.makeText(this, "Language already selected!", Toast.LENGTH_SHORT).show();
            preferences.saveLanguage(lang);
            intent = new Intent(this, ActivityFirebaseData.class);
        }
        // onCreate of the new instance reads this back as currentLanguage.
        intent.putExtra(null, lang);
        startActivity(intent);
        // Finishing removes the instance still showing the old language, so back does not return
        // to it.
        finish();
    }

    // A second back press within two seconds exits the app.
    @Override
    public void onBackPressed() {
        // Example: a press at 10000 ms stores 10000; a press at 11500 exits because 12000 > 11500,
        // while a press at 12500 only shows the toast again.
        if (lastBackPressTime + 2000 > System.currentTimeMillis()) {
            ExitHelper.exit();
        } else {
            Toast.makeText(getBaseContext(), "Press once again to exit!", Toast.LENGTH_SHORT).show();
        }
        // Updated on both paths, so every press restarts the two-second window.
        lastBackPressTime = System.currentTimeMillis();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up button behaves as a back press, so two quick taps also exit.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The adapter is created in onCreate, so it exists here; listening runs only while the
     * activity is visible.
     */
    @Override
    public void onStart() {
        super.onStart();
        this.adapter.startListening();
    }

    @Override
    public void onStop() {
        super.onStop();
        this.adapter.stopListening();
    }
}
