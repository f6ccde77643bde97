// Stand-in for the services client's task call: the remote call a client runs, with the features it needs.
package com.google.android.gms.common.api.internal;

public final class f_2<A, R> {
    /** The call. */
    public final r4.OperationCall a;
    /** Whether a missing feature is resolved automatically. */
    public final boolean b;
    /** The features the call needs from the service, or null for none. */
    public final u1.Feature[] c;

    private f_2(a_2 builder) {
        this.a = builder.a;
        this.b = builder.b;
        this.c = builder.c;
    }

    public static a_2 a() {
        return new a_2();
    }

    /** Builder of a task call; auto-resolve is on until turned off. */
    public static final class a_2 {
        public r4.OperationCall a;
        public boolean b = true;
        public u1.Feature[] c;

        /**
         * Builds even with a null call a; the services client's builder requires one.
         */
        public <A, R> f_2<A, R> a() {
            return new f_2<>(this);
        }
    }
}
