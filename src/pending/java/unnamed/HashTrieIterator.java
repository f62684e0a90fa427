/*
 * Iterates a mutable hash trie map and fails fast on outside changes. next checks map.modCount
 * against the count saved at construction or after the last remove. It then records the key it is
 * about to return and lets the base class advance. remove deletes that key through the map and, if
 * entries remain, rebuilds the path to the next key from the new root using seekPath. Finally it
 * resyncs expectedModCount.
 */
package unnamed;

public class HashTrieIterator<K, V, T> extends TrieIteratorBase<K, V, T> {

    public K currentKey;
    public boolean hasCurrent;
    public final TrieMapBuilder<K, V> map;
    public int expectedModCount;

    public HashTrieIterator(TrieMapBuilder<K, V> map, TrieNodeIterator<K, V, T>[] iterators) {
        super(map.root, iterators);
        this.map = map;
        this.expectedModCount = map.modCount;
    }

    /**
     * Moves the iterator path down to the entry holding the given key.
     */
    public final void seekPath(int hashCode, TrieNode<?, ?> node, K key, int level) {
        // Each level uses 5 hash bits, so levels 0 to 6 give shifts 0 to 30. Level 7 gives 35,
        // past the hash, which can only be a collision node.
        int shift = level * 5;
        TrieNodeIterator<K, V, T>[] path = this.path;
        if (shift > 30) {
            // collision node: scan its entries for the key
            TrieNodeIterator<K, V, T> iterator = path[level];
            Object[] buffer = node.buffer;
            iterator.reset(buffer.length, 0, buffer);
            while (true) {
                TrieNodeIterator current = path[level];
                if (ObjectUtils.equal(current.buffer[current.index], key)) {
                    break;
                }
                // Collision buffers hold key and value side by side, so the scan steps two slots;
                // the loop relies on the key being present.
                path[level].index += 2;
            }
            this.pathIndex = level;
            return;
        }
        // Selects the bit for this level's 5-bit hash segment; a segment of 3 gives mask 8.
        int positionMask = 1 << TrieMath.indexSegment(hashCode, shift);
        // The key is stored directly in this node, so the iterator covers the data entries (two
        // slots each) and starts at the key.
        if (node.hasEntryAt(positionMask)) {
            int entryIndex = node.entryKeyIndex(positionMask);
            TrieNodeIterator<K, V, T> iterator = path[level];
            Object[] buffer = node.buffer;
            iterator.reset(Integer.bitCount(node.dataMap) * 2, entryIndex, buffer);
            this.pathIndex = level;
            return;
        }
        // Otherwise the key is in a child node: this level points at that child, and the search
        // goes on one level deeper.
        int nodeIndex = node.nodeIndex(positionMask);
        TrieNode<?, ?> nextNode = node.nodeAt(nodeIndex);
        TrieNodeIterator<K, V, T> iterator = path[level];
        Object[] buffer = node.buffer;
        iterator.reset(Integer.bitCount(node.dataMap) * 2, nodeIndex, buffer);
        seekPath(hashCode, nextNode, key, level + 1);
    }

    @Override
    public final T next() {
        // A mismatch means the map changed outside this iterator, and iteration stops with a
        // concurrent-modification error.
        if (this.map.modCount == this.expectedModCount) {
            if (this.hasMore) {
                TrieNodeIterator current = this.path[this.pathIndex];
                // The key is captured before super.next advances, because remove needs it
                // afterwards.
                this.currentKey = (K) current.buffer[current.index];
                this.hasCurrent = true;
                return super.next();
            }
            IteratorErrors.noMoreElements();
            return null;
        }
        ModificationErrors.concurrentModification();
        return null;
    }

    @Override
    public final void remove() {
        if (this.hasCurrent) {
            boolean hasMore = this.hasMore;
            TrieMapBuilder<K, V> map = this.map;
            if (hasMore) {
                if (!hasMore) {
                    IteratorErrors.noMoreElements();
                    return;
                }
                TrieNodeIterator current = this.path[this.pathIndex];
                // After next, the current position holds the key that comes next, which must be
                // found again once the removal has reshaped the trie.
                Object key = current.buffer[current.index];
                K removedKey = this.currentKey;
                Casts.asMutableMap(map).remove(removedKey);
                // The path is rebuilt from map.root because removal can restructure nodes; a null
                // key hashes to 0.
                seekPath(key != null ? key.hashCode() : 0, map.root, (K) key, 0);
            } else {
                K removedKey = this.currentKey;
                Casts.asMutableMap(map).remove(removedKey);
            }

            this.currentKey = null;
            this.hasCurrent = false;
            // Resyncing keeps this iterator's own removal from tripping the fail-fast check in
            // next.
            this.expectedModCount = map.modCount;
            return;
        }
        // Reached when remove comes without a prior next, or twice in a row.
        StateErrors.illegalState();
    }
}
