/*
 * Adapts a blocking InputStream to the Source interface. Each read checks the timeout, then copies
 * at most the free space of the sink's tail segment. close() closes the stream.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class InputStreamSource implements Source {

    public final InputStream input;
    public final Timeout timeout;

    public InputStreamSource(InputStream inputStream, Timeout timeout) {
        inputStream.getClass();
        timeout.getClass();
        this.input = inputStream;
        this.timeout = timeout;
    }

    @Override
    public final void close() throws IOException {
        this.input.close();
    }

    @Override
    public final long read(Buffer sink, long byteCount) throws IOException {
        sink.getClass();
        // A zero request returns 0 without touching the timeout or the stream.
        if (byteCount == 0) {
            return 0L;
        }
        if (byteCount >= 0) {
            try {
                this.timeout.f();
                Segment tail = sink.D1(1);
                // The copy is capped at the room left in the 8192-byte segment. For example,
                // tail.c = 8000 and byteCount = 1000 copies at most 192 bytes.
                int maxToCopy = (int) Math.min(byteCount, 8192 - tail.c);
                int bytesRead = this.input.read(tail.a, tail.c, maxToCopy);
                if (bytesRead == -1) {
                    // At end of stream, a tail segment still empty (b equals c) is detached
                    // through tail.a() and handed to SegmentPool.a, so the sink keeps no empty
                    // segment.
                    if (tail.b == tail.c) {
                        sink.a = tail.a();
                        SegmentPool.a(tail);
                    }
                    return -1L;
                }
                tail.c += bytesRead;
                long read = bytesRead;
                // The segment limit c and the sink's size field b both grow by the count actually
                // read.
                sink.b += read;
                return read;
            } catch (AssertionError e) {
                // Only AssertionErrors that Okio.a accepts are wrapped as IOException; any other
                // is rethrown unchanged.
                if (Okio.a(e)) {
                    throw new IOException(e);
                }
                throw e;
            }
        }
        // Only a negative byteCount reaches this point; return 0 runs only if throwIllegalArgument
        // returns.
        Checks.throwIllegalArgument(StringConcat.concat("byteCount < 0: ", byteCount));
        return 0L;
    }

    @Override
    public final Timeout timeout() {
        return this.timeout;
    }

    @Override
    public final String toString() {
        return "source(" + this.input + ")";
    }
}
