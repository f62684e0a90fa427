/*
 * Keeps a set of per-key page caches in step with session events: each callback logs the event
 * with its timestamp into the shared pageCaches and then releases the per-key caches in cacheMap
 * that the event touches. cacheMap maps a MapKey to an inner map of PageKey to PageCache, and
 * keySet holds the Tracked objects resolved for its keys, which onPriority hands to every
 * PriorityUpdate. Settings, and the requests of unfinished priority results, are forwarded to
 * cacheSource. close shuts cacheSource, then the shared log, then every inner cache.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class CacheSyncController implements AutoCloseable, SessionEvents.SessionListener {
    public final SourceProvider source;
    public final CacheSource cacheSource;
    public final PageCache<PageState> pageCaches;
    /**
     * Raw map from MapKey to an inner Map of PageKey to PageCache; every lookup builds a fresh
     * MapKey from an int id, so lookups depend on MapKey comparing by id rather than by identity.
     */
    public final LinkedHashMap cacheMap;
    /**
     * Tracked objects for the keys of cacheMap, resolved once here and passed unchanged to each
     * PriorityUpdate.
     */
    public final Set<Tracked> keySet;
    public final Tracker tracker;

    public CacheSyncController(SourceProvider sourceProvider, CacheSource cacheSource) {
        this.source = sourceProvider;
        this.cacheSource = cacheSource;
        this.pageCaches = new PageCache<>(PageCacheDefaults.DEFAULT);
        KeyMap map = sourceProvider.keyMap;
        LinkedHashMap cacheMap = new LinkedHashMap(MapCapacity.forSize(map.size));
        Iterator it = map.entrySet().iterator();
        if (it.hasNext()) {
            Map.Entry next = (Map.Entry) it.next();
            MapKey key = (MapKey) next.getKey();
            int keyId = key.id;
            MapValue value = (MapValue) next.getValue();
            if (this.source.findTracked(keyId) == null) {
                Logger2.fail("Required value was null.");
                throw null;
            }
            this.source.findEntry(keyId).getClass();
            throw null;
        }
        this.cacheMap = cacheMap;
        Set<MapKey> keySet = this.cacheMap.keySet();
        Iterable iterable = keySet;
        // Presizes the list to the key count, falling back to 10 when the iterable reports no
        // size.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it2 = iterable.iterator();
        while (it2.hasNext()) {
            // Each cache key must resolve to a Tracked through the source; a miss is reported
            // through Logger2.fail and construction ends with a NullPointerException.
            Tracked tracked = this.source.findTracked(((MapKey) it2.next()).id);
            if (tracked != null) {
                arrayList.add(tracked);
            } else {
                Logger2.fail("Required value was null.");
                throw null;
            }
        }
        // Turning the list into a set collapses duplicate Tracked results into one entry.
        this.keySet = CollectionUtils3.toSet(arrayList);
        this.tracker = new Tracker();
    }

    @Override // unnamed.SessionEvents.SessionListener
    public final void onWindowUpdate(ResultData2 resultData2, long timestamp, FlowControl flowControl) {
        // The PageBuffer is logged even while flow control is paused; pausing only skips the
        // release of per-key caches below.
        PageBuffer observer = new PageBuffer(10);
        this.pageCaches.append(timestamp, observer);
        if (flowControl.isPaused()) {
            return;
        }
        // Every page cache under each entry key is released with this timestamp; entry keys that
        // cacheMap does not hold are skipped without a report.
        for (MapKey mapKey : resultData2.getEntries().keySet()) {
            int keyId = mapKey.id;
            MapKey key = new MapKey(keyId);
            LinkedHashMap linkedHashMap = this.cacheMap;
            Map map = (Map) linkedHashMap.get(key);
            if (map != null) {
                Iterator it = map.values().iterator();
                while (it.hasNext()) {
                    ((PageCache) it.next()).release(timestamp);
                }
            }
        }
    }

    @Override // unnamed.SessionEvents.SessionListener
    public final void onPing(ResultData2 resultData2, long timestamp, Ping ping) {
        // Pings are only logged in the shared cache; no per-key cache is released.
        this.pageCaches.append(timestamp, ping);
    }

    @Override // unnamed.SessionEvents.SessionListener
    public final void onSettings(SessionEvents events) {
        events.getClass();
        // Settings skip the page caches and go straight to cacheSource.
        this.cacheSource.dispatch(events);
    }

    @Override // java.lang.AutoCloseable
    public final void close() {
        this.cacheSource.close();
        this.pageCaches.close();
        // Inner caches close key by key in cacheMap insertion order, since it is a LinkedHashMap.
        Iterator it = this.cacheMap.values().iterator();
        while (it.hasNext()) {
            Iterator it2 = ((Map) it.next()).values().iterator();
            while (it2.hasNext()) {
                ((PageCache) it2.next()).close();
            }
        }
    }

    @Override // unnamed.SessionEvents.SessionListener
    public final void onRstStream(ResultData2 resultData2, long time, int keyId, int pageId) {
        MapKey mapKey = new MapKey(keyId);
        LinkedHashMap linkedHashMap = this.cacheMap;
        Map map = (Map) linkedHashMap.get(mapKey);
        // An unknown key is ignored quietly, while a key missing from the source, or a pageId
        // absent under the key, is reported through Logger2.fail and ends the call with nothing
        // released.
        if (map == null) {
            return;
        }
        if (this.source.findEntry(keyId) == null) {
            Logger2.fail("Required value was null.");
            return;
        }
        boolean containsKey = map.containsKey(new PageKey(pageId));
        if (!containsKey) {
            Logger2.fail("Check failed.");
            return;
        }
        // Every page cache under the key is released, not only the one for pageId, which serves
        // only as a presence check.
        Iterator it = map.values().iterator();
        while (it.hasNext()) {
            ((PageCache) it.next()).release(time);
        }
    }

    @Override // unnamed.SessionEvents.SessionListener
    public final void onPriority(ResultData2 resultData, long timestamp, long timerId) {
        resultData.getClass();
        PriorityUpdate update = new PriorityUpdate(resultData, timestamp, timerId, this.keySet);
        this.pageCaches.appendRange(timestamp, timerId, timestamp, update.payload);
        ItemList items = update.items;
        int count = items.size();
        // The first item whose key or page is missing is reported and returns at once, so later
        // items are skipped and neither cacheSource nor the dispatch runs; with items for keys 3
        // and 7 where only key 3 is cached, key 3's page gets its range and then the call ends at
        // key 7.
        for (int i = 0; i < count; i++) {
            PriorityUpdate.Item item = (PriorityUpdate.Item) items.get(i);
            int keyId = item.keyId;
            MapKey key = new MapKey(keyId);
            LinkedHashMap linkedHashMap = this.cacheMap;
            Object entry = linkedHashMap.get(key);
            if (entry != null) {
                Map map = (Map) entry;
                int pageId = item.pageId;
                PageKey key2 = new PageKey(pageId);
                Object page = map.get(key2);
                if (page == null) {
                    Logger2.fail("Required value was null.");
                    return;
                }
                PageCache<PageState> trackerHelper = (PageCache) page;
                trackerHelper.appendRange(timestamp, timerId, timerId, item);
                int itemKeyId = item.keyId;
                // A page whose key is not among the result's entries is released at the update's
                // start time right after its item is appended.
                boolean contains = resultData.getEntries().keySet().contains(new MapKey(itemKeyId));
                if (!contains) {
                    trackerHelper.release(update.startTime);
                }
            } else {
                Logger2.fail("Required value was null.");
                return;
            }
        }
        PriorityDispatch dispatch = new PriorityDispatch(update);
        Tracker tracker = this.tracker;
        tracker.getClass();
        CacheSource cacheSource2 = this.cacheSource;
        // The request reaches cacheSource only while the result is unfinished, and this happens
        // before the dispatch runs.
        boolean finished = resultData.isFinished();
        if (!finished) {
            cacheSource2.dispatch(resultData.getRequest());
        }
        dispatch.run();
    }
}
