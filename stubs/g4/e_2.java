// Stand-in for the document database client's query bound (start or end cursor).
package g4;

public class e_2 {
}
