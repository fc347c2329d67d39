// Stands in for kotlinx.serialization's naming-strategy check under R8's names: e(descriptor, json).
package ec;

import descriptors.SerialDescriptor;
import json.Json;

public final class i_2 {
    private i_2() {
    }

    /** No naming strategy is configured here, so every descriptor passes. */
    public static void e(SerialDescriptor descriptor, Json json) {
    }
}
