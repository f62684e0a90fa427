/*
 * Abstract Comparator whose narrow method wraps this instance in a WrappedOrdering typed for a
 * subtype.
 */
package unnamed;

import java.util.Comparator;

public abstract class Ordering<T> implements Comparator<T> {
    public <S extends T> Ordering<S> narrow() {
        return new WrappedOrdering<>(this);
    }
}
