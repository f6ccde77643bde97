// Stand-in for the document database client's transform mutation. Its field transforms carry no
// operation in this stand-in, so it changes nothing.
package j4;

import java.util.List;

public class n_2 {
    public n_2(i4.f_2 key, List<d_2> transforms) {
    }
}
