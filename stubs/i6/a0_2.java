// Stands in for Guava's UnmodifiableIterator under R8's short name; iteration.AbstractIterator is the same thing.
package i6;

public abstract class a0_2 extends iteration.AbstractIterator {
    public a0_2(int kind) {
        super(kind);
    }
}
