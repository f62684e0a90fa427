/*
 * Yields the bytes of a RopeBytes by walking its pieces with a PieceIterator and draining each
 * through a LeafByteIterator. The field next holds the current leaf iterator, or null once pieces
 * run out.
 */
package unnamed;

public final class ByteIterator extends ByteIteratorBase {
    public final PieceIterator iterator;
    public ByteIteratorBase next;

    public ByteIterator(RopeBytes rope) {
        this.iterator = new PieceIterator(rope);
        this.next = fetchNext();
    }

    @Override
    public final byte nextByte() {
        ByteIteratorBase current = this.next;

        if (current != null) {
            byte b = current.nextByte();
            // Moves to the next piece once this one is drained, so hasNext never reports a used-up
            // leaf.
            if (!this.next.hasNext()) {
                this.next = fetchNext();
            }
            return b;
        }

        NoSuchElementThrower.throwNoSuchElement();
        return 0;
    }

    public final LeafByteIterator fetchNext() {
        PieceIterator pieces = this.iterator;
        if (pieces.hasNext()) {
            return new LeafByteIterator(pieces.next());
        }
        return null;
    }

    @Override
    public final boolean hasNext() {
        return this.next != null;
    }
}
