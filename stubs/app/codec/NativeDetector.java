// Stand-in for Play services Vision's INativeBarcodeDetector proxy, which no registry here serves: sends a frame, reads the barcodes back.
package app.codec;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.measurement.o5_2;

public class NativeDetector extends o5_2 {
    public NativeDetector(IBinder binder, String descriptor, int unused) {
        super(binder, descriptor, unused);
    }

    /** Call 1: the frame's wrapper, then its metadata; the reply is the barcodes found. */
    public final BarcodeDataParcel[] detect(IObjectWrapper frame, FrameMetadata metadata) throws RemoteException {
        Parcel data = E();
        ParcelHelper.writeBinder(data, frame);
        data.writeInt(1);
        metadata.writeToParcel(data, 0);
        Parcel reply = F(data, 1);
        BarcodeDataParcel[] barcodes = reply.createTypedArray(BarcodeDataParcel.CREATOR);
        reply.recycle();
        return barcodes;
    }
}
