/*
 * Fills the holder's textName field from the row view's R.id.textView, passing its field
 * description and TextView class to y0.a_2.a.
 */
package com.rennenex;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

public class ActivityFirebaseData$FriendsHolder_ViewBinding implements Unbinder {
   public ActivityFirebaseData$FriendsHolder_ViewBinding(ActivityFirebaseData.FriendsHolder target, View source) {
      target.textName = y0.a_2.a(source, R.id.textView, "field 'textName'", TextView.class);
   }
}
