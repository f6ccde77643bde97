// Stand-in for AppCompat's activity: the toolbar as the framework's action bar, and the default back.
package c;

import android.app.ActionBar;
import android.app.Activity;
import android.widget.Toolbar;

public class f_2 extends Activity {
    public final Back f = new Back();

    public void E(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public Bar C() {
        return new Bar(getActionBar());
    }

    public class Back {
        /**
         * Finishes at once, unlike the library's back dispatcher, which runs any enabled
         * registered back callbacks first.
         */
        public void b() {
            finish();
        }
    }

    public static class Bar {
        private final ActionBar bar;

        public Bar(ActionBar bar) {
            this.bar = bar;
        }

        public void p(CharSequence title) {
            bar.setTitle(title);
        }

        public void n(boolean homeAsUp) {
            bar.setDisplayHomeAsUpEnabled(homeAsUp);
        }

        public void m(boolean showHome) {
            bar.setDisplayShowHomeEnabled(showHome);
        }
    }
}
