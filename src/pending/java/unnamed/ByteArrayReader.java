/*
 * Consumer that reads each chunk of a StreamReader input into a shared buffer at a running offset,
 * then closes the input whether or not the read succeeded.
 */
package unnamed;

import java.io.IOException;

public final class ByteArrayReader implements StreamReader.Consumer {
    public final byte[] buffer;
    public final int[] offsetHolder;

    public ByteArrayReader(byte[] buffer, int[] offsetHolder) {
        this.buffer = buffer;
        this.offsetHolder = offsetHolder;
    }

    @Override // unnamed.StreamReader.Consumer
    public final void accept(StreamReader.Input input, int length) throws IOException {
        int[] offset = this.offsetHolder;
        try {
            input.read(this.buffer, offset[0], length);
            // The offset advances only after a read that returns normally.
            offset[0] = offset[0] + length;
        } finally {
            input.close();
        }
    }
}
