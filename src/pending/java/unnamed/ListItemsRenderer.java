package unnamed;

import java.util.List;

public final class ListItemsRenderer implements mg6 {
    public final List items;
    public final ListItemsState state;
    public final nqf scope;
    public final yf6 onItemClick;
    public final wf6 onDismiss;

    public ListItemsRenderer(List items, ListItemsState state, nqf scope, yf6 onItemClick, wf6 onDismiss, int flags) {
        this.items = items;
        this.state = state;
        this.scope = scope;
        this.onItemClick = onItemClick;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        gz2 composer1 = (gz2) composer;
        int changed = hbe.a(1);
        ListItemsKt.ListItems(this.items, this.state, this.scope, this.onItemClick, this.onDismiss, composer1, changed);
        return kzi.a;
    }
}
