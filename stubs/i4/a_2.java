// Stand-in for the document database client's base path: a list of segments.
package i4;

import java.util.List;

public abstract class a_2 {
    public final List<String> segments;

    a_2(List<String> segments) {
        this.segments = segments;
    }

    public int p() {
        return segments.size();
    }

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass() && ((a_2) other).segments.equals(segments);
    }

    @Override
    public int hashCode() {
        return segments.hashCode();
    }
}
