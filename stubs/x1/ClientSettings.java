// Stand-in for the services client's settings, handed to a client when it is built.
package x1;

public final class ClientSettings {
}
