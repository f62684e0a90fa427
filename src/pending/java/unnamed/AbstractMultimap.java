/*
 * Gives a multimap lazily cached map and key-set views over the backing map of its
 * MapBackedMultimap subclass, and bases equality, hashing and text on that map. Each view is built
 * on its first request and then reused.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public abstract class AbstractMultimap
implements MultiMapping {
    /**
     * Transient, so after deserialization it is null again and asMap rebuilds it on demand.
     */
    public transient AsMapView asMapView;
    public transient KeySetView keySetView;

    public AbstractMultimap() {
    }

    @Override
    public final Map asMap() {
        AsMapView view = this.asMapView;
        if (view != null) return view;
        // The cast requires the instance to be a MapBackedMultimap; any other subclass gets a
        // ClassCastException here, and keySet has the same requirement.
        MapBackedMultimap self = (MapBackedMultimap)this;
        view = new AsMapView(self, self.map);
        this.asMapView = view;
        return view;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof MultiMapping)) {
            return false;
        }
        MultiMapping other = (MultiMapping)object;
        // Equality is decided by the map views, so any MultiMapping whose asMap view is equal
        // counts as equal.
        return this.asMap().equals(other.asMap());
    }

    @Override
    public final int hashCode() {
        // Hashes the backing map directly rather than the view wrapper.
        return ((AsMapView)this.asMap()).backingMap.hashCode();
    }

    @Override
    public final Set keySet() {
        KeySetView view = this.keySetView;
        if (view != null) return view;
        MapBackedMultimap self = (MapBackedMultimap)this;
        view = new KeySetView(self, self.map);
        this.keySetView = view;
        return view;
    }

    @Override
    public final String toString() {
        return ((AsMapView)this.asMap()).backingMap.toString();
    }

    public AbstractMultimap(int i) {
    }
}
