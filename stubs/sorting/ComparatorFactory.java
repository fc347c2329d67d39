// Stand-in for CameraX camera-pipe's sort lambda (not served): orders pairs by their first value (compareBy { it.first }).
package sorting;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import tuples.KeyValuePair;

public final class ComparatorFactory implements Comparator<Object> {
    public final int kind;

    public ComparatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return ComparisonsKt.compareValues((Comparable) ((KeyValuePair) a).first, (Comparable) ((KeyValuePair) b).first);
    }
}
