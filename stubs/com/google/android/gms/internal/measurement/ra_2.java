// Stand-in for the flag cache factory (Play services internals, not served): its context, storage, configuration and app info.
package com.google.android.gms.internal.measurement;

import android.content.Context;

import app.lazy.LazyValue;

public final class ra_2 {
    public final Context b;
    /** Supplies the zd storage. */
    public final LazyValue f;
    public final rd g;
    /** Supplies the OptionalValue of Play services' ApplicationInfo. */
    public final LazyValue h;

    public ra_2(Context context, LazyValue storage, rd config, LazyValue appInfo) {
        b = context;
        f = storage;
        g = config;
        h = appInfo;
    }

    /** The log tag. */
    public Object a() {
        return "PhenotypeFlags";
    }
}
