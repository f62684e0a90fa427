/*
 * Comparator that puts Comparable values in descending order by calling second.compareTo(first).
 * So compare(1, 2) is positive and 2 sorts first. Arguments that are not Comparable fail the cast.
 */
package unnamed;

import java.util.Comparator;

public final class ReverseNaturalComparator implements Comparator {
    public static final ReverseNaturalComparator INSTANCE = new ReverseNaturalComparator();

    @Override
    public final int compare(Object first, Object second) {
        Comparable it = (Comparable) first;
        Comparable it2 = (Comparable) second;
        return it2.compareTo(it);
    }

    @Override
    public final Comparator<Comparable<Object>> reversed() {
        // Reversing hands back the shared natural-order comparator instead of wrapping this one.
        return (Comparator<Comparable<Object>>) (Comparator) NaturalOrderComparator.INSTANCE;
    }
}
