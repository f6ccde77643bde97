/*
 * Failure callback for sign-up: c shows the exception's text after "ERROR" in a short toast and
 * logs it under the tag "TAG".
 */
package com.rennenex;

import android.util.Log;
import android.widget.Toast;

public class SignupFailureListener implements o2.d_2 {

    public final ActivitySignup signup;

    public SignupFailureListener(ActivitySignup signup) {
        this.signup = signup;
    }

    @Override
    public void c(Exception ex) {
        Toast.makeText(signup.activity, "ERROR" + ex.toString(), Toast.LENGTH_SHORT).show();
        Log.d("TAG", ex.toString());
    }
}
