/*
 * Exercises five ApiOperation subclasses: their constructor checks, the remote call each builds
 * for the auth service client, and the result each hands to its result callback. deliver fills an
 * operation's callbacks and response fields with this fixture's shared objects, runs
 * deliverResult, and returns the single value the result callback recorded. The shared
 * tokenResponse and response objects belong to the test instance, and JUnit makes a fresh instance
 * per test method, so what one test sets on them never reaches another.
 */
package firebase.auth.internal;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.common.api.internal.f_2;
import k2.ApiFeatures;
import k2.TokenResponse;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ApiOperationTest {
    /**
     * Results passed to the result callback; deliver removes each one it returns, so the list is
     * empty again between deliveries.
     */
    private final List<Object> delivered = new ArrayList<>();
    /**
     * Token callback arguments, recorded as token then user; deliver never clears this list, so
     * each test compares and clears it itself.
     */
    private final List<Object> tokens = new ArrayList<>();
    private final TokenResponse tokenResponse = new TokenResponse();
    private final z3.ApiResponse response = new z3.ApiResponse();

    /**
     * All three response fields get the same object, so whichever one an operation reads, tests
     * can check it by identity against response. It fails unless deliverResult set completed and
     * made exactly one delivery; the cast to R is unchecked, so a wrong R shows only where the
     * caller uses the result.
     */
    private <R> R deliver(ApiOperation<R, z3.ApiResponse> operation) {
        operation.resultCallback = (result, status) -> delivered.add(result);
        operation.tokenCallback = (token, user) -> tokens.addAll(asList(token, user));
        operation.tokenResponse = tokenResponse;
        operation.app = "app";
        operation.userData = response;
        operation.signInMethodsResponse = response;
        operation.actionCodeResponse = response;
        operation.deliverResult();
        assertTrue(operation.completed);
        assertEquals(1, delivered.size());
        @SuppressWarnings("unchecked") R result = (R) delivered.remove(0);
        return result;
    }

    /**
     * Checks both the exception type and its exact message, so a check that fires with other
     * wording still fails the test.
     */
    private static void assertRejects(String message, ThrowingRunnable constructor) {
        assertEquals(message, assertThrows(IllegalArgumentException.class, constructor).getMessage());
    }

    /**
     * Builds new operations on every call, so flags set on them in one loop never carry over to
     * another.
     */
    private static List<ApiOperation<?, ?>> operations() {
        return asList(new CreateUserOperation("a@b.c", "pw", null), new FetchSignInMethodsOperation("a@b.c", null), new CheckActionCodeOperation("code", null), new GetAccessTokenOperation("refresh"), new LinkEmailAuthCredentialOperation(new w3.EmailAuthCredential("a@b.c", "pw")));
    }

    @Test
    public void constructorsRejectEmptyValuesWithTheirMessages() {
        // Null and empty inputs are spread over the cases, so each message is checked against one
        // of the two; the null third or second arguments in operations() show those are accepted.
        assertRejects("email cannot be null or empty", () -> new CreateUserOperation("", "pw", null));
        assertRejects("password cannot be null or empty", () -> new CreateUserOperation("a@b.c", null, null));
        assertRejects("email cannot be null or empty", () -> new FetchSignInMethodsOperation(null, "uri"));
        assertRejects("code cannot be null or empty", () -> new CheckActionCodeOperation("", "pw"));
        // The empty string is rejected here even though the message names only null; the same
        // holds for the credential's email below.
        assertRejects("refresh token cannot be null", () -> new GetAccessTokenOperation(""));
        assertRejects("email cannot be null", () -> new LinkEmailAuthCredentialOperation(new w3.EmailAuthCredential("", "pw")));
        assertRejects("password cannot be null", () -> new LinkEmailAuthCredentialOperation(new w3.EmailAuthCredential("a@b.c", null)));
    }

    @Test
    public void remoteCallRunsTheOperationNeedsTheAuthFeatureAndDoesNotAutoResolve() {
        // Each built call must wrap an OperationCall holding this very operation, turn
        // auto-resolve off (the builder starts with it on), and ask for exactly the auth feature.
        for (ApiOperation<?, ?> operation : operations()) {
            f_2<AuthServiceClient, ?> call = operation.createRemoteCall();
            assertSame(operation, call.a.operation);
            assertFalse(call.b);
            assertArrayEquals(new u1.Feature[] {ApiFeatures.AUTH_API_FEATURE}, call.c);
        }
    }

    @Test
    public void eitherFeatureCheckFlagDropsTheFeature() {
        for (ApiOperation<?, ?> operation : operations()) {
            // Steps through disabled alone, then both flags, then bypassed alone; every state must
            // give no feature array, so either flag is enough on its own.
            operation.featureCheckDisabled = true;
            assertNull(operation.createRemoteCall().c);
            operation.featureCheckBypassed = true;
            assertNull(operation.createRemoteCall().c);
            operation.featureCheckDisabled = false;
            assertNull(operation.createRemoteCall().c);
        }
    }

    @Test
    public void createUserAndLinkDeliverTheUserMadeFromTheResponse() {
        // Both operations must give a z3.UserAuthResult whose user is built from the app name and
        // the userData set by deliver; the token callback then gets the shared tokenResponse
        // followed by that same user.
        for (ApiOperation<w3.AuthResult, z3.ApiResponse> operation : asList(new CreateUserOperation("a@b.c", "pw", "tenant"), new LinkEmailAuthCredentialOperation(new w3.EmailAuthCredential("a@b.c", "pw")))) {
            z3.AuthUser user = ((z3.UserAuthResult) deliver(operation)).user;
            assertEquals("app", user.app);
            assertSame(response, user.userData);
            assertEquals(asList(tokenResponse, user), tokens);
            // Cleared because deliver leaves tokens alone and the next operation's pair must be
            // compared by itself.
            tokens.clear();
        }
    }

    @Test
    public void fetchAndCheckDeliverTheirResponse() {
        // Set before delivering so the result's list is compared against real values; the check is
        // equality, not identity.
        response.signInMethods = asList("password", "emailLink");
        assertEquals(response.signInMethods, ((z3.DataRequest) deliver(new FetchSignInMethodsOperation("a@b.c", null))).signInMethods);
        // assertSame: the action code result must carry the exact response object, not a copy.
        assertSame(response, ((a2.ActionCodeResult) deliver(new CheckActionCodeOperation("code", null))).response);
    }

    @Test
    public void getAccessTokenKeepsTheRequestsRefreshTokenWhereTheResponseHasNone() {
        GetAccessTokenOperation operation = new GetAccessTokenOperation("refresh-1");
        // Given a current user, the token callback must receive that user (checked below) rather
        // than a user built from the response.
        operation.currentUser = new z3.AuthUser("app", response);
        tokenResponse.accessToken = "access-1";

        // tokenResponse starts with no refresh token, so delivery fills it with the request's
        // refresh-1, while the delivered token is the response's access token.
        assertEquals("access-1", deliver(operation).token);
        assertEquals("refresh-1", tokenResponse.refreshToken);
        assertEquals(asList(tokenResponse, operation.currentUser), tokens);

        // Now the response already has its own refresh token; after the second delivery it must
        // still read refresh-2, so the request's token only fills a missing one.
        tokenResponse.refreshToken = "refresh-2";
        deliver(operation);
        assertEquals("refresh-2", tokenResponse.refreshToken);
    }
}
