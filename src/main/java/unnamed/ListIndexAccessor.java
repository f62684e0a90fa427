/*
 * Converts its argument to an int, reads that index from the held list, drops the element and
 * always returns null.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ListIndexAccessor implements Function1 {
    public final List items;

    public ListIndexAccessor(List list) {
        this.items = list;
    }

    @Override
    public final Object invoke(Object value) {
        int index = ((Number) value).intValue();
        items.get(index);
        return null;
    }
}
