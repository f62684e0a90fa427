/*
 * Looks in the disk cache for an already transformed resource for the current request and, on a
 * hit, starts a file loader on it. startNext walks every pair of source cache key and resource
 * class that has a load path to the transcode class. For each pair it builds a ResourceCacheKey
 * and asks the disk cache for a file. A hit yields model loaders for that file, which are tried in
 * turn until one can feed a load path. The walk's position is kept in fields, so each later
 * startNext call resumes from there. Fetch results return through onDataReady or onLoadFailed and
 * go to the source callback marked as resource disk cache data.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class DataCacheGenerator implements DataFetcherGenerator, DataFetcher.DataCallback<Object> {
    public final SourceCallback callback;
    /**
     * Position of the next model loader to try in modelLoaders; it is reset to 0 on each cache
     * hit.
     */
    public int cacheFileIndex;
    public List<ConvertedValue<File, ?>> modelLoaders;
    public final DecodeHelper<?> helper;
    public ResourceCacheKey originalKey;
    public File cacheFile;
    /**
     * Index into the resource-class list; starting at -1 makes the first increment land on 0.
     */
    public int sourceIdIndex = -1;
    /**
     * Index into the source cache keys; it advances only after every resource class has been tried
     * for the current key.
     */
    public int sourceIndex;
    public DigestKey currentKey;
    /**
     * Volatile, so cancel sees the latest fetch set by startNext.
     */
    public volatile ConvertedValue.LoadData<?> loadData;

    public DataCacheGenerator(DecodeHelper decodeHelper, SourceCallback callback) {
        this.helper = decodeHelper;
        this.callback = callback;
    }

    @Override
    public final boolean startNext() {
        ArrayList cacheKeys = helper.getCacheKeys();
        if (cacheKeys.isEmpty()) {
            return false;
        }
        DecodeHelper<?> decodeHelper = this.helper;
        Registry registry = decodeHelper.glideContext.getRegistry();
        Class aClass = decodeHelper.model.getClass();
        Class<?> cls = decodeHelper.resourceClass;
        Class<?> cls2 = decodeHelper.transcodeClass;
        KeyCache keyCache = registry.keyCache;
        // Borrows the single pooled lookup key and overwrites its three classes, or builds a fresh
        // key when the pool is empty.
        LoadPathKey loadPathKey = (LoadPathKey) ((AtomicReference) keyCache.pool).getAndSet(null);
        if (loadPathKey == null) {
            loadPathKey = new LoadPathKey(aClass, cls, cls2);
        } else {
            loadPathKey.dataClass = aClass;
            loadPathKey.resourceClass = cls;
            loadPathKey.transcodeClass = cls2;
        }
        List loadPaths;
        synchronized ((LruCache) keyCache.cache) {
            loadPaths = (List) ((LruCache) keyCache.cache).get(loadPathKey);
        }
        ((AtomicReference) keyCache.pool).set(loadPathKey);
        // On a cache miss, this collects the resource classes reachable from the model class that
        // have a non-empty load path to the transcode class, with duplicates dropped.
        if (loadPaths == null) {
            loadPaths = new ArrayList();
            DataClassIndex dataClassIndex = registry.dataClassIndex;
            ArrayList dataClassList;
            synchronized (dataClassIndex) {
                dataClassList = dataClassIndex.classIndex.getDataClasses(aClass);
            }
            for (Class dataClass : (ArrayList<Class>) dataClassList) {
                for (Class resClass : (ArrayList<Class>) registry.resourceIndex.getResourceClasses(dataClass, cls)) {
                    if (!registry.loadPathIndex.getLoadPaths(resClass, cls2).isEmpty() && !loadPaths.contains(resClass)) {
                        loadPaths.add(resClass);
                    }
                }
            }
            KeyCache keyCache2 = registry.keyCache;
            List immutableLoadPaths = Collections.unmodifiableList(loadPaths);
            LruCache lruCache;
            lruCache = (LruCache) keyCache2.cache;
            synchronized (lruCache) {
                ((LruCache) keyCache2.cache).put(new LoadPathKey(aClass, cls, cls2), immutableLoadPaths);
            }
        }
        if (loadPaths.isEmpty()) {
            // With no load path, nothing can start. A non-File transcode class also gets a message
            // naming the model class and the transcode class.
            if (!File.class.equals(this.helper.transcodeClass)) {
                MapsAndErrors.throwWithMessage(new StringBuilder("Failed to find any load path from ").append(this.helper.model.getClass()), " to ", this.helper.transcodeClass);
                return false;
            }
            return false;
        }
        while (true) {
            List loaders = modelLoaders;
            // When no loaders exist yet or all have been tried, this moves to the next pair, with
            // classes varying fastest. For 2 keys and 3 classes the order is
            // (0,0),(0,1),(0,2),(1,0),(1,1),(1,2), and the next call returns false.
            if (loaders == null || cacheFileIndex >= loaders.size()) {
                int srcPath = sourceIdIndex + 1;
                sourceIdIndex = srcPath;
                if (srcPath >= loadPaths.size()) {
                    srcPath = sourceIndex + 1;
                    sourceIndex = srcPath;
                    if (srcPath >= cacheKeys.size()) {
                        return false;
                    }
                    sourceIdIndex = 0;
                }
                DigestKey key = (DigestKey) cacheKeys.get(sourceIndex);
                Class cls4 = (Class) loadPaths.get(sourceIdIndex);
                Transformation transform = helper.getTransformation(cls4);
                DecodeHelper<?> decodeHelper2 = helper;
                // The key combines the source key, signature, target size, the transformation for
                // this class, the class itself and the options, so each variant has its own cache
                // entry.
                originalKey = new ResourceCacheKey(decodeHelper2.glideContext.arrayPool, key, decodeHelper2.signature, decodeHelper2.width, decodeHelper2.height, transform, cls4, decodeHelper2.options);
                File file = ((DiskCacheFactory) decodeHelper2.diskCacheFactory).build().get(originalKey);
                cacheFile = file;
                // A miss leaves modelLoaders as it was, and the loop moves on to the next pair.
                if (file != null) {
                    this.currentKey = key;
                    this.modelLoaders = helper.glideContext.getRegistry().getModelLoaders(file);
                    this.cacheFileIndex = 0;
                }
            } else {
                loadData = null;
                boolean started = false;
                // A loader counts only if it builds load data and the helper has a load path for
                // its fetcher's data class. The loop returns true at the first fetch it starts, or
                // false once every remaining loader has been skipped.
                while (!started && cacheFileIndex < modelLoaders.size()) {
                    ConvertedValue<File, ?> modelLoader = modelLoaders.get(cacheFileIndex++);
                    File file = cacheFile;
                    DecodeHelper<?> decodeHelper3 = helper;
                    loadData = modelLoader.buildLoadData(file, decodeHelper3.width, decodeHelper3.height, decodeHelper3.options);
                    if (loadData != null && (LoadPath) helper.getLoadPath(loadData.fetcher.getDataClass()) != null) {
                        loadData.fetcher.loadData(helper.priority, this);
                        started = true;
                    }
                }
                return started;
            }
        }
    }

    @Override
    public final void onLoadFailed(Exception error) {
        callback.onDataFetcherFailed(originalKey, error, loadData.fetcher, DataSourceType.RESOURCE_DISK_CACHE);
    }

    @Override
    public final void cancel() {
        // A local copy means the null check and the cancel act on the same fetch.
        ConvertedValue.LoadData<?> loadData = this.loadData;
        if (loadData != null) {
            loadData.fetcher.cancel();
        }
    }

    @Override
    public final void onDataReady(Object data) {
        // Reports the source key as the data key and the resource key as the original key.
        callback.onDataFetcherReady(currentKey, data, loadData.fetcher, DataSourceType.RESOURCE_DISK_CACHE, originalKey);
    }
}
