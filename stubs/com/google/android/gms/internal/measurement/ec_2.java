// Stand-in for the flag client's read result (Play services internals, not served): a snapshot or null, and the status.
package com.google.android.gms.internal.measurement;

public final class ec_2 {
    public final rb_2 a;
    public final ld b;

    public ec_2(rb_2 snapshot, ld status) {
        a = snapshot;
        b = status;
    }
}
