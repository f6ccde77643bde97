/*
 * Checks how the auth API is registered and how ApiOptions behaves as a value: the registered
 * client builder returns an AuthApiClient holding the exact options it was given, and options need
 * a non-empty key, copy to an equal but distinct object, and compare and hash by key and flag.
 */
package firebase.auth.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ApiOptionsTest {

    @Test
    public void theApiIsRegisteredWithAFactoryBuildingClientsThatHoldTheOptions() {
        ApiOptions options = new ApiOptions("key-1", null);

        // Every other argument is null; the test only needs the built client to keep the options
        // object.
        v1.Api.Client client = AuthApiHolder.API.clientBuilder.buildClient(RuntimeEnvironment.getApplication(), Looper.getMainLooper(), null, options, null, null);

        assertEquals("InternalFirebaseAuth.FIREBASE_AUTH_API", AuthApiHolder.API.name);
        assertSame(options, ((AuthApiClient) client).options);
    }

    @Test
    public void optionsNeedAKeyCopyEquallyAndCompareByKeyAndFlag() {
        assertEquals("A valid API key must be provided", assertThrows(IllegalArgumentException.class, () -> new ApiOptions("", null)).getMessage());
        ApiOptions options = new ApiOptions("key-1", null);
        BaseOptions copy = options.copy();
        assertNotSame(options, copy);
        assertEquals(options, copy);
        assertEquals(options.hashCode(), copy.hashCode());

        assertNotEquals(options, new ApiOptions("key-2", null));
        // The flag is set on the copy alone, so both equality and the hash codes must now differ
        // from the original.
        copy.flag = true;
        assertNotEquals(options, copy);
        assertNotEquals(options.hashCode(), copy.hashCode());
    }
}
