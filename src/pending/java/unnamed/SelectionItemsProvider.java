/*
 * Computes the current selection on demand. Each call asks the owner's selector for items matching
 * the stored selected ids and filter, and returns them as a new list.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SelectionItemsProvider extends Lambda implements Function0 {
    public final SelectionOwner this$0;
    public final SelectionFilter $filter;

    public SelectionItemsProvider(SelectionOwner selectionOwner, SelectionFilter selectionFilter) {
        super(0);
        this.this$0 = selectionOwner;
        this.$filter = selectionFilter;
    }

    @Override
    public final Object invoke() {
        SelectionOwner owner = this.this$0;
        return CollectionUtils.toList((Iterable) owner.container.resolver.selector.select(owner.selectedIds, this.$filter));
    }
}
