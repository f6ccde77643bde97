/*
 * Builds a new z3.AuthUser on every call from the app and the service's user data, keeping no
 * state.
 */
package firebase.auth.internal;

public final class UserFactory {

    /**
     * Makes the user of the given app from the user data in the service's response.
     */
    public static z3.AuthUser createUser(String app, z3.ApiResponse userData) {
        return new z3.AuthUser(app, userData);
    }
}
