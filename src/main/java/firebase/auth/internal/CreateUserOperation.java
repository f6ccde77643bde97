/*
 * Operation that creates an email and password user. Both values must be non-empty, and the tenant
 * id is passed through unchecked. The remote call runs through an OperationCall bound to this
 * operation. deliverResult builds the user from the app and the returned user data.
 */
package firebase.auth.internal;

import k2.ApiFeatures;
import k2.CreateUserRequest;

public final class CreateUserOperation extends ApiOperation<w3.AuthResult, z3.ApiResponse> {
    
    public final CreateUserRequest request;
    
    public CreateUserOperation(String email, String password, String tenantId) {
        super(2);
        z0.Preconditions.checkNotEmpty(email, "email cannot be null or empty");
        z0.Preconditions.checkNotEmpty(password, "password cannot be null or empty");
        this.request = new CreateUserRequest(email, password, tenantId);
    }
    
    @Override
    public final String getOperationName() {
        return "createUserWithEmailAndPassword";
    }
    
    @Override
    public final com.google.android.gms.common.api.internal.f_2<AuthServiceClient, w3.AuthResult> createRemoteCall() {
        com.google.android.gms.common.api.internal.f_2.a_2 builder = com.google.android.gms.common.api.internal.f_2.a();
        builder.b = false;
        // The feature array is requested only when neither featureCheckDisabled nor
        // featureCheckBypassed is set, and otherwise it is null.
        builder.c = !featureCheckDisabled && !featureCheckBypassed? new u1.Feature[] {ApiFeatures.AUTH_API_FEATURE}: null;
        builder.a = new r4.OperationCall(this);
        return builder.a();
    }
    
    @Override
    public final void deliverResult() {
        z3.AuthUser user = UserFactory.createUser(app, userData);
        // The token callback receives the response and the new user before anything is delivered.
        // By the time resultCallback runs, the token update has already happened.
        tokenCallback.onTokenUpdated(tokenResponse, user);
        z3.UserAuthResult authResult = new z3.UserAuthResult(user);
        completed = true;
        // The caller receives the user wrapped in a UserAuthResult, after completed is set.
        resultCallback.deliver(authResult, null);
    }
}
