/*
 * Renders each FriendsResponse as a row whose text is the name field that matches the activity's
 * currentLanguage, and reports query errors. n inflates row_doc into a FriendsHolder, o fills it,
 * hides the activity's progress bar and attaches an ActionClickListener with the row's data, and h
 * handles a failed query. The adapter only reads the activity's fields, so onCreate must have
 * bound progressBar and set currentLanguage before rows arrive.
 */
package com.rennenex;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.firebase.ui.firestore.FirestoreRecyclerAdapter;

class FriendsAdapter extends FirestoreRecyclerAdapter<FriendsResponse, ActivityFirebaseData.FriendsHolder> {
    public final ActivityFirebaseData activity;

    @Override
    public void h(com.google.firebase.firestore.c_2 firebaseFirestoreException) {
        // Query errors are logged and shown; the progress bar stops and the list stays empty.
        Log.e("error", firebaseFirestoreException.getMessage());
        activity.progressBar.setVisibility(View.GONE);
        Toast.makeText(activity, firebaseFirestoreException.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public ActivityFirebaseData.FriendsHolder n(ViewGroup viewGroup, int i) {
        // FriendsHolder is an inner class, so it is created through activity.new; inflate with
        // attachToRoot false leaves attaching the row to RecyclerView.
        return activity.new FriendsHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_doc, viewGroup, false));
    }

    @Override
    public void o(ActivityFirebaseData.FriendsHolder friendsHolder, final int position, FriendsResponse category) {
        // Runs on every bind, so the first row to arrive hides the progress bar.
        activity.progressBar.setVisibility(View.GONE);
        System.out.println("TESTING: " + category.cat_hi);
        System.out.println("TESTING: en " + category.cat_eng);
        // The checks are separate ifs, but the codes differ, so at most one sets the text; for
        // "bn" the row shows cat_ba. A code with no match leaves the text as it was, and a null
        // field shows as "null" through the string concatenation.
        if (activity.currentLanguage.equalsIgnoreCase("hi")) {
            friendsHolder.textName.setText("" + category.cat_hi);
        }
        if (activity.currentLanguage.equalsIgnoreCase("ar")) {
            friendsHolder.textName.setText(category.cat_ar + "");
        }
        if (activity.currentLanguage.equalsIgnoreCase("bn")) {
            friendsHolder.textName.setText(category.cat_ba + "");
        }
        if (activity.currentLanguage.equalsIgnoreCase("kn")) {
            friendsHolder.textName.setText(category.cat_ka + "");
        }
        if (activity.currentLanguage.equalsIgnoreCase("ml")) {
            friendsHolder.textName.setText(category.cat_ma + "");
        }
        if (activity.currentLanguage.equalsIgnoreCase("mr")) {
            friendsHolder.textName.setText(category.cat_mr + "");
        }
        if (activity.currentLanguage.equalsIgnoreCase("ta")) {
            friendsHolder.textName.setText(category.cat_ta + "");
        }
        if (activity.currentLanguage.equalsIgnoreCase("te")) {
            friendsHolder.textName.setText(category.cat_te + "");
        }
        if (activity.currentLanguage.equalsIgnoreCase("gu")) {
            friendsHolder.textName.setText(category.cat_gj + "");
        }
        if (activity.currentLanguage.equalsIgnoreCase("en")) {
            friendsHolder.textName.setText(category.cat_eng + "");
        }
        // The listener receives this adapter and the row's category, so a tap acts on the data of
        // the row bound here.
        friendsHolder.a.setOnClickListener(new ActionClickListener(this, category));
    }

    /**
     * The options come from ActivityFirebaseData.onCreate, which builds them over its "Category"
     * query.
     */
    public FriendsAdapter(ActivityFirebaseData activity, p1.c_2 options) {
        super(options);
        this.activity = activity;
    }
}
