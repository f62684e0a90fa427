/*
 * Orders SortableEntry objects by their nullable sortValue with nulls first.
 */
package unnamed;

import java.util.Comparator;

public final class NullableLongComparator implements Comparator
{
    @Override
    public final int compare(final Object o, final Object o2) {
        final SortableEntry first = (SortableEntry)o;
        final SortableEntry second = (SortableEntry)o2;
        // Throws NullPointerException if either entry is null.
        second.getClass();
        first.getClass();
        final Long firstValue = first.sortValue;
        if (firstValue != null) {
            final long longValue = firstValue;
            final Long secondValue = second.sortValue;
            if (secondValue != null) {
                // The second value is passed first, which reverses the order of the non-null
                // comparison.
                return Equality.compare(secondValue, longValue);
            }
            // Non-null against null returns 1, so the entry with a value sorts after the null one.
            return 1;
        }
        else {
            // Two nulls tie at 0; a null against a non-null returns -1, so the null sorts first.
            return second.sortValue == null ? 0 : -1;
        }
    }
}
