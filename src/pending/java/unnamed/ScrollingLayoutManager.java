/*
 * Scroll handler for a window of items kept around the visible range, built on a shared
 * ScrollHelper. Each call points the helper at the new layout info and item provider, negates the
 * scroll amount, and uses the sign of the result to pick a direction. If items are visible, the
 * window is extended past the first or last visible index across consecutive cached items until
 * the leading or trailing space is covered, and cache entries outside the window are removed. The
 * visible range, sticky-item spacing and direction are then passed to updateWindow, and the delta
 * is stored in lastDelta. The window is invalidated both before and after this work.
 */
package unnamed;

public final class ScrollingLayoutManager extends ScrollWindowBase {
    public final ItemProvider itemProvider;
    public final ScrollHelper scrollHelper;

    public ScrollingLayoutManager(ScrollWindowHost context, ItemProvider itemProvider, ScrollStateSource stateSource) {
        super(context);
        this.itemProvider = itemProvider;
        this.scrollHelper = new ScrollHelper(stateSource);
    }

    public final void onScroll(float f, LayoutInfo layoutInfo) {
        ScrollHelper helper = this.scrollHelper;
        helper.layoutInfo = layoutInfo;
        helper.itemProvider = this.itemProvider;
        // A delta of zero or less takes the backward branch below; only a strictly positive delta
        // grows forwards.
        float delta = -f;
        invalidateWindow();
        if (helper.hasVisibleItems()) {
            NullChecks.checkNotNull(helper.layoutState());
            helper.layoutState();
            this.itemCount = helper.itemCount();
            int firstIndex = helper.firstVisibleIndex();
            int lastIndex = helper.lastVisibleIndex();
            int count = helper.itemCount();
            int leading = helper.leadingSpace();
            int trailing = helper.trailingSpace();
            WindowCache cache = this.windowCache;
            if (delta <= 0.0f) {
                // Grow the window backwards over cached items until the leading space is used up
                this.remainingBefore = 0 - leading;
                this.windowStart = firstIndex;
                while (this.remainingBefore > 0) {
                    int start = this.windowStart;
                    // Growth stops at index 0 or at the first uncached neighbour, so the window
                    // only spans contiguous cached items.
                    if (start <= 0 || !cache.contains(start - 1)) {
                        break;
                    }
                    Object item = cache.get(this.windowStart - 1);
                    NullChecks.checkNotNull(item);
                    int size = ((CachedItem) item).size;
                    this.windowStart--;
                    this.remainingBefore -= size;
                }
                // Drops every entry below the new window start.
                removeRange(0, this.windowStart - 1);
            } else {
                // Grow the window forwards over cached items until the trailing space is used up
                this.remainingAfter = 0 - trailing;
                this.windowEnd = lastIndex;
                while (this.remainingAfter > 0) {
                    int end = this.windowEnd;
                    // Growth also stops at the last index, count - 1, keeping windowEnd within the
                    // item range.
                    if (end >= count - 1 || !cache.contains(end + 1)) {
                        break;
                    }
                    Object item = cache.get(this.windowEnd + 1);
                    NullChecks.checkNotNull(item);
                    int size = ((CachedItem) item).size;
                    this.windowEnd++;
                    this.remainingAfter -= size;
                }
                // Drops every entry past the new window end up to the last item.
                removeRange(this.windowEnd + 1, count - 1);
            }
        }
        if (helper.hasVisibleItems()) {
            NullChecks.checkNotNull(helper.layoutState());
            // Extra spacing applies only when the layout state has a sticky item.
            int extra = helper.layoutState().stickyItem != null ? LayoutDefaults.values.itemSpacing : 0;
            int firstIndex = helper.firstVisibleIndex();
            int lastIndex = helper.lastVisibleIndex();
            int leading = helper.leadingSpace();
            // Trailing space is passed before leading space here; the final argument repeats the
            // backward-direction test.
            updateWindow(helper, firstIndex, lastIndex, extra, helper.trailingSpace(), leading, delta, delta <= 0.0f);
        }
        this.lastDelta = delta;
        invalidateWindow();
    }
}
