/*
 * Filters another IteratorProvider by a predicate. Each iterator call creates a new
 * FilteredIterator over a new source iterator, so filtering is lazy and starts over every time.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;

public final class FilteredSequence<T> implements IteratorProvider<T> {
    public final IteratorProvider<T> source;
    public final boolean matchValue;
    public final Function1<T, Boolean> predicate;

    public FilteredSequence(IteratorProvider<? extends T> source, boolean matchValue, Function1<? super T, Boolean> predicate) {
        // getClass() makes a null predicate fail with NullPointerException at construction.
        predicate.getClass();
        this.source = (IteratorProvider<T>) source;
        this.matchValue = matchValue;
        this.predicate = (Function1<T, Boolean>) predicate;
    }

    @Override
    public final Iterator<T> iterator() {
        return new FilteredIterator(this);
    }
}
