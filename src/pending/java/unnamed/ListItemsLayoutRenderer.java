/*
 * Holds every argument of ListItemsLayout, so invoking it with a composer repeats that call with
 * the captured values in the same order.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListItemsLayoutRenderer implements Function2 {
    public final Episode state;
    public final BackendContext scrollState;
    public final boolean reverse;
    public final boolean enabled;
    public final Function0 onLoad;
    public final Function0 onRefresh;
    public final Function0 onScroll;
    public final Function1 onRowClick;

    /**
     * The trailing flags parameter is not stored; only the eight listed values are kept.
     */
    public ListItemsLayoutRenderer(Episode state, BackendContext scrollState, boolean reverse, boolean enabled, Function0 onLoad, Function0 onRefresh, Function0 onScroll, Function1 onRowClick, int flags) {
        this.state = state;
        this.scrollState = scrollState;
        this.reverse = reverse;
        this.enabled = enabled;
        this.onLoad = onLoad;
        this.onRefresh = onRefresh;
        this.onScroll = onScroll;
        this.onRowClick = onRowClick;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer composer1 = (Composer) composer;
        // The changed mask comes from hbe.a(1) on every call, independent of the flags argument.
        int changed = hbe.a(1);
        ListItemsLayoutKt.ListItemsLayout(this.state, this.scrollState, this.reverse, this.enabled, this.onLoad, this.onRefresh, this.onScroll, this.onRowClick, composer1, changed);
        return Unit.a;
    }
}
