// Stand-in for the document database client's write parsing: an accumulator (source a, field
// paths b, transforms c; o() is its parse context) or the parsed data (value a, mask b,
// transforms c).
package i1;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class a_2 {
    public final Object a;
    public final Object b;
    public final Object c;

    public a_2(g4.f0_2 source) {
        this(source, new HashSet<i4.h_2>(), new ArrayList<j4.d_2>());
    }

    public a_2(Object a, Object b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    public a_2 o() {
        return this;
    }
}
