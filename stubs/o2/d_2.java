// Stand-in for the task library's failure listener.
package o2;

public interface d_2 {
    void c(Exception e);
}
