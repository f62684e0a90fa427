package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

// Function1 that extracts a field from a list item at the given index
public final class ListItemMapper2 implements Function1 {
    public final List items;

    public ListItemMapper2(List list) {
        this.items = list;
    }

    @Override
    public final Object invoke(Object p1) {
        // index must be within the list bounds, or get throws IndexOutOfBoundsException.
        int index = (Integer) p1;
        Item2 itemObj = (Item2) this.items.get(index);
        return itemObj.value;
    }
}
