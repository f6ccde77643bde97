// Stand-in for the services client's feature: a named capability a call needs from the service.
package u1;

public final class Feature {
    public final String name;

    public Feature(String name) {
        this.name = name;
    }
}
