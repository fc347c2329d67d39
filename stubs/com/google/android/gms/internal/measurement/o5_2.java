// Stand-in for Play services' internal binder proxy base (an obfuscated class no registry serves under this name).
package com.google.android.gms.internal.measurement;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class o5_2 implements IInterface {
    public final IBinder binder;
    /** The interface descriptor written before every call. */
    public final String c;

    public o5_2(IBinder binder, String descriptor, int unused) {
        this.binder = binder;
        this.c = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }

    /** A parcel for a call, the interface token already written. */
    public final Parcel E() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(c);
        return data;
    }

    /** Makes the call and returns its reply, past the exception header; the remote's exception is thrown here. */
    public final Parcel F(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            binder.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    /** Sends a parcel whose interface token is written as a one-way call with the given code. */
    public final void b(Parcel data, int code) throws RemoteException {
        try {
            binder.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }

    /** Makes the call and reads past the reply's exception header; the remote's exception is thrown here. */
    public final void G(Parcel data, int code) throws RemoteException {
        F(data, code).recycle();
    }
}
