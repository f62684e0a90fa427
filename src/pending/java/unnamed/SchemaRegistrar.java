/*
 * Value encoder singleton whose class initialization builds a descriptor from a ProtoFieldImpl(1)
 * property. Its encode method casts its input and then throws.
 */
package unnamed;

import java.io.IOException;

public final class SchemaRegistrar implements ValueEncoder {
    public static final SchemaRegistrar INSTANCE = new SchemaRegistrar();

    static {
        DescriptorBuilder.build(PropertyMaps.of(ProtoField.class, new ProtoFieldImpl(1)));
    }

    @Override
    public final void encode(Object obj, Object objectEncoderContext) throws IOException {
        // A non-EncodedValue argument fails with ClassCastException before the throw is reached.
        EncodedValue value = (EncodedValue) obj;
        // Always fails with a NullPointerException.
        throw null;
    }
}
