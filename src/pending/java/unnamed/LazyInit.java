/*
 * Computes a value once on first get, using double-checked locking around a shared sentinel, and
 * returns that cached value afterwards.
 */
package unnamed;

/**
 * A thread-safe lazy provider implementation.
 */
@SuppressWarnings("unchecked")
public final class LazyInit<T> implements InstanceProvider<T> {

    public volatile Object value = UNINITIALIZED;
    public volatile InstanceProvider<T> initializer;

    public LazyInit(InstanceProvider<T> from) {
        this.initializer = from;
    }

  @Override
  public T get() {
    Object result = value;
    if (result == UNINITIALIZED) {
      synchronized (this) {
        result = value;
        if (result == UNINITIALIZED) {
          value = result = initializer.get();
          // The initializer is dropped only after a successful computation. If get throws, value
          // stays UNINITIALIZED and the next call retries.
          initializer = null;
        }
      }
    }
    return (T) result;
  }

  public static final Object UNINITIALIZED = new Object();
}
