// Stand-in for the auth library's signed-in user: the user data of its app.
package z3;

public final class AuthUser {
    public final String app;
    public final ApiResponse userData;

    public AuthUser(String app, ApiResponse userData) {
        this.app = app;
        this.userData = userData;
    }
}
