// Stands in for Firebase's EncoderConfig under the name the telemetry registry uses: each encoder goes to the real config it wraps.
package encoderconfig;

import com.google.firebase.encoders.config.EncoderConfig;

public final class ConfigBuilder {
    public final EncoderConfig<?> config;

    public ConfigBuilder(EncoderConfig<?> config) {
        this.config = config;
    }

    public ConfigBuilder registerEncoder(Class<?> type, b8.a_2 encoder) {
        config.registerEncoder((Class) type, b8.d_2.of(encoder));
        return this;
    }
}
