// Stand-in for the services client's argument checks.
package z0;

public final class Preconditions {

    /** Returns the string, or throws IllegalArgumentException with the message when it is null or empty. */
    public static String checkNotEmpty(String string, Object message) {
        if (string == null || string.isEmpty()) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
        return string;
    }

    public static String requireNotEmpty(String string) {
        return checkNotEmpty(string, "String is null or empty");
    }
}
