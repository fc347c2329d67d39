// Stands in for Firebase Crashlytics' KeysMap: the custom keys and their values.
package app.store;

import java.util.HashMap;
import java.util.Map;

public class KeyValueSet {
    public final Map<String, String> values = new HashMap<>();
}
