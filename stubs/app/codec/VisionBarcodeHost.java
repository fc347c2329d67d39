// Stand-in for Play services' remote Vision barcode module (a host): it creates detectors, and answers each frame with one barcode built from the frame's bytes and size.
package app.codec;

import android.graphics.Point;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public final class VisionBarcodeHost extends BaseServiceStub {
    public static final String CREATOR_DESCRIPTOR = "com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetectorCreator";
    public static final String DETECTOR_DESCRIPTOR = "com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector";
    /** Null for the creator; the options a detector was created with. */
    private final DetectorOptions options;

    public VisionBarcodeHost() {
        this(null);
    }

    private VisionBarcodeHost(DetectorOptions options) {
        this.options = options;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return super.onTransact(code, data, reply, flags);
        }
        if (options == null) {
            data.enforceInterface(CREATOR_DESCRIPTOR);
            data.readStrongBinder();
            DetectorOptions asked = data.readInt() != 0 ? DetectorOptions.CREATOR.createFromParcel(data) : new DetectorOptions(0);
            reply.writeNoException();
            reply.writeStrongBinder(new VisionBarcodeHost(asked));
            return true;
        }
        data.enforceInterface(DETECTOR_DESCRIPTOR);
        ByteBuffer frame = ObjectWrapper.unwrap(IObjectWrapper.Stub.asInterface(data.readStrongBinder()));
        data.readInt();
        FrameMetadata metadata = FrameMetadata.CREATOR.createFromParcel(data);
        // Unlike the real module, which decodes barcodes from the image, the frame's bytes become
        // the raw and display value, and the format echoes the requested formats.
        byte[] bytes = new byte[frame.remaining()];
        frame.duplicate().get(bytes);
        BarcodeDataParcel barcode = new BarcodeDataParcel();
        barcode.format = options.formats;
        barcode.rawBytes = bytes;
        barcode.rawValue = new String(bytes, StandardCharsets.UTF_8);
        barcode.displayValue = barcode.rawValue;
        barcode.valueFormat = 7;
        // The corners always span the whole frame.
        barcode.cornerPoints = new Point[] {new Point(0, 0), new Point(metadata.width, 0), new Point(metadata.width, metadata.height), new Point(0, metadata.height)};
        reply.writeNoException();
        reply.writeTypedArray(new BarcodeDataParcel[] {barcode}, 0);
        return true;
    }
}
