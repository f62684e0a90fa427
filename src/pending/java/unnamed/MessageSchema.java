/*
 * Operations a schema performs on messages: equality, hashing, initialization checks, making
 * immutable, creating instances, merging from several inputs, and computing serialized size.
 */
package unnamed;

import java.io.IOException;

public interface MessageSchema<T> {
    boolean equals(nfl message, nfl other);

    int hashCode(nfl message);

    boolean isInitialized(Object message);

    void makeImmutable(Object message);

    Object newInstance();

    void mergeFrom(Object message, Object other);

    void mergeFrom(Object message, byte[] data, int position, int limit, r4l registers) throws IOException;

    void mergeFrom(Object message, yzl source) throws IOException;

    int serializedSize(nfl message);
}
