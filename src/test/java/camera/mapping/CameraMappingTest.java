package camera.mapping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.util.Size;

import app.tasks2.a1_2;
import app.tasks2.l2_2;
import app.tasks2.q0_2;
import app.tasks2.r1_2;

import com.google.common.util.concurrent.ListenableFuture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CameraMappingTest {

    @Test
    public void useCasesAreClassifiedInOrder() {
        assertEquals(UseCaseType.PREVIEW, UseCaseTypes.typeOf(new r1_2()));
        assertEquals(UseCaseType.IMAGE_CAPTURE, UseCaseTypes.typeOf(new a1_2()));
        assertEquals(UseCaseType.IMAGE_ANALYSIS, UseCaseTypes.typeOf(new q0_2()));
        // A preview whose config says video is still a preview: the first match wins.
        r1_2 preview = new r1_2();
        preview.captureType = "VIDEO_CAPTURE";
        assertEquals(UseCaseType.PREVIEW, UseCaseTypes.typeOf(preview));
        l2_2 video = new l2_2() {};
        video.captureType = "VIDEO_CAPTURE";
        assertEquals(UseCaseType.VIDEO_CAPTURE, UseCaseTypes.typeOf(video));
        assertEquals(UseCaseType.STREAM_SHARING, UseCaseTypes.typeOf(new v0.e_2()));
        assertEquals(UseCaseType.UNDEFINED, UseCaseTypes.typeOf(new l2_2() {}));
        assertTrue(CaptureCondition.DEFAULT_FILTER.accepts(null));
    }

    @Test
    public void placeholderSurfaceIsProvidedAtOnce() throws Exception {
        SizedSurfaceRequest surface = new SizedSurfaceRequest(35, new Size(640, 480));
        ListenableFuture provided = surface.f();
        assertTrue(provided.isDone());
        assertNull(provided.get());
        assertEquals(new Size(640, 480), surface.size);
        assertEquals(35, surface.format);
    }
}
