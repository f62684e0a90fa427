/*
 * Abstract set that routes removeAll through SetOps.removeAll and checks the argument of retainAll
 * for null before using AbstractSet's version.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Collection;

public abstract class DelegatingSet extends AbstractSet {
    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public boolean removeAll(Collection collection) {
        return SetOps.removeAll(this, collection);
    }

    @Override // java.util.AbstractSet, java.util.AbstractCollection, java.util.Collection, java.util.Set
    public boolean retainAll(Collection collection) {
        // getClass throws NullPointerException for a null collection before any element is
        // visited.
        collection.getClass();
        return super.retainAll((Collection<?>) collection);
    }
}
