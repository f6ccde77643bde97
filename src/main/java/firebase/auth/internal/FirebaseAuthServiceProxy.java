/*
 * Client-side Binder proxy for the auth service. Each method starts a parcel headed by the service
 * descriptor, writes its arguments in a fixed order with the callbacks binder last, and passes it
 * to transactAndRead with that method's own transaction code. The reply is read only to surface a
 * remote exception and no data is read from it, so any result must arrive through the callbacks
 * object. Transaction codes and the order of writes must match the receiving side exactly, or the
 * service will read the wrong values.
 */
package firebase.auth.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import k2.ActionCodeRequest;
import k2.CreateUserRequest;
import k2.DeleteUserRequest;
import k2.FetchSignInMethodsRequest;
import k2.GetAccessTokenRequest;
import k2.GetRecaptchaParamsRequest;
import k2.GetTokenResultRequest;
import k2.GetUserInfoRequest;
import k2.ParcelUtils;
import k2.RecaptchaConfigRequest;
import k2.SetAccountInfoRequest;
import k2.SignInWithEmailLinkRequest;
import k2.SignInWithPhoneRequest;
import k2.UpdateProfileRequest;
import k2.UserRequest;
import k2.VerifyAssertionRequest;
import k2.VerifyCodeRequest;
import k2.VerifyPhoneNumberRequest;

public final class FirebaseAuthServiceProxy implements FirebaseAuthService, IInterface {
    /**
     * Binder of the remote service. Every transaction goes through it, and asBinder returns it as
     * is.
     */
    public final IBinder remote;

    public FirebaseAuthServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    /**
     * The descriptor token is written before any argument because the receiving side checks it
     * first. Callers write their arguments only after this call.
     */
    public final Parcel newRequestParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken("com.google.firebase.auth.api.internal.IFirebaseAuthService");
        return parcel;
    }

    /**
     * This method takes ownership of the request parcel. The finally block recycles it and the
     * reply whether or not the call succeeds, so callers must not touch it afterwards. Flag 0
     * makes a blocking two-way call, and readException rethrows any exception the service wrote
     * into the reply. Any throwable, including RemoteException, is rethrown unchecked, so this
     * method declares nothing.
     */
    public final void transactAndRead(int code, Parcel parcel) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                this.remote.transact(code, parcel, reply, 0);
                reply.readException();
            } finally {
                parcel.recycle();
                reply.recycle();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Writes only the callbacks binder and sends it as transaction code 16.
     */
    @Override
    public final void fetchAuthState(FirebaseAuthCallbacks firebaseAuthCallbacks) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        ParcelUtils.writeInterface(newRequestParcel, firebaseAuthCallbacks);
        transactAndRead(16, newRequestParcel);
    }

    /**
     * Writes first, then second, then the callbacks binder, under code 8. Reordering the two
     * writes would swap what the service reads.
     */
    @Override
    public final void signInWithEmail(String first, String second, FirebaseAuthCallbacks firebaseAuthCallbacks) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        newRequestParcel.writeString(first);
        newRequestParcel.writeString(second);
        ParcelUtils.writeInterface(newRequestParcel, firebaseAuthCallbacks);
        transactAndRead(8, newRequestParcel);
    }

    /**
     * Writes one string, then the callbacks binder, under code 9.
     */
    @Override
    public final void sendSignInLink(String value, FirebaseAuthCallbacks firebaseAuthCallbacks) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        newRequestParcel.writeString(value);
        ParcelUtils.writeInterface(newRequestParcel, firebaseAuthCallbacks);
        transactAndRead(9, newRequestParcel);
    }

    /**
     * Parcels the assertion request, then the callbacks binder, under code 112.
     */
    @Override
    public final void verifyAssertion(VerifyAssertionRequest verifyAssertionRequest, FirebaseAuthCallbacks firebaseAuthCallbacks) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        ParcelUtils.writeParcelable(newRequestParcel, verifyAssertionRequest);
        ParcelUtils.writeInterface(newRequestParcel, firebaseAuthCallbacks);
        transactAndRead(112, newRequestParcel);
    }

    /**
     * Parcels the phone verification request, then the callbacks, under code 104.
     */
    @Override
    public final void verifyPhoneNumber(VerifyPhoneNumberRequest verifyPhoneNumberRequest, FirebaseAuthCallbacks firebaseAuthCallbacks) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        ParcelUtils.writeParcelable(newRequestParcel, verifyPhoneNumberRequest);
        ParcelUtils.writeInterface(newRequestParcel, firebaseAuthCallbacks);
        transactAndRead(104, newRequestParcel);
    }

    /**
     * Parcels the phone sign-in request, then the callbacks, under code 128.
     */
    @Override
    public final void signInWithPhone(SignInWithPhoneRequest signInWithPhoneRequest, FirebaseAuthCallbacks firebaseAuthCallbacks) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        ParcelUtils.writeParcelable(newRequestParcel, signInWithPhoneRequest);
        ParcelUtils.writeInterface(newRequestParcel, firebaseAuthCallbacks);
        transactAndRead(128, newRequestParcel);
    }

    /**
     * Parcels the recaptcha config request, then the callbacks, under code 124.
     */
    @Override
    public final void getRecaptchaConfig(RecaptchaConfigRequest recaptchaConfigRequest, FirebaseAuthCallbacks firebaseAuthCallbacks) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        ParcelUtils.writeParcelable(newRequestParcel, recaptchaConfigRequest);
        ParcelUtils.writeInterface(newRequestParcel, firebaseAuthCallbacks);
        transactAndRead(124, newRequestParcel);
    }

    /**
     * Writes one string, then the callbacks, under code 1.
     */
    @Override
    public final void sendPasswordResetEmail(String value, FirebaseAuthCallbacks firebaseAuthCallbacks) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        newRequestParcel.writeString(value);
        ParcelUtils.writeInterface(newRequestParcel, firebaseAuthCallbacks);
        transactAndRead(1, newRequestParcel);
    }

    /**
     * Parcels the profile request, then the callbacks, under code 22.
     */
    @Override
    public final void updateProfile(UpdateProfileRequest updateProfileRequest, FirebaseAuthCallbacks firebaseAuthCallbacks) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        ParcelUtils.writeParcelable(newRequestParcel, updateProfileRequest);
        ParcelUtils.writeInterface(newRequestParcel, firebaseAuthCallbacks);
        transactAndRead(22, newRequestParcel);
    }

    /**
     * Parcels the action code request, then the callbacks, under code 119.
     * CheckActionCodeOperation builds this request.
     */
    @Override
    public final void checkActionCode(ActionCodeRequest actionCodeRequest, FirebaseAuthCallbacks firebaseAuthCallbacks) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        ParcelUtils.writeParcelable(newRequestParcel, actionCodeRequest);
        ParcelUtils.writeInterface(newRequestParcel, firebaseAuthCallbacks);
        transactAndRead(119, newRequestParcel);
    }

    /**
     * Writes three strings in order first, second, third, then the callbacks, under code 11.
     */
    @Override
    public final void sendStringRequest(String first, String second, String third, FirebaseAuthCallbacks firebaseAuthCallbacks) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        newRequestParcel.writeString(first);
        newRequestParcel.writeString(second);
        newRequestParcel.writeString(third);
        ParcelUtils.writeInterface(newRequestParcel, firebaseAuthCallbacks);
        transactAndRead(11, newRequestParcel);
    }

    /**
     * Parcels the user info request, then the callbacks, under code 122.
     */
    @Override
    public final void getUserInfo(GetUserInfoRequest getUserInfoRequest, FirebaseAuthCallbacks firebaseAuthCallbacks) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        ParcelUtils.writeParcelable(newRequestParcel, getUserInfoRequest);
        ParcelUtils.writeInterface(newRequestParcel, firebaseAuthCallbacks);
        transactAndRead(122, newRequestParcel);
    }

    /**
     * Writes the string, then the phone credential, then the callbacks, under code 28.
     */
    @Override
    public final void updatePhoneNumber(String value, w3.PhoneAuthCredential phoneAuthCredential, FirebaseAuthCallbacks firebaseAuthCallbacks) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        newRequestParcel.writeString(value);
        ParcelUtils.writeParcelable(newRequestParcel, phoneAuthCredential);
        ParcelUtils.writeInterface(newRequestParcel, firebaseAuthCallbacks);
        transactAndRead(28, newRequestParcel);
    }

    /**
     * Parcels the create user request built by CreateUserOperation, then the callbacks, under code
     * 107.
     */
    @Override
    public final void createUserWithEmailAndPassword(CreateUserRequest createUserRequest, FirebaseAuthCallbacks firebaseAuthCallbacks) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        ParcelUtils.writeParcelable(newRequestParcel, createUserRequest);
        ParcelUtils.writeInterface(newRequestParcel, firebaseAuthCallbacks);
        transactAndRead(107, newRequestParcel);
    }

    /**
     * Writes one string, then the callbacks, under code 19.
     */
    @Override
    public final void sendVerificationEmail(String value, FirebaseAuthCallbacks firebaseAuthCallbacks) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        newRequestParcel.writeString(value);
        ParcelUtils.writeInterface(newRequestParcel, firebaseAuthCallbacks);
        transactAndRead(19, newRequestParcel);
    }

    /**
     * Writes the string, then the credential parcelable, then the callbacks, under code 24.
     */
    @Override
    public final void reauthenticate(String value, com.google.firebase.auth.a_2 authCredential, FirebaseAuthCallbacks firebaseAuthCallbacks) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        newRequestParcel.writeString(value);
        ParcelUtils.writeParcelable(newRequestParcel, authCredential);
        ParcelUtils.writeInterface(newRequestParcel, firebaseAuthCallbacks);
        transactAndRead(24, newRequestParcel);
    }

    /**
     * Parcels the account info request, then the callbacks, under code 116.
     */
    @Override
    public final void setAccountInfo(SetAccountInfoRequest setAccountInfoRequest, FirebaseAuthCallbacks firebaseAuthCallbacks) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        ParcelUtils.writeParcelable(newRequestParcel, setAccountInfoRequest);
        ParcelUtils.writeInterface(newRequestParcel, firebaseAuthCallbacks);
        transactAndRead(116, newRequestParcel);
    }

    /**
     * Writes first, then second, then the callbacks, under code 7.
     */
    @Override
    public final void confirmPasswordReset(String first, String second, FirebaseAuthCallbacks firebaseAuthCallbacks) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        newRequestParcel.writeString(first);
        newRequestParcel.writeString(second);
        ParcelUtils.writeInterface(newRequestParcel, firebaseAuthCallbacks);
        transactAndRead(7, newRequestParcel);
    }

    /**
     * Parcels the email link request, then the callbacks, under code 103.
     */
    @Override
    public final void signInWithEmailLink(SignInWithEmailLinkRequest signInWithEmailLinkRequest, FirebaseAuthCallbacks firebaseAuthCallbacks) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        ParcelUtils.writeParcelable(newRequestParcel, signInWithEmailLinkRequest);
        ParcelUtils.writeInterface(newRequestParcel, firebaseAuthCallbacks);
        transactAndRead(103, newRequestParcel);
    }

    /**
     * Writes the string, then the action code settings, then the callbacks, under code 4.
     */
    @Override
    public final void updateEmail(String value, w3.ActionCodeSettings actionCodeSettings, FirebaseAuthCallbacks firebaseAuthCallbacks) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        newRequestParcel.writeString(value);
        ParcelUtils.writeParcelable(newRequestParcel, actionCodeSettings);
        ParcelUtils.writeInterface(newRequestParcel, firebaseAuthCallbacks);
        transactAndRead(4, newRequestParcel);
    }

    /**
     * Parcels the credential alone, then the callbacks, under code 23.
     */
    @Override
    public final void signInWithCredential(com.google.firebase.auth.a_2 authCredential, FirebaseAuthCallbacks firebaseAuthCallbacks) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        ParcelUtils.writeParcelable(newRequestParcel, authCredential);
        ParcelUtils.writeInterface(newRequestParcel, firebaseAuthCallbacks);
        transactAndRead(23, newRequestParcel);
    }

    /**
     * Parcels the code verification request, then the callbacks, under code 108.
     */
    @Override
    public final void verifyCode(VerifyCodeRequest verifyCodeRequest, FirebaseAuthCallbacks firebaseAuthCallbacks) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        ParcelUtils.writeParcelable(newRequestParcel, verifyCodeRequest);
        ParcelUtils.writeInterface(newRequestParcel, firebaseAuthCallbacks);
        transactAndRead(108, newRequestParcel);
    }

    /**
     * Writes the string, then the user request, then the callbacks, under code 12.
     */
    @Override
    public final void setUserProfile(String value, UserRequest userRequest, FirebaseAuthCallbacks firebaseAuthCallbacks) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        newRequestParcel.writeString(value);
        ParcelUtils.writeParcelable(newRequestParcel, userRequest);
        ParcelUtils.writeInterface(newRequestParcel, firebaseAuthCallbacks);
        transactAndRead(12, newRequestParcel);
    }

    /**
     * Parcels the token result request, then the callbacks, under code 129.
     */
    @Override
    public final void getTokenResult(GetTokenResultRequest getTokenResultRequest, FirebaseAuthCallbacks firebaseAuthCallbacks) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        ParcelUtils.writeParcelable(newRequestParcel, getTokenResultRequest);
        ParcelUtils.writeInterface(newRequestParcel, firebaseAuthCallbacks);
        transactAndRead(129, newRequestParcel);
    }

    /**
     * Parcels the access token request built by GetAccessTokenOperation, then the callbacks, under
     * code 101.
     */
    @Override
    public final void getAccessToken(GetAccessTokenRequest getAccessTokenRequest, FirebaseAuthCallbacks firebaseAuthCallbacks) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        ParcelUtils.writeParcelable(newRequestParcel, getAccessTokenRequest);
        ParcelUtils.writeInterface(newRequestParcel, firebaseAuthCallbacks);
        transactAndRead(101, newRequestParcel);
    }

    /**
     * Parcels the sign-in methods request built by FetchSignInMethodsOperation, then the
     * callbacks, under code 109.
     */
    @Override
    public final void fetchSignInMethodsForEmail(FetchSignInMethodsRequest fetchSignInMethodsRequest, FirebaseAuthCallbacks firebaseAuthCallbacks) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        ParcelUtils.writeParcelable(newRequestParcel, fetchSignInMethodsRequest);
        ParcelUtils.writeInterface(newRequestParcel, firebaseAuthCallbacks);
        transactAndRead(109, newRequestParcel);
    }

    /**
     * Parcels the user request alone, then the callbacks, under code 3.
     */
    @Override
    public final void reloadUser(UserRequest userRequest, FirebaseAuthCallbacks firebaseAuthCallbacks) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        ParcelUtils.writeParcelable(newRequestParcel, userRequest);
        ParcelUtils.writeInterface(newRequestParcel, firebaseAuthCallbacks);
        transactAndRead(3, newRequestParcel);
    }

    /**
     * Parcels the delete request, then the callbacks, under code 111.
     */
    @Override
    public final void deleteUser(DeleteUserRequest deleteUserRequest, FirebaseAuthCallbacks firebaseAuthCallbacks) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        ParcelUtils.writeParcelable(newRequestParcel, deleteUserRequest);
        ParcelUtils.writeInterface(newRequestParcel, firebaseAuthCallbacks);
        transactAndRead(111, newRequestParcel);
    }

    /**
     * Parcels the recaptcha params request, then the callbacks, under code 123.
     */
    @Override
    public final void getRecaptchaParams(GetRecaptchaParamsRequest getRecaptchaParamsRequest, FirebaseAuthCallbacks firebaseAuthCallbacks) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        ParcelUtils.writeParcelable(newRequestParcel, getRecaptchaParamsRequest);
        ParcelUtils.writeInterface(newRequestParcel, firebaseAuthCallbacks);
        transactAndRead(123, newRequestParcel);
    }

    /**
     * Parcels the email credential, then the callbacks, under code 29.
     */
    @Override
    public final void linkEmailAuthCredential(w3.EmailAuthCredential emailAuthCredential, FirebaseAuthCallbacks firebaseAuthCallbacks) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        ParcelUtils.writeParcelable(newRequestParcel, emailAuthCredential);
        ParcelUtils.writeInterface(newRequestParcel, firebaseAuthCallbacks);
        transactAndRead(29, newRequestParcel);
    }

    // Rethrows any throwable, including checked ones such as RemoteException, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The RuntimeException return type lets callers write throw sneakyThrow(...) so the
        // compiler sees the path end. The cast to T is erased and never checked, so the original
        // throwable escapes unchanged.
        throw (T) thrown;
    }
}
