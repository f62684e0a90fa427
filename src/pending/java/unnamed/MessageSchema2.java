/*
 * Per-type operations on messages: create an instance, check initialization, compare, hash,
 * measure serialized size, merge from another object or a byte range, write out, and freeze.
 */
package unnamed;

import java.io.IOException;

public interface MessageSchema2<T> {
    boolean isInitialized(Object message);

    Object newInstance();

    boolean messagesEqual(AbstractMessage message, AbstractMessage equality);

    void makeImmutable(Object message);

    int getSerializedSize(AbstractMessage message);

    int getHashCode(AbstractMessage message);

    void mergeFrom(Object target, Object source);

    void mergeFromBytes(Object target, byte[] rawBuffer, int position, int limit, ExtensionRegistry extensionRegistry) throws IOException;

    void writeMessage(Object message, MessageWriter writer) throws IOException;
}
