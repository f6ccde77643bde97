/*
 * Builds an AuthApiClient from the framework's build request and passes every argument through
 * unchanged. The options must be an ApiOptions, or the cast throws ClassCastException.
 */
package firebase.auth.internal;

import android.content.Context;
import android.os.Looper;

public final class AuthClientFactory extends v1.Api.ClientBuilder {
    @Override
    public final v1.Api.Client buildClient(Context context, Looper looper, x1.ClientSettings clientSettings, Object options, w1.ConnectionCallbacks connectionCallbacks, w1.ConnectionFailedListener connectionFailedListener) {
        return new AuthApiClient(context, looper, clientSettings, (ApiOptions) options, connectionCallbacks, connectionFailedListener);
    }
}
