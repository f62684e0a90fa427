/*
 * Orders entries by name with String.compareTo, so the order is case-sensitive and a null name
 * throws.
 */
package unnamed;

import java.util.Comparator;

public final class NameComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        NamedEntries.Entry thread1 = (NamedEntries.Entry) a;
        return thread1.getName().compareTo(((NamedEntries.Entry) b).getName());
    }
}
