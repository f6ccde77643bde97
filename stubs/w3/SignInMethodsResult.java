// Stand-in for the auth library's result of fetching the sign-in methods of an email.
package w3;

public interface SignInMethodsResult {
}
