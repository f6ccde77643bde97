// Stand-in for the document database client's patch mutation: only the masked fields change.
package j4;

import java.util.HashMap;
import java.util.Map;

public class j_2 extends m_2 {
    public final c_2 mask;

    public j_2(i4.f_2 key, i4.k_2 value, c_2 mask, k_2 precondition) {
        super(key, value, precondition);
        this.mask = mask;
    }

    @Override
    public Map<String, Object> apply(Map<String, Object> old) {
        Map<String, Object> fields = old == null ? new HashMap<>() : new HashMap<>(old);
        for (i4.h_2 field : mask.a) {
            // A dotted path is used here as one flat key, while the client reads and writes nested
            // maps.
            if (value.fields.containsKey(field.d())) {
                fields.put(field.d(), value.fields.get(field.d()));
            } else {
                fields.remove(field.d());
            }
        }
        return fields;
    }
}
