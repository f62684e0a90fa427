/*
 * Recomposition lambda that runs ListItems again with the captured modifier, item list, selected
 * index, selection callback and list state.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class RecomposeLambda2 implements Function2 {
    public final Modifier modifier;
    public final List items;
    public final int selectedIndex;
    public final Function1 onSelect;
    public final ListState state;
    public final int changed;

    public RecomposeLambda2(Modifier modifier3, List list, int i, Function1 function1, ListState listState, int i2) {
        this.modifier = modifier3;
        this.items = list;
        this.selectedIndex = i;
        this.onSelect = function1;
        this.state = listState;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RuntimeComposer runtimeComposer = (RuntimeComposer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is forced on before the update, so a captured mask of 0 becomes update(1) and a
        // mask of 4 becomes update(5).
        int flags = ChangedFlags.update(this.changed | 1);
        ComposeHelpers3.ListItems(this.modifier, this.items, this.selectedIndex, this.onSelect, this.state, runtimeComposer, flags);
        return Unit.INSTANCE;
    }
}
