/*
 * One click listener class serves two screens, and which constructor ran decides its role. Kind 0
 * holds a quiz activity and a Quiz, and kind 1 holds a FriendsAdapter and a FriendsResponse. On a
 * click, the quiz case shows a short toast with the question id and its que_hi text. The other
 * case saves the tapped category in the preferences of the adapter's activity and then opens
 * ActivityCancerQA with the current language attached. Because target and data are stored as
 * Object, onClick casts them back according to kind.
 */
package com.rennenex;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Only the constructors set this, to 0 or 1. It picks the branch in onClick, and so the types
     * that target and data are cast to.
     */
    public final int kind;
    public final Object target;
    public final Object data;

    public ActionClickListener(ActivityCancerQA target, Quiz data) {
        this.kind = 0;
        this.target = target;
        this.data = data;
    }

    public ActionClickListener(FriendsAdapter target, FriendsResponse data) {
        this.kind = 1;
        this.target = target;
        this.data = data;
    }

    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ActivityCancerQA quizActivity = (ActivityCancerQA) this.target;
                Quiz data = (Quiz) this.data;
                Toast.makeText(quizActivity.activity, data.id + ", " + data.que_hi, Toast.LENGTH_SHORT).show();
                break;
            }
            // Every kind other than 0 lands here, so target and data must be the
            // FriendsAdapter / FriendsResponse pair, or the casts throw
            // ClassCastException.
            default: {
                FriendsAdapter adapter = (FriendsAdapter) this.target;
                FriendsResponse data = (FriendsResponse) this.data;
                // Store the chosen category under the name for the current language
                if (adapter.activity.currentLanguage.equalsIgnoreCase("hi")) {
                    // The match ignores case, so with currentLanguage "HI" this branch runs and
                    // data.cat_hi is saved under data.id.
                    adapter.activity.preferences.saveCategory(data.id, data.cat_hi);
                } else if (adapter.activity.currentLanguage.equalsIgnoreCase("ar")) {
                    adapter.activity.preferences.saveCategory(data.id, data.cat_ar);
                } else if (adapter.activity.currentLanguage.equalsIgnoreCase("bn")) {
                    adapter.activity.preferences.saveCategory(data.id, data.cat_ba);
                } else if (adapter.activity.currentLanguage.equalsIgnoreCase("kn")) {
                    adapter.activity.preferences.saveCategory(data.id, data.cat_ka);
                } else if (adapter.activity.currentLanguage.equalsIgnoreCase("ml")) {
                    adapter.activity.preferences.saveCategory(data.id, data.cat_ma);
                } else if (adapter.activity.currentLanguage.equalsIgnoreCase("mr")) {
                    adapter.activity.preferences.saveCategory(data.id, data.cat_mr);
                } else if (adapter.activity.currentLanguage.equalsIgnoreCase("ta")) {
                    adapter.activity.preferences.saveCategory(data.id, data.cat_ta);
                } else if (adapter.activity.currentLanguage.equalsIgnoreCase("te")) {
                    adapter.activity.preferences.saveCategory(data.id, data.cat_te);
                } else if (adapter.activity.currentLanguage.equalsIgnoreCase("gu")) {
                    adapter.activity.preferences.saveCategory(data.id, data.cat_gj);
                } else if (adapter.activity.currentLanguage.equalsIgnoreCase("en")) {
                    adapter.activity.preferences.saveCategory(data.id, data.cat_eng);
                }

                // When the language matches none of the ten codes, no category is saved, but the
                // quiz screen is still opened.
                Intent i = new Intent(adapter.activity.getApplicationContext(), ActivityCancerQA.class);
                i.putExtra(null, adapter.activity.currentLanguage);
                adapter.activity.startActivity(i);
                break;
            }
        }

    }
}
