/*
 * Singleton value encoder whose class initializer registers a descriptor when the class loads.
 */
package unnamed;

import java.io.IOException;

public final class ProtoMessageEncoder implements ValueEncoder {
    public static final ProtoMessageEncoder instance = new ProtoMessageEncoder();

    static {
        // Builds nested property maps from the inside out, starting with ProtoFieldImpl(1) and
        // appending 2, 3 and 4 in turn, then registers the outermost map once.
        Descriptors.register(PropertyMap.of(ProtoField.class, PropertyChain.append(PropertyMap.of(ProtoField.class, PropertyChain.append(PropertyMap.of(ProtoField.class, PropertyChain.append(PropertyMap.of(ProtoField.class, new ProtoFieldImpl(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        EncodedMessage message = (EncodedMessage) obj;
        throw null;
    }
}
