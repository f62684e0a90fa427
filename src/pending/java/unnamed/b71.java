/*
 * RandomAccess list of Boolean built on h3, whose constructor is given false.
 */
package unnamed;

import java.util.RandomAccess;

public final class b71 extends h3<Boolean> implements RandomAccess, ydd {
    protected b71() {
        super(false);
    }

    public final void b(boolean value) {
        throw null;
    }
}
