/*
 * Fills the progress bar and friend list fields of an ActivityCancerQA from a source view, passing
 * each resource id, field description and widget class to y0.a_2.a.
 */
package com.rennenex;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

public class ActivityCancerQA_ViewBinding implements Unbinder {
    public ActivityCancerQA_ViewBinding(ActivityCancerQA target, View source) {
        target.progressBar = y0.a_2.a(
                source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        target.friendList = y0.a_2.a(
                source, R.id.friend_list, "field 'friendList'", RecyclerView.class);
    }
}
