// Stand-in for the shared-storage flag snapshot (Play services internals, not served): its encoded bytes; c is the defaults.
package com.google.android.gms.internal.measurement;

public final class rb_2 {
    public static final rb_2 c = new rb_2(new byte[0]);
    public final byte[] bytes;

    public rb_2(byte[] bytes) {
        this.bytes = bytes;
    }
}
