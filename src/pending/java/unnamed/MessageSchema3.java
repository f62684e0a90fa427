/*
 * Schema operations for one message type: checking initialization, freezing, creating and merging
 * instances, comparing, hashing and sizing unknown fields, and parsing from or writing to bytes.
 */
package unnamed;

import java.io.IOException;

public interface MessageSchema3<T> {
    boolean isInitialized(Object obj);

    void makeImmutable(Object obj);

    ItemSource newInstance();

    void mergeFrom(Object obj, Object other);

    boolean unknownsEqual(ItemSource first, ItemSource second);

    int unknownsHashCode(ItemSource message);

    int unknownsSerializedSize(ItemSource message);

    void parseFrom(Object obj, byte[] data, int position, int limit, gjm registers) throws IOException;

    void writeTo(Object obj, WriterContext writer) throws IOException;
}
