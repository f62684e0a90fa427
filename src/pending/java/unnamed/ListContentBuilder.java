/*
 * Adds one lazy-list item for each element of the stored list. Each item gets a key from a key
 * factory, a content type from a content-type factory, and a composable body built from the list
 * and the per-item content function.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ListContentBuilder implements Function1 {
    public final List items;
    public final Function1 itemContent;

    public ListContentBuilder(List list, Function1 function1) {
        this.items = list;
        this.itemContent = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListContent listContent = (LazyListContent) obj;
        ItemLambdas keyLambda = new ItemLambdas(2);
        List itemsToShow = this.items;
        // The item count is the list size at the moment of the call, so the list must not change
        // size while the items are in use.
        int size = itemsToShow.size();
        LazyItems.KeyFactory keyFactory = new LazyItems.KeyFactory(keyLambda, itemsToShow);
        LazyItems.ContentTypeFactory contentType = new LazyItems.ContentTypeFactory(itemsToShow);
        LazyItems.ItemContent itemBuilder = new LazyItems.ItemContent(itemsToShow, this.itemContent);
        // The item builder gets both the list and itemContent, and the composable lambda wraps it
        // for rendering.
        listContent.items(size, keyFactory, contentType, new ComposableLambdaImpl(802480018, itemBuilder, true));
        return Unit.INSTANCE;
    }
}
