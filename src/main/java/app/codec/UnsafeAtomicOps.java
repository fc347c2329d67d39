/*
 * Implements the AtomicOps operations on a SettableResultFuture with Unsafe. The static block
 * obtains Unsafe, falling back to a privileged getter, and resolves five field offsets that every
 * method then uses. The three cas methods delegate to UnsafeCasHelper. The two getAndClear methods
 * loop on those CAS calls to swap a list head for its SENTINEL, and setNext and setThread store
 * straight into a WaiterNode.
 */
package app.codec;

import java.security.AccessController;
import java.security.PrivilegedActionException;

import app.bridge.AtomicOps;
import app.errors.Errors;
import app.util.Exceptions;
import sun.misc.Unsafe;

/**
 * Field access on SettableResultFuture and WaiterNode through Unsafe, using offsets resolved once at
 * class initialization.
 */
public final class UnsafeAtomicOps extends AtomicOps {
    public static final Unsafe unsafe;
    public static final long waiterOffset;
    public static final long headOffset;
    public static final long valueOffset;
    public static final long threadOffset;
    public static final long nextOffset;

    @Override
    public final ListenerNode getAndClearHead(SettableResultFuture future) {
        ListenerNode head;
        ListenerNode sentinel;
        // The loop retries until the CAS swaps the head it read for SENTINEL, so the caller gets
        // the list as it stood at the swap. If the head already is SENTINEL it is returned with no
        // write; for example, a second call after a successful first one returns SENTINEL.
        do {
            head = future.Y;
            sentinel = ListenerNode.SENTINEL;
            if (sentinel == head) {
                break;
            }
        } while (!casHead(future, head, sentinel));
        return head;
    }

    @Override
    public final WaiterNode getAndClearWaiters(SettableResultFuture future) {
        WaiterNode waiterNode;
        WaiterNode waiterNode2;
        // The same loop as getAndClearHead, on field Z: a failed CAS means another thread changed
        // the waiters, so Z is read again before the next try.
        do {
            waiterNode = future.Z;
            waiterNode2 = WaiterNode.SENTINEL;
            if (waiterNode2 == waiterNode) {
                break;
            }
        } while (!casWaiters(future, waiterNode, waiterNode2));
        return waiterNode;
    }

    @Override
    public final void setNext(WaiterNode waiterNode, WaiterNode waiterNode2) {
        // putObject is a plain store at the offset, without the ordering of a volatile write.
        unsafe.putObject(waiterNode, nextOffset, waiterNode2);
    }

    @Override
    public final void setThread(WaiterNode waiterNode, Thread thread) {
        unsafe.putObject(waiterNode, threadOffset, thread);
    }

    @Override
    public final boolean casHead(SettableResultFuture future, ListenerNode expect,
            ListenerNode update) {
        return UnsafeCasHelper.compareAndSwap(unsafe, future, headOffset, expect, update);
    }

    @Override
    public final boolean casValue(SettableResultFuture future, Object expect, Object update) {
        return UnsafeCasHelper.compareAndSwap(unsafe, future, valueOffset, expect, update);
    }

    @Override
    public final boolean casWaiters(SettableResultFuture future, WaiterNode expect, WaiterNode update) {
        return UnsafeCasHelper.compareAndSwap(unsafe, future, waiterOffset, expect, update);
    }

    static {
        Unsafe localUnsafe;
        // getUnsafe throws SecurityException for callers outside the boot class path; the
        // privileged action is the fallback.
        try {
            localUnsafe = Unsafe.getUnsafe();
        } catch (SecurityException e) {
            try {
                localUnsafe = (Unsafe) AccessController.doPrivileged(new PrivilegedUnsafeGetter());
            } catch (PrivilegedActionException e2) {
                Errors.failWith("Could not initialize intrinsics", e2.getCause());
                // throw null ends initialization even if failWith returns, so nothing goes on with
                // localUnsafe unset.
                throw null;
            }
        }
        // A renamed or removed field throws NoSuchFieldException here and class initialization
        // fails.
        try {
            // Field offsets are resolved by the declared field names.
            waiterOffset = localUnsafe.objectFieldOffset(SettableResultFuture.class.getDeclaredField("Z"));
            headOffset = localUnsafe.objectFieldOffset(SettableResultFuture.class.getDeclaredField("Y"));
            valueOffset = localUnsafe.objectFieldOffset(SettableResultFuture.class.getDeclaredField("X"));
            threadOffset = localUnsafe.objectFieldOffset(WaiterNode.class.getDeclaredField("a"));
            nextOffset = localUnsafe.objectFieldOffset(WaiterNode.class.getDeclaredField("b"));
            // unsafe is assigned only after all five offsets resolve.
            unsafe = localUnsafe;
        } catch (NoSuchFieldException e3) {
            Exceptions.rethrow(e3);
            // As above, throw null keeps the block from finishing normally if rethrow returns.
            throw null;
        }
    }
}
