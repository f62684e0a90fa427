/*
 * Converts the numeric argument to an int index, reads that element of the held list, and returns
 * null.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ListItemClickHandler implements Function1 {
    public final List items;

    public ListItemClickHandler(List list) {
        this.items = list;
    }

    @Override
    public final Object invoke(Object value) {
        int idx = ((Number) value).intValue();
        items.get(idx);
        return null;
    }
}
