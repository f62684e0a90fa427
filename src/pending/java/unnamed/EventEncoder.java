/*
 * Provides one shared encoder instance. When the class loads, it registers with DescriptorRegistry
 * a ProtoField descriptor nested three levels deep, with tags 1, 2 and 3 from the innermost level
 * outward.
 */
package unnamed;

import java.io.IOException;

public final class EventEncoder implements ObjectEncoder {
    public static final EventEncoder INSTANCE = new EventEncoder();

    static {
        Class<ProtoField> innerType = ProtoField.class;
        Class<ProtoField> middleType = ProtoField.class;
        DescriptorRegistry.register(AnnotationEntries.of(ProtoField.class, TagValues.with(AnnotationEntries.of(middleType, TagValues.with(AnnotationEntries.of(innerType, new ProtoFieldTag(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        EncodedEvent event = (EncodedEvent) value;
        throw null;
    }
}
