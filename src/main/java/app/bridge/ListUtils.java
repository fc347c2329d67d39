package app.bridge;

import java.util.Collections;
import java.util.List;

public abstract class ListUtils {
    /**
     * Marks the builder finished. When Y is zero, the shared ListBuilder.i0 is returned instead of the
     * argument.
     */
    public static builders.ListBuilder asImmutable(builders.ListBuilder listBuilder) {
        listBuilder.i();
        listBuilder.Z = true;
        if (listBuilder.Y > 0) {
            return listBuilder;
        }
        return builders.ListBuilder.i0;
    }

    public static List singletonListOf(Object obj) {
        List singletonList = Collections.singletonList(obj);
        singletonList.getClass();
        return singletonList;
    }
}
