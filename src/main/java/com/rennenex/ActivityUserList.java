/*
 * Lists the documents of the Firestore Users collection, showing each one's phone and email in a
 * RecyclerView row. onCreate binds views, sets up the toolbar and builds a
 * FirestoreRecyclerAdapter over a Users query, and onStart and onStop turn its listening on and
 * off. A first back press only shows a toast, while a second within 2000 ms calls f.b().
 */
package com.rennenex;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.firebase.ui.firestore.FirestoreRecyclerAdapter;
import com.google.firebase.firestore.FirebaseFirestore;

public class ActivityUserList extends c.f_2 {
    public String language = "en";
    public Toolbar toolbar;
    public FirebaseFirestore firestore;
    /**
     * Static, so it persists across instances of this screen. Starting at 0 makes the first press
     * always show the toast.
     */
    public static long lastBackPressTime = 0;

    @BindView(R.id.recyclerview)
    public RecyclerView friendList;

    @BindView(R.id.progress_bar)
    public ProgressBar progressBar;
    public FirestoreRecyclerAdapter adapter;
    @Override
    public void onBackPressed() {
        // Example: presses at t and t+1500 ms give 1500 < 2000, so the second press calls f.b(). A
        // press at t+2500 shows the toast again, since every press resets the time.
        if (lastBackPressTime + 2000 > System.currentTimeMillis()) {
            f.b();
        } else {
            Toast.makeText(getBaseContext(), "Press once again to exit!", Toast.LENGTH_SHORT).show();
        }
        lastBackPressTime = System.currentTimeMillis();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_catlist);
        // Reads the extra stored under a null key. language is null when the starting intent has
        // none.
        this.language = getIntent().getStringExtra(null);
        System.out.println("Current Language " + this.language);
        ButterKnife.a(this, getWindow().getDecorView());
        toolbar = findViewById(R.id.tool_bar);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            toolbar.setElevation(10.0f);
        }
        E(this.toolbar);
        C().p(getResources().getString(R.string.app_name_mul));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(1, false);
        findViewById(R.id.cvLang).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The language card has no action on this screen.
            }
        });
        C().n(true);
        C().m(true);
        friendList.setLayoutManager(linearLayoutManager);
        firestore = FirebaseFirestore.b();
        e4.b_2 usersQuery = firestore.a("Users");
        com.google.firebase.firestore.f_2 metadataChanges = com.google.firebase.firestore.f_2.EXCLUDE;
        r4.d_2 parser = new r4.d_2(Users.class);
        // Snapshots of the whole Users collection, excluding metadata-only changes, with each
        // document parsed into a Users object.
        p1.b_2 snapshots = new p1.b_2<>(usersQuery, metadataChanges, parser);
        p1.c_2 options = new p1.c_2<>(snapshots, null, null);
        adapter = new FirestoreRecyclerAdapter(options) {
            @Override
            public void h(com.google.firebase.firestore.c_2 e) {
                Log.e("error", e.getMessage());
                progressBar.setVisibility(View.GONE);
                Toast.makeText(getBaseContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public RecyclerView.a0_2 n(ViewGroup parent, int position) {
                return new FriendsHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_users, parent, false));
            }

            @Override
            public void o(RecyclerView.a0_2 holder, int position, Object o) {
                FriendsHolder friendsHolder = (FriendsHolder) holder;
                Users data = (Users) o;
                // The spinner is hidden only here and in the error callback, so it stays visible
                // until a first row is bound or an error arrives.
                progressBar.setVisibility(View.GONE);
                friendsHolder.textName.setText(new StringBuilder()
                        .append("Phone: ").append(data.getPhone()).append("").toString());
                friendsHolder.textEmail.setText(new StringBuilder().append("Email: ")
                        .append(data.getEmail()).append("").toString());
                friendsHolder.a.setOnClickListener(NoOpClickListener.INSTANCE);
            }
        };
        adapter.a.b();
        friendList.setAdapter(adapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int id = menuItem.getItemId();
        // The toolbar Up button goes through onBackPressed, so it follows the same two-press rule.
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Listening runs only between onStart and onStop, so rows stop updating while the screen
        // is not visible.
        adapter.startListening();
    }

    @Override
    public void onStop() {
        super.onStop();
        adapter.stopListening();
    }

    /**
     * Row holder whose two TextViews ButterKnife binds from itemView, using the ids in the
     * annotations.
     */
    public class FriendsHolder extends RecyclerView.a0_2 {
        @BindView(R.id.textemail)
        public TextView textEmail;
        @BindView(R.id.textView)
        public TextView textName;

        public FriendsHolder(View itemView) {
            super(itemView);
            ButterKnife.a(this, itemView);
        }
    }
}
