package unnamed;

public final class ListItemsLayoutRenderer implements mg6 {
    public final Episode state;
    public final BackendContext scrollState;
    public final boolean reverse;
    public final boolean enabled;
    public final wf6 onLoad;
    public final wf6 onRefresh;
    public final wf6 onScroll;
    public final yf6 onRowClick;

    public ListItemsLayoutRenderer(Episode state, BackendContext scrollState, boolean reverse, boolean enabled, wf6 onLoad, wf6 onRefresh, wf6 onScroll, yf6 onRowClick, int flags) {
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
        gz2 composer1 = (gz2) composer;
        int changed = hbe.a(1);
        ListItemsLayoutKt.ListItemsLayout(this.state, this.scrollState, this.reverse, this.enabled, this.onLoad, this.onRefresh, this.onScroll, this.onRowClick, composer1, changed);
        return kzi.a;
    }
}
