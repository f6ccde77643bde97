// Stand-in for the list-binding UI library's live snapshot list: the query's documents, parsed.
package p1;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class b_2<T> {
    public final com.google.firebase.firestore.g_2 query;
    final r4.d_2<T> parser;
    final List<T> models = new ArrayList<>();
    List<Map<String, Object>> shown;

    /**
     * The changes argument is ignored, and the list fills only through update, not by listening to
     * the query.
     */
    public b_2(com.google.firebase.firestore.g_2 query, com.google.firebase.firestore.f_2 changes, r4.d_2<T> parser) {
        this.query = query;
        this.parser = parser;
    }

    public int size() {
        return models.size();
    }

    public T get(int i) {
        return models.get(i);
    }

    /** Takes the query's current documents; tells whether what the list holds changed. */
    public boolean update(List<Map<String, Object>> documents) {
        if (documents.equals(shown)) {
            return false;
        }
        shown = documents;
        models.clear();
        for (Map<String, Object> document : documents) {
            models.add(parser.parse(document));
        }
        return true;
    }
}
