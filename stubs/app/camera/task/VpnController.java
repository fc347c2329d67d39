// Stand-in for androidx.window's WindowLayoutInfo (misnamed in the files): the display features of a window, equal when they are.
package app.camera.task;

import java.util.List;

public final class VpnController {
    public final List<Object> displayFeatures;

    public VpnController(List<Object> displayFeatures) {
        this.displayFeatures = displayFeatures;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof VpnController && displayFeatures.equals(((VpnController) other).displayFeatures);
    }

    @Override
    public int hashCode() {
        return displayFeatures.hashCode();
    }
}
