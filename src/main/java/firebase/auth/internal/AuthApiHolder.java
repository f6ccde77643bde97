/*
 * Holds one shared auth API descriptor, built once when the class is initialized from a name, an
 * AuthClientFactory and a new client key.
 */
package firebase.auth.internal;

public final class AuthApiHolder {
    
    public static final v1.Api<ApiOptions> API;

    static {
        v1.Api.ClientKey builder = new v1.Api.ClientKey<>();
        AuthClientFactory factory = new AuthClientFactory();
        API = new v1.Api<>("InternalFirebaseAuth.FIREBASE_AUTH_API", factory, builder);
    }
}
