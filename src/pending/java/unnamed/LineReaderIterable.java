/*
 * Adapts a BufferedReader to an iterable of lines; every iterator reads lazily from the same
 * reader, so iterators from one instance consume one shared stream.
 */
package unnamed;

import java.io.BufferedReader;
import java.util.Iterator;

public final class LineReaderIterable implements IteratorProvider<String> {

    public final BufferedReader reader;

    public LineReaderIterable(BufferedReader bufferedReader) {
        this.reader = bufferedReader;
    }

    @Override
    public final Iterator<String> iterator() {
        return new LineIterator();
    }

    final class LineIterator implements Iterator<String>, SetMarker {
        /**
         * nextLine holds one look-ahead line; done latches once readLine returns null so the
         * reader is not read again.
         */
        public String nextLine;
        public boolean done;

        @Override
        public final boolean hasNext() {
            try {
                // Reads only when no line is buffered, so repeated hasNext calls without next
                // never skip lines.
                if (this.nextLine == null && !this.done && (this.nextLine = LineReaderIterable.this.reader.readLine()) == null) {
                    this.done = true;
                }
                return this.nextLine != null;
            } catch (Throwable throwable) {
                // Any IOException from readLine propagates unchanged, without wrapping or a throws
                // clause.
                throw rethrow(throwable);
            }
        }

        @Override
        public final String next() {
            if (hasNext()) {
                String line = this.nextLine;
                // Clearing the buffer makes the following hasNext read a fresh line.
                this.nextLine = null;
                return line;
            }
            NoSuchElementThrower.throwNoSuchElement();
            return null;
        }

        @Override
        public final void remove() {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }

        // Rethrows the reader's checked exception without declaring it
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
