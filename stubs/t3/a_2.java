// Stand-in for the document database client's checks: b not null, j assert, g fail.
package t3;

public final class a_2 {
    public static void b(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    public static void j(boolean condition, String message) {
        if (!condition) {
            g(message);
        }
    }

    public static void g(String message) {
        // This throws IllegalStateException, while the client's assertion failure throws
        // AssertionError.
        throw new IllegalStateException(message);
    }
}
