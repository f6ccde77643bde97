// Stand-in for the remote auth service: a Binder that takes each call of the service's proxy,
// checks its descriptor, reads its arguments and callbacks, records it and answers. It signs no
// one in. A call it can't take goes back to the caller as an exception in the reply.
package k2;

import android.os.IBinder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AuthServiceBinder extends StubBase {
    public static final String DESCRIPTOR = "com.google.firebase.auth.api.internal.IFirebaseAuthService";

    /**
     * The arguments each transaction code carries before its callbacks: 's' a string, 'p' a
     * parcelable.
     */
    private static final Map<Integer, String> LAYOUTS = new HashMap<>();

    static {
        for (int code : new int[] {3, 22, 23, 29, 101, 103, 104, 107, 108, 109, 111, 112, 116, 119, 122, 123, 124, 128, 129}) {
            LAYOUTS.put(code, "p");
        }
        for (int code : new int[] {1, 9, 19}) {
            LAYOUTS.put(code, "s");
        }
        for (int code : new int[] {4, 12, 24, 28}) {
            LAYOUTS.put(code, "sp");
        }
        LAYOUTS.put(7, "ss");
        LAYOUTS.put(8, "ss");
        LAYOUTS.put(11, "sss");
        LAYOUTS.put(16, "");
    }

    /** A call taken: its code, its arguments in order (a parcelable as the list of its values, or null) and its callbacks. */
    public static final class Call {
        public final int code;
        public final List<Object> arguments;
        public final IBinder callbacks;

        Call(int code, List<Object> arguments, IBinder callbacks) {
            this.code = code;
            this.arguments = arguments;
            this.callbacks = callbacks;
        }
    }

    public final List<Call> calls = new ArrayList<>();

    public AuthServiceBinder(String descriptor) {
        super(descriptor);
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        try {
            data.enforceInterface(getInterfaceDescriptor());
            String layout = LAYOUTS.get(code);
            if (layout == null) {
                // An unknown code is sent back here as an exception in the reply, while a
                // generated stub passes it to Binder.onTransact, which returns false.
                throw new UnsupportedOperationException("Unknown transaction code " + code);
            }
            List<Object> arguments = new ArrayList<>();
            for (char kind : layout.toCharArray()) {
                if (kind == 's') {
                    arguments.add(data.readString());
                } else {
                    arguments.add(data.readInt() == 0 ? null : Arrays.asList(data.createStringArray()));
                }
            }
            calls.add(new Call(code, arguments, data.readStrongBinder()));
            reply.writeNoException();
        } catch (RuntimeException e) {
            reply.writeException(e);
        }
        return true;
    }
}
