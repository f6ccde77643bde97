// Stand-in for the document database client's order: direction a (1 ascending, any other value
// descending) on field b.
package g4;

public class y_2 {
    public final int a;
    public final i4.h_2 b;

    public y_2(int a, i4.h_2 b) {
        this.a = a;
        this.b = b;
    }
}
