/*
 * Adapts the extension schema base to MessageBase messages. A message has extensions only when it
 * is Extendable, and its ExtensionFieldSet is read directly, cloned before writes when frozen, or
 * frozen in place. Extension lookup goes through the registry's byNumber map.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

public final class LiteExtensionSchema
        extends ExtensionSchemaBase<MessageBase.ExtensionKey> {
    @Override
    public final boolean hasExtensions(ResourceValue prototype) {
        return prototype instanceof MessageBase.Extendable;
    }

    @Override
    public final ExtensionFieldSet<MessageBase.ExtensionKey> getExtensions(Object message) {
        return ((MessageBase.Extendable) message).extensions;
    }

    @Override
    public final ExtensionFieldSet<MessageBase.ExtensionKey> getMutableExtensions(Object message) {
        // A set marked immutable is swapped for its clone on the message, and the field is then
        // read again, so the caller gets the clone rather than the frozen set.
        ExtensionFieldSet<MessageBase.ExtensionKey> extensions = ((MessageBase.Extendable) message).extensions;
        if (extensions.immutable) {
            ((MessageBase.Extendable) message).extensions = ((MessageBase.Extendable) message).extensions.clone();
        }
        return ((MessageBase.Extendable) message).extensions;
    }

    @Override
    public final void makeImmutable(Object message) {
        ((MessageBase.Extendable) message).extensions.makeImmutable();
    }

    @Override
    public final void verifyEntry(Map.Entry entry) {
        ((MessageBase.ExtensionKey) entry.getKey()).getClass();
    }

    @Override
    public final MessageBase.ExtensionValue findExtension(ExtensionLookup extensionRegistry, ResourceValue defaultInstance, int fieldNumber) {
        // The key pairs the field number with the default instance, and the map's result is
        // returned as is.
        return extensionRegistry.byNumber.get(new ExtensionLookup.NumberKey(fieldNumber, defaultInstance));
    }

    @Override
    public final void serializeEntry(Map.Entry entry) throws IOException {
        ((MessageBase.ExtensionKey) entry.getKey()).getClass();
        throw null;
    }

    @Override
    public final Object parseField(Object extension) throws IOException {
        MessageBase.ExtensionValue value = (MessageBase.ExtensionValue) extension;
        throw null;
    }

    @Override
    public final void writeField(Object extension) throws IOException {
        MessageBase.ExtensionValue value = (MessageBase.ExtensionValue) extension;
        throw null;
    }

    @Override
    public final void serializeField(Object extension) throws IOException {
        MessageBase.ExtensionValue value = (MessageBase.ExtensionValue) extension;
        throw null;
    }
}
