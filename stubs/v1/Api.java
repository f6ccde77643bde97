// Stand-in for the services client's API registration: a named API with the factory of its clients.
package v1;

import android.content.Context;
import android.os.Looper;

public final class Api<O> {
    public final String name;
    public final ClientBuilder clientBuilder;
    public final ClientKey<?> clientKey;

    public Api(String name, ClientBuilder clientBuilder, ClientKey<?> clientKey) {
        this.name = name;
        this.clientBuilder = clientBuilder;
        this.clientKey = clientKey;
    }

    /** A client that an API's factory builds. */
    public interface Client {
    }

    /** The key an API's clients are found by. */
    public static final class ClientKey<C extends Client> {
    }

    /** Builds an API's client from its options. */
    public abstract static class ClientBuilder {
        public abstract Client buildClient(Context context, Looper looper, x1.ClientSettings clientSettings, Object options, w1.ConnectionCallbacks connectionCallbacks, w1.ConnectionFailedListener connectionFailedListener);
    }
}
