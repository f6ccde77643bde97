/*
 * Click listener that dismisses the dialog it was given; the ActivityCancerQA argument is accepted
 * but not kept.
 */
package com.rennenex;

import android.app.Dialog;
import android.view.View;

public class CancerQaDismissListener implements View.OnClickListener {

    public final Dialog dialog;

    public CancerQaDismissListener(ActivityCancerQA activityCancerQA, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
