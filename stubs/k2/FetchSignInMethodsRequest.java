// Stand-in for the auth library's request for the sign-in methods of an email.
package k2;

public final class FetchSignInMethodsRequest extends StringValues {
    public FetchSignInMethodsRequest(String email, String continueUri) {
        super(email, continueUri);
    }
}
