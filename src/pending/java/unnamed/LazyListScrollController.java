/*
 * Prefetch scope for a lazy list that reads the item count from a supplier and visible-item
 * geometry from a LayoutInfo assigned later. state and layoutInfo are set from outside after
 * construction, and measureItem and every getter that reads layoutInfo fail through
 * Objects2.throwUninitialized while they are still null. The getters turn the first and last
 * visible items, an index margin and the viewport offsets into clamped indexes and pixel
 * distances, returning -1 or 0 when nothing is visible.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public
final class LazyListScrollController implements ItemPrefetchScope
{
    public final ValueProvider scope;
    public PrefetchState state;
    public LayoutInfo layoutInfo;

    public LazyListScrollController(ValueProvider scope)
    {
        super();
        this.scope = scope;
    }

    public final int getItemCount()
    {
        // The supplier must return a Number; it is invoked on every call, so the count follows the
        // current source.
        return ((Number) this.scope.invoke()).intValue();
    }

    @Override
    public final List<PrefetchState.Handle> measureItem(int index, Function2<? super Integer, ? super Integer, Unit> block)
    {
        // The current layout's constraints are reused for the prefetched item, and the single
        // handle returned by schedulePrefetch is wrapped in a one-element list.
        long zeroOrigin = this.getLayoutInfo().constraints;
        PrefetchState playerStateReference = this.state;
        if (playerStateReference == null)
        {
            Objects2.throwUninitialized("state");
            throw null;
        }
        return CollectionUtils2.singletonListOf(playerStateReference.schedulePrefetch(index, zeroOrigin, true, new IndexedValueCallback(block, this)));
    }

    @Override
    public final int mapKey(int i)
    {
        // Identity mapping: the key for position i is i itself.
        return i;
    }

    public final int getFirstVisibleItemScrollOffset()
    {
        if (this.getLayoutInfo().visibleItems.isEmpty())
        {
            return -1;
        }
        // Computed as a long and clamped at 0; for example, first visible index 2 with margin 5
        // gives -3, which becomes 0.
        long v = (long) CollectionUtils3.first(this.getLayoutInfo().visibleItems).index - this.getLayoutInfo().indexMargin;
        if (v < 0L)
        {
            v = 0L;
        }
        return (int) v;
    }

    public final int getLastVisibleItemOffset()
    {
        if (this.getLayoutInfo().visibleItems.isEmpty())
        {
            return -1;
        }
        else
        {
            long v = (long) CollectionUtils3.last(this.getLayoutInfo().visibleItems).index + this.getLayoutInfo().indexMargin;
            // Upper bound is itemCount - 1; for example, last visible 8, margin 5 and 10 items
            // gives 13, clamped to 9. With zero items the bound is -1.
            long lastIndex = this.getItemCount() - 1L;
            return (int) (v > lastIndex ? lastIndex : v);
        }
    }

    public final LayoutInfo getLayoutInfo()
    {
        LayoutInfo layoutInfo = this.layoutInfo;
        if (layoutInfo == null)
        {
            Objects2.throwUninitialized("layoutInfo");
            throw null;
        }
        return layoutInfo;
    }

    public final int getFirstItemPaddingOffset()
    {
        if (this.getLayoutInfo().visibleItems.isEmpty())
        {
            return 0;
        }
        // How far the first item starts before the viewport start; for example, offset 10 and
        // start 30 gives -20, returned as 20, while an item starting at or after the start gives
        // 0.
        int v = CollectionUtils3.first(this.getLayoutInfo().visibleItems).offset + -this.getLayoutInfo().viewportStartOffset;
        return Math.abs(v <= 0 ? v : 0);
    }

    public final int getRemainingScrollDistance()
    {
        // Absolute gap between the viewport end and the last item's offset plus trailing spacing
        // and after-content padding; for example, 500 + 8 + 16 - 480 = 44.
        return this.getLayoutInfo().visibleItems.isEmpty() ? 0 :
               Math.abs((CollectionUtils3.last(this.getLayoutInfo().visibleItems).offset + this.getLayoutInfo().trailingSpacing +
                        this.getLayoutInfo().afterContentPadding) - this.getLayoutInfo().viewportEndOffset);
    }

    public final boolean hasVisibleItems()
    {
        boolean b;
        if (this.getLayoutInfo().visibleItems.isEmpty())
        {
            b = false;
        }
        else
        {
            b = true;
        }

        return b;
    }
}
