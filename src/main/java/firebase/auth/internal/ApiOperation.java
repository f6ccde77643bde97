/*
 * Abstract base for one auth-service call. A subclass names itself, builds the remote call that
 * runs on an AuthServiceClient and yields R, and implements deliverResult, which runs once the
 * C-typed response fields hold the service's replies. Results reach listeners through
 * ResultCallback, and new tokens reach them with their user through TokenCallback.
 */
package firebase.auth.internal;

/**
 * Base of the operations sent to the auth service. R is the result an operation delivers, C the
 * type of the service's responses it reads. The response fields are filled in before
 * deliverResult() runs.
 */
public abstract class ApiOperation<R, C extends z3.ApiResponse> {

    /**
     * Hears the result of an operation, or the status of its failure.
     */
    public interface ResultCallback<R> {
        void deliver(R result, Object status);
    }

    /**
     * Hears the tokens an operation brings, with the user they belong to.
     */
    public interface TokenCallback {
        void onTokenUpdated(k2.TokenResponse tokenResponse, z3.AuthUser user);
    }

    public boolean featureCheckDisabled;
    public boolean featureCheckBypassed;
    public boolean completed;
    public ResultCallback<R> resultCallback;
    public TokenCallback tokenCallback;
    public k2.TokenResponse tokenResponse;
    public z3.AuthUser currentUser;
    public String app;
    /**
     * The three response fields share type C, so one operation can keep several replies of the
     * same response type.
     */
    public C userData;
    public C signInMethodsResponse;
    public C actionCodeResponse;

    public ApiOperation(int type) {
    }

    public abstract String getOperationName();

    public abstract com.google.android.gms.common.api.internal.f_2<AuthServiceClient, R> createRemoteCall();

    public abstract void deliverResult();
}
