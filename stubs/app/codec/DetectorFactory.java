// Stand-in for Play services Vision's INativeBarcodeDetectorCreator interface, which no registry here serves.
package app.codec;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface DetectorFactory extends IInterface {
    NativeDetector createDetector(IObjectWrapper context, DetectorOptions options) throws RemoteException;
}
