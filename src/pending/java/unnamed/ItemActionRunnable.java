/*
 * Deferred item handler that calls action with the item's position and id, unless a non-failure
 * result is already held.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ItemActionRunnable implements Function0 {
    public final Result2 callback;
    public final Function2 action;
    public final int position;
    public final SectionItem item;

    public ItemActionRunnable(Result2 result, Function2 action, int position, SectionItem item) {
        this.callback = result;
        this.action = action;
        this.position = position;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        Result2 result = this.callback;
        // A null callback or a Result2.Failure lets the action run; any other Result2 skips it,
        // and Unit is returned either way.
        if (result == null || (result instanceof Result2.Failure)) {
            Integer integer = this.position;
            this.action.invoke(integer, this.item.id);
        }
        return Unit.INSTANCE;
    }
}
