/*
 * Orders objects by their toString results through BitMixerC.compare, passing null in place of any
 * null argument.
 */
package unnamed;

import java.util.Comparator;

public final class NullSafeToStringComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return BitMixerC.compare(obj != null ? obj.toString() : null, obj2 != null ? obj2.toString() : null);
    }
}
