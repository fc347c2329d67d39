// Stands in for a Play services internal five-slot holder (a builder whose slots its users read back); as the web view bridge's Pigeon registrar, Y is the messenger and Z the instance manager.
package com.google.android.gms.internal.measurement;

import android.os.Handler;
import android.os.Looper;

import app.webview.bridge.PigeonCodec;

public final class ue {
    public Object Y;
    public Object Z;
    public Object i0;
    public Object j0;
    public Object k0;

    public ue(Object first, Object second, Object third, Object fourth, Object fifth) {
        this.Y = first;
        this.Z = second;
        this.i0 = third;
        this.j0 = fourth;
        this.k0 = fifth;
    }

    /** As a provider: the value it holds. */
    public Object get() {
        return Y;
    }

    private PigeonCodec codec;

    /** The codec that the registrar's channels share. */
    public PigeonCodec h() {
        if (codec == null) {
            codec = new PigeonCodec(this);
        }
        return codec;
    }

    /** Runs the task on the main thread. */
    public void m(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
