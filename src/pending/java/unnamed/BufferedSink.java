/*
 * Sink contract that is also a NIO WritableByteChannel. It exposes its Buffer and offers typed
 * writers for raw bytes, numbers in binary, decimal or hex, byte strings and UTF-8 text. Each
 * writer returns a BufferedSink, so calls can be chained, and each may throw IOException.
 */
package unnamed;

import java.io.IOException;
import java.nio.channels.WritableByteChannel;

public interface BufferedSink extends Sink, WritableByteChannel {
    Buffer buffer();
    @Override
    void flush() throws IOException;
    BufferedSink write(byte[] bArr) throws IOException;
    BufferedSink writeByte(int i) throws IOException;
    BufferedSink writeByteString(ByteString byteString) throws IOException;
    BufferedSink writeBytesAt(int i, byte[] bArr) throws IOException;
    BufferedSink writeDecimalLong(long j) throws IOException;
    BufferedSink writeHexLong(long j) throws IOException;
    BufferedSink writeInt(int i) throws IOException;
    BufferedSink writeShort(int i) throws IOException;
    BufferedSink writeUtf8(String str) throws IOException;
    BufferedSink writeUtf8Range(int i, int i2, String str) throws IOException;
}
