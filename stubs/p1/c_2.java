// Stand-in for the list-binding UI library's adapter options: a, the live list.
package p1;

public class c_2<T> {
    public final b_2<T> a;

    public c_2(b_2<T> a, Object lifecycleOwner, Object parser) {
        // The lifecycle owner is dropped, so listening never starts or stops with the lifecycle.
        this.a = a;
    }
}
