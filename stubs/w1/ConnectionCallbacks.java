// Stand-in for the services client's connection callbacks, handed to a client when it is built.
package w1;

public interface ConnectionCallbacks {
}
