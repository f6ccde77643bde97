/*
 * Operation that asks the service for the sign-in methods of an email. The email must be
 * non-empty, and continueUri is passed through as given. deliverResult wraps the returned list of
 * methods in a z3.DataRequest and delivers it.
 */
package firebase.auth.internal;

import k2.ApiFeatures;
import k2.FetchSignInMethodsRequest;

public final class FetchSignInMethodsOperation extends ApiOperation<w3.SignInMethodsResult, z3.ApiResponse> {
    
    public final FetchSignInMethodsRequest request;

    public FetchSignInMethodsOperation(String email, String continueUri) {
        super(3);
        z0.Preconditions.checkNotEmpty(email, "email cannot be null or empty");
        this.request = new FetchSignInMethodsRequest(email, continueUri);
    }
    
    @Override
    public final String getOperationName() {
        return "fetchSignInMethodsForEmail";
    }
    
    @Override
    public final com.google.android.gms.common.api.internal.f_2<AuthServiceClient, w3.SignInMethodsResult> createRemoteCall() {
        com.google.android.gms.common.api.internal.f_2.a_2 builder = com.google.android.gms.common.api.internal.f_2.a();
        builder.b = false;
        // The feature array holds only the auth feature, and only when both featureCheckDisabled
        // and featureCheckBypassed are false.
        builder.c = !featureCheckDisabled && !featureCheckBypassed? new u1.Feature[] {ApiFeatures.AUTH_API_FEATURE}: null;
        builder.a = new r4.OperationCall(this);
        return builder.a();
    }
    
    @Override
    public final void deliverResult() {
        // Only the signInMethods field of the response is carried into the delivered object.
        z3.DataRequest dataRequest = new z3.DataRequest(signInMethodsResponse.signInMethods);
        completed = true;
        resultCallback.deliver(dataRequest, null);
    }
}
