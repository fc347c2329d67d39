/*
 * Client-side binder proxy. createDetector packs an object wrapper and detector options into a
 * request parcel and sends it through the o5_2 base class. It reads one binder from the reply and
 * returns it as a NativeDetector, reusing a local implementation when one exists and wrapping the
 * remote binder otherwise.
 */
package app.codec;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.o5_2;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class BarcodeDetectorProxy extends o5_2 implements DetectorFactory {
    public final NativeDetector createDetector(final IObjectWrapper objectWrapper, final DetectorOptions detectorOptions) throws RemoteException {
        final Parcel data = E();
        ParcelHelper.writeBinder(data, objectWrapper);
        // Following the AIDL convention, 1 marks a non-null parcelable that is followed by its
        // contents. The reading side expects this marker before the options.
        data.writeInt(1);
        detectorOptions.writeToParcel(data, 0);
        final Parcel reply = F(data, 1);
        final IBinder binder = reply.readStrongBinder();
        NativeDetector nativeDetector;
        // A null binder in the reply gives a null detector, not an exception.
        if (binder == null) {
            nativeDetector = null;
        } else {
            // queryLocalInterface returns the local object when the service lives in the same
            // process, so no new proxy is needed in that case.
            IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector");
            if (queryLocalInterface instanceof NativeDetector) {
                nativeDetector = (NativeDetector)queryLocalInterface;
            } else {
                nativeDetector = new NativeDetector(binder, "com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector", 3);
            }
        }
        // The reply is recycled only after the binder has been read out of it. The returned
        // detector keeps its own reference to that binder.
        reply.recycle();
        return nativeDetector;
    }

    public BarcodeDetectorProxy(final IBinder binder, final String s, final int n) {
        super(binder, s, n);
    }
}
