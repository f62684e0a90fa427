/*
 * A list iterator over a trie-backed list. Indexes below the trie's size come from a
 * TrieNodeIterator over the root array, and the rest come from the tail array stored in elements.
 * The shared index field decides which part serves each next or previous call.
 */
package unnamed;

public final class ArrayBackedListIterator<T> extends IndexedListIterator {
    public final T[] elements;
    public final TrieNodeIterator<T> trieIterator;

    public ArrayBackedListIterator(int i, int i2, int i3, Object[] objArr, Object[] objArr2) {
        super(i, i2, 1);
        this.elements = (T[]) objArr2;
        // index of the first element kept in the tail array
        int i4 = (i2 - 1) & (-32);
        // The trie iterator's starting point is capped at the tail start. For example, size 70
        // gives a tail start of 64, so a start index of 68 puts the trie iterator at 64.
        this.trieIterator = new TrieNodeIterator<>(objArr, i > i4 ? i4 : i, i4, i3);
    }

    @Override
    public final T next() {
        if (hasNext()) {
            TrieNodeIterator<T> trie = this.trieIterator;
            if (trie.hasNext()) {
                this.index++;
                return trie.next();
            }
            T[] tail = this.elements;
            int i = this.index;
            this.index = i + 1;
            // Tail positions are offset by the trie's size; for example, index 66 with trie size
            // 64 reads tail[2].
            return tail[i - trie.size];
        }
        NoSuchElementThrower.throwNoSuchElement();
        return null;
    }

    @Override
    public final T previous() {
        if (hasPrevious()) {
            int i = this.index;
            TrieNodeIterator<T> trie = this.trieIterator;
            int trieSize = trie.size;
            // Indexes past the trie's size step back through the tail; otherwise the trie iterator
            // steps back and the index follows it.
            if (i > trieSize) {
                int i2 = i - 1;
                this.index = i2;
                return this.elements[i2 - trieSize];
            }
            this.index = i - 1;
            return trie.previous();
        }
        NoSuchElementThrower.throwNoSuchElement();
        return null;
    }
}
