// Stand-in for the task library's main-thread executor: a posts to the main looper.
package o2;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class i_2 {
    public static final Executor a = work -> new Handler(Looper.getMainLooper()).post(work);
}
