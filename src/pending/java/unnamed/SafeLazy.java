/*
 * Lazy value holder. getValue returns field b once it holds a value. Otherwise it runs the
 * initializer and publishes the result with a compare-and-swap on b, so concurrent first callers
 * may each run the initializer but only one result is kept. Serialization writes an
 * InitializedLazy carrying the computed value, and reading a SafeLazy directly from a stream is
 * refused.
 */
package unnamed;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import sun.misc.Unsafe;
import kotlin.jvm.functions.Function0;

public final class SafeLazy<T> implements ValueSource<T>, Serializable {
    /**
     * VALUE_UPDATER and VALUE_OFFSET both address field b, and the publish loop works on the
     * offset through Unsafe.
     */
    public static final AtomicReferenceFieldUpdater<SafeLazy, Object> VALUE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(SafeLazy.class, Object.class, "b");
    public static final long VALUE_OFFSET;
    public volatile Function0<? extends T> initializer;
    // Looked up by name for the updater and the offset.
    public volatile Object b;

    public SafeLazy() {
        throw null;
    }

    public SafeLazy(int i) {}

    @Override
    public T getValue() {
        Object obj2 = this.b;
        Sentinel uninitialized = Sentinel.UNINITIALIZED;
        // Any value other than the UNINITIALIZED sentinel, null included, counts as the finished
        // result.
        if (obj2 != uninitialized) {
            return (T) obj2;
        }
        Function0<? extends T> noArgFunction = this.initializer;
        // The initializer is cleared after a successful publish, so a null here falls through to
        // reading b at the end.
        if (noArgFunction != null) {
            T obj = noArgFunction.invoke();
            AtomicReferenceFieldUpdater<SafeLazy, Object> atomicReferenceFieldUpdater = VALUE_UPDATER;
            Unsafe unsafe;
            long j;
            // Publish the computed value unless another thread already published one.
            do {
                atomicReferenceFieldUpdater.getClass();
                unsafe = UnsafeHolder.UNSAFE;
                j = VALUE_OFFSET;
                // Only the thread whose swap succeeds returns its own value. Dropping the
                // initializer then lets whatever it captured be collected.
                if (unsafe.compareAndSwapObject(this, j, uninitialized, obj)) {
                    this.initializer = null;
                    return obj;
                }
            } while (unsafe.getObjectVolatile(this, j) == uninitialized);
        }
        // Reached when another thread published first or the initializer was already null. b then
        // holds the value that was kept.
        return (T) this.b;
    }

    public String toString() {
        // Reads b directly rather than through getValue, so toString never starts initialization.
        return this.b != Sentinel.UNINITIALIZED ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }

    /**
     * Serialization substitutes an InitializedLazy of the value, which runs the initializer first
     * if it has not run.
     */
    private final Object writeReplace() {
        return new InitializedLazy(getValue());
    }

    /**
     * Only the substituted form is ever written, so a stream holding SafeLazy itself is rejected.
     */
    private final void readObject(ObjectInputStream ois) throws InvalidObjectException {
        throw new InvalidObjectException("Deserialization is supported via proxy only");
    }

    static {
        try {
            // The offset of b is resolved once when the class loads, and any reflection failure is
            // rethrown unchecked from the static initializer.
            VALUE_OFFSET = UnsafeHolder.UNSAFE.objectFieldOffset(SafeLazy.class.getDeclaredField("b"));
        } catch (Throwable ex) {
            throw sneakyThrow(ex);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable ex) throws T {
        throw (T) ex;
    }
}
