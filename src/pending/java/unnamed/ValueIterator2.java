/*
 * Returns values from entries, where each key sits directly before its value.
 */
package unnamed;

public final class ValueIterator2<K, V> extends KeyValueIterator<K, V, V> {
    @Override
    public final V next() {
        int i = this.index;
        this.index = i + 2;
        return (V) this.entries[i + 1];
    }
}
