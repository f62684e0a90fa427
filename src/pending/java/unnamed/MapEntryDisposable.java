/*
 * On dispose, removes its key from the map and then passes the same key to k on the owner's e
 * field.
 */
package unnamed;

public final class MapEntryDisposable implements jl4 {
    public final Object key;
    public final o0g map;
    public final n10 owner;

    public MapEntryDisposable(o0g map, Object key, n10 owner) {
        this.map = map;
        this.key = key;
        this.owner = owner;
    }

    @Override
    public final void dispose() {
        this.map.remove(this.key);
        this.owner.e.k(this.key);
    }
}
