// Stand-in for the document database client's collection reference: the query of all its documents.
package e4;

import java.util.ArrayList;

public class b_2 extends com.google.firebase.firestore.g_2 {
    public b_2(i4.l_2 path, com.google.firebase.firestore.FirebaseFirestore firestore) {
        super(new g4.z_2(path, null, new ArrayList<>(), new ArrayList<>(), -1, 1, null, null), firestore);
    }
}
