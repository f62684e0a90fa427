/*
 * Declares a byte source that is also a NIO ReadableByteChannel. Callers can search for bytes or
 * single elements, read fixed-width numbers, strings and byte strings, skip, peek, and drain
 * everything into a Sink. Every reading or searching method declares IOException; buffer(),
 * inputStream() and peek() declare none.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public interface BufferedSource extends Source, ReadableByteChannel {
    long indexOf(ByteString bytes) throws IOException;

    void require(long byteCount) throws IOException;

    ByteString readByteString(long byteCount) throws IOException;

    long readLong() throws IOException;

    int select(Options options) throws IOException;

    InputStream inputStream();

    long indexOfElement(ByteString targetBytes) throws IOException;

    byte[] readByteArray() throws IOException;

    String readUtf8(long byteCount) throws IOException;

    boolean exhausted() throws IOException;

    /**
     * Returns a long count after writing the remaining bytes to the given Sink.
     */
    long readAll(Sink sink) throws IOException;

    Buffer buffer();

    PeekSource peek();

    String readString(Charset charset) throws IOException;

    byte readByte() throws IOException;

    int readInt() throws IOException;

    short readShort() throws IOException;

    boolean request(long byteCount) throws IOException;

    void skip(long byteCount) throws IOException;

    String readUtf8LineStrict() throws IOException;
}
