/*
 * Checks that FirebaseAuthServiceProxy turns each method into one transaction on the binder. The
 * shared AuthServiceBinder records every transaction with its code, the arguments it read back and
 * the callbacks object, and assertCall compares one record by position. A binder built with
 * another descriptor writes an exception into the reply, which the proxy must throw as
 * SecurityException. Requests and credentials read back as lists of their string values, so a
 * request made of three strings arrives as one three-element list.
 */
package firebase.auth.internal;

import static java.util.Arrays.asList;
import static java.util.Collections.emptyList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.util.List;

import k2.AuthServiceBinder;
import k2.CreateUserRequest;
import k2.GetAccessTokenRequest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FirebaseAuthServiceProxyTest {
    private final AuthServiceBinder service = new AuthServiceBinder(AuthServiceBinder.DESCRIPTOR);
    private final FirebaseAuthServiceProxy proxy = new FirebaseAuthServiceProxy(service);
    /**
     * assertCall checks by identity that this exact object reached the service with every call.
     */
    private final FirebaseAuthCallbacks callbacks = new FirebaseAuthCallbacksStub() {};

    /**
     * The expected arguments are compared as one list against what the binder read back, in order.
     */
    private void assertCall(int index, int code, Object... arguments) {
        AuthServiceBinder.Call call = service.calls.get(index);
        assertEquals(code, call.code);
        assertEquals(asList(arguments), call.arguments);
        assertSame(callbacks, call.callbacks);
    }

    @Test
    public void callsReachTheServiceWithTheirCodeArgumentsAndCallbacks() throws Exception {
        proxy.createUserWithEmailAndPassword(new CreateUserRequest("ann@example.com", "secret", null), callbacks);
        proxy.getAccessToken(new GetAccessTokenRequest("refresh-1"), callbacks);
        proxy.fetchAuthState(callbacks);
        proxy.deleteUser(null, callbacks);

        assertEquals(4, service.calls.size());
        // The request arrives as a single argument, the list of its values, with the null third
        // value kept in its place.
        assertCall(0, 107, asList("ann@example.com", "secret", null));
        assertCall(1, 101, asList("refresh-1"));
        // No arguments at all: only the code and the callbacks reach the service.
        assertCall(2, 16);
        // Cast to Object so varargs takes one null argument instead of a null array, which asList
        // would reject.
        assertCall(3, 111, (Object) null);
    }

    @Test
    public void anExceptionTheServiceWritesIntoTheReplyIsThrown() {
        // The descriptor differs from the one the proxy writes, so the service answers with an
        // exception in the reply.
        FirebaseAuthServiceProxy other = new FirebaseAuthServiceProxy(new AuthServiceBinder("other.IService"));

        assertThrows(SecurityException.class, () -> other.fetchAuthState(callbacks));
    }

    @Test
    public void stringFirstCallsWriteTheirStringsInOrderBeforeTheirParcelable() throws Exception {
        // What an email credential built from these two strings reads back as.
        List<Object> credential = asList("bob@example.com", "pw");
        proxy.signInWithEmail("a", "b", callbacks);
        proxy.confirmPasswordReset("code", "new", callbacks);
        proxy.sendStringRequest("x", "y", "z", callbacks);
        proxy.sendSignInLink("s1", callbacks);
        proxy.sendPasswordResetEmail("s2", callbacks);
        proxy.sendVerificationEmail("s3", callbacks);
        proxy.updatePhoneNumber("p", new w3.PhoneAuthCredential(), callbacks);
        proxy.reauthenticate("r", new w3.EmailAuthCredential("bob@example.com", "pw"), callbacks);
        proxy.updateEmail("e", new w3.ActionCodeSettings(), callbacks);
        proxy.setUserProfile("u", null, callbacks);

        // Each string is its own argument, in the order passed, and comes before any parcelable.
        assertCall(0, 8, "a", "b");
        assertCall(1, 7, "code", "new");
        assertCall(2, 11, "x", "y", "z");
        assertCall(3, 9, "s1");
        assertCall(4, 1, "s2");
        assertCall(5, 19, "s3");
        // A credential or settings object with no values reads back as an empty list.
        assertCall(6, 28, "p", emptyList());
        assertCall(7, 24, "r", credential);
        assertCall(8, 4, "e", emptyList());
        // A null profile reads back as null rather than an empty list.
        assertCall(9, 12, "u", null);
    }
}
