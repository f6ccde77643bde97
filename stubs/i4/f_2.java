// Stand-in for the document database client's document key.
package i4;

public class f_2 {
    public final l_2 path;

    public f_2(l_2 path) {
        this.path = path;
    }
}
