// Stands in for kotlinx.serialization's EMPTY_DESCRIPTOR_ARRAY under R8's names.
package cc;

public final class k_2 {
    public static final descriptors.SerialDescriptor[] a = new descriptors.SerialDescriptor[0];
}
