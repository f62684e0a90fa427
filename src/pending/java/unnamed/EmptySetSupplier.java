/*
 * Supplier whose get returns Collections.emptySet(), an immutable empty set, on every call.
 */
package unnamed;

import java.util.Collections;

public final class EmptySetSupplier implements u0e {
    @Override
    public final Object get() {
        return Collections.emptySet();
    }
}
