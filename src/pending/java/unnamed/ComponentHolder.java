/*
 * Bundles eight helper objects that are created together in the constructor, so each holder owns
 * its own set. Only the storage provider receives the config context, three helpers are given 0,
 * and the rest take no arguments. The fields are final and cannot be replaced after construction.
 */
package unnamed;

public final class ComponentHolder {
    public final StorageProvider storage;
    public final ItemCounterHelper itemCounter;
    public final SlotTrackerHelper slotTracker;
    public final TagResolverHelper tagResolver;
    public final CacheFlagsHelper cacheFlags;
    public final EventQueueHelper eventQueue;
    public final PendingRequestHelper pendingRequests;
    public final LazyLoaderHelper lazyLoader;

    public ComponentHolder(ConfigContext context) {
        this.storage = new StorageProvider(context);
        this.itemCounter = new ItemCounterHelper(0);
        this.slotTracker = new SlotTrackerHelper(0);
        this.tagResolver = new TagResolverHelper(0);
        this.cacheFlags = new CacheFlagsHelper();
        this.eventQueue = new EventQueueHelper();
        this.pendingRequests = new PendingRequestHelper();
        this.lazyLoader = new LazyLoaderHelper();
    }
}
