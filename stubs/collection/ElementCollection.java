// Stands in for Guava's ImmutableCollection under the name the files use: a collection.
package collection;

public interface ElementCollection extends java.util.Collection {
}
