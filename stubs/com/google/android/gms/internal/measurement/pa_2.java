// Stand-in for the flag client's shared array cache (Play services internals, not served).
package com.google.android.gms.internal.measurement;

import app.cache.ArrayCache;

public final class pa_2 {
    public static final ArrayCache a = new ArrayCache();
}
