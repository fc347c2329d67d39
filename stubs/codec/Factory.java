// Stands in for kotlinx.serialization's default serializers module under a local name.
package codec;

public final class Factory {
    public static final Factory INSTANCE = new Factory();
}
