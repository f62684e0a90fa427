/*
 * Holds a mutable, unsynchronized HashSet of PendingItem objects, shared through a public final
 * field.
 */
package unnamed;

import java.util.HashSet;

public final class PendingSet {
    public final HashSet<PendingItem> pending = new HashSet<>();
}
