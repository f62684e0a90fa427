package unnamed;

import java.io.OutputStream;

/**
 * Discards bytes and only counts how many were written.
 */
public final class CountingOutputStream extends OutputStream {
    public long numBytes;

    @Override
    public final void write(int value) {
        this.numBytes++;
    }

    @Override
    public final void write(byte[] bytes, int offset, int length) {
        // Same bounds rules as OutputStream; the last test catches int overflow of offset + length.
        if (offset < 0 || offset > bytes.length || length < 0 || offset + length > bytes.length || offset + length < 0) {
            throw new IndexOutOfBoundsException();
        }
        // Only the length is counted, e.g. write(buf, 3, 5) adds 5.
        this.numBytes += (long) length;
    }

    @Override
    public final void write(byte[] bytes) {
        this.numBytes += (long) bytes.length;
    }
}
