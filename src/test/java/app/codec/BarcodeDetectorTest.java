/*
 * Builds a detector through the binder-style creator proxy, passes it a frame as the bytes
 * "hello", and checks the one barcode it returns.
 */
package app.codec;

import static org.junit.Assert.assertEquals;

import android.graphics.Point;

import org.robolectric.RuntimeEnvironment;

import com.google.android.gms.dynamic.ObjectWrapper;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BarcodeDetectorTest {

    @Test
    public void detectorCreatedOverTheBinderAnswersAFrame() throws Exception {
        BarcodeDetectorProxy creator = new BarcodeDetectorProxy(new VisionBarcodeHost(), VisionBarcodeHost.CREATOR_DESCRIPTOR, 0);
        NativeDetector detector = creator.createDetector(ObjectWrapper.wrap(RuntimeEnvironment.getApplication()), new DetectorOptions(256));

        ByteBuffer frame = ByteBuffer.wrap("hello".getBytes(StandardCharsets.UTF_8));
        // The frame's bytes come back as the raw value. The metadata's 640x480 size shows up as
        // the third corner point.
        BarcodeDataParcel[] barcodes = detector.detect(ObjectWrapper.wrap(frame), new FrameMetadata(0, 640, 480, 1L, 17));

        assertEquals(1, barcodes.length);
        assertEquals(256, barcodes[0].format);
        assertEquals("hello", barcodes[0].rawValue);
        assertEquals(new Point(640, 480), barcodes[0].cornerPoints[2]);
    }
}
