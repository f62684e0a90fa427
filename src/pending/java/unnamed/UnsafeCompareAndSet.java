/*
 * Compare-and-swap helper for an object field of a future state, addressed by its Unsafe offset.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeCompareAndSet {
    public static boolean compareAndSetField(Unsafe unsafe, FutureState state, long offset, StateNode expected, StateNode update) {
        do {
            if (unsafe.compareAndSwapObject(state, offset, expected, update)) {
                return true;
            }
        } while (unsafe.getObject(state, offset) == expected);
        return false;
    }
}
