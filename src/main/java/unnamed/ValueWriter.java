/*
 * Closeable sink that writes strings, bytes, doubles, enums and 64-bit integers, each keyed by an
 * int, and can be flushed.
 */
package unnamed;

import java.io.Closeable;

public interface ValueWriter extends Closeable {
    void writeString(int i, String str);

    void writeBytes(int i, byte[] bArr);

    void writeDouble(int i, double d);

    void writeEnum(int i);

    void writeInt64(int i, long j);

    void flush();
}
