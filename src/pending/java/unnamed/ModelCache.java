/*
 * Singleton lookup of transition trackers by string key in an LRU map sized 20; a null key returns
 * null without touching the map.
 */
package unnamed;

public final class ModelCache {
    public static final ModelCache instance = new ModelCache();
    public final LruMap<String, TransitionTracker> cache = new LruMap<>(20);

    public final TransitionTracker lookup(String str) {
        if (str == null) {
            return null;
        }
        return this.cache.get(str);
    }
}
