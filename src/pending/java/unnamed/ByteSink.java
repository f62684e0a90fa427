/*
 * Writable data with a length and header that writes itself to a ByteOutput.
 */
package unnamed;

import java.io.IOException;

public interface ByteSink extends Writable {
    int getLength();

    HeaderCodec.Header getHeader();

    void writeTo(ByteOutput output) throws IOException;
}
