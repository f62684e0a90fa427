/*
 * CacheWriter subclass bound to a given CacheEntry; only the public constructor completes.
 */
package unnamed;

public final class DeferredEntry extends CacheWriter {
    private DeferredEntry() {
        super(null);
        throw null;
    }

    public DeferredEntry(CacheEntry entry) {
        super(entry);
    }
}
