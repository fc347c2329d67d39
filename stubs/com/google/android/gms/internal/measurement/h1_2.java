// Stand-in for a flag-change listener (Play services internals, not served); kind picks its role.
package com.google.android.gms.internal.measurement;

public final class h1_2 {
    public final int kind;

    public h1_2(int kind) {
        this.kind = kind;
    }
}
