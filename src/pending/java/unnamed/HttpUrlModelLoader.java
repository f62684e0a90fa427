/*
 * Model loader that maps a URL model to load data backed by a URL fetcher. It can replace equal
 * models with one shared instance through an LRU cache. The Factory owns that cache and passes the
 * same instance to every loader it creates.
 */
package unnamed;

import java.io.InputStream;
import java.util.ArrayDeque;

public final class HttpUrlModelLoader implements ConvertedValue {
    /**
     * Timeout option read by buildLoadData, defaulting to 2500; UrlFetcher decides the unit.
     */
    public static final Option<Integer> TIMEOUT = Option.memory("com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout", 2500);
    public final ModelLruCache<UrlModel, UrlModel> modelCache;

    public static final class Factory implements LoaderFactory<UrlModel, InputStream> {
        public final ModelLruCache<UrlModel, UrlModel> modelCache = new ModelLruCache<>();

        @Override
        public final ConvertedValue<UrlModel, InputStream> convert(ConverterSource multiFactory) {
            return new HttpUrlModelLoader(this.modelCache);
        }
    }

    public HttpUrlModelLoader(ModelLruCache<UrlModel, UrlModel> lruCache) {
        this.modelCache = lruCache;
    }

    @Override
    public final ConvertedValue.LoadData buildLoadData(Object model, int i, int i2, Options options) {
        UrlModel model2 = (UrlModel) model;
        ModelLruCache<UrlModel, UrlModel> lruCache = this.modelCache;
        // When the cache is null, the incoming model is used as is.
        if (lruCache != null) {
            BoundedCache cache = lruCache.cache;
            ModelLruCache.Key key = ModelLruCache.Key.obtain(model2);
            Object cached = cache.get(key);
            // The lookup key goes back into the shared pool, under the pool's lock, for reuse.
            // That is why put obtains a separate key instead of reusing this one.
            ArrayDeque pool = ModelLruCache.Key.POOL;
            synchronized (pool) {
                pool.offer(key);
            }
            UrlModel urlModel = (UrlModel) cached;
            // On a miss, the model itself is stored. On a hit, the cached equal instance replaces
            // it, so later loads share one model object.
            if (urlModel == null) {
                cache.put(ModelLruCache.Key.obtain(model2), model2);
            } else {
                model2 = urlModel;
            }
        }
        int timeout = options.get(TIMEOUT).intValue();
        return new ConvertedValue.LoadData<>(model2, new UrlFetcher(model2, timeout));
    }

    @Override
    public final boolean handles(Object model) {
        UrlModel model2 = (UrlModel) model;
        return true;
    }
}
