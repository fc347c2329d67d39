// Stands in for Kotlin's CollectionsKt under R8's name: c is listOf, d arrayListOf.
package sa;

import java.util.ArrayList;
import java.util.List;

public final class k_2 {
    public static List<Object> c(Object... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    public static ArrayList<Object> d(Object... elements) {
        return kotlin.collections.CollectionsKt.arrayListOf(elements);
    }
}
