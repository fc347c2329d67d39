// Stands in for Firebase Analytics' parameter helper (measurement internals): an event's parameters, copied.
package analytics;

import android.os.Bundle;
import java.util.List;

public final class BundleHelper {
    public Bundle prepareBundle(String name, Bundle params, List allowed, boolean checkKeys) {
        return params == null ? new Bundle() : new Bundle(params);
    }
}
