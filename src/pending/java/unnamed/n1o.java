/*
 * Read-only list view over a d6o table that stores keys and values in one interleaved array.
 * size() is the table's count e. get(i) returns a new immutable entry from slots 2i and 2i + 1.
 */
package unnamed;

import java.util.AbstractMap;

public final class n1o extends wan {
    public final d6o c;

    public n1o(d6o table) {
        super();
        this.c = table;
    }

    @Override
    public final Object get(int index) {
        d6o table = this.c;
        // joo.b receives the index and the count e before the array is read.
        joo.b(index, table.e);

        // keys and values are stored interleaved
        int i = index + index;
        Object[] keysAndValues = table.d;
        Object obj = keysAndValues[i];
        // Both reads throw a NullPointerException if the slot is null, so a returned entry never
        // holds null.
        obj.getClass();

        Object obj1 = keysAndValues[i + 1];
        obj1.getClass();

        // A new SimpleImmutableEntry is made on each call; setValue on it throws.
        return new AbstractMap.SimpleImmutableEntry<>(obj, obj1);
    }
    @Override
    public final int size() {
        return this.c.e;
    }
}
