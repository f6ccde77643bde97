// Stand-in for RecyclerView: a LinearLayout holding one row view per adapter item, rebuilt when the data changes.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends LinearLayout {
    private Adapter adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setLayoutManager(LinearLayoutManager layout) {
        setOrientation(layout.orientation);
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        adapter.a.views.add(this);
        buildRows();
    }

    @SuppressWarnings("unchecked")
    private void buildRows() {
        removeAllViews();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Builds and binds a new holder for every item on each rebuild, always with view type
            // 0; RecyclerView lays out only visible rows and recycles holders.
            a0_2 holder = adapter.n(this, 0);
            adapter.bind(holder, i);
            addView(holder.a);
        }
    }

    public static class a0_2 {
        public final View a;

        public a0_2(View view) {
            a = view;
        }
    }

    public static class DataObservable {
        private final List<RecyclerView> views = new ArrayList<>();

        public void b() {
            for (RecyclerView view : views) {
                view.buildRows();
            }
        }
    }

    public abstract static class Adapter<VH extends a0_2> {
        public final DataObservable a = new DataObservable();

        public abstract int getItemCount();

        public abstract VH n(ViewGroup parent, int viewType);

        public abstract void bind(VH holder, int position);
    }
}
