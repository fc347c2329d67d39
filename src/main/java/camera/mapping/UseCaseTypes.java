/*
 * Classifies a use case by testing its runtime class in a fixed order (preview, image capture,
 * image analysis, video capture, stream sharing) and falls back to UNDEFINED.
 */
package camera.mapping;

import app.tasks2.a1_2;
import app.tasks2.l2_2;
import app.tasks2.q0_2;
import app.tasks2.r1_2;

import app.bridge.ya_2;

import v0.e_2;

public final class UseCaseTypes {

    // Maps a use case to its type, UNDEFINED when none matches.
    public static UseCaseType typeOf(l2_2 useCase) {
        // A null use case throws NullPointerException here, before any type check.
        useCase.getClass();
        boolean isPreview = useCase instanceof r1_2;
        if (isPreview) {
            return UseCaseType.PREVIEW;
        }
        if (useCase instanceof a1_2) {
            return UseCaseType.IMAGE_CAPTURE;
        }
        if (useCase instanceof q0_2) {
            return UseCaseType.IMAGE_ANALYSIS;
        }
        // Video capture is detected through ya_2.b rather than instanceof, and only after the
        // three direct class checks fail.
        boolean isVideoCapture = ya_2.b(useCase);
        if (isVideoCapture) {
            return UseCaseType.VIDEO_CAPTURE;
        }
        return useCase instanceof e_2 ? UseCaseType.STREAM_SHARING : UseCaseType.UNDEFINED;
    }

}
