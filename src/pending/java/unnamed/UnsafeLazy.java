/*
 * Lazily produces a value. get runs the initializer only while value holds the UNINITIALIZED
 * sentinel, then stores the result and drops the initializer so its captures can be collected. get
 * takes no lock, so concurrent first calls may each run the initializer.
 */
package unnamed;

public final class UnsafeLazy<T> implements ValueProvider<T> {
    public static final Object UNINITIALIZED = new Object();
    public volatile LazyFactories.Initializer initializer;
    public volatile Object value;

    @Override // unnamed.ValueProvider
    public final T get() {
        Object current = this.value;
        if (current == UNINITIALIZED) {
            LazyFactories.Initializer factory = this.initializer;
            if (factory != null) {
                current = factory.get();
                // value is written before initializer is cleared, so a thread that later sees a
                // null initializer also sees the stored value.
                this.value = current;
                this.initializer = null;
            } else {
                // A null initializer means another thread already finished, so value is read again
                // to pick up its result.
                current = this.value;
            }
        }
        return (T) current;
    }
}
