// Stands in for Guava's ImmutableList under R8's short name; app.codec.ImmutableList is one.
package app.bridge;

public interface d_2 extends java.util.List {
}
