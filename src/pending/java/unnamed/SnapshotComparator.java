/*
 * Comparator that casts both arguments to e74.h and passes them to e74.h's g method.
 */
package unnamed;

import java.util.Comparator;

public final class SnapshotComparator implements Comparator {
    @Override
    public final int compare(Object object, Object object2) {
        return ((e74.h) null).g((e74.h) object, (e74.h) object2);
    }
}
