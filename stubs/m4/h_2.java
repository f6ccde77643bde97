// Stand-in for the document database client's direct executor: b runs work at once.
package m4;

import java.util.concurrent.Executor;

public final class h_2 {
    public static final Executor b = Runnable::run;
}
