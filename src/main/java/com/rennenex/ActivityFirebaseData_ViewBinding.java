/*
 * Fills ActivityFirebaseData's progressBar and friendList from a source view by R.id.progress_bar
 * and R.id.recyclerview, passing each field description and widget class to y0.a_2.a.
 */
package com.rennenex;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

public class ActivityFirebaseData_ViewBinding implements Unbinder {
   public ActivityFirebaseData_ViewBinding(ActivityFirebaseData target, View source) {
      target.progressBar = y0.a_2.a(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
      target.friendList = y0.a_2.a(source, R.id.recyclerview, "field 'friendList'", RecyclerView.class);
   }
}
