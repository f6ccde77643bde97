/*
 * Operation that links an email and password credential. Both fields must be non-empty, and the
 * remote call runs through an OperationCall bound to this operation. deliverResult builds the user
 * from the returned data, updates the token, and then delivers the user.
 */
package firebase.auth.internal;

import k2.ApiFeatures;

public final class LinkEmailAuthCredentialOperation extends ApiOperation<w3.AuthResult, z3.ApiResponse> {
    public final w3.EmailAuthCredential credential;

    public LinkEmailAuthCredentialOperation(w3.EmailAuthCredential credential) {
        super(2);
        this.credential = credential;
        // The field is assigned before these checks, but a failed check throws out of the
        // constructor. A null credential throws NullPointerException when email is read.
        z0.Preconditions.checkNotEmpty(credential.email, "email cannot be null");
        z0.Preconditions.checkNotEmpty(credential.password, "password cannot be null");
    }

    @Override
    public final String getOperationName() {
        return "linkEmailAuthCredential";
    }

    @Override
    public final com.google.android.gms.common.api.internal.f_2<AuthServiceClient, w3.AuthResult> createRemoteCall() {
        com.google.android.gms.common.api.internal.f_2.a_2 builder = com.google.android.gms.common.api.internal.f_2.a();
        builder.b = false;
        // The feature array is requested only when neither featureCheckDisabled nor
        // featureCheckBypassed is set.
        builder.c = !featureCheckDisabled && !featureCheckBypassed? new u1.Feature[] {ApiFeatures.AUTH_API_FEATURE}: null;
        builder.a = new r4.OperationCall(this);
        return builder.a();
    }

    @Override
    public final void deliverResult() {
        z3.AuthUser user = UserFactory.createUser(app, userData);
        // The token callback receives the response and the new user before completed is set, so
        // the token update always comes before delivery.
        tokenCallback.onTokenUpdated(tokenResponse, user);
        z3.UserAuthResult authResult = new z3.UserAuthResult(user);
        completed = true;
        resultCallback.deliver(authResult, null);
    }
}
