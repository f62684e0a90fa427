/*
 * Looks up cached files for a list of source keys and starts a fetch on the first one that has a
 * usable model loader. Each key is paired with the request signature in a DiskCacheKey and passed
 * to the request helper's build, where a non-null file selects its registered model loaders.
 * Progress is kept in sourceIndex, loaderIndex and modelLoaders, so each startNext call resumes
 * where the last one stopped. The instance is its own fetch callback and forwards each outcome as
 * disk-cache data.
 */
package unnamed;

import java.io.File;
import java.util.List;

public final class DiskCacheFetcher implements FetcherGenerator, DataFetcher.DataCallback<Object> {
    public List<ConvertedValue<File, ?>> modelLoaders;

    public final List<DigestKey> sourceKeys;
    /**
     * Starts at -1 because sourceKeys() increments before it compares, so the first key read is
     * index 0.
     */
    public int sourceIndex = -1;

    public DigestKey currentKey;
    public final LoadRequest<?> request;
    public final FetcherGenerator.FetcherCallback callback;

    public File cacheFile;
    public int loaderIndex;
    /**
     * Written by startNext and read by cancel and both callbacks; cancel copies it to a local so
     * the null check and the call see the same attempt.
     */
    public volatile ConvertedValue.Attempt<?> loadData;

    public DiskCacheFetcher(List<DigestKey> sourceKeys, LoadRequest<?> request, FetcherGenerator.FetcherCallback callback) {
        this.sourceKeys = sourceKeys;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public boolean startNext() {
        // Advances keys until one yields a file with loaders left; a key with no file, or a file
        // with an empty loader list, is passed over. Example: A has no file and B's file has two
        // loaders, so B is chosen with loaderIndex 0.
        while (!transferred()) {
            if (!sourceKeys()) {
                return false;
            }

            File file = transferability();
            cacheFile = file;
            if (file != null) {
                currentKey = sourceKeys.get(sourceIndex);

                modelLoaders = request.registry.get().getModelLoaders(file);
                loaderIndex = 0;
            }
        }

        loadData = null;

        boolean started = false;
        while (!started && hasNextModelLoader()) {
            // The post-increment means a later call moves on to the next loader of the same file.
            ConvertedValue modelLoader = modelLoaders.get(loaderIndex++);

            loadData = modelLoader.buildLoadData(cacheFile, request.width, request.height, request.options);

            if (loadData == null) {
                continue;
            }

            // Attempts whose data class has no load path for this request are skipped without
            // starting a fetch.
            if (request.getLoadPath(loadData.fetcher.getDataClass()) == null) {
                continue;
            }

            started = true;
            loadData.fetcher.loadData(request.priority, this);
        }

        return started;
    }

    private boolean transferred() {
        return modelLoaders != null && hasNextModelLoader();
    }

    private boolean hasNextModelLoader() {
        return loaderIndex < modelLoaders.size();
    }

    private boolean sourceKeys() {
        return ++sourceIndex < sourceKeys.size();
    }

    private File transferability() {
        DigestKey sourceId = sourceKeys.get(sourceIndex);

        DiskCacheKey cacheKey = new DiskCacheKey(sourceId, request.signature);

        File cacheFile = request.helper.get().build(cacheKey);

        return cacheFile;
    }

    @Override
    public void cancel() {
        ConvertedValue.Attempt<?> loadData = this.loadData;
        if (loadData != null) {
            loadData.fetcher.cancel();
        }
    }

    @Override
    public void onDataReady(Object data) {
        callback.onDataFetcherReady(currentKey, data, loadData.fetcher, DataSourceType.DATA_DISK_CACHE, currentKey);
    }

    @Override
    public void onLoadFailed(Exception e) {
        callback.onDataFetcherFailed(currentKey, e, loadData.fetcher, DataSourceType.DATA_DISK_CACHE);
    }
}
