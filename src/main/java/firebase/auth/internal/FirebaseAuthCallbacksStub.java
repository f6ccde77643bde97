/*
 * Base for callback binders. It passes the IFirebaseAuthCallbacks descriptor string to the stub
 * superclass.
 */
package firebase.auth.internal;

public abstract class FirebaseAuthCallbacksStub extends k2.StubBase implements FirebaseAuthCallbacks {
    public FirebaseAuthCallbacksStub() {
        super("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
    }
}
