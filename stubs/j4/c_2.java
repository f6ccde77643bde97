// Stand-in for the document database client's field mask.
package j4;

import java.util.Set;

public class c_2 {
    public final Set<i4.h_2> a;

    public c_2(Set<i4.h_2> a) {
        this.a = a;
    }
}
