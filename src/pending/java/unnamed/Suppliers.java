/*
 * Wraps a ValueSupplier so that its delegate succeeds at most once and later calls return that
 * first result. memoize picks the wrapper: delegates that already memoize come back unchanged,
 * Serializable ones get a wrapper that can itself be serialized, and others get a wrapper that
 * drops its delegate after use. InstanceSupplier instead holds a fixed value from the start.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.Arrays;

public final class Suppliers {
  public static <T> ValueSupplier<T> memoize(ValueSupplier<T> delegate) {
    // Returning memoizing wrappers as they are avoids stacking a second lock and cache on top of
    // one.
    if (delegate instanceof MemoizingSupplier) {
      return delegate;
    }

    if (delegate instanceof SerializableMemoizingSupplier) {
      return delegate;
    }

    if (delegate instanceof Serializable) {
      return new SerializableMemoizingSupplier<T>(delegate);
    }

    return new MemoizingSupplier<T>(delegate);
  }

  public static final class MemoizingSupplier<T> implements ValueSupplier<T> {
    /**
     * Volatile so the unlocked check sees the sentinel once it is published; replacing the
     * delegate with UNSET_SENTINEL after the first result releases the original delegate.
     */
    public volatile ValueSupplier<T> delegate;
    public final Object lock = new Object();
    public static final UnsetProvider UNSET_SENTINEL = new UnsetProvider();
    public T value;

    public MemoizingSupplier(ValueSupplier<T> delegate) {
      delegate.getClass();
      this.delegate = delegate;
    }

    @Override
    public T get() {
      // Double-checked locking: the outer test skips the lock after the first result, and the
      // inner one stops two racing threads from both calling the delegate.
      if (delegate != UNSET_SENTINEL) {
        synchronized (lock) {
          if (delegate != UNSET_SENTINEL) {
            // If delegate.get throws, the delegate stays in place and the next call tries again.
            T t = delegate.get();
            value = t;

            // value is written before this volatile write, so any thread that reads the sentinel
            // also sees value without taking the lock.
            delegate = (ValueSupplier<T>) UNSET_SENTINEL;
            return t;
          }
        }
      }
      return value;
    }

    @Override
    public String toString() {
      Object d = delegate;
      StringBuilder sb = new StringBuilder();
      sb.append("Suppliers.memoize(");
      if (d == UNSET_SENTINEL) {
        sb.append("<supplier that returned ");
        sb.append(value);
        sb.append(">");
      } else {
        sb.append(d);
      }
      sb.append(")");
      return sb.toString();
    }
  }

  public static final class SerializableMemoizingSupplier<T>
          implements ValueSupplier<T>, Serializable {
    public final ValueSupplier<T> delegate;
    public transient Object lock = new Object();

    /**
     * Transient along with value, so a deserialized copy starts uninitialized and calls its
     * delegate again on its first get.
     */
    public transient volatile boolean initialized;


    public SerializableMemoizingSupplier(ValueSupplier<T> delegate) {
      delegate.getClass();
      this.delegate = delegate;
    }

    @Override
    public T get() {
      if (!initialized) {
        synchronized (lock) {
          if (!initialized) {
            T t = delegate.get();
            value = t;

            initialized = true;
            return t;
          }
        }
      }
      return value;
    }

    public transient T value;

    @Override
    public String toString() {
      Object d = initialized ? "<supplier that returned " + value + ">" : delegate;
      StringBuilder sb = new StringBuilder();
      sb.append("Suppliers.memoize(");
      sb.append(d);
      sb.append(")");
      return sb.toString();
    }

    private void readObject(ObjectInputStream in)
            throws IOException, ClassNotFoundException {
      in.defaultReadObject();
      // Field initializers do not run for transient fields on deserialization, so the lock is
      // rebuilt here; without it, get would synchronize on null and throw.
      lock = new Object();
    }

    private static final long serialVersionUID = 0;
  }

  public static final class InstanceSupplier<T> implements ValueSupplier<T>, Serializable {
    public final T instance;

    public InstanceSupplier(T instance) {
      this.instance = instance;
    }

    @Override
    public T get() {
      return instance;
    }

    @Override
    public boolean equals(Object obj) {
      if (obj instanceof InstanceSupplier) {
        return ObjectEquality.equal(instance, ((InstanceSupplier<?>) obj).instance);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Arrays.hashCode on one element gives 31 + instance.hashCode(), or 31 when instance is
      // null.
      return Arrays.hashCode(new Object[]{instance});
    }

    @Override
    public String toString() {
      return "Suppliers.ofInstance(" + instance + ")";
    }

    private static final long serialVersionUID = 0;
  }
}
