package unnamed;

import java.io.OutputStream;

/**
 * Discards bytes and only counts how many were written.
 */
public final class CountingOutputStream extends OutputStream {
    public long numBytes;

    @Override
    public final void write(int i) {
        this.numBytes++;
    }

    @Override
    public final void write(byte[] bArr, int i, int i2) {
        // Same bounds rules as OutputStream; the last test catches int overflow of i + i2.
        if (i < 0 || i > bArr.length || i2 < 0 || i + i2 > bArr.length || i + i2 < 0) {
            throw new IndexOutOfBoundsException();
        }
        // Only the length is counted, e.g. write(buf, 3, 5) adds 5.
        this.numBytes += (long) i2;
    }

    @Override
    public final void write(byte[] bArr) {
        this.numBytes += (long) bArr.length;
    }
}
