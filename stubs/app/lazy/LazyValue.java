// Stand-in for Guava's Supplier under the name the files use.
package app.lazy;

public interface LazyValue {
    Object get();
}
