// Stand-in for the services client's connection failure listener, handed to a client when it is built.
package w1;

public interface ConnectionFailedListener {
}
