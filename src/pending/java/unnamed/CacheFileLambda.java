/*
 * A zero-argument supplier that builds a File from the store's directory and file name, registers
 * it through CacheStore.storeFile and returns it.
 */
package unnamed;

import java.io.File;
import kotlin.jvm.internal.Lambda;

public final class CacheFileLambda extends Lambda implements ValueSupplier4 {
    public final CacheStore cacheStore;

    public CacheFileLambda(CacheStore cacheStore) {
        super(0);
        this.cacheStore = cacheStore;
    }

    @Override
    public final Object invoke() {
        CacheStore cacheStore = this.cacheStore;
        String str = cacheStore.fileName;
        // No separator is inserted, so fileName must start with one. For example, a directory at
        // /a/cache with fileName /x.json gives /a/cache/x.json.
        File file = new File(cacheStore.directory.getAbsolutePath() + str);
        CacheStore.storeFile(cacheStore, file);
        return file;
    }
}
