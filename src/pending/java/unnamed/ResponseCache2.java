/*
 * Holds a cache config, a scheduler and a concurrent map from class id to cache entry that starts
 * empty. Several threads can use the map without extra locking, and it rejects null keys and
 * values.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class ResponseCache2 {

    public final CacheConfig config;
    public final Scheduler scheduler;
    public final ConcurrentHashMap<ClassId, CacheEntry> cache;

    public ResponseCache2(final CacheConfig config, final Scheduler scheduler) {
        this.config = config;
        this.scheduler = scheduler;
        ConcurrentHashMap<ClassId, CacheEntry> map = new ConcurrentHashMap<>();
        this.cache = map;
    }
}
