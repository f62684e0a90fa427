/*
 * Iterates over the keys of a MapWrapper's map, returning each one as a String; removal is
 * rejected.
 */
package unnamed;

import java.util.Iterator;

public final class KeyIterator implements Iterator {
    public final Iterator keyIterator;

    public KeyIterator(MapWrapper source) {
        this.keyIterator = source.map.keySet().iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.keyIterator.hasNext();
    }

    @Override
    public final Object next() {
        // A non-String key throws ClassCastException here.
        String key = (String) this.keyIterator.next();
        return key;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Remove not supported");
    }
}
