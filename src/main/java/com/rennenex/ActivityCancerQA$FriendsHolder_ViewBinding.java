/*
 * Fills the holder's textName by passing the row view, the textView id, a field description and
 * TextView.class to a lookup helper.
 */
package com.rennenex;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

public class ActivityCancerQA$FriendsHolder_ViewBinding implements Unbinder {
  public ActivityCancerQA$FriendsHolder_ViewBinding(ActivityCancerQA.FriendsHolder target,
      View source) {
    target.textName = y0.a_2.a(source, R.id.textView, "field 'textName'", TextView.class);
  }
}
