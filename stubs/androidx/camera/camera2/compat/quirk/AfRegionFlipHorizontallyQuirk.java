// Stands in for CameraX camera2 quirk AfRegionFlipHorizontallyQuirk; only its class is used.
package androidx.camera.camera2.compat.quirk;

public class AfRegionFlipHorizontallyQuirk {

}
