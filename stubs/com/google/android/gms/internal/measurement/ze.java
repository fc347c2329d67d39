// Stands in for camera-pipe-integration's camera presence source under R8's name: j marks it stopped, e its presence state, f its camera id source, a the lazily made camera pipe.
package com.google.android.gms.internal.measurement;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Lazy;

import presence.CameraIdSource;
import presence.PresenceState;

public final class ze {
    public final AtomicBoolean j = new AtomicBoolean();
    public final PresenceState e;
    public final CameraIdSource f;
    public final Lazy a;

    public ze(PresenceState presence, CameraIdSource idSource, Lazy lazyPipe) {
        this.e = presence;
        this.f = idSource;
        this.a = lazyPipe;
    }
}
