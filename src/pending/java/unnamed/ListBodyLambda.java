/*
 * Function1 that receives an OverlayComposable scope and registers items.size() entries through
 * OverlayComposable.items, each rendered by a ListBodyContent over the captured list and content
 * function, wrapped in a ComposableLambda.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ListBodyLambda implements Function1 {
    public final List items;
    public final Function1 content;

    public ListBodyLambda(List items, Function1 content) {
        this.items = items;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p0) {
        OverlayComposable overlayComposable = (OverlayComposable) p0;
        // The size is read when invoke runs, so it reflects the list's contents at that moment.
        OverlayComposable.items(overlayComposable, items.size(), null,
                new androidx.compose.runtime.internal.ComposableLambda(194924879, new ListBodyContent(items, content), true), 6);
        return Unit.a;
    }
}
