/*
 * Shows the splash image, title and app version, then after three seconds either applies a saved
 * language or opens LanguageDialog so the user can choose one. A chosen or saved code goes through
 * changeLanguage. When the code differs from defaultLanguage, it updates the resource locale. In
 * every case it saves the code in SessionManager and replaces the splash with
 * ActivityFirebaseData. The handler field ties the delayed post in onCreate to its removal in
 * onDestroy, and session is created before that post because the callback and changeLanguage both
 * read it.
 */
package com.rennenex;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Locale;

import session.SessionManager;

public class ActivitySplash extends Activity {
    /**
     * The code that changeLanguage treats as already active. This class compares it but does not
     * change it.
     */
    public String defaultLanguage = "en";
    public Locale locale;
    public SessionManager session;
    public Handler handler;

    /**
     * Language picker with ten labelled rows, each mapped back to a language code on tap, and a
     * close icon that falls back to English. It cannot be dismissed with back or an outside touch.
     */
    public class LanguageDialog extends Dialog {
        public ListView languageList;

        public LanguageDialog(Context context) {
            super(context);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            setContentView(R.layout.dialog_listview);
            setCancelable(false);
            languageList = findViewById(R.id.List);
            ImageView closeImage = findViewById(R.id.imageClose);
            TextView titleView = findViewById(R.id.title);
            closeImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LanguageDialog.this.dismiss();
                    // Closing the dialog counts as picking English, so the flow still moves on to
                    // ActivityFirebaseData.
                    changeLanguage("en");
                }
            });
            titleView.setText("Select Language");
            // Every row uses the same icon and only the label differs. These labels must match the
            // strings compared in onItemClick.
            ArrayList<ListItem> languages = new ArrayList<>();
            languages.add(new ListItem(R.drawable.info_new_img, "हिंन्दी"));
            languages.add(new ListItem(R.drawable.info_new_img, "عربى"));
            languages.add(new ListItem(R.drawable.info_new_img, "मराठी"));
            languages.add(new ListItem(R.drawable.info_new_img, "বাংলা"));
            languages.add(new ListItem(R.drawable.info_new_img, "தமிழ்"));
            languages.add(new ListItem(R.drawable.info_new_img, "తెలుగు"));
            languages.add(new ListItem(R.drawable.info_new_img, "ಕನ್ನಡ"));
            languages.add(new ListItem(R.drawable.info_new_img, "മലയാളം"));
            languages.add(new ListItem(R.drawable.info_new_img, "ગુજરાતી"));
            languages.add(new ListItem(R.drawable.info_new_img, "English"));
            ItemListAdapter adapter = new ItemListAdapter(ActivitySplash.this, languages);
            languageList.setAdapter(adapter);
            languageList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The code is chosen from the row's displayed label, not from its position.
                    // Tapping "English" gives "en", and "ગુજરાતી" gives "gu".
                    String language = ((TextView) view.findViewById(R.id.name)).getText().toString();
                    if (language.equalsIgnoreCase("English")) {
                        LanguageDialog.this.dismiss();
                        changeLanguage("en");
                    } else if (language.equalsIgnoreCase("हिंन्दी")) {
                        LanguageDialog.this.dismiss();
                        changeLanguage("hi");
                    } else if (language.equalsIgnoreCase("ગુજરાતી")) {
                        LanguageDialog.this.dismiss();
                        changeLanguage("gu");
                    } else if (language.equalsIgnoreCase("عربى")) {
                        LanguageDialog.this.dismiss();
                        changeLanguage("ar");
                    } else if (language.equalsIgnoreCase("मराठी")) {
                        LanguageDialog.this.dismiss();
                        changeLanguage("mr");
                    } else if (language.equalsIgnoreCase("বাংলা")) {
                        LanguageDialog.this.dismiss();
                        changeLanguage("bn");
                    } else if (language.equalsIgnoreCase("தமிழ்")) {
                        LanguageDialog.this.dismiss();
                        changeLanguage("ta");
                    } else if (language.equalsIgnoreCase("తెలుగు")) {
                        LanguageDialog.this.dismiss();
                        changeLanguage("te");
                    } else if (language.equalsIgnoreCase("ಕನ್ನಡ")) {
                        LanguageDialog.this.dismiss();
                        changeLanguage("kn");
                    } else if (language.equalsIgnoreCase("മലയാളം")) {
                        LanguageDialog.this.dismiss();
                        changeLanguage("ml");
                    } else {
                        LanguageDialog.this.dismiss();
                        return;
                    }
                    LanguageDialog.this.dismiss();
                }
            });
        }
    }

    /**
     * Both branches save the code and start ActivityFirebaseData. Only a code other than
     * defaultLanguage updates the locale, while "en" just shows the "Language already selected!"
     * toast.
     */
    public void changeLanguage(String language) {
        Intent splashIntent;
        if (!language.equals(this.defaultLanguage)) {
            this.locale = new Locale(language);
            Resources resources = getResources();
            DisplayMetrics metrics = resources.getDisplayMetrics();
            Configuration configuration = resources.getConfiguration();
            configuration.locale = this.locale;
            // updateConfiguration writes the new locale into this app's Resources, so strings
            // loaded through them afterwards use it.
            resources.updateConfiguration(configuration, metrics);
            session.saveLanguage(language);
            splashIntent = new Intent(ActivitySplash.this, ActivityFirebaseData.class);
        } else {
            Toast.makeText(this, "Language already selected!", Toast.LENGTH_SHORT).show();
            session.saveLanguage(language);
            splashIntent =  new Intent(ActivitySplash.this, ActivityFirebaseData.class);
        }
        // The code travels under a null extra key. ActivityUserList reads its language the same
        // way, with getStringExtra(null).
        splashIntent.putExtra(null, language);
        startActivity(splashIntent);
        // finish() removes the splash, so back does not return to it.
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_splashscreen);
        ImageView splashImage = findViewById(R.id.ic_image);
        TextView titleText = findViewById(R.id.txt);
        TextView versionText = findViewById(R.id.txtversion);
        // The image fades in and the title zooms in during the three seconds before the delayed
        // callback.
        splashImage.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_in));
        titleText.startAnimation(AnimationUtils.loadAnimation(this, R.anim.zoom_in));
        PackageManager packageManager = getPackageManager();
        PackageInfo packageInfo = null;
        try {
            // Flags of 0 ask for basic package info, and only versionName is used from it.
            packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
        }
        versionText.setText("Version " + packageInfo.versionName);
        session = new SessionManager(this);
        // After 3000 ms, a saved language is applied straight away, with no dialog. Without a
        // saved language, or when the login flag is off, the language dialog is shown. Leaving
        // the splash before then cancels it in onDestroy.
        handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Dialog dialog;
                if (session.preferences.getBoolean("IsLoggedIn", false)) {
                    if (!session.preferences.getBoolean("IsLoggedIn", false)) {
                        Intent intent = new Intent(session.context, ActivitySignup.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        session.context.startActivity(intent);
                    }
                    // "language" holds the code saved by changeLanguage. It is null until a first
                    // choice has been saved.
                    String language = session.preferences.getString("language", null);
                    System.out.println("Current splash " + language);
                    if (language != null) {
                        changeLanguage(language);
                        return;
                    }
                    dialog = new LanguageDialog(ActivitySplash.this);
                } else {
                    dialog = new LanguageDialog(ActivitySplash.this);
                }
                dialog.show();
            }
        }, 3000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes every pending message and callback on this handler, including the delayed
        // language step, so it cannot act on a finished activity.
        handler.removeCallbacksAndMessages(null);
    }
}
