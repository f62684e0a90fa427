/*
 * Read-only list view over the holder's indexed map that pairs the i-th key with the i-th value.
 * The size is taken from the values list, so the keys and values lists must stay the same length.
 */
package unnamed;

import java.util.AbstractMap;

public final class EntryList extends SpliteratorView {
    public final EntryMapHolder source;

    public EntryList(EntryMapHolder source) {
        this.source = source;
    }

    @Override
    public final Object get(int i) {
        IndexedMap map;
        // The map is re-read from the holder on each call, so the view follows a replaced map.
        return new AbstractMap.SimpleImmutableEntry<>((map = source.map).keys.items.get(i), map.values.get(i));
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final int size() {
        return this.source.map.values.size();
    }
}
