/*
 * Click listener that does nothing on any click, shared through one static INSTANCE.
 */
package com.rennenex;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(View view) {
        // no effect
    }
}
