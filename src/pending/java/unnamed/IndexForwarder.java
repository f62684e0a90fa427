/*
 * Zero-argument callback that reports the selected item's index to a one-argument callback,
 * sending -1 when there is no selection.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class IndexForwarder implements Function0 {
    public final Function1 callback;
    public final Item2 selection;

    public IndexForwarder(Function1 callback, Item2 selection) {
        this.callback = callback;
        this.selection = selection;
    }

    @Override
    public final Object invoke() {
        Item2 item = this.selection;
        Function1 function1 = this.callback;
        // A null selection maps to -1; otherwise the item's index is boxed to Integer because
        // Function1 accepts objects.
        Integer index = item != null ? item.index : -1;
        function1.invoke(index);
        return Unit.INSTANCE;
    }
}
