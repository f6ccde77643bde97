// Stand-in for the auth library's auth result holding the user.
package z3;

public final class UserAuthResult implements w3.AuthResult {
    public final AuthUser user;

    public UserAuthResult(AuthUser user) {
        this.user = user;
    }
}
