/*
 * On click, closes the dialog first and then opens ActivityWeb from the sign-up activity, which is
 * not finished and so stays underneath.
 */
package com.rennenex;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

public class SignupWebNavigateListener implements View.OnClickListener {

    public final ActivitySignup signup;
    public final Dialog dialog;

    public SignupWebNavigateListener(ActivitySignup signup, Dialog dialog) {
        this.signup = signup;
        this.dialog = dialog;
    }


    @Override
    public void onClick(View v) {
        dialog.dismiss();

        Intent i = new Intent(signup.getApplicationContext(), ActivityWeb.class);
        signup.startActivity(i);
    }
}
