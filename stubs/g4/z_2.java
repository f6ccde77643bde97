// Stand-in for the document database client's core query: path e, collection group f, filters d,
// orders a, limit g of type h, bounds i and j.
package g4;

import java.util.List;

public class z_2 {
    public final List<y_2> a;
    public final List<l_2> d;
    public final i4.l_2 e;
    public final String f;
    public final long g;
    public final int h;
    public final e_2 i;
    public final e_2 j;

    public z_2(i4.l_2 e, String f, List<l_2> d, List<y_2> a, long g, int h, e_2 i, e_2 j) {
        this.e = e;
        this.f = f;
        this.d = d;
        this.a = a;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
    }

    public i4.h_2 c() {
        return a.isEmpty() ? null : a.get(0).b;
    }

    public i4.h_2 g() {
        for (l_2 filter : d) {
            if (filter instanceof k_2 && ((k_2) filter).d()) {
                return ((k_2) filter).c;
            }
        }
        return null;
    }

    public boolean i() {
        return e.p() % 2 == 0 && f == null && d.isEmpty();
    }
}
