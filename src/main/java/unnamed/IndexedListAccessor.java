/*
 * Wraps a list as a function: invoke reads the element at a numeric index, discards it and always
 * returns null.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class IndexedListAccessor implements Function1 {
    public final List items;

    public IndexedListAccessor(List list) {
        this.items = list;
    }

    @Override
    public final Object invoke(Object value) {
        // intValue truncates fractional numbers.
        int index = ((Number) value).intValue();
        this.items.get(index);
        return null;
    }
}
