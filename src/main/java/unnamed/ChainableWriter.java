/*
 * Writes booleans and strings; each write returns a writer for chaining.
 */
package unnamed;

import java.io.IOException;

public interface ChainableWriter {
    ChainableWriter writeBoolean(boolean value) throws IOException;

    ChainableWriter writeString(String value) throws IOException;
}
