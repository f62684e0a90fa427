/*
 * When invoked with a LazyListScope, adds one lazy-list item per element of the captured list.
 * Item keys come from ListIndexFunction. Each item's content comes from a LazyItemContent that
 * also holds the reverse-layout flag, the headers and the per-item callback.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LazyItemsFunction implements Function1 {
    public final List $headers;
    public final Function1 $itemContent;
    public final List $items;
    public final boolean $reverseLayout;

    public LazyItemsFunction(List items, boolean reverseLayout, List headers, Function1 itemContent) {
        this.$items = items;
        this.$reverseLayout = reverseLayout;
        this.$headers = headers;
        this.$itemContent = itemContent;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope lazyListScope = (LazyListScope) obj;
        lazyListScope.getClass();
        List list = this.$items;
        int size = list.size();
        ListIndexFunction key = new ListIndexFunction(4, list);
        LazyItemContent content = new LazyItemContent(list, this.$reverseLayout, this.$headers, this.$itemContent);
        // The item count is read from the list at the moment of invocation, and the content is
        // wrapped as a composable lambda.
        LazyListScope.items(lazyListScope, size, key, null, new ComposableLambdaImpl(1980249725, content, true), 12);
        return Unit.INSTANCE;
    }
}
