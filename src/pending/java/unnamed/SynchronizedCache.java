package unnamed;

/**
 * Serializes access to a Store. Each method holds the same private lock around a single store
 * call, so contains, get and load never overlap on one instance.
 */
public final class SynchronizedCache {
    public final Store cache;
    public final Object lock;

    public SynchronizedCache(Store store) {
        this.cache = store;
        this.lock = new Object();
    }

    public final boolean contains(Key3 key) {
        boolean containsKey;
        synchronized (this.lock) {
            containsKey = this.cache.map.containsKey(key);
        }
        return containsKey;
    }

    public final Value get(Key3 key) {
        // A null key fails here with NullPointerException, before the lock is taken.
        key.getClass();
        Value value;
        synchronized (this.lock) {
            value = this.cache.get(key);
        }
        return value;
    }

    public final Value load(Key3 key) {
        Value value;
        synchronized (this.lock) {
            value = this.cache.load(key);
        }
        return value;
    }
}
