// Stand-in for the document database client's field path ("a.b"); "__name__" is the document key.
package i4;

import java.util.List;

public class h_2 extends a_2 {
    public h_2(List<String> segments) {
        super(segments);
    }

    public boolean o(h_2 other) {
        return other.p() >= p() && other.segments.subList(0, p()).equals(segments);
    }

    public String d() {
        // Segments are joined as they are, while the client wraps any segment that is not a plain
        // identifier in backticks.
        return String.join(".", segments);
    }

    public boolean t() {
        return d().equals("__name__");
    }
}
