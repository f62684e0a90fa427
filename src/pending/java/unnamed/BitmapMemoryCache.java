/*
 * Caches bitmaps under keys through weak references, so a bitmap can be reclaimed once nothing
 * else holds it. Each key maps to a list of entries kept in descending priority; put inserts into
 * that order and get returns the first entry whose bitmap is still alive, wrapped with its extras.
 * putCount counts get and put calls together and triggers removeClearedReferences, which drops
 * cleared entries and emptied keys; trimMemory can start the same sweep. get, put and trimMemory
 * are synchronized on the instance.
 */
package unnamed;

import android.graphics.Bitmap;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class BitmapMemoryCache implements WeakImageCache {
    /**
     * Counts get and put calls since the last sweep; removeClearedReferences resets it to 0.
     */
    public int putCount;
    public final LinkedHashMap<ImageMemoryCache.Key, ArrayList<BitmapMemoryCache.CacheEntry>> entries = new LinkedHashMap<>();

    @Override
    public final synchronized void trimMemory(int level) {
        // Sweeps for levels of 10 and above except exactly 20; lower levels and 20 leave the cache
        // untouched.
        if (level >= 10 && level != 20) {
            this.removeClearedReferences();
        }
    }

    @Override
    public final synchronized ImageMemoryCache.Value get(ImageMemoryCache.Key key) {
        ArrayList<BitmapMemoryCache.CacheEntry> list = this.entries.get(key);
        ImageMemoryCache.Value result = null;
        if (list == null) {
            return null;
        }
        int size = list.size();
        // The list is in descending priority, so the first live bitmap found is the
        // highest-priority one; cleared entries are skipped here, not removed.
        for (int index = 0; index < size; index++) {
            BitmapMemoryCache.CacheEntry cacheEntry = list.get(index);
            Bitmap bitmap = cacheEntry.bitmapRef.get();
            ImageMemoryCache.Value value;
            if (bitmap != null) {
                value = new ImageMemoryCache.Value(bitmap, cacheEntry.extras);
            } else {
                value = null;
            }
            if (value != null) {
                result = value;
                break;
            }
        }
        // Purge cleared references every few operations.
        if (this.putCount++ >= 10) {
            this.removeClearedReferences();
        }
        return result;
    }

    @Override
    public final synchronized void put(ImageMemoryCache.Key key, Bitmap bitmap, Map<String, ? extends Object> extras, int priority) {
        ArrayList<BitmapMemoryCache.CacheEntry> list = this.entries.get(key);
        if (list == null) {
            list = new ArrayList<>();
            this.entries.put(key, list);
        }
        // Stored with the entry so the replacement check below tests this int before comparing the
        // referent itself.
        int identityHash = System.identityHashCode(bitmap);
        BitmapMemoryCache.CacheEntry newEntry = new BitmapMemoryCache.CacheEntry(identityHash, new WeakReference<>(bitmap), extras, priority);
        int size = list.size();
        int index = 0;
        // Entries stay sorted by descending order; an existing entry for the same bitmap is replaced.
        while (true) {
            if (index >= size) {
                list.add(newEntry);
                break;
            }
            BitmapMemoryCache.CacheEntry existing = list.get(index);
            // Example: orders [5, 3] with priority 4 skips 5, stops at 3 and inserts at index 1,
            // giving [5, 4, 3]; an equal priority stops at the first equal entry, so the newer
            // entry goes ahead of older ones of the same order.
            if (priority < existing.order) {
                index++;
                continue;
            }
            // Replacement needs both the same identity hash and the same referent; a cleared
            // reference never matches the non-null bitmap being stored.
            if (existing.identityHash == identityHash && existing.bitmapRef.get() == bitmap) {
                list.set(index, newEntry);
            } else {
                list.add(index, newEntry);
            }
            break;
        }
        // The counter is read before it is incremented, so after a reset the eleventh get or put
        // (reading 10) triggers the sweep.
        if (this.putCount++ >= 10) {
            this.removeClearedReferences();
        }
    }

    /**
     * Takes no lock of its own; within this class it runs from the synchronized methods.
     */
    public final void removeClearedReferences() {
        this.putCount = 0;
        Iterator<ArrayList<BitmapMemoryCache.CacheEntry>> iterator = this.entries.values().iterator();
        while (iterator.hasNext()) {
            ArrayList<BitmapMemoryCache.CacheEntry> list = iterator.next();
            // A list with zero or one entry is dropped together with its key when it holds no live
            // bitmap.
            if (list.size() <= 1) {
                BitmapMemoryCache.CacheEntry first = CollectionUtils.firstOrNull(list);
                if ((first != null ? first.bitmapRef.get() : null) == null) {
                    iterator.remove();
                }
                continue;
            }
            int size = list.size();
            int removed = 0;
            for (int index = 0; index < size; index++) {
                // Subtracting the removals made so far keeps the index aligned with the shrinking
                // list. Example: [A, x, y, B] with x and y cleared removes at 1 twice, then checks
                // B at 1, leaving [A, B].
                int current = index - removed;
                if (list.get(current).bitmapRef.get() == null) {
                    list.remove(current);
                    removed++;
                }
            }
            if (list.isEmpty()) {
                iterator.remove();
            }
        }
    }

    public static final class CacheEntry {
        public final int identityHash;
        public final WeakReference<Bitmap> bitmapRef;
        public final Map<String, Object> extras;
        public final int order;

        public CacheEntry(int identityHash, WeakReference<Bitmap> bitmapRef, Map<String, ? extends Object> extras, int order) {
            this.identityHash = identityHash;
            this.bitmapRef = bitmapRef;
            // Unchecked cast; the given map is stored by reference as it is.
            this.extras = (Map<String, Object>) extras;
            this.order = order;
        }
    }
}
