// Stand-in for the document database client's resource path ("Users/123").
package i4;

import java.util.ArrayList;
import java.util.List;

public class l_2 extends a_2 {
    l_2(List<String> segments) {
        super(segments);
    }

    public static l_2 t(String text) {
        List<String> segments = new ArrayList<>();
        for (String segment : text.split("/")) {
            // Empty segments are dropped here, while the client rejects a path that contains "//".
            if (!segment.isEmpty()) {
                segments.add(segment);
            }
        }
        return new l_2(segments);
    }

    public l_2 a(l_2 path) {
        List<String> segments = new ArrayList<>(this.segments);
        segments.addAll(path.segments);
        return new l_2(segments);
    }

    public String d() {
        return String.join("/", segments);
    }
}
