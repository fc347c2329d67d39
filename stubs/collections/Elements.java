// Stands in for Kotlin's AbstractCollection, whose toString names itself "(this Collection)".
package collections;

public abstract class Elements<E> extends java.util.AbstractCollection<E> {
}
