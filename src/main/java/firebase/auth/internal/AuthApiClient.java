/*
 * Immutable holder of what an auth client is built from: context, looper, client settings, API
 * options and both connection listeners. It adds no behaviour of its own beyond being an
 * AuthServiceClient.
 */
package firebase.auth.internal;

import android.content.Context;
import android.os.Looper;

/**
 * The client that AuthClientFactory builds for the auth API, holding what it was built with.
 */
public final class AuthApiClient implements AuthServiceClient {
    public final Context context;
    public final Looper looper;
    public final x1.ClientSettings clientSettings;
    public final ApiOptions options;
    public final w1.ConnectionCallbacks connectionCallbacks;
    public final w1.ConnectionFailedListener connectionFailedListener;

    /**
     * Stores every argument unchanged and unchecked, so null values pass straight through.
     */
    public AuthApiClient(Context context, Looper looper, x1.ClientSettings clientSettings, ApiOptions options, w1.ConnectionCallbacks connectionCallbacks, w1.ConnectionFailedListener connectionFailedListener) {
        this.context = context;
        this.looper = looper;
        this.clientSettings = clientSettings;
        this.options = options;
        this.connectionCallbacks = connectionCallbacks;
        this.connectionFailedListener = connectionFailedListener;
    }
}
