// Stand-in for the document database client: c is its work queue, which runs each piece of work
// on the main looper, in order.
package g4;

import android.os.Handler;
import android.os.Looper;

public class o_2 {
    public final Queue c = new Queue();

    public static class Queue {
        public final Object a = new Object();

        public void b(Runnable work) {
            new Handler(Looper.getMainLooper()).post(work);
        }
    }
}
