// Stand-in for the task library's task: completes once with a result or an exception; listeners
// added to b run when it is complete and t() or a completion flushes them.
package o2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

public class p_2<T> {
    public final Listeners b = new Listeners();
    boolean done;
    T result;
    public Exception exception;

    public static class Listeners {
        final List<Consumer<p_2>> pending = new ArrayList<>();

        public void h(Consumer<p_2> listener) {
            pending.add(listener);
        }
    }

    /**
     * A second completion overwrites the first here, while the task library refuses it with
     * IllegalStateException.
     */
    public void complete(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
        done = true;
        t();
    }

    public void t() {
        while (done && !b.pending.isEmpty()) {
            b.pending.remove(0).accept(this);
        }
    }

    public void f(Executor executor, e_2<? super T> listener) {
        b.h(task -> {
            if (exception == null) {
                executor.execute(() -> listener.d(result));
            }
        });
        t();
    }

    public void d(Executor executor, d_2 listener) {
        b.h(task -> {
            if (exception != null) {
                executor.execute(() -> listener.c(exception));
            }
        });
        t();
    }
}
