// Stands in for CameraX's CaptureConfig: the options of a capture request and the surfaces it targets.
package app.background;

import java.util.ArrayList;
import java.util.List;

public class CaptureConfig {
    public final List surfaces = new ArrayList();
}
