// Stand-in for the document database client's parsed document value: its fields by name.
package i4;

import java.util.Map;

public class k_2 {
    public final Map<String, Object> fields;

    public k_2(Map<String, Object> fields) {
        this.fields = fields;
    }
}
