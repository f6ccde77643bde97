// Stand-in for the document database client's exception (a listen or write error).
package com.google.firebase.firestore;

public class c_2 extends Exception {
    public c_2(String message, Throwable cause) {
        super(message, cause);
    }
}
