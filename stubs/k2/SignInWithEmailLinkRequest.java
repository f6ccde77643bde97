// Stand-in for the auth library's request to sign in with an email link; it carries no values.
package k2;

public final class SignInWithEmailLinkRequest extends StringValues {
}
