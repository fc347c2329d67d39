/*
 * True only if the field at offset held expect, by reference, and was atomically set to update.
 */
package app.codec;

import sun.misc.Unsafe;

/** Compare-and-swap of an object field. */
public final class UnsafeCasHelper {
    public static boolean compareAndSwap(Unsafe unsafe, Object target, long offset, Object expect, Object update) {
        return unsafe.compareAndSwapObject(target, offset, expect, update);
    }
}
