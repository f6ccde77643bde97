// Stand-in for the document database client's set options: c overwrites the whole document (no
// merge a, no mask b).
package e4;

public final class o_2 {
    public static final o_2 c = new o_2(false, null);
    public final boolean a;
    public final j4.c_2 b;

    o_2(boolean a, j4.c_2 b) {
        this.a = a;
        this.b = b;
    }
}
