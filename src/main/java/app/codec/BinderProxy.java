/*
 * RemoteService proxy over a binder that passes the binder, descriptor and code unchanged to its
 * superclass constructor.
 */
package app.codec;

import android.os.IBinder;

public final class BinderProxy extends com.google.android.gms.internal.measurement.o5_2 implements RemoteService {
    public BinderProxy(IBinder iBinder, String descriptor, int code) {
        super(iBinder, descriptor, code);
    }
}
