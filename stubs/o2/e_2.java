// Stand-in for the task library's success listener.
package o2;

public interface e_2<T> {
    void d(T result);
}
