/*
 * Declares one method that reads into a slice of a byte array, given by offset and length, and may
 * throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface ByteSource2 {
    int read(byte[] b, int off, int len) throws IOException;
}
