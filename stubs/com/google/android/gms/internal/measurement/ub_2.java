// Stand-in for the flag client's storage settings (Play services internals, not served): v() enabled, A() the storage types, t() lenient reads.
package com.google.android.gms.internal.measurement;

import java.util.HashSet;
import java.util.Set;

public final class ub_2 {
    public boolean enabled;
    public boolean lenient;
    public final Set<m0_2> types = new HashSet<>();

    public boolean v() {
        return enabled;
    }

    public Object A() {
        return types;
    }

    public boolean t() {
        return lenient;
    }
}
