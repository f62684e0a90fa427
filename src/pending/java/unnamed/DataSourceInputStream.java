/*
 * Adapts a data source to an InputStream: the source is opened lazily with the stored spec on the
 * first read, reads pass straight through, and close closes the source once. Reading after close
 * fails the state check.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class DataSourceInputStream extends InputStream {
    public final DataSource source;
    public final DataSpec dataSpec;
    public boolean opened = false;
    public boolean closed = false;
    public final byte[] singleByte = new byte[1];

    public DataSourceInputStream(DataSource source, DataSpec dataSpec) {
        this.source = source;
        this.dataSpec = dataSpec;
    }

    @Override
    public final void close() throws IOException {
        // A second close is ignored, so the source is closed at most once after a successful
        // close.
        if (this.closed) {
            return;
        }
        this.source.close();
        this.closed = true;
    }

    public final void ensureOpened() throws IOException {
        if (!this.opened) {
            this.source.open(this.dataSpec);
            this.opened = true;
        }
    }

    @Override
    public final int read() throws IOException {
        byte[] singleByte = this.singleByte;
        if (read(singleByte, 0, singleByte.length) == -1) {
            return -1;
        }
        // Masking turns a signed byte such as -1 into 255, keeping values 0 to 255 distinct from
        // the -1 end marker.
        return singleByte[0] & 255;
    }

    @Override
    public final int read(byte[] bArr) throws IOException {
        return read(bArr, 0, bArr.length);
    }

    @Override
    public final int read(byte[] bArr, int offset, int length) throws IOException {
        Assertions.checkState(!this.closed);
        ensureOpened();
        int read = this.source.read(bArr, offset, length);
        if (read == -1) {
            return -1;
        }
        return read;
    }
}
