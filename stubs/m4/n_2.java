// Stand-in for the document database client's write continuation: b passes the write's failure on,
// or gives no result.
package m4;

public final class n_2 {
    public static final o2.a_2<Void, Void> b = task -> {
        if (task.exception != null) {
            throw task.exception;
        }
        return null;
    };
}
