/*
 * Declares a store of Entry values keyed by long, with add, lookup, removal and clear.
 */
package unnamed;

public interface KeyedStore {
    void clear();

    boolean store(long key, Entry value);

    boolean contains(long key);

    boolean remove(long key);

    boolean storeWithIndex(long index, Entry entry, int flags);
}
