// Stands in for Kotlin's CollectionsKt under R8's name: g is collectionSizeOrDefault.
package sa;

public final class l_2 {
    public static int g(Iterable<?> iterable, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
