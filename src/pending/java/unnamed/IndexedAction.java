/*
 * Adapts a typed (index, item) callback to an untyped two-argument function. The first argument is
 * unboxed to an int, the item is null-checked, and the wrapped action runs only when it is
 * non-null.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IndexedAction implements Function2 {
    public final Function2<Integer, ItemInfo, Unit> action;

    public IndexedAction(Function2<? super Integer, ? super ItemInfo, Unit> action) {
        this.action = (Function2<Integer, ItemInfo, Unit>)action;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int index = ((Number)first).intValue();
        ItemInfo item = (ItemInfo)second;
        item.getClass();
        Function2<Integer, ItemInfo, Unit> target = this.action;
        if (target != null) {
            target.invoke(index, item);
        }

        return Unit.INSTANCE;
    }
}
