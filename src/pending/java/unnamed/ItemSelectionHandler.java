/*
 * Focus listener for one list row: it writes its row index into the shared selected-index state
 * whenever the row reports focus. Losing focus leaves the state as it is.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ItemSelectionHandler implements Function1 {
    public final int $index;
    public final MutableIntState $selectedIndex$delegate;

    public ItemSelectionHandler(MutableIntState mutableIntState, int i) {
        this.$index = i;
        this.$selectedIndex$delegate = mutableIntState;
    }

    @Override
    public final Object invoke(Object obj) {
        EventLogger2 onFocusChanged = (EventLogger2) obj;
        if (onFocusChanged.isFocused()) {
            this.$selectedIndex$delegate.setIntValue(this.$index);
        }
        return Unit.INSTANCE;
    }
}
