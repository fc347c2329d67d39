// Stands in for Play services' module loader (a host): no optional module is installed here, so every version is 0.
package modules;

import android.content.Context;

public final class ModuleVersions {
    public static int getVersion(Context context, String module, boolean local) {
        return 0;
    }
}
