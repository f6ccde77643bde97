package firebase.auth.internal;

import android.os.IInterface;

/**
 * Binder interface through which the remote auth service answers a call.
 */
public interface FirebaseAuthCallbacks extends IInterface {
}
