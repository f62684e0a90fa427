/*
 * Orders boxed Long values numerically through one shared instance; a non-Long argument fails with
 * ClassCastException.
 */
package unnamed;

import java.util.Comparator;

public final class LongComparator implements Comparator {
    public static final LongComparator INSTANCE = new LongComparator();

    @Override
    public final int compare(Object first, Object second) {
        return Long.compare((Long) first, (Long) second);
    }
}
