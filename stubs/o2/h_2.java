// Stand-in for the task library's completion source: a, the task its owner completes.
package o2;

public class h_2<T> {
    public final p_2<T> a = new p_2<>();
}
