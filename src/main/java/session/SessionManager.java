/*
 * Opens the private preferences file once and keeps one editor for it. Each save puts its keys and
 * calls commit, which writes synchronously, so the values are stored before the method returns.
 */
package session;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one preferences file, "CancerPref": the chosen language and category, and the login
 * session that signup stores.
 */
public class SessionManager {
    public Context context;
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;

    public SessionManager(Context context) {
        this.context = context;
        this.preferences = context.getSharedPreferences("CancerPref", Context.MODE_PRIVATE);
        this.editor = preferences.edit();
    }

    public void saveLanguage(String code) {
        editor.putString("language", code);
        editor.commit();
    }

    /**
     * Both keys go in one commit, so catid and catname are saved together.
     */
    public void saveCategory(String id, String name) {
        editor.putString("catid", id);
        editor.putString("catname", name);
        editor.commit();
    }
}
