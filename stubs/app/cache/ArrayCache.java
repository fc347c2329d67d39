// Stand-in for a Play services internal array cache; the files call none of its members.
package app.cache;

public final class ArrayCache {
}
