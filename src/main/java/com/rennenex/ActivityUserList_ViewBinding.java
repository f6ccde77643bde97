/*
 * Fills ActivityUserList's progressBar and friendList from the given view's R.id.progress_bar and
 * R.id.recyclerview, matching the ids in that activity's @BindView annotations.
 */
package com.rennenex;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

public class ActivityUserList_ViewBinding implements Unbinder {
    public ActivityUserList_ViewBinding(ActivityUserList activityUserList, View view) {

        activityUserList.progressBar =
                y0.a_2.a(view, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        activityUserList.friendList =
                y0.a_2.a(view, R.id.recyclerview, "field 'friendList'", RecyclerView.class);

    }
}
