// Stand-in for the document database client's marker of model classes (extra fields ignored).
package e4;

public @interface k_2 {
}
