// Stand-in for ButterKnife's view finder: the view a binding needs, or a failure naming the field.
package y0;

import android.view.View;

public class a_2 {
    public static <T> T a(View view, int id, String description, Class<T> type) {
        View found = view.findViewById(id);
        if (found == null) {
            throw new IllegalStateException("Required view '" + view.getResources().getResourceEntryName(id)
                    + "' with ID " + id + " for " + description + " was not found.");
        }
        // A view of the wrong type throws ClassCastException here, while ButterKnife wraps it in
        // IllegalStateException.
        return type.cast(found);
    }
}
