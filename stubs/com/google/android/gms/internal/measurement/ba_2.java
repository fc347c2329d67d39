// Stand-in for Play services' callback binder stub (obfuscated, not served): the binder that carries a listener to the service.
package com.google.android.gms.internal.measurement;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public final class ba_2 extends Binder implements IInterface {
    public final da callback;
    public final Object listener;

    public ba_2(da callback, Object listener) {
        this.callback = callback;
        this.listener = listener;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
