// Stand-in for the flag client's process-wide listener registry (Play services internals, not served).
package com.google.android.gms.internal.measurement;

import java.util.concurrent.CopyOnWriteArrayList;

public final class u5_2 {
    public static volatile u5_2 Z;
    public final Object Y = new CopyOnWriteArrayList<>();

    public u5_2(int unused) {
    }
}
