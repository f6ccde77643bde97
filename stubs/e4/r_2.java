// Stand-in for the document database client's user data reader: parses a write's map and query
// values.
package e4;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class r_2 {
    public i4.k_2 a(Map<String, ?> data, i1.a_2 context) {
        // Values stay as given; Firestore converts them, rejecting unsupported types.
        Map<String, Object> fields = new HashMap<>(data);
        for (String name : fields.keySet()) {
            ((Set<i4.h_2>) context.b).add(new i4.h_2(Collections.singletonList(name)));
        }
        return new i4.k_2(fields);
    }

    public s4.s_2 d(Object value, boolean allowArrays) {
        return new s4.s_2(value);
    }
}
