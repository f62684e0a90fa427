/*
 * A set view of a multimap's entries backed by its owner. contains asks the owner's map entry set
 * and treats ClassCastException or NullPointerException as absent. remove accepts only entries
 * contains reports, then drops that entry's key from owner.multimap.backingMap and clears the
 * removed value collection. Iteration is delegated to EntryIterator over the same owner.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class MultimapEntrySet extends AbstractSetView {
    public final MultimapOwner owner;

    public MultimapEntrySet(MultimapOwner multimapOwner) {
        this.owner = multimapOwner;
    }

    @Override
    public final boolean contains(Object obj) {
        Collection collection = owner.map.entrySet();
        collection.getClass();
        try {
            return collection.contains(obj);
        } catch (ClassCastException | NullPointerException e) {
            return false;
        }
    }

    @Override
    public final Iterator iterator() {
        return new EntryIterator(owner);
    }

    @Override
    public final boolean remove(Object obj) {
        if (!contains(obj)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        Objects.requireNonNull(entry);
        Object key = entry.getKey();
        BackingMap backingMap = owner.multimap.backingMap;
        Object removed = null;
        try {
            removed = backingMap.remove(key);
        } catch (ClassCastException | NullPointerException e) {
            // Keys the map cannot hold are treated as absent.
        }
        Collection collection = (Collection) removed;
        if (collection != null) {
            collection.size();
            collection.clear();
        }
        // Reports true once contains has matched, even when the backing map held no collection for
        // the key.
        return true;
    }
}
