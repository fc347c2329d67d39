// Stand-in for CameraX's use-case utility (not served): whether a use case captures video.
package app.bridge;

import app.tasks2.l2_2;

public final class ya_2 {
    public static boolean b(l2_2 useCase) {
        return "VIDEO_CAPTURE".equals(useCase.captureType);
    }
}
