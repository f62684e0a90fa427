package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

/**
 * Reads the item at the given index, throwing when it is out of range, then returns null.
 */
public final class ListItemGetter implements Function1 {
    public final ArrayList items;

    public ListItemGetter(ArrayList list) {
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        int index = ((Number) obj).intValue();
        this.items.get(index);
        return null;
    }
}
