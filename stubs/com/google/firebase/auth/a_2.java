// Stand-in for the auth library's credential: the parcelable base of the credentials a user signs in with.
package com.google.firebase.auth;

public abstract class a_2 extends k2.StringValues {
    protected a_2(String... values) {
        super(values);
    }
}
