/*
 * Holds a single constant, VALUE, which the static initializer sets to zero.
 */
package unnamed;

import libcore.io.Memory;

public final class VodConstants {
    public static final int VALUE;

    static {
        VALUE = 0;
        Class<Memory> d = Memory.class;
    }
}
