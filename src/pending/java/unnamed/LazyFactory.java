/*
 * Builds a new object on each invoke, choosing what to build from the kind fixed at construction.
 */
package unnamed;

public final class LazyFactory implements ValueSupplier4 {
    public final int kind;

    public LazyFactory(int i) {
        this.kind = i;
    }

    @Override // unnamed.ValueSupplier4
    public final Object invoke() {
        // Kind 0 yields a ConcurrentCache, and any other value yields an md0 around the analytics
        // event serializer.
        switch (this.kind) {
            case 0:
                return new ConcurrentCache(Strings3.b(1308617531));
            default:
                CacheFactory.Companion companion = CacheFactory.Companion;
                return new md0<>(TrackData.AnalyticsEventSerializer.instance);
        }
    }
}
