// Stands in for kotlinx.serialization's SerialDescriptor under R8's names: c is the kind, e an element's name.
package ac;

public interface c_2 {
    Object c();

    String e(int index);
}
