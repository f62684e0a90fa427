/*
 * Captures the five arguments of ListItems and, when invoked with a composer, calls ListItems with
 * them in the same order.
 */
package unnamed;

import java.util.List;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.SheetState;

public final class ListItemsRenderer implements Function2 {
    public final List items;
    public final ListItemsState state;
    public final SheetState scope;
    public final Function1 onItemClick;
    public final Function0 onDismiss;

    /**
     * flags is accepted but not kept.
     */
    public ListItemsRenderer(List items, ListItemsState state, SheetState scope, Function1 onItemClick, Function0 onDismiss, int flags) {
        this.items = items;
        this.state = state;
        this.scope = scope;
        this.onItemClick = onItemClick;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer composer1 = (Composer) composer;
        // hbe.a(1) supplies the changed mask on each call; the flags passed to invoke are not
        // read.
        int changed = hbe.a(1);
        ListItemsKt.ListItems(this.items, this.state, this.scope, this.onItemClick, this.onDismiss, composer1, changed);
        return Unit.a;
    }
}
