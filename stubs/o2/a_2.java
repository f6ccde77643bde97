// Stand-in for the task library's continuation: turns a completed task into a result.
package o2;

public interface a_2<T, R> {
    R a(p_2<T> task) throws Exception;
}
