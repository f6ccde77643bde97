// Stand-in for the document database client's write precondition; c is "none".
package j4;

public class k_2 {
    public static final k_2 c = new k_2();
}
