/*
 * Keeps one shared encoder instance and, when the class first loads, registers through Registrar2
 * a descriptor pairing ProtobufTag with tag value 1.
 */
package unnamed;

import java.io.IOException;

public final class ProtoEncoder4 implements Encoder {
    public static final ProtoEncoder4 INSTANCE = new ProtoEncoder4();

    static {
        Registrar2.register(DescriptorProperties.of(ProtobufTag.class, new ProtobufTagValue(1)));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        ProtoMessage message = (ProtoMessage) value;
        throw null;
    }
}
