/*
 * Callback that, when built with remove set, deletes the entry for key from the cache's backing
 * store; otherwise it does nothing, and it returns Unit either way.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CacheRemovalAction implements Function0 {
    public final boolean remove;
    public final KeyedCache cache;
    public final String key;

    public CacheRemovalAction(
            boolean remove,
            KeyedCache cache,
            String key
    ) {
        this.remove = remove;
        this.cache = cache;
        this.key = key;
    }

    @Override
    public final Object invoke() {
        if (this.remove) {

            CacheStore store = this.cache.store;
            // Holding store.lock keeps the removal from interleaving with other code that locks
            // it.
            synchronized (store.lock) {
                KeyedCache.Entry removed = (KeyedCache.Entry) store
                        .entries
                        .remove(
                                this.key
                        );
            }
        }
        return Unit.a;
    }
}
