/*
 * Lazy iterator over a FilteredSequence that pulls items from the source iterator and keeps only
 * those whose predicate result equals the sequence's matchValue. At most one matching item is
 * buffered ahead in nextItem, so hasNext and next can be mixed in any order without skipping or
 * repeating items.
 */
package unnamed;

import java.util.Iterator;

public final class FilteredIterator implements Iterator, SetMarker {
    public final FilteredSequence sequence;
    public final Iterator sourceIterator;
    // -1: next item not computed yet, 1: next item ready, 0: exhausted
    public int state;
    public Object nextItem;

    public FilteredIterator(FilteredSequence filteredSequence) {
        this.sequence = filteredSequence;
        this.sourceIterator = filteredSequence.source.iterator();
        this.state = -1;
    }

    /**
     * Advances the source until a matching item is found (state 1) or the source runs out (state
     * 0); items that do not match are consumed and dropped.
     */
    public final void computeNext() {
        Object item;
        Object item2;
        while (this.sourceIterator.hasNext()) {
            item2 = this.sourceIterator.next();
            // With matchValue false this keeps the items the predicate rejects: an isEven
            // predicate over 1, 2, 3 yields 1 and 3.
            if (((Boolean) this.sequence.predicate.invoke(item2)).booleanValue() == this.sequence.matchValue) {
                item = item2;
                this.nextItem = item;
                this.state = 1;
                return;
            }
        }
        this.state = 0;
    }

    @Override
    public final boolean hasNext() {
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
        // Calling next on an exhausted iterator goes to NoSuchElementThrower instead of returning
        // an item.
        if (this.state == 0) {
            NoSuchElementThrower.throwNoSuchElement();
            return null;
        }
        Object result = this.nextItem;
        // Clearing the buffer and resetting state to -1 makes the following hasNext or next fetch
        // a fresh item, while repeated hasNext calls do not advance the source.
        this.nextItem = null;
        this.state = -1;
        return result;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
