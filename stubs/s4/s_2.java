// Stand-in for the document database client's query value.
package s4;

public class s_2 {
    public final Object value;

    public s_2(Object value) {
        this.value = value;
    }
}
