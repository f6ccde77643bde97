// Stand-in for the document database client's field transform: the field it changes. No transform
// kind exists in this stand-in, so none is ever made.
package j4;

public class d_2 {
    public i4.h_2 a;
}
