package unnamed;

import androidx.compose.runtime.collection.MutableVector;

public final class ListSelection {

    public int focusedIndex = -1;

    public boolean hasFocus = false;

    public float scrollOffset;

    public final MutableVector<LayoutPrefetcher.Handle> pendingItems = new MutableVector<>(new LayoutPrefetcher.Handle[16]);

    public int lastIndex = -1;

    // Index just past the last visible item, or just before the first one.
    public static int adjacentIndex(GridLayoutInfo state, boolean forward) {
        if (forward) {
            return CollectionUtils2.last(state.visibleItems()).getIndex() + 1;
        }
        return CollectionUtils2.first(state.visibleItems()).getIndex() - 1;
    }

    // Row (vertical) or column (otherwise) next to the visible items.
    public static int adjacentGridIndex(GridLayoutInfo state, boolean forward) {
        if (forward) {
            GridItemInfo edge = CollectionUtils2.last(state.visibleItems());
            return (state.orientation() == Mode.Vertical ? edge.row() : edge.column()) + 1;
        }
        GridItemInfo edge = CollectionUtils2.first(state.visibleItems());
        return (state.orientation() == Mode.Vertical ? edge.row() : edge.column()) - 1;
    }
}
