// Stand-in for the document database client's metadata-changes option. The store has no
// metadata-only changes, so EXCLUDE is all there is.
package com.google.firebase.firestore;

public enum f_2 {
    EXCLUDE
}
