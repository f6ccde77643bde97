// Stand-in for the task library's continuation listener (kind 0, the only kind used: continue
// with): when the source task completes, runs the continuation on the executor and completes task
// with its result or exception.
package o2;

import java.util.concurrent.Executor;
import java.util.function.Consumer;

public class k_2<T, R> implements Consumer<p_2> {
    final Executor executor;
    final a_2<T, R> continuation;
    final p_2<R> task;

    public k_2(Executor executor, a_2<T, R> continuation, p_2<R> task, int kind) {
        this.executor = executor;
        this.continuation = continuation;
        this.task = task;
    }

    @Override
    public void accept(p_2 source) {
        executor.execute(() -> {
            try {
                task.complete(continuation.a((p_2<T>) source), null);
            } catch (Exception e) {
                task.complete(null, e);
            }
        });
    }
}
