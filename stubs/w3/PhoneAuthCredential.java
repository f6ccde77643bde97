// Stand-in for the auth library's phone credential; it carries no values.
package w3;

public final class PhoneAuthCredential extends com.google.firebase.auth.a_2 {
}
