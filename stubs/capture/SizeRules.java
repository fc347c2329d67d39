// Stand-in for CameraX's stream combination rules (not served): adds a stream to a combination, and a combination to the list.
package capture;

import java.util.List;

import camera.ImageFormat;
import camera.Range;
import camera.Resolution;
import camera.SelectorBuilder;

public final class SizeRules {
    public static void apply(SelectorBuilder builder, Object spec, ImageFormat format, Resolution size, Range range) {
        builder.add(spec);
    }

    /** Adds builder to the list, and gives a fresh combination. */
    public static SelectorBuilder addAndReturn(List list, SelectorBuilder builder) {
        list.add(builder);
        return new SelectorBuilder();
    }
}
