// Stand-in for the list-binding UI library's list adapter: shows the live list while listening,
// telling its list view after every change; a listen error goes to h.
package com.firebase.ui.firestore;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.DocumentStore;

public abstract class FirestoreRecyclerAdapter<T, VH extends RecyclerView.a0_2> extends RecyclerView.Adapter<VH> {
    final p1.b_2<T> snapshots;
    final Runnable listener = this::refresh;

    public FirestoreRecyclerAdapter(p1.c_2<T> options) {
        snapshots = options.a;
    }

    public void startListening() {
        DocumentStore.listen(listener, true);
    }

    public void stopListening() {
        DocumentStore.listen(listener, false);
    }

    void refresh() {
        try {
            if (snapshots.update(DocumentStore.run(snapshots.query.a))) {
                // Any change rebuilds every row, while FirebaseUI's adapter reports item inserts,
                // changes, moves and removals one at a time.
                a.b();
            }
        } catch (com.google.firebase.firestore.c_2 e) {
            h(e);
        }
    }

    public abstract void h(com.google.firebase.firestore.c_2 e);

    public abstract void o(VH holder, int position, T model);

    @Override
    public int getItemCount() {
        return snapshots.size();
    }

    @Override
    public void bind(VH holder, int position) {
        o(holder, position, snapshots.get(position));
    }
}
