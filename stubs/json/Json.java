// Stands in for kotlinx.serialization's Json: a is its configuration.
package json;

public final class Json {
    public final Object a;

    public Json(Object configuration) {
        a = configuration;
    }
}
