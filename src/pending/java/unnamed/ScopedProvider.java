/*
 * Caches the first value produced by a delegate ValueProvider and returns it on every later get,
 * using double-checked locking on volatile fields.
 */
package unnamed;

public final class ScopedProvider<T> implements ValueProvider<T> {
    public static final Object UNINITIALIZED = new Object();
    public volatile ValueProvider<T> provider;

    public volatile Object value;

    /**
     * Passing in an existing ScopedProvider returns it unchanged, so scoping is never layered
     * twice.
     */
    public static <T> ValueProvider<T> create(ValueProvider<T> delegate) {
        if (delegate instanceof ScopedProvider) {
            return delegate;
        } else {
            ScopedProvider scopedProvider = new ScopedProvider();
            scopedProvider.value = UNINITIALIZED;
            scopedProvider.provider = delegate;
            return scopedProvider;
        }
    }

    @Override // unnamed.ValueProvider
    public final T get() {
        Object result = this.value;
        Object uninitialized = UNINITIALIZED;
        if (result == uninitialized) {
            synchronized (this) {
                result = this.value;
                if (result == uninitialized) {
                    // The delegate may call back into this get. If that nested call already stored
                    // a different value, the mismatch is reported as a circular dependency; an
                    // identical value is accepted.
                    result = this.provider.get();
                    Object current = this.value;
                    if (current != uninitialized && current != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + current + " & " + result + ". This is likely due to a circular dependency.");
                    }
                    this.value = result;
                    this.provider = null;
                }
            }
        }
        return (T) result;
    }
}
