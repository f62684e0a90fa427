/*
 * Readable sample that writes itself into a buffer and supplies the next sample.
 */
package unnamed;

import java.io.IOException;

public interface Sample extends Readable {
    int getIndex();

    Formats.Format2 getFormat();

    void write(Buffer2 buffer)
            throws IOException;

    Supplier2<? extends Sample> getNext();
}
