/*
 * Holds a list of pending CacheEntry observers, a ScopeBinder tied to this cache and the given
 * coroutine scope, and an AtomicFlag that starts at 0.
 */
package unnamed;

public final class ScopedCache {
    public final ObserverList<CacheEntry> pending = new ObserverList<>();
    public final ScopeBinder helper;
    public final AtomicFlag lock = new AtomicFlag(0);

    public ScopedCache(CoroutineScope3 scope) {
        this.helper = new ScopeBinder(this, scope);
    }

    /**
     * Observer entry: clear drops its subscription reference and onError rethrows the error
     * unchanged. Instances come only from the int constructor, because the no-argument one always
     * throws.
     */
    public static final class CacheEntry extends ObserverList.Observer {
        public WebViewFinder subscription;

        public CacheEntry() {
            throw null;
        }

        public CacheEntry(int i) {
        }

        @Override
        public final void clear() {
            this.subscription = null;
        }

        @Override
        public final void onError(Throwable t) {
            throw sneakyThrow(t);
        }

        // Rethrows any throwable without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
