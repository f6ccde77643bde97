// Stand-in for the document database client's query filter and its operators, each with its symbol.
package g4;

public abstract class l_2 {
    public enum a_2 {
        LESS_THAN("<", true),
        LESS_THAN_OR_EQUAL("<=", true),
        EQUAL("==", false),
        NOT_EQUAL("!=", true),
        GREATER_THAN(">", true),
        GREATER_THAN_OR_EQUAL(">=", true),
        ARRAY_CONTAINS("array_contains", false),
        ARRAY_CONTAINS_ANY("array_contains_any", false),
        IN("in", false),
        NOT_IN("not_in", true);

        public final String b;
        public final boolean inequality;

        a_2(String b, boolean inequality) {
            this.b = b;
            this.inequality = inequality;
        }
    }
}
