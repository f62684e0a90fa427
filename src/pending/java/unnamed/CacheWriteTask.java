/*
 * Action whose run only logs a cache-write message; the static applyRequest adds the given key to
 * the entry, then adds a spec built from the remaining arguments.
 */
package unnamed;

public final class CacheWriteTask implements Action {
    public static void applyRequest(ResolutionEntry entry, ResolutionSpec key, ResolutionSpec.Detail imageLibraryOrNull, ResolutionSpec.Bound top, ResolutionKey requestGroupParams) {
        entry.add(key);
        entry.add(((ResolutionSpec.Factory) null).create(imageLibraryOrNull, top, requestGroupParams));
    }

    @Override
    public void run() {
        CacheLog.log("Wrote to cache");
    }
}
