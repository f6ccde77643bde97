/*
 * Fills a FriendsHolder's textName and textEmail from the row view's R.id.textView and
 * R.id.textemail, the same ids its @BindView annotations name.
 */
package com.rennenex;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

public class ActivityUserList$FriendsHolder_ViewBinding implements Unbinder {
    public ActivityUserList$FriendsHolder_ViewBinding(ActivityUserList.FriendsHolder viewHolder, View view) {
        viewHolder.textName =
                y0.a_2.a(view, R.id.textView, "field 'textName'", TextView.class);
        viewHolder.textEmail =
                y0.a_2.a(view, R.id.textemail, "field 'textEmail'", TextView.class);
    }
}
