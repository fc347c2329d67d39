// Stand-in for the flag client's shared-storage config (Play services internals, not served).
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class jd {
    /** Shared storage is on. */
    public boolean a;
    /** The storage types it offers. */
    public final Set<m0_2> b = new HashSet<>();
    /** The serialized flags. */
    public v0_2 c = new v0_2(new byte[0]);
    /** The snapshot directory, relative to e. */
    public String d = "";
    /** The data directory; empty means the app's own. */
    public String e = "";
    /** The allowed packages; empty allows all. */
    public final List<String> f = new ArrayList<>();
    /** The denied packages. */
    public final Set<String> g = new HashSet<>();
    /** The feature is on. */
    public boolean h;
    public ub_2 k = new ub_2();
}
