/*
 * Fills a lazy column scope when invoked. It registers one lazy item per element of items, keys
 * them with an ItemKeyProvider over the same list, and draws them with an ItemContentRenderer that
 * gets items, labels, content and theme.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ComposeContentFunction implements Function1 {
    public final List items;
    public final List labels;
    public final Function1 content;
    public final Function2 theme;

    public ComposeContentFunction(List items, List labels, Function1 content, Function2 theme) {
        this.items = items;
        this.labels = labels;
        this.content = content;
        this.theme = theme;
    }

    @Override
    public final Object invoke(Object lazyListScope) {
        LazyItemsScope $this$LazyColumn = (LazyItemsScope) lazyListScope;
        List items = this.items;
        int itemCount = items.size();
        ItemKeyProvider keyFunction = new ItemKeyProvider(items);
        ItemContentRenderer itemContent = new ItemContentRenderer(items, labels, this.content, theme);
        // The renderer is wrapped in a ComposableLambdaImpl, while the count and key provider are
        // passed directly; Unit is returned to satisfy Function1.
        LazyItemsScope.addItems($this$LazyColumn, itemCount, keyFunction, new ComposableLambdaImpl(1881051396, itemContent, true), 4);
        return Unit.INSTANCE;
    }
}
