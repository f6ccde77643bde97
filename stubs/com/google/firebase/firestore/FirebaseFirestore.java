// Stand-in for the document database client's entry point: one per process, over DocumentStore.
package com.google.firebase.firestore;

public class FirebaseFirestore {
    static FirebaseFirestore instance;
    public final e4.r_2 f = new e4.r_2();
    public final g4.o_2 h = new g4.o_2();

    /**
     * Needs no initialized FirebaseApp here, unlike Firestore's getInstance.
     */
    public static synchronized FirebaseFirestore b() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    public e4.b_2 a(String collection) {
        return new e4.b_2(i4.l_2.t(collection), this);
    }
}
