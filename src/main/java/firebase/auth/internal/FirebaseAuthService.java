/*
 * Binder interface of the remote auth service. Every method returns void, may throw
 * RemoteException, and takes a FirebaseAuthCallbacks last, so any response can only come back
 * through that object. Newer methods take one request object. The deprecated ones take loose
 * strings, credentials or settings, whose meaning rests only on their position.
 * FirebaseAuthServiceProxy writes the arguments into a parcel in the declared order.
 */
package firebase.auth.internal;

import android.os.IInterface;
import android.os.RemoteException;

import k2.ActionCodeRequest;
import k2.CreateUserRequest;
import k2.DeleteUserRequest;
import k2.FetchSignInMethodsRequest;
import k2.GetAccessTokenRequest;
import k2.GetRecaptchaParamsRequest;
import k2.GetTokenResultRequest;
import k2.GetUserInfoRequest;
import k2.RecaptchaConfigRequest;
import k2.SetAccountInfoRequest;
import k2.SignInWithEmailLinkRequest;
import k2.SignInWithPhoneRequest;
import k2.UpdateProfileRequest;
import k2.UserRequest;
import k2.VerifyAssertionRequest;
import k2.VerifyCodeRequest;
import k2.VerifyPhoneNumberRequest;

public interface FirebaseAuthService extends IInterface {
    /**
     * This method takes no request data, only the callbacks object.
     */
    @Deprecated
    void fetchAuthState(FirebaseAuthCallbacks firebaseAuthCallbacks) throws RemoteException;

    /**
     * Both strings are positional, and the proxy writes first before second. Swapping them at a
     * call site swaps what the service reads.
     */
    @Deprecated
    void signInWithEmail(String first, String second, FirebaseAuthCallbacks firebaseAuthCallbacks) throws RemoteException;

    @Deprecated
    void sendSignInLink(String value, FirebaseAuthCallbacks firebaseAuthCallbacks) throws RemoteException;

    /**
     * The whole request travels as one parcelable, ahead of the callbacks.
     */
    void verifyAssertion(VerifyAssertionRequest verifyAssertionRequest, FirebaseAuthCallbacks firebaseAuthCallbacks) throws RemoteException;

    void verifyPhoneNumber(VerifyPhoneNumberRequest verifyPhoneNumberRequest, FirebaseAuthCallbacks firebaseAuthCallbacks) throws RemoteException;

    void signInWithPhone(SignInWithPhoneRequest signInWithPhoneRequest, FirebaseAuthCallbacks firebaseAuthCallbacks) throws RemoteException;

    void getRecaptchaConfig(RecaptchaConfigRequest recaptchaConfigRequest, FirebaseAuthCallbacks firebaseAuthCallbacks) throws RemoteException;

    /**
     * A single positional string, written before the callbacks.
     */
    @Deprecated
    void sendPasswordResetEmail(String value, FirebaseAuthCallbacks firebaseAuthCallbacks) throws RemoteException;

    @Deprecated
    void updateProfile(UpdateProfileRequest updateProfileRequest, FirebaseAuthCallbacks firebaseAuthCallbacks) throws RemoteException;

    void checkActionCode(ActionCodeRequest actionCodeRequest, FirebaseAuthCallbacks firebaseAuthCallbacks) throws RemoteException;

    /**
     * Three positional strings, written in the order first, second, third.
     */
    @Deprecated
    void sendStringRequest(String first, String second, String third, FirebaseAuthCallbacks firebaseAuthCallbacks) throws RemoteException;

    void getUserInfo(GetUserInfoRequest getUserInfoRequest, FirebaseAuthCallbacks firebaseAuthCallbacks) throws RemoteException;

    /**
     * The string is written first and the phone credential is parcelled after it.
     */
    @Deprecated
    void updatePhoneNumber(String value, w3.PhoneAuthCredential phoneAuthCredential, FirebaseAuthCallbacks firebaseAuthCallbacks) throws RemoteException;

    void createUserWithEmailAndPassword(CreateUserRequest createUserRequest, FirebaseAuthCallbacks firebaseAuthCallbacks) throws RemoteException;

    @Deprecated
    void sendVerificationEmail(String value, FirebaseAuthCallbacks firebaseAuthCallbacks) throws RemoteException;

    /**
     * The string comes first, then the credential as a parcelable.
     */
    @Deprecated
    void reauthenticate(String value, com.google.firebase.auth.a_2 authCredential, FirebaseAuthCallbacks firebaseAuthCallbacks) throws RemoteException;

    void setAccountInfo(SetAccountInfoRequest setAccountInfoRequest, FirebaseAuthCallbacks firebaseAuthCallbacks) throws RemoteException;

    @Deprecated
    void confirmPasswordReset(String first, String second, FirebaseAuthCallbacks firebaseAuthCallbacks) throws RemoteException;

    void signInWithEmailLink(SignInWithEmailLinkRequest signInWithEmailLinkRequest, FirebaseAuthCallbacks firebaseAuthCallbacks) throws RemoteException;

    @Deprecated
    void updateEmail(String value, w3.ActionCodeSettings actionCodeSettings, FirebaseAuthCallbacks firebaseAuthCallbacks) throws RemoteException;

    @Deprecated
    void signInWithCredential(com.google.firebase.auth.a_2 authCredential, FirebaseAuthCallbacks firebaseAuthCallbacks) throws RemoteException;

    void verifyCode(VerifyCodeRequest verifyCodeRequest, FirebaseAuthCallbacks firebaseAuthCallbacks) throws RemoteException;

    /**
     * The string is written before the user request, so both halves must stay in this order.
     */
    @Deprecated
    void setUserProfile(String value, UserRequest userRequest, FirebaseAuthCallbacks firebaseAuthCallbacks) throws RemoteException;

    void getTokenResult(GetTokenResultRequest getTokenResultRequest, FirebaseAuthCallbacks firebaseAuthCallbacks) throws RemoteException;

    void getAccessToken(GetAccessTokenRequest getAccessTokenRequest, FirebaseAuthCallbacks firebaseAuthCallbacks) throws RemoteException;

    void fetchSignInMethodsForEmail(FetchSignInMethodsRequest fetchSignInMethodsRequest, FirebaseAuthCallbacks firebaseAuthCallbacks) throws RemoteException;

    @Deprecated
    void reloadUser(UserRequest userRequest, FirebaseAuthCallbacks firebaseAuthCallbacks) throws RemoteException;

    void deleteUser(DeleteUserRequest deleteUserRequest, FirebaseAuthCallbacks firebaseAuthCallbacks) throws RemoteException;

    void getRecaptchaParams(GetRecaptchaParamsRequest getRecaptchaParamsRequest, FirebaseAuthCallbacks firebaseAuthCallbacks) throws RemoteException;

    @Deprecated
    void linkEmailAuthCredential(w3.EmailAuthCredential emailAuthCredential, FirebaseAuthCallbacks firebaseAuthCallbacks) throws RemoteException;
}
