// Stands in for a library's holder of a value consumer.
package callbacks;

import java.util.function.Consumer;

public final class ValueConsumer {
    public final Consumer<Object> consumer;

    public ValueConsumer(Consumer<Object> consumer) {
        this.consumer = consumer;
    }
}
