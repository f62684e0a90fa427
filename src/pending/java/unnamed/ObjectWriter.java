/*
 * Singleton m9c implementation. Its static block registers a FieldTag property with FieldRegistry
 * before the INSTANCE initializer runs, because static initializers execute in textual order.
 */
package unnamed;

import java.io.IOException;

public final class ObjectWriter implements m9c {
    static {
        Class<FieldTag> innerTag = FieldTag.class;
        Class<FieldTag> middleTag = FieldTag.class;
        // Builds a FieldTagValue of 1 and nests it inside levels 2 and 3 before registering it.
        FieldRegistry.add(FieldProperties.with(FieldTag.class,
                FieldTags.nest(FieldProperties.with(middleTag, FieldTags.nest(FieldProperties.with(innerTag, new FieldTagValue(1)), 2)), 3)));
    }
    public static final ObjectWriter INSTANCE =
        new ObjectWriter();

    @Override
    public final void a(Object value, Object config) throws IOException {
        EncodedMessage instance = (EncodedMessage) value;
        throw null;
    }
}
