/*
 * Operation that checks an action code. The constructor rejects an empty code and wraps the code
 * and the optional new password in one request. The remote call runs through an OperationCall
 * bound to this operation, and deliverResult wraps the service's response.
 */
package firebase.auth.internal;

import k2.ActionCodeRequest;
import k2.ApiFeatures;

public final class CheckActionCodeOperation extends ApiOperation<Object, z3.ApiResponse> {
    
    public final ActionCodeRequest request;
    
    public CheckActionCodeOperation(String oobCode, String newPassword) {
        super(4);
        z0.Preconditions.checkNotEmpty(oobCode, "code cannot be null or empty");
        this.request = new ActionCodeRequest(oobCode, newPassword);
    }
    
    @Override
    public final String getOperationName() {
        return "checkActionCode";
    }
    
    @Override
    public final com.google.android.gms.common.api.internal.f_2<AuthServiceClient, Object> createRemoteCall() {
        com.google.android.gms.common.api.internal.f_2.a_2 builder = com.google.android.gms.common.api.internal.f_2.a();
        builder.b = false;
        // The auth feature array is set only when both featureCheckDisabled and
        // featureCheckBypassed are false. For example, disabled false and bypassed true gives
        // null.
        builder.c = !featureCheckDisabled && !featureCheckBypassed? new u1.Feature[] {ApiFeatures.AUTH_API_FEATURE}: null;
        builder.a = new r4.OperationCall(this);
        return builder.a();
    }
    
    @Override
    public final void deliverResult() {
        // completed is set before delivery, and the result goes out with a null second argument.
        a2.ActionCodeResult result = new a2.ActionCodeResult(actionCodeResponse);
        completed = true;
        resultCallback.deliver(result, null);
    }
}
