/*
 * Contract for a named sink that opens an OutputStream for an OutputSpec entry.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public interface OutputTarget {
    String getFileName();

    OutputStream openStream(OutputSpec.Entry option) throws IOException;
}
