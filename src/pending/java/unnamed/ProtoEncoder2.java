/*
 * Singleton encoder for ProtoMessage values; loading the class registers with Registrar2 a
 * FieldTag annotation entry carrying 1.
 */
package unnamed;

import java.io.IOException;

public
final class ProtoEncoder2 implements Encoder {
    public static final ProtoEncoder2 INSTANCE = new ProtoEncoder2();

    static {
        Registrar2.register(AnnotationEntry.of(FieldTag.class, new FieldTagValue(1)));
    }

    @Override
    public final void encode(Object value, Object outputStrean) throws IOException {
        ProtoMessage message = (ProtoMessage) value;
        throw null;
    }
}
