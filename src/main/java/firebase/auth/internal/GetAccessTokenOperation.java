/*
 * Operation built from a non-empty refresh token, which its request carries. The remote call runs
 * through an OperationCall bound to this operation. deliverResult merges the request's token into
 * the service's token response, passes that response to the token callback with the current user,
 * and then delivers a TokenResult parsed from the access token.
 */
package firebase.auth.internal;

import android.text.TextUtils;

import k2.ApiFeatures;
import k2.GetAccessTokenRequest;

public final class GetAccessTokenOperation extends ApiOperation<w3.TokenResult, z3.ApiResponse> {
    public final GetAccessTokenRequest request;
    
    public GetAccessTokenOperation(String refreshToken) {
        super(1);
        z0.Preconditions.checkNotEmpty(refreshToken, "refresh token cannot be null");
        this.request = new GetAccessTokenRequest(refreshToken);
    }
    
    @Override
    public final String getOperationName() {
        return "getAccessToken";
    }
    
    @Override
    public final com.google.android.gms.common.api.internal.f_2<AuthServiceClient, w3.TokenResult> createRemoteCall() {
        com.google.android.gms.common.api.internal.f_2.a_2 builder = com.google.android.gms.common.api.internal.f_2.a();
        builder.b = false;
        // The feature array is set only when both featureCheckDisabled and featureCheckBypassed
        // are false, and otherwise it is null.
        builder.c = !featureCheckDisabled && !featureCheckBypassed? new u1.Feature[] {ApiFeatures.AUTH_API_FEATURE}: null;
        builder.a = new r4.OperationCall(this);
        
        return builder.a();
    }
    
    @Override
    public final void deliverResult() {
        // TextUtils.isEmpty treats null and zero length alike. A response that has an access token
        // but no refresh token gets the request's refresh token copied in, so the callback does
        // not see it without one.
        if(TextUtils.isEmpty(this.tokenResponse.refreshToken)) {
            z0.Preconditions.requireNotEmpty(this.request.refreshToken);
            this.tokenResponse.refreshToken = this.request.refreshToken;
        }
        
        // This runs before the result is delivered, so the callback already holds the merged
        // response when resultCallback fires.
        tokenCallback.onTokenUpdated(this.tokenResponse, this.currentUser);
        // parse receives only the access token string, so the delivered result is derived from
        // that token alone.
        w3.TokenResult tr = z3.TokenResultParser.parse(this.tokenResponse.accessToken);
        
        completed = true;
        resultCallback.deliver(tr, null);
    }
}
