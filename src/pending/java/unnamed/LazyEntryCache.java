/*
 * Caches lazily built flag entries in a fixed number of slots, one per index, for concurrent
 * callers. Each getter reads the slot. On a miss it builds a candidate from source and tries to
 * publish it with compareAndSet. A caller that loses the race drops its candidate and returns the
 * stored entry. The index alone identifies an entry: once a slot is filled, later calls get that
 * entry whatever name, id or tag they pass.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class LazyEntryCache {

    public final FlagSource source;

    public final AtomicReferenceArray slots;

    public LazyEntryCache(FlagSource source, int size) {
        this.source = source;
        // size fixes the valid index range; an index outside it makes AtomicReferenceArray throw.
        this.slots = new AtomicReferenceArray<>(size);
    }

    public final AdsMarker getOrCreateByName(int index, String name, boolean isTag) {
        AtomicReferenceArray slots = this.slots;
        AdsMarker entry = (AdsMarker) slots.get(index);
        if (entry == null) {
            // The candidate is built before publishing, so racing callers may each build one, and
            // only one is kept.
            BooleanFlag result = this.source.createBooleanFlag(name, isTag);
            // Publish the new entry unless another thread filled the slot first.
            do {
                if (slots.compareAndSet(index, null, result)) {
                    return result;
                }
            } while (slots.get(index) == null);
            AdsMarker existing = (AdsMarker) slots.get(index);
            existing.getClass();
            return existing;
        }
        return entry;
    }

    public final AdsMarker getOrCreateByLong(String name1, long id, int index) {
        AtomicReferenceArray slots = this.slots;
        AdsMarker entry = (AdsMarker) slots.get(index);
        if (entry == null) {
            // LongFlag and StringFlag entries share the source's store, cast to FlagStore.
            FlagStore store = (FlagStore) this.source.store;
            LongFlag result = new LongFlag(name1, store, id);
            // Publish the new entry unless another thread filled the slot first.
            do {
                if (slots.compareAndSet(index, null, result)) {
                    return result;
                }
            } while (slots.get(index) == null);
            AdsMarker existing = (AdsMarker) slots.get(index);
            existing.getClass();
            return existing;
        }
        return entry;
    }

    public final AdsMarker getOrCreateByStrings(int index, String name1, String name2) {
        AtomicReferenceArray slots = this.slots;
        AdsMarker entry = (AdsMarker) slots.get(index);
        if (entry == null) {
            FlagStore store = (FlagStore) this.source.store;
            StringFlag result = new StringFlag(name1, store, name2);
            // Publish the new entry unless another thread filled the slot first.
            do {
                if (slots.compareAndSet(index, null, result)) {
                    return result;
                }
            } while (slots.get(index) == null);
            AdsMarker existing = (AdsMarker) slots.get(index);
            existing.getClass();
            return existing;
        }
        return entry;
    }
}
