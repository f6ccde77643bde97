// Stand-in for the document database client's field filter: field c, operator a, value.
package g4;

public class k_2 extends l_2 {
    public final l_2.a_2 a;
    public final i4.h_2 c;
    public final s4.s_2 value;

    k_2(i4.h_2 c, l_2.a_2 a, s4.s_2 value) {
        this.c = c;
        this.a = a;
        this.value = value;
    }

    public static k_2 c(i4.h_2 field, l_2.a_2 operator, s4.s_2 value) {
        return new k_2(field, operator, value);
    }

    public boolean d() {
        return a.inequality;
    }
}
