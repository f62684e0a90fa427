/*
 * Singleton encoder for EncodedPayload. When the class loads, its static initializer builds a
 * nested protobuf descriptor with tags 1, 2 and 3 and registers it with Registrar.
 */
package unnamed;

import java.io.IOException;

public final class PayloadEncoder implements Encoder {
    public static final PayloadEncoder INSTANCE = new PayloadEncoder();

    static {
        Class<ProtobufTag> cls = ProtobufTag.class;
        Registrar.register(Descriptors.of(ProtobufTag.class, Tags.tag(Descriptors.of(cls, Tags.tag(Descriptors.of(cls, new Encoding(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object obj, Object objectEncoderContext) throws IOException {
        EncodedPayload payload = (EncodedPayload) obj;
        throw null;
    }
}
