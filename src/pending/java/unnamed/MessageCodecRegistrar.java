/*
 * Singleton Encoder whose class initializer registers a descriptor for EncodedMessage with
 * ProtoRegistry. The descriptor is built from nested ClassEntry.of and
 * MapBackedFactory.createWithMap calls around FieldTag(1) and the values 2 and 3, and registration
 * happens once, when the class is first initialized.
 */
package unnamed;

import java.io.IOException;

public final class MessageCodecRegistrar implements Encoder {
    public static final MessageCodecRegistrar INSTANCE = new MessageCodecRegistrar();

    static {
        ProtoRegistry.register(ClassEntry.of(EncodedMessage.class, MapBackedFactory.createWithMap(ClassEntry.of(EncodedMessage.class, MapBackedFactory.createWithMap(ClassEntry.of(EncodedMessage.class, new FieldTag(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        EncoderTarget target = (EncoderTarget) obj;
        throw null;
    }
}
