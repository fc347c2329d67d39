// Stand-in for the flag client's read status (Play services internals, not served): where the snapshot came from and the reason code.
package com.google.android.gms.internal.measurement;

public final class ld {
    /** 3 defaults, 4 the app's own file, 5 shared storage; 0 for a status that only gives a reason. */
    public final int a;
    public final int b;

    public ld(int code) {
        this(0, code);
    }

    public ld(int source, int code) {
        a = source;
        b = code;
    }
}
