/*
 * Pairs a Monitor with a SizedCache from CacheKey to CacheValue, constructed with 16.
 */
package unnamed;

public final class ResourceCache {
    public final Monitor monitor = new Monitor();
    public final SizedCache<CacheKey, CacheValue> cache = new SizedCache<>(16);
}
