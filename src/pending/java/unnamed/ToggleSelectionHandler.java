/*
 * Handler for a tapped item index: in multi-select mode it toggles the index in the selection
 * sink, otherwise it passes the index to onSingleSelect, and it returns Unit either way.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ToggleSelectionHandler implements Function1 {
    public final boolean multiSelect;
    public final ItemSink selection;
    public final Function1 onSingleSelect;

    public ToggleSelectionHandler(boolean multiSelect, ItemSink selection, Function1 onSingleSelect) {
        this.multiSelect = multiSelect;
        this.selection = selection;
        this.onSingleSelect = onSingleSelect;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object value) {
        Integer index = (Integer) value;
        // Unboxing makes a null index fail at once with a NullPointerException.
        index.intValue();
        if (this.multiSelect) {
            ItemSink itemSink = this.selection;
            // With multiSelect set, two calls with index 4 first add 4 and then remove it.
            if (itemSink.contains(index)) {
                itemSink.remove(index);
            } else {
                itemSink.add(index);
            }
        } else {
            this.onSingleSelect.invoke(index);
        }
        return Unit.INSTANCE;
    }
}
