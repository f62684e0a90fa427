/*
 * Closeable with a no-op default close; implementers must supply release.
 */
package unnamed;

import java.io.Closeable;

public interface ReleasableCloseable extends Closeable {
    @Override
    default void close() {
    }

    void release();
}
