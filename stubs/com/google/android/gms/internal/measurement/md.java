// Stand-in for the flag client's snapshot result (Play services internals, not served): the snapshot and its status.
package com.google.android.gms.internal.measurement;

public final class md {
    public final Object a;
    public final ld b;

    public md(Object snapshot, ld status) {
        a = snapshot;
        b = status;
    }
}
