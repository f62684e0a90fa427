/*
 * Iterates bytes across a sequence of children, wrapping each child from a ChildIterator in a
 * ByteChunk and moving on once the current chunk is used up. current becomes null after the last
 * chunk, and that is exactly what hasNext reports.
 */
package unnamed;

public final class ByteSequenceIterator extends ByteIteratorBase {

    public ByteIteratorBase current;

    public final ChildIterator sourceIterator;

    @Override
    public final byte nextByte() {
        ByteIteratorBase currentIterator = current;
        if (currentIterator == null) {
            Trace2.fail();
            return 0;
        }
        byte value = currentIterator.nextByte();
        // Advancing right after the last byte is taken keeps hasNext accurate with a plain null
        // check.
        if (!current.hasNext()) {
            current = nextChunk();
        }
        return value;
    }

    public final ByteChunk nextChunk() {
        ChildIterator iterator = sourceIterator;
        if (iterator.hasNext()) {
            BaseLayoutChild next = iterator.next();
            return new ByteChunk(next);
        }
        return null;
    }

    @Override
    public final boolean hasNext() {
        return current != null;
    }

    public ByteSequenceIterator(ChildSource childIterator) {
        super(8);
        sourceIterator = new ChildIterator(childIterator);
        // Loads the first chunk; a source with no children leaves current null, so hasNext is
        // false at once.
        current = nextChunk();
    }
}
