// Stands in for Guava's UnmodifiableIterator as R8 merged it (the int picks the subclass's role): an iterator that refuses remove.
package iteration;

import com.google.common.collect.UnmodifiableIterator;

public abstract class AbstractIterator extends UnmodifiableIterator {
    public final int kind;

    public AbstractIterator(int kind) {
        this.kind = kind;
    }
}
