// Stand-in for the auth library's result of a sign-in or user creation.
package w3;

public interface AuthResult {
}
