package com.rennenex;

import android.content.Intent;
import android.widget.Toast;

/**
 * Success callback for registration. It stores the session, then replaces the sign-up screen with
 * the user list.
 */
public class SignupSuccessListener implements o2.e_2<Void> {

    public final ActivitySignup signup;
    public final String userName;
    public final String phone;

    public SignupSuccessListener(ActivitySignup signup, String userName, String phone) {
        this.signup = signup;
        this.userName = userName;
        this.phone = phone;
    }

    @Override
    public void d(Void ignored) {
        Toast.makeText(signup.activity, "User Registered", Toast.LENGTH_SHORT).show();

        // Remember the login session
        signup.sessionManager.editor.putBoolean("IsLoggedIn", true);
        signup.sessionManager.editor.putString("uname", userName);
        signup.sessionManager.editor.putString("uphone", phone);
        // commit() writes to storage before returning, so the session is stored before the next
        // screen starts.
        signup.sessionManager.editor.commit();

        Intent i = new Intent(signup.getApplicationContext(), ActivityUserList.class);
        signup.startActivity(i);
        // finish() removes the sign-up screen, so back from the user list does not return to it.
        signup.finish();
    }
}
