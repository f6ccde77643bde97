/*
 * Options for the auth API that carry one API key, which must not be empty. copy goes through
 * clone, and clone builds a new instance from the key. Equality and hashing both use the key and
 * the inherited flag, so equal options always hash alike.
 */
package firebase.auth.internal;

import java.util.Arrays;
import java.util.Objects;

public final class ApiOptions extends BaseOptions {
    
    public final String apiKey;

    public ApiOptions(String apiKey, AuthClientFactory authClientFactory) {
        z0.Preconditions.checkNotEmpty(apiKey, "A valid API key must be provided");
        this.apiKey = apiKey;
    }

    @Override
    public final BaseOptions copy() {
        try {
            return (ApiOptions) clone();
        } catch (CloneNotSupportedException e) {
            // copy declares no checked exceptions, so the CloneNotSupportedException from clone is
            // rethrown as is rather than wrapped.
            throw sneakyThrow(e);
        }
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        z0.Preconditions.requireNotEmpty(this.apiKey);
        // The key is checked again before it reaches the constructor. The constructor checks it
        // once more.
        return new ApiOptions(this.apiKey, null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ApiOptions)) {
            return false;
        }
        ApiOptions apiOptions = (ApiOptions) obj;
        return Objects.equals(this.apiKey, apiOptions.apiKey) && this.flag == apiOptions.flag;
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode of a one-element array is 31 plus the key's hash, or 31 for a null key.
        // The flag adds 1 when false and 0 when true, so a key hash h with flag false gives 32 +
        // h.
        return Arrays.hashCode(new Object[]{this.apiKey}) + (1 ^ (this.flag ? 1 : 0));
    }

    // Rethrows the checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
