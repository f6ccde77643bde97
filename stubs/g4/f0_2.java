// Stand-in for the document database client's kind of parsed write: plain set or merging set.
package g4;

public enum f0_2 {
    Set, MergeSet
}
