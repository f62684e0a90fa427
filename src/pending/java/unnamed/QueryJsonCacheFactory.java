package unnamed;

import java.util.ArrayList;

/**
 * Holds either a gbo cache or an a2k executor in one Object field, and builds g4o queries from the
 * cache.
 */
public final class QueryJsonCacheFactory {
    public final Object cache;

    public g4o createQuery(String s, boolean b) {
        // The cast works only for instances made with the gbo constructor. An instance made by the
        // flag-reading constructor holds an a2k, and the cast throws ClassCastException.
        gbo cache = (gbo) this.cache;
        return new g4o(s, cache, b);
    }

    public QueryJsonCacheFactory(gbo cache) {
        this.cache = cache;
    }

    public QueryJsonCacheFactory(ads_mobile_sdk.kz2 initializationStatus, a2k parentExecutorService, ads_mobile_sdk.jr0 flagsManager) {
        this.cache = parentExecutorService;

        // The flag reads fall back to 200 entries and a six-hour timeout from cy4.f(6, HOURS).
        int intValue = ((Number) flagsManager.a("gads:maximum_query_json_cache_size", 200, ads_mobile_sdk.go.f)).intValue();

        yx4.a companion = yx4.b;
        long offset = cy4.f(6, gy4.HOURS);
        long timeoutMillis = ((yx4) flagsManager.a("gads:timeout_query_json_cache:millis", new yx4(offset), ads_mobile_sdk.go.j)).a;
        new wsb();

        ArrayList query = new ArrayList<>();
        new ads_mobile_sdk.zk0(intValue, query);
    }
}
