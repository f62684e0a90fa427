/*
 * Singleton Encoder for EncodedMessage values. Its static initializer registers with ProtoRegistry
 * a nested chain of ProtoTag field descriptors.
 */
package unnamed;

import java.io.IOException;

public final class MessageWriter2 implements Encoder {
    public static final MessageWriter2 INSTANCE = new MessageWriter2();

    @Override
    public final void encode(Object value, Object context) throws IOException {
        EncodedMessage message = (EncodedMessage) value;
        throw null;
    }

    static {
        Class<ProtoTag> firstClass = ProtoTag.class;
        Class<ProtoTag> secondClass = ProtoTag.class;
        // Nesting runs innermost first: tag value 1, wrapped with tag 2, wrapped again with tag 3.
        ProtoRegistry.register(FieldDescriptors.of(ProtoTag.class, MapBackedFactory.withTag(FieldDescriptors.of(secondClass, MapBackedFactory.withTag(FieldDescriptors.of(firstClass, new TagValue(1)), 2)), 3)));
    }
}
