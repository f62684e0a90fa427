/*
 * Singleton encoder that writes a FormatMessage's format value under one field descriptor named
 * format. The descriptor's annotations are built once in the static initializer from
 * ProtoFieldType(1), keyed by Message2.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class FormatEncoder implements Encoder {
    public static final FormatEncoder INSTANCE = new FormatEncoder();
    public static final FieldDescriptor FORMAT_DESCRIPTOR;

    static {
        HashMap map = PropertyMaps.singleton(Message2.class, new ProtoFieldType(1));
        FORMAT_DESCRIPTOR = new FieldDescriptor("format", DescriptorBuilder.build(map));
    }

    @Override
    public final void encode(Object obj, Object o) throws IOException {
        ((ObjectEncoderContext) o).add(FORMAT_DESCRIPTOR, ((FormatMessage) obj).format);
    }
}
