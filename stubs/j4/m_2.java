// Stand-in for the document database client's set mutation: the document becomes the value.
package j4;

import java.util.HashMap;
import java.util.Map;

public class m_2 {
    public final i4.f_2 key;
    public final i4.k_2 value;

    public m_2(i4.f_2 key, i4.k_2 value, k_2 precondition) {
        // The precondition is dropped, so it is never checked here, unlike in the client's
        // mutations.
        this.key = key;
        this.value = value;
    }

    public Map<String, Object> apply(Map<String, Object> old) {
        return new HashMap<>(value.fields);
    }
}
