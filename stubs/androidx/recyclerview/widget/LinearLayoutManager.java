// Stand-in for RecyclerView's LinearLayoutManager: the orientation the rows are laid out in.
package androidx.recyclerview.widget;

public class LinearLayoutManager {
    final int orientation;

    // Rows are laid out in order; reverseLayout is not followed.
    public LinearLayoutManager(int orientation, boolean reverseLayout) {
        this.orientation = orientation;
    }
}
