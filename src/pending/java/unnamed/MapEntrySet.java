/*
 * Presents the entries of a d1l map as a Set. clear and size pass straight to the map, while
 * contains, iterator and remove go through the map returned by d() when there is one. Without it,
 * they work on the map's internal arrays. Removals through this view therefore change the backing
 * map.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

/**
 * Entry set view of a compact hash map; uses the map's delegate when it has one.
 */
public final class MapEntrySet extends AbstractSet {

    public final d1l map;

    public MapEntrySet(d1l backing) {
        super();
        this.map = backing;
    }

    @Override
    public final void clear() {
        d1l backing = this.map;
        backing.clear();
    }

    @Override
    public final boolean contains(Object o) {
        d1l backing = this.map;
        Map delegate = backing.d();
        if (delegate != null) {
            return delegate.entrySet().contains(o);
        } else {
            if (o instanceof Map.Entry) {
                Map.Entry entry = (Map.Entry) o;
                // An entry counts as present only if h finds its key and be4.m matches the value
                // stored at that index, so a same-key entry with another value is not contained.
                int index = backing.h(entry.getKey());
                if (index != -1) {
                    if (be4.m(backing.c()[index], entry.getValue())) {
                        return true;
                    }
                }
                return false;
            }
            return false;
        }
    }

    @Override
    public final Iterator iterator() {
        d1l backing = this.map;
        Map delegate = backing.d();
        if (delegate != null) {
            return delegate.entrySet().iterator();
        } else {
            return new fzk(backing);
        }
    }

    @Override
    public final boolean remove(Object o) {
        d1l backing = this.map;
        Map delegate = backing.d();
        if (delegate != null) {
            return delegate.entrySet().remove(o);
        } else {
            if (o instanceof Map.Entry) {
                Map.Entry entry = (Map.Entry) o;
                // Nothing is removed while f() holds, and the method then falls through to false.
                if (!backing.f()) {
                    int mask = backing.g();
                    Object key = entry.getKey();
                    Object value = entry.getValue();
                    Object obj = backing.a;
                    Objects.requireNonNull(obj);

                    // i1l.a looks for a slot holding both this key and value, using the mask from
                    // g(), and returns -1 when there is none.
                    int entryIndex = i1l.a(key, value, mask, obj, backing.a(), backing.b(), backing.c());
                    if (entryIndex != -1) {
                        backing.e(entryIndex, mask);
                        // After backing.e runs, field f drops by one and field e grows by 32 for
                        // each successful removal.
                        --backing.f;
                        backing.e += 32;
                        return true;
                    }
                }
            }
            return false;
        }
    }

    @Override
    public final int size() {
        return map.size();
    }
}
