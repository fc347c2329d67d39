// Stands in for Firebase's encoder Configurator merged with datatransport's Transformer under one name: a real encoder builder configures through it.
package functions;

import com.google.firebase.encoders.config.EncoderConfig;
import encoderconfig.ConfigBuilder;

public interface Configurator extends com.google.firebase.encoders.config.Configurator {
    void configure(ConfigBuilder configBuilder);

    Object apply(Object value);

    @Override
    default void configure(EncoderConfig<?> config) {
        configure(new ConfigBuilder(config));
    }
}
