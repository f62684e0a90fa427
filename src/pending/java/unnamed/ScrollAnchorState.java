/*
 * Mutable scroll anchor fields, plus a helper that finds the item index just outside the visible
 * range.
 */
package unnamed;

public final class ScrollAnchorState {
    public int anchorIndex;
    public BeyondBoundsInfo.Interval pendingSpec;
    public boolean isScrolling;
    public int offset;
    public float velocity;

    public static int getAdjacentIndex(VisibleItemsState itemsState, boolean z) {
        // With true it returns the index after the last visible item, otherwise the one before the
        // first. Visible items 4 to 9 give 10 or 3, a first index of 0 gives -1, and an empty list
        // makes first or last throw NoSuchElementException.
        return z ? CollectionsKt.last(itemsState.getVisibleItems()).getIndex() + 1 : CollectionsKt.first(itemsState.getVisibleItems()).getIndex() - 1;
    }

}
