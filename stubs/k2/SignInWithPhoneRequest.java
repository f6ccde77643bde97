// Stand-in for the auth library's request to sign in with a phone number; it carries no values.
package k2;

public final class SignInWithPhoneRequest extends StringValues {
}
