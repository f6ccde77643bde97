// Stand-in for the document database client's public field path: a("a.b") holds the path a.
package e4;

import java.util.Arrays;

public final class g_2 {
    public final i4.h_2 a;

    g_2(i4.h_2 a) {
        this.a = a;
    }

    /**
     * Empty or reserved segments pass; Firestore rejects them.
     */
    public static g_2 a(String path) {
        return new g_2(new i4.h_2(Arrays.asList(path.split("\\."))));
    }
}
