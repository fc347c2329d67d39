// Stand-in for Play services' measurement SDK, a host: a(listener) registers an event listener.
package com.google.android.gms.measurement.api;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AppMeasurementSdk {
    public final List<h7.b_2> listeners = new CopyOnWriteArrayList<>();

    public void a(h7.b_2 listener) {
        listeners.add(listener);
    }
}
