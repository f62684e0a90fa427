/*
 * Wraps a List as a Kotlin one-argument function that takes a numeric index, reads that list
 * element and returns null.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ListIndexFunction implements Function1 {
    public final List list;

    public ListIndexFunction(List list) {
        this.list = list;
    }

    @Override
    public final Object invoke(Object value) {
        int index = ((Number) value).intValue();
        // The element read here is discarded.
        this.list.get(index);
        return null;
    }
}
