/*
 * Encoder singleton whose static block registers a field descriptor for FieldTag when the class
 * loads; encode casts its first argument and then throws.
 */
package unnamed;

import java.io.IOException;

public final class IdlCodec implements ObjectEncoder {
    public static final IdlCodec INSTANCE = new IdlCodec();

    static {
        Class<FieldTag> tagClass = FieldTag.class;
        DescriptorRegistry.register(FieldProperties.of(FieldTag.class, PropertyChains.append(FieldProperties.of(tagClass, new NameBuilder2(1)), 2)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // A non-IdlMessage argument fails here with ClassCastException before the throw is
        // reached.
        IdlMessage message = (IdlMessage) obj;
        // Always fails.
        throw null;
    }
}
