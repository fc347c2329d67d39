// Stands in for ML Kit barcode scanning's latency-stats logger: the detector hands it in and it logs each aggregate.
package com.google.mlkit.vision.barcode.internal;

import app.codec.ConfigSnapshot;
import app.codec.InferenceLogEvent;

public interface zzk {
    void log(InferenceLogEvent event, ConfigSnapshot config);
}
