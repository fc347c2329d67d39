// Stand-in for the flag store's owner-map update (Play services internals, not served): the owner's bytes become these.
package com.google.android.gms.internal.measurement;

import java.util.function.BiFunction;

public final class kc_2 implements BiFunction<Object, Object, Object> {
    private final byte[] bytes;

    public kc_2(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public Object apply(Object owner, Object previous) {
        return bytes;
    }
}
