// Stand-in for the flag client's configuration source (Play services internals, not served).
package com.google.android.gms.internal.measurement;

public final class rd {
    public final jd config;
    public final ub_2 storage;

    public rd(jd config, ub_2 storage) {
        this.config = config;
        this.storage = storage;
    }

    public jd b() {
        return config;
    }

    public ub_2 c() {
        return storage;
    }
}
