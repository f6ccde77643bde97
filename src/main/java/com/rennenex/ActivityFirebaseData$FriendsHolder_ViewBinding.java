package com.rennenex;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import viewbinding.ViewFinder;

/**
 * The row layout must contain a TextView with id textView; FriendsHolder binds it as textName.
 */
public class ActivityFirebaseData$FriendsHolder_ViewBinding implements Unbinder {
   public ActivityFirebaseData$FriendsHolder_ViewBinding(ActivityFirebaseData.FriendsHolder target, View source) {
      target.textName = ViewFinder.find(source, R.id.textView, "field 'textName'", TextView.class);
   }
}
