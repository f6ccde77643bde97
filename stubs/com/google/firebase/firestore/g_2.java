// Stand-in for the document database client's query: core query a, client b.
package com.google.firebase.firestore;

public class g_2 {
    public final g4.z_2 a;
    public final FirebaseFirestore b;

    public g_2(g4.z_2 a, FirebaseFirestore b) {
        this.a = a;
        this.b = b;
    }

    public s4.s_2 a(String documentId) {
        return new s4.s_2(a.e.a(i4.l_2.t(documentId)).d());
    }

    public void b(i4.h_2 orderByField, i4.h_2 inequalityField) {
        if (!orderByField.equals(inequalityField)) {
            throw new IllegalArgumentException(String.format("Invalid query. The inequality filter on '%s' needs '%s' as the first orderBy() field, but it is '%s'.",
                    inequalityField.d(), inequalityField.d(), orderByField.d()));
        }
    }
}
