// Stands in for CameraX's quirk holder: the default quirk.
package quirks;

import camera.Quirk;

public final class QuirkHolder {
    public static final Quirk DEFAULT = new Quirk() {
    };

    private QuirkHolder() {
    }
}
