/*
 * Stages writes in an owned Buffer and forwards them to a wrapped Sink. Each write method appends
 * to the buffer and then calls emitCompleteSegments, which forwards only the byte count that
 * completeSegmentByteCount reports, so the rest stays buffered. flush forwards every buffered byte
 * and then flushes the sink. close forwards what is left, closes the sink and sets closed. Once
 * closed, write methods log an error and return null, 0 or nothing instead of throwing.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class RealBufferedSink implements BufferedSink {
    /**
     * Also returned by buffer(), so bytes added through it directly are not forwarded until a
     * later write, flush or close.
     */
    public final Buffer buffer;
    /**
     * Set only by close, and set even when close fails, so a failed close is not attempted again.
     */
    public boolean closed;
    public final Sink sink;

    public RealBufferedSink(Sink sink) {
        this.sink = sink;
        this.buffer = new Buffer();
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        // On a closed sink the call is dropped after logging, and source is left untouched.
        if (this.closed) {
            Logger2.error("closed");
            return;
        }
        this.buffer.write(source, byteCount);
        emitCompleteSegments();
    }

    @Override
    public BufferedSink writeUtf8Range(int start, int end, String string) throws IOException {
        if (!this.closed) {
            this.buffer.appendUtf8Range(start, end, string);
            emitCompleteSegments();
            return this;
        }
        Logger2.error("closed");
        return null;
    }

    @Override
    public BufferedSink writeByte(int i) throws IOException {
        if (!this.closed) {
            this.buffer.appendByte(i);
            emitCompleteSegments();
            return this;
        }
        Logger2.error("closed");
        return null;
    }

    @Override
    public BufferedSink writeByteString(ByteString byteString) throws IOException {
        if (!this.closed) {
            this.buffer.appendByteString(byteString);
            emitCompleteSegments();
            return this;
        }
        Logger2.error("closed");
        return null;
    }

    @Override
    public BufferedSink writeDecimalLong(long value) throws IOException {
        if (!this.closed) {
            this.buffer.appendDecimalLong(value);
            emitCompleteSegments();
            return this;
        }
        Logger2.error("closed");
        return null;
    }

    @Override
    public BufferedSink writeHexLong(long value) throws IOException {
        if (!this.closed) {
            this.buffer.appendHexLong(value);
            emitCompleteSegments();
            return this;
        }
        Logger2.error("closed");
        return null;
    }

    @Override
    public BufferedSink writeInt(int i) throws IOException {
        if (!this.closed) {
            this.buffer.appendInt(i);
            emitCompleteSegments();
            return this;
        }
        Logger2.error("closed");
        return null;
    }

    @Override
    public BufferedSink writeShort(int i) throws IOException {
        if (!this.closed) {
            this.buffer.appendShort(i);
            emitCompleteSegments();
            return this;
        }
        Logger2.error("closed");
        return null;
    }

    @Override
    public BufferedSink writeUtf8(String string) throws IOException {
        if (!this.closed) {
            this.buffer.appendUtf8(string);
            emitCompleteSegments();
            return this;
        }
        Logger2.error("closed");
        return null;
    }

    /**
     * T is inferred at the call site, so any Throwable, checked or not, leaves close() even though
     * close declares none; the RuntimeException return type only lets the caller write throw.
     */
    private final <T extends Throwable> RuntimeException rethrow(Throwable error) throws T {
        throw (T) error;
    }

    @Override
    public Buffer buffer() {
        return this.buffer;
    }

    @Override
    public void close() {
        if (!this.closed) {
            Throwable error = null;
            try {
                // Remaining bytes go out first; an error here is held so the sink still gets
                // closed.
                if (this.buffer.size > 0) {
                    this.sink.write(this.buffer, this.buffer.size);
                }
            } catch (Throwable writeError) {
                error = writeError;
            }
            try {
                this.sink.close();
            } catch (Throwable closeError) {
                // The write error takes priority, and a later close error is dropped.
                if (error == null) {
                    error = closeError;
                }
            }
            this.closed = true;
            if (error != null) {
                throw rethrow(error);
            }
        }
    }

    public BufferedSink emitCompleteSegments() throws IOException {
        if (!this.closed) {
            // Only this count is forwarded; the remainder waits for a later write, flush or close.
            long completeBytes = this.buffer.completeSegmentByteCount();
            if (completeBytes > 0) {
                this.sink.write(this.buffer, completeBytes);
            }
            return this;
        }
        Logger2.error("closed");
        return null;
    }

    @Override
    public void flush() throws IOException {
        if (!this.closed) {
            // Unlike emitCompleteSegments, this forwards every buffered byte before flushing the
            // sink.
            if (this.buffer.size > 0) {
                Sink out = this.sink;
                out.write(this.buffer, this.buffer.size);
            }
            this.sink.flush();
            return;
        }
        Logger2.error("closed");
    }

    @Override
    public boolean isOpen() {
        return !this.closed;
    }

    @Override
    public Timeout timeout() {
        // Timeouts come from the wrapped sink; this class keeps none of its own.
        return this.sink.timeout();
    }

    @Override
    public String toString() {
        return "buffer(" + this.sink + ")";
    }

    @Override
    public BufferedSink write(byte[] source) throws IOException {
        if (!this.closed) {
            this.buffer.write(source, 0, source.length);
            emitCompleteSegments();
            return this;
        }
        Logger2.error("closed");
        return null;
    }

    @Override
    public BufferedSink writeBytesAt(int byteCount, byte[] source) throws IOException {
        if (!this.closed) {
            // Copies the first byteCount bytes of source, starting at index 0.
            this.buffer.write(source, 0, byteCount);
            emitCompleteSegments();
            return this;
        }
        Logger2.error("closed");
        return null;
    }

    @Override
    public int write(ByteBuffer byteBuffer) throws IOException {
        if (!this.closed) {
            // Returns the count the buffer reports for bytes taken from byteBuffer, whether or not
            // any were forwarded yet.
            int write = this.buffer.write(byteBuffer);
            emitCompleteSegments();
            return write;
        }
        Logger2.error("closed");
        return 0;
    }
}
