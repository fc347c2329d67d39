// Stand-in for Kotlin's listOf(vararg) under the name the files use.
package app.collections;

import java.util.Arrays;
import java.util.List;

public final class Lists {
    public static List listOf(Object... elements) {
        return Arrays.asList(elements);
    }
}
