/*
 * Walks the source iterator of a FilteringIterable at most one match ahead. state -1 means no
 * lookahead has been done yet, 1 means a match is buffered in nextItem, and 0 means the source is
 * used up.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;

public final class FilteringIterator implements Iterator, MappedMarker {
    public Object nextItem;
    public final FilteringIterable outer;
    public final Iterator sourceIterator;
    public int state;

    public FilteringIterator(FilteringIterable filteringIterable) {
        this.outer = filteringIterable;
        this.sourceIterator = filteringIterable.source.iterator();
        this.state = -1;
    }

    /**
     * Advances the source until an item's predicate result equals synchronous; items that fail are
     * consumed and dropped.
     */
    public final void computeNext() {
        Object next;
        while (this.sourceIterator.hasNext()) {
            next = this.sourceIterator.next();
            if (((Boolean) ((Function1) this.outer.predicate).invoke(next)).booleanValue() == this.outer.synchronous) {
                this.nextItem = next;
                this.state = 1;
                return;
            }
        }
        this.state = 0;
    }

    @Override
    public final boolean hasNext() {
        // Repeated hasNext calls do not advance the source once a lookahead has been done.
        if (this.state == -1) {
            computeNext();
        }
        return this.state == 1;
    }

    @Override
    public final Object next() {
        if (this.state == -1) {
            computeNext();
        }
        if (this.state == 0) {
            Trace2.noSuchElement();
            return null;
        }
        Object obj = this.nextItem;
        // Drops the buffered reference and resets state to -1 so the next call looks ahead again.
        this.nextItem = null;
        this.state = -1;
        return obj;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
