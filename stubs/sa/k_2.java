// Stands in for Kotlin's CollectionsKt under R8's name: c is listOf.
package sa;

import java.util.List;

public final class k_2 {
    public static List<Object> c(Object... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
