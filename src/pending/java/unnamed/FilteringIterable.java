/*
 * Lazily filters another sequence: each iterator pulls from source and yields only the items whose
 * predicate result equals synchronous. Passing false therefore keeps the items the predicate
 * rejects.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;

public final class FilteringIterable<T> implements Observable<T> {
    public final Observable<T> source;
    public final boolean synchronous;
    public final Function1<T, Boolean> predicate;

    public FilteringIterable(Observable<? extends T> observable, boolean expected, Function1<? super T, Boolean> filter) {
        // Raises a NullPointerException up front if filter is null.
        filter.getClass();
        this.source = (Observable<T>) observable;
        this.synchronous = expected;
        this.predicate = (Function1<T, Boolean>) filter;
    }

    @Override
    public final Iterator<T> iterator() {
        return new FilteringIterator(this);
    }
}
