// Stands in for kotlinx.serialization's format over a serializers module under R8's names.
package cc;

public final class h_2 {
    public final Object module;

    public h_2(Object module) {
        this.module = module;
    }
}
