// Stands in for a library configuration value: the config and the source value it carries.
package data;

public final class ListConfig {
    public final Source source;

    public ListConfig(Object value) {
        this.source = new Source(value);
    }

    public static final class Source {
        public final Object value;

        Source(Object value) {
            this.value = value;
        }
    }
}
